/*
 * Extends Result with a list of NewAsset entries and totals for balance, debt and equity, each
 * given in fiat, in BTC and as a preformatted string; it is open so AssetsResultOverview can
 * extend it.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

open class AssetsResult(): Result() {
    var assets: List<NewAsset> = listOf()
    var balance_fiat: BigDecimal = BigDecimal(0)
    var balance_btc: BigDecimal = BigDecimal(0)
    var balance_fiat_str: String = ""
    var debt_fiat: BigDecimal = BigDecimal(0)
    var debt_btc: BigDecimal = BigDecimal(0)
    var debt_fiat_str: String = ""
    var equity_fiat: BigDecimal = BigDecimal(0)
    var equity_btc: BigDecimal = BigDecimal(0)
    var equity_fiat_str: String = ""
}
