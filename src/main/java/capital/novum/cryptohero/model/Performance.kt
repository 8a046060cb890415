/*
 * Mutable record of performance figures: BigDecimal amounts, an Int completed count and a currency
 * symbol string.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

data class Performance (
    var apy: BigDecimal,
    var wl_ratio: BigDecimal,
    var completed_num: Int,
    var avg_profit: BigDecimal,
    var pnl_1d: BigDecimal,
    var pnl_all: BigDecimal,
    var pnl_currency_symbol: String
)
