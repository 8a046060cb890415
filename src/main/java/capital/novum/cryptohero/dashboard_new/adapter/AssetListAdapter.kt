/*
 * Feeds a RecyclerView of dashboard asset rows from an AssetViewModel, which decides how many rows
 * there are and which of five row kinds sits at each position. The adapter maps each kind to a
 * layout and a view holder, then fills the holder from view-model state. Header taps come back
 * through DelegateItemTitleAssetView, change view-model state and redraw the whole list.
 */
package capital.novum.cryptohero.dashboard_new.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.dashboard_new.viewholder.DelegateItemTitleAssetView
import capital.novum.cryptohero.dashboard_new.viewholder.ItemCoinAssetViewHolder
import capital.novum.cryptohero.dashboard_new.viewholder.ItemOverviewViewHolder
import capital.novum.cryptohero.dashboard_new.viewholder.ItemTitleAssetViewHolder
import capital.novum.cryptohero.dashboard_new.viewholder.ItemTotalValueAssetViewHolder
import capital.novum.cryptohero.dashboard_new.viewmodel.AssetViewModel
import capital.novum.cryptohero.dashboard_new.viewmodel.TypeItemAssetView
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.model.NewAsset
import capital.novum.cryptohero.util.Utils
import java.text.DecimalFormat

class AssetListAdapter : BaseListAdapter(), DelegateItemTitleAssetView {
    /**
     * This is the single source for the item count, the row kind at each position and the data
     * bound into rows.
     */
    var viewModel = AssetViewModel()

    override fun getLayoutItem(viewType: Int): Int {
        // getTypeView turns the raw int from getItemViewType back into a row kind. The when lists
        // all five kinds with no else, so every kind gets a layout, itemEmpty included.
        return when (TypeItemAssetView.getTypeView(viewType)) {
            TypeItemAssetView.itemCoin -> R.layout.item_asset_new
            TypeItemAssetView.itemTotalValue -> R.layout.item_total_debt_asset_dash_board
            TypeItemAssetView.itemTitleHeader -> R.layout.item_title_asset_dash_board
            TypeItemAssetView.itemOverview -> R.layout.item_overview_asset
            TypeItemAssetView.itemEmpty -> R.layout.item_empty_view
        }
    }

    /**
     * This number format is handed to every coin row; init sets it once from Utils.df8.
     */
    lateinit var df: DecimalFormat
    var listener: OnAssetClickListener? = null

    init {
        df = Utils.df8
    }

    /**
     * Replaces the asset list and reruns the view model's filtering at once, so the count and
     * positions match the new data. It calls no notify method, so the caller has to refresh the
     * list.
     */
    fun setupViewModel(assetsRoot: List<NewAsset>) {
        viewModel.assets = assetsRoot
        viewModel.excuteFilterNow()
    }

    override fun getItemCount(): Int {
        return viewModel.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the row kind's int code, which onCreateViewHolder and getLayoutItem decode again
        // with getTypeView.
        return viewModel.getItemViewType(position).type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewTypeElement = TypeItemAssetView.getTypeView(viewType)
        val view =
            LayoutInflater.from(parent.context)
                .inflate(getLayoutItem(viewType), parent, false)
        return when (viewTypeElement) {
            TypeItemAssetView.itemCoin -> ItemCoinAssetViewHolder(view)
            TypeItemAssetView.itemOverview -> ItemOverviewViewHolder(view)
            TypeItemAssetView.itemTotalValue -> ItemTotalValueAssetViewHolder(view)
            TypeItemAssetView.itemTitleHeader -> ItemTitleAssetViewHolder(view)
            else -> {
                // itemEmpty lands here as a plain BaseViewHolder on item_empty_view.
                // onBindViewHolder matches no case for it and leaves it unbound.
                return BaseViewHolder(view)
            }
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The match is on the holder's class rather than on the view type, so each holder reads
        // only the view-model state it needs.
        when (holder) {
            is ItemCoinAssetViewHolder ->
                holder.bindingData(
                    viewModel.getItemAsset(position),
                    df,
                    viewModel.isFutures,
                    listener
                )
            is ItemTotalValueAssetViewHolder -> {
                holder.bindingData(viewModel.assetResult)
            }
            is ItemTitleAssetViewHolder -> {
                holder.bindingData(viewModel.isHiddenSmall, viewModel.dataSort)
                // Makes this adapter the header's click target, so its hide-small and sort taps
                // reach the three onClick methods below.
                holder.delegateView = this
            }
            is ItemOverviewViewHolder -> {
                holder.bindingData(viewModel.assetSumary)
            }
        }
    }

    /**
     * Each header action changes view-model state and then redraws every row, because filtering or
     * re-sorting can change both the number of rows and their order.
     */
    override fun onClickChangeHideSmall() {
        viewModel.requestChangeStateHideSmall()
        notifyDataSetChanged()

    }

    override fun onClickSortAmount() {
        viewModel.requestChangeSortAmount()
        notifyDataSetChanged()
    }

    override fun onClickSortCoin() {
        viewModel.requestChangeSortCoin()
        notifyDataSetChanged()
    }

    interface OnAssetClickListener {
        fun onAssetClick(asset: NewAsset)
    }
}
