/*
 * Groups a Data payload with its Status behind read-only properties.
 */
package capital.novum.cryptohero.model

data class CoinMarketResult(
    val data: Data,
    val status: Status
)
