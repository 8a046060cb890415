/*
 * Maps a payment status string to paid or unpaid, and getType returns unsuccess for any string
 * matching neither, so only "paid" yields success.
 */
package capital.novum.cryptohero.marketplace.payment.mypaymenthistory.viewmodel

enum class TypePaymentHistory(val status: String) {
    success("paid"),
    unsuccess("unpaid");

    companion object {
        fun getType(status: String): TypePaymentHistory {
            TypePaymentHistory.values().forEach {
                if (it.status == status) {
                    return it
                }
            }

            return unsuccess
        }
    }

}
