/*
 * Result subclass that holds total, available and in-order asset lists for one named exchange, all
 * empty by default.
 */
package capital.novum.cryptohero.model

class PortfolioDetail: Result() {
    var total: List<Asset> = listOf()
    var available: List<Asset> = listOf()
    var in_orders: List<Asset> = listOf()
    var exchange: String = ""
}
