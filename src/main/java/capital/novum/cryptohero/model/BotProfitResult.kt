/*
 * Result holding a bot's profit statistics and history; every field defaults to zero or an empty
 * list.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

class BotProfitResult : Result() {
    var sharpe_ratio: Double = 0.00
    var trade_number: Int = 0
    var value_change: Double = 0.00
    var current_profit: BigDecimal = BigDecimal(0)
    var current_wl_ratio: BigDecimal = BigDecimal(0)
    var histories: List<BotProfitHistory> = listOf()
}
