/*
 * Callback for receiving assets summary results loaded by AssetFragment.
 */
package capital.novum.cryptohero.dashboard_new

import capital.novum.cryptohero.model.AssetsSummaryResult

interface AssetFragmentDelegate {
    fun requestUpdateAssetsSummaryResult(assetSumary: AssetsSummaryResult)
}
