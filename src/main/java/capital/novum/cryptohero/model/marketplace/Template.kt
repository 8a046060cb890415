/*
 * Describes one marketplace template as a plain data record: its stats, fee tiers, owner and
 * author, optional linked bot and exchange, and chart and performance data. The var fields (rent
 * status, likes, featured flag) can change after construction, and isMyFavor reads the like flag
 * as a boolean.
 */
package capital.novum.cryptohero.model.marketplace

import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.Exchange
import java.math.BigDecimal

/**
 * As a data class, equals and hashCode include the var fields, so changing rent_status or is_like
 * alters the hash of an instance already in a hash set or map.
 */
data class Template (
    val id: Int,
    val owner_id: Int,
    val bot_id: Int,
    val status: String,
    val title: String,
    val description: String,
    val apy: BigDecimal,
    val performance: BigDecimal,
    val wl_ratio: BigDecimal,
    val total_deal: Int,
    val avg_monthly_deal: BigDecimal,
    val total_profit: BigDecimal,
    val total_sub: Int,
    val current_renter: Int,
    val current_earn: BigDecimal,
    val lifetime_earn: BigDecimal,
    val monthly_fee: BigDecimal,
    val quarterly_fee: BigDecimal,
    val yearly_fee: BigDecimal,
    val onetime_fee: BigDecimal,
    val created_at: String,
    val updated_at: String,
    val family: String,
    val image: String,
    val view_count: Int,
    val strategy: String,
    val author_name: String,
    val bot: Bot? = null,
    var rent_status: String = "none",
    var total_thumbs_up: Int = 0,
    var exchange: Exchange? = null,
    var is_featured: Int = 0,
    var is_like: Int = 0,
    var chart_data: MpChartData,
    var real_performances: RealPerformances = RealPerformances()

) {
    /**
     * Recomputed on every read, so it follows later changes to is_like; only exactly 1 counts, so
     * 0 or 2 both give false.
     */
    val isMyFavor: Boolean
        get() {
            return is_like == 1
        }
}
