/*
 * Holds spot, isolated and cross breakdowns beside its own inherited totals.
 */
package capital.novum.cryptohero.model

class AssetsResultOverview(): AssetsResult() {
    var spot: AssetsResult = AssetsResult()
    var isolated: AssetsResult = AssetsResult()
    var cross: AssetsResult = AssetsResult()
}
