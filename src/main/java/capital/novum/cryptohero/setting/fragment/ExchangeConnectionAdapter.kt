/*
 * Lists exchanges in a RecyclerView, with each row showing the name, icon and connection status.
 * loadData replaces the whole list and redraws every row. A tap on a row hands its Exchange to
 * delegate. The status text and color depend on is_connected, with colors resolved from theme
 * attributes. ViewHolder keeps no fields, so each bind creates a fresh view binding from the item
 * view.
 */
package capital.novum.cryptohero.setting.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemExchangeConnectionBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.Exchange
import capital.novum.cryptohero.util.themes.ThemeManager
import com.bumptech.glide.Glide

class ExchangeConnectionAdapter : RecyclerView.Adapter<ExchangeConnectionAdapter.ViewHolder>() {
    interface ExchangeFilterAdapterDelegate {
        fun onItemSelected(exchange: Exchange)
    }

    /**
     * Stays null until loadData runs; getItemCount then reports 0, so the non-null assertion in
     * onBindViewHolder is not reached.
     */
    var data: List<Exchange>? = null
    var delegate: ExchangeFilterAdapterDelegate? = null

    fun loadData(data: List<Exchange>) {
        this.data = data
        // No diff is computed, so every visible row is rebound after each load.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (data == null) {
            0
        } else {
            data!!.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_exchange_connection, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val exchange = data!![position]
        // The listener is set again on every bind, so a recycled row reports the exchange it
        // currently shows rather than an earlier one.
        holder.itemView.setOneTimeClickListener {
            delegate?.onItemSelected(exchange)
        }
        val bind = ItemExchangeConnectionBinding.bind(holder.itemView)
        bind.txtExchangeName.text = exchange.name

        // Glide loads the exchange image into the row's icon view asynchronously, tied to the item
        // view's context.
        Glide.with(holder.itemView.context)
            .load(exchange.image)
            .into(holder.itemView.findViewById<ImageView>(R.id.img_exchange_icon))

        // Both branches set the text and the color, because a recycled row would otherwise keep
        // the previous exchange's status styling.
        if (exchange.is_connected) {
            bind.txtExchangeConnectStatus.text =
                holder.itemView.context.getString(R.string.connected)
            bind.txtExchangeConnectStatus.setTextColor(
                ThemeManager.getColorTheme(
                    holder.itemView.context,
                    R.attr.text_main_theme
                )
            )
        } else {
            bind.txtExchangeConnectStatus.text =
                holder.itemView.context.getString(R.string.not_connected)
            bind.txtExchangeConnectStatus.setTextColor(
                ThemeManager.getColorTheme(
                    holder.itemView.context,
                    R.attr.text_title_theme
                )
            )
        }
    }

    /**
     * A plain holder; rows are looked up through the binding or findViewById on each bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
