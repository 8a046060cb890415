/*
 * Lists DealTradeHistory orders as rows showing the update time, name and description. loadData
 * swaps in a new list and redraws every row; until it is first called, data is null and the list
 * shows nothing.
 */
package capital.novum.cryptohero.bot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemBotOrderBinding
import capital.novum.cryptohero.model.DealTradeHistory
import capital.novum.cryptohero.model.ExchangePair
import capital.novum.cryptohero.util.Utils

class OpenOrderAdapter : RecyclerView.Adapter<OpenOrderAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    var data: List<DealTradeHistory>? = null
    lateinit var exchangePair: ExchangePair

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so RecyclerView never asks to bind a position before
        // loadData runs.
        return this.data?.size ?: 0
    }

    fun loadData(data: List<DealTradeHistory>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bot_order, parent, false)

        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! holds because RecyclerView binds only positions below getItemCount, which is zero
        // while data is null.
        val data = this.data?.get(position)!!

        ItemBotOrderBinding.bind(holder.itemView).apply {
            // updated_at is converted by Utils.convertToLocalDate with the pattern yyyy-MM-dd
            // HH:mm, which carries minutes but no seconds.
            txtOrderDate.text = Utils.convertToLocalDate(data.updated_at, "yyyy-MM-dd HH:mm")
            txtOrderName.text = data.name
            txtOrderDescription.text = data.description
        }
    }
}
