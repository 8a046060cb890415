/*
 * Lists a bot's deals as rows showing status, strategy tag, average price, pair icon and name,
 * executed volume and profit figures. loadData replaces the list and refreshes every row. A tap on
 * a row passes that deal's id to the optional delegate. Price and volume use a formatter chosen
 * from the pair's price precision, while the profit percentage uses df2.
 */
package capital.novum.cryptohero.bot.BotDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemBotDetailPositionBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.Deal
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.Utils
import com.bumptech.glide.Glide
import java.util.Locale

class BotDetailDealsAdapter: RecyclerView.Adapter<BotDetailDealsAdapter.ViewHolder>() {
    /**
     * Implemented by the owner to receive the id of a tapped deal, which may be null.
     */
    interface OnDealClickListener {
        fun onDealClick(dealId: Int?)
    }

    var data: List<Deal>? = null
    var delegate: OnDealClickListener? = null
    val df2 = Utils.df2
    val df4 = Utils.df4
    val df8 = Utils.df8
    override fun getItemCount(): Int {
        return if (data == null) 0 else data!!.size
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change tracking.
     */
    fun loadData(data: List<Deal>) {
        this.data = data
        this.notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bot_detail_position, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Returns early for a null list, a position past the end or a null entry, so that row
        // keeps whatever it showed before.
        if (data == null || data!!.size <= position || data?.get(position) == null) return
        val deal = this.data!![position]
        val b = ItemBotDetailPositionBinding.bind(holder.itemView)
        // The listener is set again on each bind, so a recycled row reports the deal it now shows,
        // not the one it held earlier.
        holder.itemView.setOneTimeClickListener {
            this@BotDetailDealsAdapter.delegate?.onDealClick(deal.id)
        }

        b.apply {
            txtDealStatus.text = deal.status.uppercase(Locale.getDefault())
            Utils.setStrategyTagItemBot(txtStrategy, deal.strategy)
            // Precision is read null-safely, so a deal without exchange_pair passes null to getDf.
            // The same formatter then serves both average cost and volume.
            val df = Utils.getDf(deal?.exchange_pair?.price_precision)
            txtAveragePrice.text = df.format(deal.average_cost)
            Glide.with(holder.itemView.context).load(deal?.pair?.base_image).into(imgPairIcon)
            txtPairName.text = deal.pair_name
            txtVolume.text = df.format(deal.executed_vol)
            txtProfitNet.text = "Unrealized Pnl"
            Utils.setRedBlueText(
                txtProfitNet,
                deal.net_profit,
                df,
                " " + (deal.pair?.getUnitDisplayPnlNet(deal.strategy) ?: ""), ""
            )
            val color =
                Utils.setRedBlueTextValue(txtProfitPercentage, deal.profit_value, df2)
            // The color chosen from profit_value is applied to txtProfitNet too. Any color set on
            // it before this line is replaced, so both texts share the sign color of profit_value.
            txtProfitNet.setTextColor(color)
            // Grid bots hide the strategy tag. Both branches set visibility because rows are
            // recycled, and a row hidden for a grid deal may later show another type.
            if(DataHelper.isTypeBot(deal,BotType.Grid)){
                txtStrategy.visibility = View.GONE
            }else{
                txtStrategy.visibility = View.VISIBLE
            }

        }
    }
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {}
}
