/*
 * Shows the debt and equity card. Each figure appears in BTC and in fiat with the user's currency
 * symbol, read once from stored settings when the holder is created.
 */
package capital.novum.cryptohero.dashboard_new.viewholder

import android.view.View
import capital.novum.cryptohero.databinding.ItemTotalDebtAssetDashBoardBinding
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.model.AssetsResultOverview
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.util.Utils

class ItemTotalValueAssetViewHolder(view: View) : BaseViewHolder(view) {

    val df = Utils.df8
    val df2 = Utils.df2
    /**
     * If no setting is stored, "$" is used. A later change of the setting is not reflected in this
     * holder.
     */
    var currency: String = LocalData.getSettingResult(itemView.context)?.settings?.currency ?: "$"

    /**
     * A null overview leaves the views showing their previous text.
     */
    fun bindingData(asset: AssetsResultOverview?) {
        if (asset != null) {
            bindingDataNotNull(asset)
        }
    }

    private fun bindingDataNotNull(asset: AssetsResultOverview) {
        val binding: ItemTotalDebtAssetDashBoardBinding =
            ItemTotalDebtAssetDashBoardBinding.bind(itemView)

        // Debt and equity use df8 for BTC and df2 for fiat, the same pairing the summary card
        // uses.
        binding.txtValueTotalDebt.text = "${df.format(asset.debt_btc)} BTC"
        binding.txtValueTotalDebtUsd.text = "${df2.format(asset.debt_fiat)} $currency"

        binding.txtValueTotalEquity.text = "${df.format(asset.equity_btc)} BTC"
        binding.txtValueTotalEquityUsd.text = "${df2.format(asset.equity_fiat)} $currency"
    }
}
