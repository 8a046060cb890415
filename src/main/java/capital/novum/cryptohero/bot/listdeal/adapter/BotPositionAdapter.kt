/*
 * Binds a list of Deal items into item_position_deal rows through ItemDealViewHolder. Each row
 * receives the futures mode, the completed-deal flag, the two-decimal formatter and the click
 * delegate. loadData replaces the whole list and redraws every row. While binding, a position
 * approved by Utils.checkPositionShouldLoadMore asks delegateView for the next page, so scrolling
 * drives the paging.
 */
package capital.novum.cryptohero.bot.listdeal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.listdeal.viewholder.ItemDealViewHolder
import capital.novum.cryptohero.marketplace.common.adapter.OnViewLoadMore
import capital.novum.cryptohero.model.Deal
import capital.novum.cryptohero.util.Utils
import java.text.DecimalFormat

class BotPositionAdapter : RecyclerView.Adapter<BotPositionAdapter.ViewHolder>() {
    var data: List<Deal>? = null
    var delegate: OnDealClickListener? = null
    var delegateView: OnViewLoadMore? = null

    interface OnDealClickListener {
        fun onDealClick(dealId: Int?)
    }

    var isFutures = false
    var isComppleteDeal = false
    val df2: DecimalFormat = Utils.df2
    val df4: DecimalFormat = Utils.df4
    val df8: DecimalFormat = Utils.df8

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return data?.size ?: 0
    }

    fun loadData(data: List<Deal>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_position_deal, parent, false)
        return ItemDealViewHolder(v)
    }

    /**
     * Positions past the end of the list and null entries are skipped without binding.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (data != null) {
            if (data!!.size > position) {
                if (data!![position] == null) return

                // The load-more request is made before the row is filled; the fragment's own
                // guards stop repeated requests.
                if (Utils.checkPositionShouldLoadMore(position, data?.size ?: 0)){
                    delegateView?.requestCheckAndLoadMore()
                }

                val item = data!![position]
                // Only ItemDealViewHolder rows receive data, which is the only type
                // onCreateViewHolder creates.
                if (holder is ItemDealViewHolder) {
                    holder.bindingData(item, isFutures, isComppleteDeal, df2, delegate)
                }
            }
        }
    }

    /**
     * Open base holder type, so the adapter can be typed on it while ItemDealViewHolder extends
     * it.
     */
    open class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view)
}
