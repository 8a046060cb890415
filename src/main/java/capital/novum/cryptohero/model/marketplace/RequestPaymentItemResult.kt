/*
 * Groups request-payment entries under a date string, which defaults to empty.
 */
package capital.novum.cryptohero.model.marketplace

data class RequestPaymentItemResult(
    var date: String = "",
    var data: List<RequestPaymentModel>
)
