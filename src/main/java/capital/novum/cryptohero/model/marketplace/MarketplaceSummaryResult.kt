/*
 * Summary result whose numbers default to zero and whose chart data may be absent;
 * getDataMarketplaceModel copies these fields into a MarketplaceModel.
 */
package capital.novum.cryptohero.model.marketplace

import capital.novum.cryptohero.model.Result
import java.math.BigDecimal

class MarketplaceSummaryResult : Result() {
    var active_renter: Int = 0
    lateinit var chart_data: MpChartData
    var new_renter: Int = 0
    var total_renter: Int = 0
    var lifetime_earn: BigDecimal = BigDecimal.ZERO
    var current_earn: BigDecimal = BigDecimal.ZERO
    var earn_change: BigDecimal = BigDecimal.ZERO

    fun isInitChartData(): Boolean {
        return this::chart_data.isInitialized
    }

    fun getDataMarketplaceModel(): MarketplaceModel {
        // Supplies empty earning and renter series when none was set, so building the model cannot
        // hit an uninitialized property; this also changes this object.
        if (!isInitChartData()) {
            chart_data = MpChartData(arrayListOf(), arrayListOf())
        }
        return MarketplaceModel(
            lifetime_earn,
            current_earn,
            earn_change,
            total_renter,
            new_renter,
            chart_data
        )
    }
}
