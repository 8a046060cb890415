/*
 * Tab titles, in the order the history screen adds its two tabs.
 */
package capital.novum.cryptohero.marketplace.payment.mypaymenthistory.view

enum class TypeMyPaymentHistory(val type: String) {
    completed("Completed"),
    uncompleted("UnCompleted")
}
