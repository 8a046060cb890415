/*
 * Integer view-type codes that the payment history adapter switches on.
 */
package capital.novum.cryptohero.marketplace.payment.mypaymenthistory.adapter

enum class MyPaymentTypeView(val type: Int) {
    corner(0),
    item(1)
}
