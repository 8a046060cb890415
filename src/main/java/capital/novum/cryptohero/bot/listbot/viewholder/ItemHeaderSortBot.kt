/*
 * Header row that shows sort options in a horizontal inner list. The holder and its adapter share
 * one DataSortBot. A tap updates that object in place, redraws the options and passes the same
 * object to the optional delegate.
 */
package capital.novum.cryptohero.bot.listbot.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.listbot.adapter.BotListAdapter
import capital.novum.cryptohero.bot.listbot.adapter.DataSortBot
import capital.novum.cryptohero.bot.listbot.adapter.ItemHeaderSortBotAdapter
import capital.novum.cryptohero.bot.listbot.adapter.ItemSortDelegate
import capital.novum.cryptohero.bot.listbot.adapter.TypeSortBot
import capital.novum.cryptohero.marketplace.common.adapter.OnViewItemListener

class ItemHeaderSortBot(view: View): BotListAdapter.ViewHolder(view), OnViewItemListener {

    var delegate: ItemSortDelegate? = null
    val adapter = ItemHeaderSortBotAdapter()
    var dataSortBot = DataSortBot()

    fun bindingData(dataSortBot: DataSortBot) {
        this.dataSortBot = dataSortBot
        // The layout manager and adapter are reattached on every bind.
        itemView.findViewById<RecyclerView>(R.id.rlc_header_sort_bot).layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        adapter.dataSort = dataSortBot
        itemView.findViewById<RecyclerView>(R.id.rlc_header_sort_bot).adapter = adapter
        adapter.delegate = this
        adapter.notifyDataSetChanged()
    }

    /**
     * `position` indexes both TypeSortBot.allType and listSortAscUi, so the two must share order.
     * Tapping the focused option flips its direction. Tapping another only moves focus and keeps
     * that option's stored direction.
     */
    override fun onItemClicked(position: Int) {
        val itemClicked = TypeSortBot.allType[position]
        if (dataSortBot.focusTypeSort == itemClicked) {
            dataSortBot.listSortAscUi[position] = !dataSortBot.listSortAscUi[position]
        } else {
            dataSortBot.focusTypeSort = itemClicked
        }
        adapter.notifyDataSetChanged()
        delegate?.requestSort(dataSortBot)
    }
}
