/*
 * Carries exchange pairs; reading the list before it is assigned throws.
 */
package capital.novum.cryptohero.model

class ExchangePairsResult : Result() {
    lateinit var exchange_pairs: List<ExchangePair>
}
