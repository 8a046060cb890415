/*
 * Maps adapter view-type integers to row kinds, and getTypeItem falls back to headerTime for any
 * integer that matches no entry.
 */
package capital.novum.cryptohero.marketplace.payment.requestpaymenthistory.adapter

enum class TypeItemRequestPayment(val type: Int) {

    corner(2),
    headerTime(0),
    itemPayment(1);

    companion object {
        fun getTypeItem(type: Int): TypeItemRequestPayment {
            return values().firstOrNull { it.type == type } ?: headerTime
        }
    }

}
