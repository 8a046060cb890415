/*
 * Shows tradable pairs as rows. Each row gives ask and bid exchange, value, volume and spread,
 * plus a collapsible list of other tradables. loadData swaps the list and redraws everything. Each
 * bind resets the row fully: the details are collapsed and rebuilt, and a tap on the row toggles
 * them.
 */
package capital.novum.cryptohero.main.fragment.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemMarketBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.Tradable
import capital.novum.cryptohero.util.Utils

import com.bumptech.glide.Glide

class MarketAdapter : RecyclerView.Adapter<MarketAdapter.ViewHolder>() {
    var data: List<Tradable>? = null
    var delegate: OnOrderListener? = null
    /**
     * Formatter shared by every price and volume shown in a row.
     */
    var df = Utils.df4
    override fun getItemCount() = data?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return (LayoutInflater.from(parent.context)
            .inflate(R.layout.item_market, parent, false)).run {
            ViewHolder(this)
        }
    }

    fun loadData(data: List<Tradable>) {
        this.data = data
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data?.get(position)
        holder.itemView.apply {
            val binding = ItemMarketBinding.bind(this)
            binding.apply {
                // The row starts collapsed on each bind, so a recycled row does not carry over
                // another item's expanded details.
                lnrDetails.visibility = View.GONE
                // Tapping the row toggles the details list
                holder.itemView.setOneTimeClickListener {
                    lnrDetails.visibility =
                        if (lnrDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }

                // Old child views are cleared first, or a recycled row would keep adding lines on
                // top of earlier ones.
                lnrDetails.removeAllViews()
                // The !! throws if the item or its other_tradables is null. Each entry becomes one
                // right-aligned line: spread 1.2, ask 100 and bid 98 give "1.2: (100/98)".
                item?.other_tradables!!.forEach {
                    val textView = TextView(context)
                    textView.setTextColor(Color.WHITE)
                    textView.textSize = 11f
                    textView.gravity = Gravity.RIGHT

                    textView.text = "${it.spread}: (${it.ask_value}/${it.bid_value})"
                    lnrDetails.addView(textView)
                }
                Glide.with(context)
                    .load(item?.coin_base_img_path)
                    .into(imgCoinBase)

                txtItemMarketCoin.text = item?.pair?.from?.uppercase()

                txtExchangeBuyName.text = item?.ask?.exchange?.name
                // The ask side fills the buy columns and the bid side fills the sell columns.
                txtBuyValue.text = "${df.format(item?.ask?.value)}"
                txtBuyVolume.text = "VOL: ${df.format(item?.ask?.volume)}"

                txtItemMarketCoin.text = item?.pair?.from?.uppercase()


                txtSellExchangeName.text = item?.bid?.exchange?.name
                txtSellValue.text = "${df.format(item?.bid?.value)}"
                txtSellVolume.text = "VOL: ${df.format(item?.bid?.volume)}"
                txtCalSpread.text = "${item?.spread}%"
                // An empty diff leaves the text blank instead of a lone "%". A diff of "0.5" shows
                // "0.5%".
                txtCalYesterday.text =
                    if (item?.spread_yesterday_diff != "") "${item?.spread_yesterday_diff}%" else ""
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface OnOrderListener {
        fun onOpenOrderSite(it: View, tradable: Tradable)
    }

}
