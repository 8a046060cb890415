/*
 * Shows each connected Exchange as a row with its name and icon, and passes a tapped row's
 * Exchange to delegateView. Callers fill listData and set delegateView; the row layout comes from
 * getLayoutItem, and onBindViewHolder fills each row and sets its tap handler.
 */
package capital.novum.cryptohero.bot.adapter

import android.widget.ImageView
import android.widget.TextView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.model.Exchange
import com.bumptech.glide.Glide

/**
 * An [ExchangeConnectedAdapter] is [BaseListAdapter] implementation that displays a list of [Exchange].
 */
class ExchangeConnectedAdapter : BaseListAdapter() {
    var delegateView: ExchangeConnectedAdapterDelegate? = null
    /**
     * Nothing here notifies the adapter when this list changes, so the caller has to do that after
     * replacing or editing it.
     */
    var listData: ArrayList<Exchange> = arrayListOf()

    override fun getItemCount(): Int = listData.size

    override fun getLayoutItem(viewType: Int) = R.layout.item_exchange_connected

    /**
     * Bind each item to the holder's itemView.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = listData[position]

        holder.itemView.apply {
            // The handler captures the Exchange bound to this row, and a null delegateView makes
            // the tap do nothing.
            setOneTimeClickListener {
                delegateView?.onItemSelected(data)
            }

            findViewById<TextView>(R.id.txt_exchange_name).text = data.name
            // Glide fetches the image asynchronously, so the icon can appear after the row is
            // shown.
            Glide.with(context).load(data.image).into(findViewById<ImageView>(R.id.img_exchange_icon))
        }
    }

}
