/*
 * Renders each DealTradeTest of a DataDealTrade as a row with its order name, a description and a
 * formatted creation date. The description is built from the trade plus the wrapper's from and to
 * pair strings. The owner assigns data and then notifies the adapter; a null list gives zero rows.
 */
package capital.novum.cryptohero.bot.Backtest.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemDealBotTestBinding
import capital.novum.cryptohero.extension.formatDate
import capital.novum.cryptohero.util.DataHelper

class BacktestTradesAdapter: RecyclerView.Adapter<BacktestTradesAdapter.ViewHolder>() {
    var data: DataDealTrade = DataDealTrade()
    private lateinit var binding: ItemDealBotTestBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_deal_bot_test, parent, false)
        binding = ItemDealBotTestBinding.bind(view)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Guards against a null list and a position past the end. With three trades, positions 0
        // to 2 bind and position 3 returns without changing the row.
        if (data.data == null || position >= data.data!!.size) return
        val d = data.data!![position]
        // Bind to the views of this holder, not of the last created one
        ItemDealBotTestBinding.bind(holder.itemView).apply {
            txtOrderName.text = d.order_name
            // The pair strings come from the wrapper, not from the trade, so every row of one list
            // uses the same pair.
            txtOrderDescription.text =
                DataHelper.getDescriptionDealTest(
                    item = d,
                    pairFrom = data.fromPair,
                    pairTo = data.toPair
                )
            txtOrderDate.text = d.created_at.formatDate()
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, which matches the guard in onBindViewHolder.
        return if (data.data == null) 0 else data.data!!.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {}
}
