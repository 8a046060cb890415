/*
 * Binds the trade history rows of one deal into a list, showing each order's tag, status, side,
 * amounts, prices and time. The deal, pair and both number formats are lateinit and must be
 * assigned before any row binds, or binding fails. For intra-arbitrage deals, each row swaps in
 * the formats and pair of its own exchange pair. The futures and coin-M flags choose which
 * quantity is shown and whether the contracts column appears.
 */
package capital.novum.cryptohero.deal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemDealTradeHistoryBinding
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.Deal
import capital.novum.cryptohero.model.DealTradeHistory
import capital.novum.cryptohero.model.ExchangePair
import capital.novum.cryptohero.model.Pair
import capital.novum.cryptohero.util.Utils

import java.text.DecimalFormat

class DealDetailAdapter() : RecyclerView.Adapter<DealDetailAdapter.ViewHolder>() {
   var data: List<DealTradeHistory>? = null;
   var isFutures: Boolean = false
   var isCoinM: Boolean = false
   var isShowIconExchangeDeal: Boolean = false
   private var delegate: OnViewListener? = null;

   lateinit var pair: Pair
   lateinit var deal: Deal

   lateinit var dfPrice: DecimalFormat
   lateinit var dfAmount: DecimalFormat

   fun getDelegate(): OnViewListener? {
      return delegate;
   }

   fun setDelegate(delegate: OnViewListener?) {
      this.delegate = delegate;
   }


   override fun getItemCount(): Int {
      return data?.size ?: 0
   }


   fun loadData(data: List<DealTradeHistory>) {
      this.data = data;
      notifyDataSetChanged()
   }


   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val view = LayoutInflater.from(parent.context)
          .inflate(R.layout.item_deal_trade_history, parent, false)
      return ViewHolder(view)
   }

   /**
    * A null exchange pair leaves the formats as they were last assigned, which may come from an
    * earlier row.
    */
   private fun updateFormatDeal(exchangePair: ExchangePair?) {
      if (exchangePair != null) {
         dfAmount = Utils.getDf(exchangePair.amount_precision)
         dfPrice = Utils.getDf(exchangePair.price_precision)
      }
   }

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val item = data!![position]
      val binding = ItemDealTradeHistoryBinding.bind(holder.itemView)



      binding.txtOrderName.text = item.name;
      // Tag colours are red for SL, green for TP, pink for IE and DE, and blue for anything else.
      when (item.name) {
         "SL" -> {
            binding.txtOrderName.setBackgroundResource(R.drawable.bg_tag_red);
         }
         "TP" -> {
            binding.txtOrderName.setBackgroundResource(R.drawable.bg_tag_green);
         }
         "IE", "DE" -> {
            binding.txtOrderName.setBackgroundResource(R.drawable.bg_tag_pink);
         }
         else -> {
            binding.txtOrderName.setBackgroundResource(R.drawable.bg_tag_blue);
         }
      }

      binding.txtStatus.text = item.status.capitalize();
      binding.txtSide.text = item.side


      // Ongoing orders show their ordered quantity and other orders their filled amount. Coin-M
      // futures override both with the executed amount.
      var quantity = item.quantity;
      var avg = item.average;

      var isOngoing = item.status == "ongoing"
      if (!isOngoing) {
         quantity = item.filled;
      }
      if (isFutures && isCoinM) quantity = item.executed!!
      var pair = deal.pair;
      if (deal.getTypeBot() == BotType.IntraArbitrage) {
         updateFormatDeal(item.exchange_pair)
         pair = item.exchange_pair?.pair ?: pair;
      }

      // Volume is in quote units, so it uses the price format: for example, 0.5 at 40000 gives
      // 20000.
      val volume = quantity * avg;

      binding.txtQuantity.text = dfAmount.format(quantity);
      binding.txtBaseCurrency.text = pair.from
      binding.txtPrice.text = dfPrice.format(avg);
      binding.txtVolume.text = dfPrice.format(volume);
      binding.txtQuote.text = pair.to
      binding.txtOrderDate.text =
          Utils.convertToLocalDate(item.time, "yyyy-MM-dd HH:mm");

      // Contracts take the opposite field to the quantity above: an ongoing order with quantity 10
      // and filled 4 shows 10 as quantity and 4 as contracts. This value is computed for every row
      // even when the contracts view is hidden, so a null value throws either way.
      val quantityContract = if (isOngoing) item.filled else item.quantity;
      binding.txtContracts.text = dfAmount.format(quantityContract!!)

      binding.txtContracts.visibility =
          if (isFutures && isCoinM) View.VISIBLE else View.GONE;
      // The exchange icon is loaded only when the owner enables it.
      if(isShowIconExchangeDeal) {
         binding.icExchangeDeal.visibility = View.VISIBLE
         binding.icExchangeDeal.loadImage(item?.exchange_pair?.exchange?.image)
      }else {
         binding.icExchangeDeal.visibility = View.GONE
      }
   }

   class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

   interface OnViewListener {
      fun onViewClicked(botId: Int?);
      fun onActivityIconClicked(id: Int);
      fun onTradeHistoryIconClicked(id: Int);
   }
}
