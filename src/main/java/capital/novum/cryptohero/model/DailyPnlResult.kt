/*
 * Result subclass holding APY, profit-loss, and equity chart points.
 */
package capital.novum.cryptohero.model

class DailyPnlResult: Result() {
    var apy: Double = 0.00
    lateinit var pnl: ProfitLoss
    var chart_data:List<Equity> = emptyList()

}
