/*
 * Shows each Deal as a card titled with its id, holding one order view for each trade history
 * entry that is not cancelled, newest first. exchangePair must be set before any row binds,
 * because buildOrder reads its pair symbols for each order's description. loadData replaces the
 * deals and redraws the list.
 */
package capital.novum.cryptohero.bot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemTradeBinding
import capital.novum.cryptohero.model.Deal
import capital.novum.cryptohero.model.DealTradeHistory
import capital.novum.cryptohero.model.ExchangePair

class TradeListAdapter : RecyclerView.Adapter<TradeListAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    var data: List<Deal>? = null
    lateinit var exchangePair: ExchangePair

    override fun getItemCount(): Int {
        return this.data?.size ?: 0
    }

    fun loadData(data: List<Deal>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_trade, parent, false)

        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = this.data?.get(position)!!

        ItemTradeBinding.bind(holder.itemView).apply {
            txtDealName.text = "Trade ${data.id}"

            // A recycled row still holds the orders of its previous deal
            lnrOrders.removeAllViews()
            // The sort compares updated_at as strings, ascending, and the reverse puts the latest
            // first; this matches time order only while every value uses the same zero-padded
            // layout.
            data.deal_trade_histories.sortedBy {
                it.updated_at
            }.reversed().forEach { order ->
                if (order.status != "cancelled") {
                    buildOrder(lnrOrders, order)
                }
            }
        }
    }

    private fun buildOrder(lnrParent: LinearLayout, order: DealTradeHistory) = with(lnrParent) {
        // Inflating with a null parent skips the root layout params from the XML; addView then
        // gives the view default LinearLayout params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_bot_order, null) as LinearLayout
        view.findViewById<TextView>(R.id.txt_order_name).text = order.name
        // dropLast(3) removes the last three characters of the raw timestamp, so "12:30:45" would
        // become "12:30".
        view.findViewById<TextView>(R.id.txt_order_date).text = order.updated_at.dropLast(3)
        // For side "buy", pair from "X" to "Y" and price 2.5, this yields "buy X @ 2.5 Y".
        view.findViewById<TextView>(R.id.txt_order_description).text =
            order.side + " " + exchangePair.pair.from + " @ " + order.price + " " + exchangePair.pair.to

        addView(view)
    }
}
