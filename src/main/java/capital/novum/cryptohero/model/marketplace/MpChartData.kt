/*
 * Two point series, earning and renter, bundled as the marketplace chart data.
 */
package capital.novum.cryptohero.model.marketplace

data class MpChartData(
    val earning: List<MpPoint>,
    val renter: List<MpPoint>
)
