/*
 * Adds a list of exchanges, empty by default, to the fields inherited from Result.
 */
package capital.novum.cryptohero.model

class ExchangeListResult : Result() {
    var exchanges: List<Exchange> = listOf()
}
