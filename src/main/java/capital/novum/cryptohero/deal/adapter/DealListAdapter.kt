/*
 * Binds each deal into a summary row with bot name, strategy, pair, exchange icon, current price,
 * executed volume, profit and a status badge. Rows are replaced wholesale through loadData. A tap
 * on a row passes the deal id to the delegate, which DealListFragment sets to itself.
 */
package capital.novum.cryptohero.deal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemDealBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.Deal
import capital.novum.cryptohero.service.BotService
import capital.novum.cryptohero.util.Utils

import com.bumptech.glide.Glide

class DealListAdapter() : RecyclerView.Adapter<DealListAdapter.ViewHolder>() {
   var delegate: OnDealClickListener? = null;
   var data: List<Deal>? = null

   override fun getItemCount(): Int {
      return data?.size ?: 0
   }


   fun loadData(data: List<Deal>) {
      this.data = data;
      notifyDataSetChanged()
   }


   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val view = LayoutInflater.from(parent.context)
          .inflate(R.layout.item_deal, parent, false)
      return ViewHolder(view)
   }

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val item = data!![position]
      val binding = ItemDealBinding.bind(holder.itemView)
      // The listener is set again on each bind, so a recycled view calls back with the id of the
      // deal it now shows.
      holder.itemView.setOneTimeClickListener() { delegate?.onDealClick(item.id) };
      binding.txtBotName.text = "" + item.bot_name;
      Utils.setStrategyTag(binding.txtStrategy, item.strategy);

      // Prices and net profit in BTC-quoted pairs use df8, and every other quote currency uses
      // df4.
      val df = if (item.pair.to == "BTC") df8 else df4;
      // Completed and errored deals show no current price.
      if (item.status != "completed" && item.status != "error") {
         binding.txtCurrentPrice.text = df.format(item.exchange_pair.current_price);
      } else {
         binding.txtCurrentPrice.text = "";
      }

      Glide.with(holder.itemView.context).load(item.exchange_image).into(binding.imgExchangeIcon);
      binding.txtPairName.text = item.pair_name;
      binding.txtDealOrderVolume.text = df4.format(item.executed_vol) + " " + item.pair.to
      if (item.status != "completed") {
         binding.txtDealPnl.text = "Unrealized Pnl"
      } else {
         binding.txtDealPnl.text = "Pnl"
      }
      // Net profit carries the quote currency as a suffix, while the profit value uses df2 without
      // one.
      Utils.setRedBlueText(binding.txtProfitLoss1, item.net_profit, df, "", item.pair.to);
      Utils.setRedBlueText(binding.txtProfitLoss2, item.profit_value, df2);
      binding.txtDealStatus.text = item.status_name
      // Only these three status names set a background colour here, and other names set none.
      if (item.status_name == "DEAL IN PROGRESS") {
         binding.txtDealStatus.setBackgroundColor(holder.itemView.context.getColor(R.color.ch_blue));
      } else if (item.status_name == "WAITING FOR ENTRY") {
         binding.txtDealStatus.setBackgroundColor(holder.itemView.context.getColor(R.color.ch_gray2));
      } else if (item.status_name == "STOPLOSS TRIGGERED") {
         binding.txtDealStatus.setBackgroundColor(holder.itemView.context.getColor(R.color.ch_red));
      }
      binding.txtDealStatus.isAllCaps = true;
      binding.imgTypeBot.setImageResource(BotService.getImageId(item.bot_type));
   }

   class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

   interface OnDealClickListener {
      fun onDealClick(dealId: Int?);
   }

   /**
    * These property initializers run at construction, so the formats exist before any row binds
    * even though they are declared last.
    */
   val df4 = Utils.df4;

   val df2 = Utils.df2;

   val df8 = Utils.df8
}
