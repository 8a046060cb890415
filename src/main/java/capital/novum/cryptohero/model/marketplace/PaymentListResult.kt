/*
 * Result subtype holding payment templates; the list must be assigned before it is read.
 */
package capital.novum.cryptohero.model.marketplace

import capital.novum.cryptohero.model.Result

class PaymentListResult : Result() {
    lateinit var payments: List<TemplatePayment>
}
