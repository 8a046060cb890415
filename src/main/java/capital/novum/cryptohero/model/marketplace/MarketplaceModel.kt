/*
 * Snapshot of marketplace earnings, renter counts and chart data; earn_change alone stays
 * reassignable.
 */
package capital.novum.cryptohero.model.marketplace

import java.math.BigDecimal

data class MarketplaceModel(
    val lifetime_earn: BigDecimal,
    val current_earn: BigDecimal,
    var earn_change: BigDecimal,
    val total_renter: Int,
    val new_renter: Int,
    val chart_data: MpChartData
)
