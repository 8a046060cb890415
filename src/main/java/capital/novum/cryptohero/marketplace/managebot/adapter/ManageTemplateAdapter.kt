/*
 * Drives the list for managing marketplace templates. Position 0 is a graph row and position 1 is
 * a tab header. After those come one row per template, or a single empty-state row when there are
 * no templates. Row positions double as view types through TypeViewManageBot. The host fills the
 * public fields, and each bind reads them directly, so new values show only once the rows are
 * rebound. Row and tab events are passed on through delegateManage.
 */
package capital.novum.cryptohero.marketplace.managebot.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.grapview.GraphicView.DelegateGraphicView
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.viewholder.ItemEmptyView
import capital.novum.cryptohero.marketplace.managebot.view.viewholder.DataViewMarketPlace
import capital.novum.cryptohero.marketplace.managebot.view.viewholder.ItemGraphicManage
import capital.novum.cryptohero.marketplace.managebot.view.viewholder.ItemHeaderManage
import capital.novum.cryptohero.marketplace.managebot.view.viewholder.ItemManageBot
import capital.novum.cryptohero.marketplace.managebot.viewmodel.DataGrapMarket
import capital.novum.cryptohero.model.marketplace.MarketplaceModel
import capital.novum.cryptohero.model.marketplace.Template

class ManageTemplateAdapter : BaseListAdapter() {
    var delegateManage: ManageBotMarketItemDelegate? = null
    var delegateGrap: DelegateGraphicView? = null
    var positonTab = 0
    var timeFrameSelected = ""
    var dataModel: MarketplaceModel? = null
    var dataTemplates = ArrayList<Template>()
    var dataGrap = DataGrapMarket()
    /**
     * Count of fixed rows (graph and header) ahead of the templates, so the template index is the
     * position minus itemTop.
     */
    val itemTop = 2
    var dataGrapView = DataViewMarketPlace()



    /**
     * With no templates the count is still 3, which leaves room for the empty row at position 2;
     * with 5 templates it is 7.
     */
    override fun getItemCount(): Int {
        return if (dataTemplates.size == 0) {
            itemTop + 1
        } else {
            dataTemplates.size + itemTop
        }
    }

    /**
     * Position 0 matches graphic, 1 matches headerBot and 2 matches itemBot. Any higher position
     * matches nothing and falls back to itemBot. emptyData uses -3, so it can never be confused
     * with a position.
     */
    override fun getItemViewType(position: Int): Int {
        if (dataTemplates.size == 0 && position == itemTop) {
            return TypeViewManageBot.emptyData.typeView
        }
        return TypeViewManageBot.get(position).typeView
    }

    override fun getLayoutItem(viewType: Int): Int {
        // The when covers every enum entry, so a new row kind must be added here and in
        // onCreateViewHolder.
        return when (TypeViewManageBot.get(viewType)) {
            TypeViewManageBot.graphic -> R.layout.item_manage_graphic_bot
            TypeViewManageBot.headerBot -> R.layout.item_manage_header_bot
            TypeViewManageBot.itemBot -> R.layout.item_manage_bot
            TypeViewManageBot.emptyData -> R.layout.item_empty_view
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(getLayoutItem(viewType), parent, false)
        return when (TypeViewManageBot.get(viewType)) {
            TypeViewManageBot.graphic -> ItemGraphicManage(view)
            TypeViewManageBot.headerBot -> ItemHeaderManage(view)
            TypeViewManageBot.itemBot -> ItemManageBot(view)
            TypeViewManageBot.emptyData -> ItemEmptyView(view)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is ItemHeaderManage) {
            // The header is bound with the current tab index and given the same delegate the
            // fragment uses for tab changes.
            holder.bindingData(positonTab)
            holder.delegate = delegateManage
            Log.d("ManageBotMarketAdapter", "ItemHeaderManage")
        }
        else if (holder is ItemGraphicManage) {
            // The graph row is bound only when the adapter has a context; otherwise it keeps its
            // previous content.
            context?.let {
                holder.bindingData(it, timeFrameSelected, dataGrap, delegateManage, dataGrapView, delegateGrap)
            }
            Log.d("ManageBotMarketAdapter", "ItemGraphicManage")
        }
        else if (holder is ItemManageBot) {
            // Position 2 maps to template 0, position 3 to template 1. The range check skips
            // binding for any position outside the current list.
            val idx = position - itemTop

            if (idx >= 0 && idx < dataTemplates.size) {
                val item = dataTemplates[idx]
                holder.bindingData(item)
                holder.delegate = delegateManage
            }
            Log.d("ManageBotMarketAdapter", "ItemManageBot")
        }
        else if (holder is ItemEmptyView) {
            // Tab 0 gets the "no bots listed" text; any other tab index gets the pending-review
            // text.
            var text = "You have no bots listed on the Marketplace"
            if (positonTab != 0) {
                text = "You have no bots pending review"
            }
            holder.bindingData(text)
        }
    }
}
