/*
 * Data class that holds one Money value each for BTC, XLM and USD.
 */
package capital.novum.cryptohero.model

data class Quote(
    val BTC: Money,
    val XLM: Money,
    val USD: Money
)
