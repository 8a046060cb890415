/*
 * Extends Result with the user's currency, possibly null, and all currencies.
 */
package capital.novum.cryptohero.model

class CurrencyResult : Result() {
    var user_currency: Currency? = null
    var currencies: List<Currency> = listOf()
}
