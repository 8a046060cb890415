/*
 * Maps row type codes to row kinds; getType returns input for any unknown code, so getType(2)
 * yields input.
 */
package capital.novum.cryptohero.marketplace.payment.paymentcard.viewmodel

enum class TypeItemPaymentCard(val type: Int) {
    input(0), corner(3), buttonPayNow(4), inputExpire(1);

    companion object {
        fun getType(type: Int): TypeItemPaymentCard {
            return values().firstOrNull {
                it.type == type
            } ?: input
        }
    }
}
