/*
 * Result subclass listing payment methods, empty by default so callers can iterate without a null
 * check.
 */
package capital.novum.cryptohero.model

class PaymentMethodListResult : Result() {
    var paymentMethods: List<AppPaymentMethod> = emptyList()
}
