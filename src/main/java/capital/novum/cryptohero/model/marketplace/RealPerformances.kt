/*
 * Deal totals and avg_wl values, overall and over three months, all defaulting to zero.
 */
package capital.novum.cryptohero.model.marketplace

data class RealPerformances(
    var total_deal: Int = 0,
    var avg_wl: Double = 0.0,
    var total_deal_3_months: Int = 0,
    var avg_wl_3_months: Double = 0.0
)
