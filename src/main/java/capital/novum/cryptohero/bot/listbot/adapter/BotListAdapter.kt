/*
 * Feeds a RecyclerView with one sort-header row at position 0, followed by one row per Bot in
 * data. The header row is bound with dataSort and delegateSort. Bot rows get their bot, df2,
 * forceHiddenWarning and delegate. loadData replaces the list and redraws every row.
 */
package capital.novum.cryptohero.bot.listbot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.listbot.viewholder.ItemBotListViewHolder
import capital.novum.cryptohero.bot.listbot.viewholder.ItemHeaderSortBot
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.util.Utils

import java.text.DecimalFormat

class BotListAdapter : RecyclerView.Adapter<BotListAdapter.ViewHolder>() {
    var data: List<Bot>? = null
    var delegate: OnViewListener? = null
    var forceHiddenWarning: Boolean = false
    var delegateSort: ItemSortDelegate? = null
    var df2: DecimalFormat = Utils.df2
    var dataSort: DataSortBot = DataSortBot()

    override fun getItemCount(): Int {
        // Counts the header plus each bot, so a null or empty list still shows one header row; for
        // example, 3 bots give 4 items.
        return 1 + getNumberItemData()
    }

    fun getNumberItemData(): Int {
        return if (data != null) data!!.size else 0
    }

    fun sortBotListByStatus() {
        // Stable ascending sort on deal_status, so bots with equal status keep their incoming
        // order; a null list stays null.
        data = data?.sortedBy { it.deal_status }
    }

    fun loadData(data: List<Bot>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutId = if (viewType == 0) R.layout.item_header_sort_bot else R.layout.item_bot_list
        val view: View = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        return if (viewType == 0) ItemHeaderSortBot(view) else ItemBotListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, positionNew: Int) {
        when {
            holder is ItemHeaderSortBot -> {
                holder.bindingData(dataSort)
                holder.delegate = delegateSort
            }
            holder is ItemBotListViewHolder -> {
                // The list is re-sorted before each bot row is bound, so the index below reads
                // from the status-ordered list rather than the order given to loadData.
                sortBotListByStatus()
                // position 0 is the sort header
                val bot: Bot = data?.get(positionNew - 1)!!
                holder.bindingData(bot, df2, forceHiddenWarning, delegate)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // 0 marks the header and 1995 marks every bot row; onCreateViewHolder only tests for 0, so
        // any other value yields a bot row.
        return if (position == 0) 0 else 1995
    }

    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface OnViewListener {
        fun onSwitchChanged(bot: Bot, isChecked: Boolean)
        fun onViewClicked(botId: Int?)
        fun onCopyClicked(botId: Int?)
    }
}
