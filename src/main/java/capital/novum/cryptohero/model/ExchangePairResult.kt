/*
 * Carries a list of exchange pairs, empty unless one is assigned.
 */
package capital.novum.cryptohero.model

class ExchangePairResult : Result() {
    var exchange_pairs: List<ExchangePair> = emptyList()
}
