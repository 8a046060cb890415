/*
 * Describes one position in a backtest: its return, start index and DealTradeTest entries.
 */
package capital.novum.cryptohero.model

data class BackTestPos (
var return_value: Float,
var start_idx: Float,
var deal_trade_histories: List<DealTradeTest>
)
