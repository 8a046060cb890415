/*
 * Binds one coin row of the asset list: icon, symbol, a formatted total and a second value below
 * it. A tap on the row is passed to the adapter's click listener together with the asset bound
 * here.
 */
package capital.novum.cryptohero.dashboard_new.viewholder

import android.view.View
import androidx.core.view.isVisible
import capital.novum.cryptohero.dashboard_new.adapter.AssetListAdapter
import capital.novum.cryptohero.databinding.ItemAssetNewBinding
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.model.NewAsset
import capital.novum.cryptohero.util.Utils
import java.text.DecimalFormat

class ItemCoinAssetViewHolder(view: View) : BaseViewHolder(view) {
    val binding: ItemAssetNewBinding = ItemAssetNewBinding.bind(itemView)
    fun bindingData(
        asset: NewAsset,
        df: DecimalFormat = Utils.df8,
        isFutures: Boolean,
        listener: AssetListAdapter.OnAssetClickListener?
    ) = with(binding) {
        val itemView = this@ItemCoinAssetViewHolder.itemView
        imgCoin.loadImage(asset.image)
        txtCoin.text = asset.coin
        // The coin name view is hidden on every bind, so a recycled row never shows it.
        txtCoinName.isVisible = false
        // Only the second value differs between modes; the total and the click handling are the
        // same in both branches.
        if (isFutures) {
            txtTotal.text = df.format(asset.total)
            // In futures mode the second value is the free amount formatted by df2, and no
            // currency is appended.
            txtTotalFiat.text = Utils.df2.format(asset.free)
            itemView.setOneTimeClickListener {
                listener?.onAssetClick(asset)
            }
        } else {
            txtTotal.text = df.format(asset.total)
            // Outside futures mode total_fiat is shown exactly as the model holds it, with no
            // formatting.
            txtTotalFiat.text = asset.total_fiat
            // A null listener turns taps into no-ops through the safe call.
            itemView.setOneTimeClickListener {
                listener?.onAssetClick(asset)
            }
        }
    }
}
