/*
 * Shows a bot's detail screen as one RecyclerView list of BaseDataEntity rows, where each row's
 * index picks its row kind. getItemViewType reads that index, and getLayoutItem and
 * onCreateViewHolder turn it into a layout and a matching holder. onBindViewHolder binds the
 * entity, then adds extras for each holder kind. Chart rows also use the shared graph data, the
 * selected timeframe and the delegate, which the owner sets on the public fields before binding.
 */
package capital.novum.cryptohero.marketplace.mydetailbot.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.common.viewholder.ItemCornerViewHolder
import capital.novum.cryptohero.marketplace.common.viewholder.ItemTabHeaderView
import capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder.ItemInformationView
import capital.novum.cryptohero.marketplace.managebot.view.viewholder.DataViewMarketPlace
import capital.novum.cryptohero.marketplace.managebot.view.viewholder.ItemGraphicManage
import capital.novum.cryptohero.marketplace.managebot.viewmodel.DataGrapMarket
import capital.novum.cryptohero.marketplace.mydetailbot.view.viewholder.ItemAvatarBotViewHolder
import capital.novum.cryptohero.marketplace.mydetailbot.view.viewholder.TypeDisplayAvatar
import capital.novum.cryptohero.marketplace.mydetailbot.viewmodel.TypeItemMyDetail

class MyDetailBotMarketAdapter: BaseListAdapter() {
    /**
     * Rows in display order; the owner replaces this list, and its size is the item count.
     */
    var listData: ArrayList<BaseDataEntity> = ArrayList()
    var dataGrap: DataGrapMarket = DataGrapMarket()
    /**
     * Timeframe label passed to chart rows; it stays "3D" until the owner copies in the summary
     * model's value.
     */
    var timeFrameSelected = "3D"
    var dataGrapView: DataViewMarketPlace = DataViewMarketPlace()
    /**
     * Receives timeframe and tab callbacks from chart and tab rows; it is null until the fragment
     * assigns itself.
     */
    var delegateView: MyDetailBotMarketDelegate?  = null

    override fun getItemCount() = listData.size

    override fun getItemViewType(position: Int): Int {
        // Each entity's index doubles as the view type; the guard falls back to the base type for
        // a position past the list.
        return if (position < listData.size) listData[position].index
        else super.getItemViewType(position)
    }

    override fun getLayoutItem(viewType: Int): Int {
        // This when has no else branch, so a new TypeItemMyDetail value needs a layout here and a
        // holder in onCreateViewHolder.
        return when(TypeItemMyDetail.getType(viewType)) {
            TypeItemMyDetail.Chart -> R.layout.item_manage_graphic_bot
            TypeItemMyDetail.Information -> R.layout.item_information_market
            TypeItemMyDetail.Avartar -> R.layout.item_avatar_bot_market
            TypeItemMyDetail.BoldInformation -> R.layout.item_bold_information_market
            TypeItemMyDetail.TabDetail -> R.layout.item_tab_header
            TypeItemMyDetail.Corner -> R.layout.item_row_shape_corner
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layout = getLayoutItem(viewType)
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return when(TypeItemMyDetail.getType(viewType)) {
            TypeItemMyDetail.Chart -> ItemGraphicManage(view)
            TypeItemMyDetail.Information -> ItemInformationView(view)
            TypeItemMyDetail.Avartar -> ItemAvatarBotViewHolder(view)
            // Bold rows reuse the information holder; only their layout differs.
            TypeItemMyDetail.BoldInformation -> ItemInformationView(view)
            TypeItemMyDetail.TabDetail -> ItemTabHeaderView(view)
            TypeItemMyDetail.Corner -> ItemCornerViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = listData[position]
        // Every holder gets the generic entity binding first; the when below adds data specific to
        // each holder kind.
        holder.bindingData(data)
        when(holder) {
            is ItemAvatarBotViewHolder -> {
                // Avatar rows are bound a second time in OnlyAvatar mode with the row's valueStr.
                holder.bindingData(TypeDisplayAvatar.OnlyAvatar,
                    listData[position].valueStr, null, true)
            }
            is ItemGraphicManage -> {
                // Chart rows get no chart data while context is null; the fragment sets it in
                // updateDataForUpdateView.
                context?.let {
                    holder.bindingData(it, timeFrameSelected,
                        dataGrap, delegateView, dataGrapView)
                }
            }
            is ItemTabHeaderView -> {
                // Lets the tab header report tab changes back to the delegate.
                holder.delegateItem = delegateView
            }
        }
    }
}
