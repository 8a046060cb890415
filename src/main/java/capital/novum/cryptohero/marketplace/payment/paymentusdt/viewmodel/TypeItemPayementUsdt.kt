/*
 * Maps the integer row types used by the payment list to named kinds, and falls back to input for
 * any unknown number.
 */
package capital.novum.cryptohero.marketplace.payment.paymentusdt.viewmodel

enum class TypeItemPayementUsdt(val type: Int) {
    input(0),
    confirm(1),
    corner(3),
    description(2);

    companion object {

        fun getType(type: Int): TypeItemPayementUsdt {
            return TypeItemPayementUsdt.values().firstOrNull { it.type == type } ?: input
        }
    }
}
