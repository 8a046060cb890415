/*
 * Pairs one exchange with the exchange pairs it shares; both start as null and empty until
 * assigned.
 */
package capital.novum.cryptohero.model

class PartnersModel {
    var exchange: Exchange? = null
    var shared_pairs: List<ExchangePair> = emptyList()
}
