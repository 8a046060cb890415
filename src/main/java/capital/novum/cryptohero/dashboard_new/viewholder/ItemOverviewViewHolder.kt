/*
 * Shows the account summary card. Each of four balances (total, spot, isolated, cross) appears
 * twice: once in BTC and once in fiat with the user's currency symbol.
 */
package capital.novum.cryptohero.dashboard_new.viewholder

import android.view.View
import capital.novum.cryptohero.databinding.ItemOverviewAssetBinding
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.model.AssetsSummaryResult
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.util.Utils

class ItemOverviewViewHolder(view: View) : BaseViewHolder(view) {

    val df8 = Utils.df8
    val df2 = Utils.df2
    /**
     * The currency is read once, when the holder is created, and "$" is used if no setting is
     * stored. A setting changed later is not picked up by rebinds of this holder.
     */
    var currency: String = LocalData.getSettingResult(itemView.context)?.settings?.currency ?: "$"

    /**
     * A null summary leaves every text view showing whatever it showed before.
     */
    fun bindingData(asset: AssetsSummaryResult?) {
        if (asset != null) {
            bindingDataNotNull(asset)
        }
    }

    private fun bindingDataNotNull(asset: AssetsSummaryResult) {
        // The binding is created again from itemView on every bind instead of being kept in a
        // field.
        val binding: ItemOverviewAssetBinding = ItemOverviewAssetBinding.bind(itemView)

        // BTC amounts go through df8 and fiat amounts through df2. For example, a currency of "€"
        // makes the fiat line read as the df2 output, a space, then "€".
        binding.txtValueTotalBalance.text = "${df8.format(asset.total_btc)} BTC"
        binding.txtValueTotalBalanceUsd.text = "${df2.format(asset.total_fiat)} $currency"

        binding.txtValueTotalSpot.text = "${df8.format(asset.spot_btc)} BTC"
        binding.txtValueTotalSpotBalanceUsd.text = "${df2.format(asset.spot_fiat)} $currency"

        binding.txtValueTotalIsolate.text = "${df8.format(asset.isolated_btc)} BTC"
        binding.txtValueTotalIsolateUsd.text = "${df2.format(asset.isolated_fiat)} $currency"

        binding.txtValueTotalCrossBalance.text = "${df8.format(asset.cross_btc)} BTC"
        binding.txtValueTotalCrossBalanceUsd.text = "${df2.format(asset.cross_fiat)} $currency"
    }
}
