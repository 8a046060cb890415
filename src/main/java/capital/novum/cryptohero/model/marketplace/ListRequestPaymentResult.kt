/*
 * Result subtype that splits request-payment groups into paid and pending lists, both starting
 * empty.
 */
package capital.novum.cryptohero.model.marketplace

import capital.novum.cryptohero.model.Result

class ListRequestPaymentResult : Result() {
    var paids: List<RequestPaymentItemResult> = arrayListOf()
    var pendings: List<RequestPaymentItemResult> = arrayListOf()
}
