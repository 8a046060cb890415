/*
 * Extends Result with overall, spot, cross, isolated and debt totals, each given in fiat, in BTC
 * and as a preformatted string.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

class AssetsSummaryResult() : Result() {
    /**
     * Numbers start at zero and strings empty until assigned.
     */
    var total_fiat: BigDecimal = BigDecimal(0)
    var total_btc: BigDecimal = BigDecimal(0)
    var total_fiat_str: String = ""
    var spot_fiat: BigDecimal = BigDecimal(0)
    var spot_btc: BigDecimal = BigDecimal(0)
    var spot_fiat_str: String = ""
    var cross_fiat: BigDecimal = BigDecimal(0)
    var cross_btc: BigDecimal = BigDecimal(0)
    var cross_fiat_str: String = ""
    var isolated_fiat: BigDecimal = BigDecimal(0)
    var isolated_btc: BigDecimal = BigDecimal(0)
    var isolated_fiat_str: String = ""
    var debt_fiat: BigDecimal = BigDecimal(0)
    var debt_btc: BigDecimal = BigDecimal(0)
    var debt_fiat_str: String = ""
}
