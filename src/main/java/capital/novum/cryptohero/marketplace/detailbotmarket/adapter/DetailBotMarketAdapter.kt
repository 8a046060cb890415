/*
 * Adapter for the bot detail screen: each BaseDataEntity's index picks both a layout and a view
 * holder class through TypeItemDetail. Creation wires the rent delegate into rent rows. Binding
 * feeds each row its entity and then, by holder class, attaches the confirm delegate or binds the
 * shared template and time-range flag. The owner sets listData, template and the delegates before
 * refreshing, since holders read them at create or bind time.
 */
package capital.novum.cryptohero.marketplace.detailbotmarket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder.ItemApyPerformanceTemplate
import capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder.ItemAuthorCountView
import capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder.ItemAuthorView
import capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder.ItemAvatarDetailTemplate
import capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder.ItemConfirmView
import capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder.ItemInformationView
import capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder.ItemLivePerformanceDelegate
import capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder.ItemLivePerformanceView
import capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder.ItemRentView
import capital.novum.cryptohero.marketplace.detailbotmarket.viewmodel.TypeItemDetail
import capital.novum.cryptohero.model.marketplace.Template

class DetailBotMarketAdapter : BaseListAdapter() {
    /**
     * Rows in display order; getItemCount is its size, so replacing it needs a notify call before
     * the list changes on screen.
     */
    var listData = ArrayList<BaseDataEntity>()
    var delegateItem: DetailBotMarketDelegate? = null
    var template: Template? = null
    var delegateChangeTime: ItemLivePerformanceDelegate? = null
    /**
     * True shows the all-time live performance range; it is read at bind time and passed to
     * ItemLivePerformanceView.
     */
    var isShowAllTime: Boolean = true

    /**
     * Any type not listed here, including the default branch, gets the item_bot_order layout.
     */
    override fun getLayoutItem(viewType: Int): Int {
        var layout: Int
        val typeItem = TypeItemDetail.getTypeItem(viewType)
        when (typeItem) {
            TypeItemDetail.avatar -> {
                layout = R.layout.item_avatar_bot_detail_market
            }
            TypeItemDetail.description -> {
                layout = R.layout.item_detail_market_author
            }
            TypeItemDetail.lineView -> {
                layout = R.layout.item_line_view
            }
            TypeItemDetail.confirm -> {
                layout = R.layout.item_market_check
            }
            TypeItemDetail.titleLineView -> {
                layout = R.layout.item_title_line_view
            }
            TypeItemDetail.apyPerformance -> {
                layout = R.layout.item_apy_more_template
            }
            TypeItemDetail.livePerformance -> {
                layout = R.layout.item_live_performance_template
            }
            TypeItemDetail.information -> {
                layout = R.layout.item_information_market
            }
            TypeItemDetail.authorCount -> {
                layout = R.layout.item_detail_author_count
            }
            TypeItemDetail.rent -> {
                layout = R.layout.item_market_select
            }
            else -> {
                layout = R.layout.item_bot_order
            }
        }
        return layout
    }

    /**
     * Uses the entity's index as the view type; a position past the list end falls back to the
     * information type.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position< listData.size){
            listData.get(position).index
        }else{
            TypeItemDetail.information.type
        }
    }

    /**
     * The same viewType chooses both layout and holder; lineView and titleLineView get their own
     * layout here but only a plain BaseViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutId = getLayoutItem(viewType)
        val contextView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        val typeItem = TypeItemDetail.getTypeItem(viewType)
        return when (typeItem) {
            TypeItemDetail.avatar -> {
                ItemAvatarDetailTemplate(contextView)
            }
            TypeItemDetail.description -> {
                ItemAuthorView(contextView)
            }
            TypeItemDetail.confirm -> {
                ItemConfirmView(contextView)
            }
            TypeItemDetail.information -> {
                ItemInformationView(contextView)
            }
            TypeItemDetail.authorCount -> {
                ItemAuthorCountView(contextView)
            }
            TypeItemDetail.apyPerformance -> {
                ItemApyPerformanceTemplate(contextView)
            }
            TypeItemDetail.livePerformance -> {
                ItemLivePerformanceView(contextView)
            }
            TypeItemDetail.rent -> {
                // Only rent holders get the delegate at creation, so a delegate set later reaches
                // existing rent rows only once they are recreated.
                val itemViewHolder = ItemRentView(contextView)
                itemViewHolder.delegate = delegateItem
                itemViewHolder
            }
            else -> {
                BaseViewHolder(contextView)
            }
        }
    }

    /**
     * The entity binding runs first for every row in range; the else-if chain then adds at most
     * one extra step per holder, and the template steps are skipped while template is null.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if(position<listData.size) {
            holder.bindingData(listData.get(position))
        }
        if (holder is ItemConfirmView) {
            // Confirm rows get their delegate again on every bind, unlike rent rows.
            holder.delegateItem = delegateItem
        } else if (holder is ItemApyPerformanceTemplate && (template != null)) {
            holder.bindingData(template!!)
        } else if (holder is ItemLivePerformanceView && (template != null)) {
            // The time-range flag is passed on each bind, so a change takes effect when rows
            // rebind.
            holder.bindingData(template!!, isShowAllTime)
            holder.delegateTime = delegateChangeTime
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }
}
