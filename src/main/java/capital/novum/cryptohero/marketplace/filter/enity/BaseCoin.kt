/*
 * Asset choices, each holding the ticker string matched against DataFilterBot.asset.
 */
package capital.novum.cryptohero.marketplace.filter.enity

enum class BaseCoin(val type: String) {
    usd("USD"),
    btc("BTC"),
    eth("ETH"),
}
