/*
 * Result subclass that pairs Page entries with Portfo entries, both empty lists by default.
 */
package capital.novum.cryptohero.model

class PortfolioResult: Result() {
    var pages: List<Page> = listOf()
    var oldPortfos: List<Portfo> = listOf()
}
