/*
 * Result subclass with currency, exchanges, and BigDecimal balance and trade totals defaulting to
 * zero.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

class Dashboard : Result() {
    /**
     * Reading before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var currency: Currency
    var exchanges:List<Exchange> = emptyList()
    var active:BigDecimal = BigDecimal(0)
    var reserved:BigDecimal = BigDecimal(0)
    var available:BigDecimal = BigDecimal(0)
    var realized_profit:BigDecimal = BigDecimal(0)
    var wl_ratio:BigDecimal = BigDecimal(0)
    var trade_number:BigDecimal = BigDecimal(0)

}
