/*
 * Result subtype carrying a single sku string, empty until set.
 */
package capital.novum.cryptohero.model.marketplace

import capital.novum.cryptohero.model.Result

class PaymentGooglePay : Result() {
    var sku: String = ""
}
