/*
 * Holds a nullable trade list plus the two pair strings shared by all rows.
 */
package capital.novum.cryptohero.bot.Backtest.adapter

import capital.novum.cryptohero.model.DealTradeTest

class DataDealTrade {
    var data: List<DealTradeTest>? = null
    var fromPair: String = ""
    var toPair: String = ""
}
