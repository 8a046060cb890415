/*
 * Result bundling one Bot, which must be set before it is read, with indicator, exchange and pair
 * lists.
 */
package capital.novum.cryptohero.model

class BotResult : Result() {
    lateinit var bot: Bot
    var indicators = listOf<Indicator>()
    var exchange_pairs_usdt = listOf<ExchangePair>()
    var exchange_pairs_btc = listOf<ExchangePair>()
    var exchange_pairs_eth = listOf<ExchangePair>()
    var exchanges = listOf<Exchange>()
}
