/*
 * Portfolio extends Result with mutable fields that all start from defaults, except currency.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

class Portfolio: Result () {
    /**
     * Reading currency before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var currency: Currency
    var exchanges: List<Exchange> = emptyList()
    var equities: List<Equity> = emptyList()
    var accumulative_trading_volume: List<Equity> = emptyList()
    /**
     * BigDecimal(0) has scale 0, so equals() against a zero such as 0.00 returns false; use
     * compareTo.
     */
    var trading_volume: BigDecimal = BigDecimal(0)
    var realized_profits: BigDecimal = BigDecimal(0)
    var interval: String = "1D"
    var portfolio_value: BigDecimal = BigDecimal(0)
    var portfolio_changed: BigDecimal = BigDecimal(0)
}
