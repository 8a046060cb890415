/*
 * Holds one summary: trade and profit totals in BTC and USD, bot and deal counts, sums with their
 * pieces, and text labels.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

/**
 * Every field is mutable, and money values use BigDecimal, which keeps decimal amounts exact where
 * Double would round them.
 */
data class Page(var total_trade_btc: BigDecimal,
                var total_trade_usd: BigDecimal,
                var total_profit_loss_btc: BigDecimal,
                var total_profit_loss_usd: BigDecimal,
                var active_bots: Int,
                var total_bots: Int,
                var completed_deals: Int,
                var sum: BigDecimal,
                var sum_native: BigDecimal,
                var sum_diff: BigDecimal,
                var pieces: List<Piece>,

                var name: String,
                var native_currency: String,
                var mode: String,
                var interval: String) {
}
