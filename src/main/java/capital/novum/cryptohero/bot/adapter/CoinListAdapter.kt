/*
 * Lists exchange pairs in a RecyclerView, each row showing icon, symbol, price, 24h change, volume
 * and low/high. A name-keyed map kept beside the list answers symbol lookups. loadData must run
 * and activity must be assigned before the adapter is counted or bound, since both are lateinit.
 * removeElement and sortData keep the list and map in step and refresh the whole list.
 */
package capital.novum.cryptohero.bot.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FooterBinding
import capital.novum.cryptohero.databinding.ItemPairDiscoverBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.model.ExchangePair
import capital.novum.cryptohero.util.Utils
import com.bumptech.glide.Glide
import java.text.DecimalFormat
import kotlin.math.absoluteValue

class CoinListAdapter : RecyclerView.Adapter<CoinListAdapter.ViewHolder>() {
    /**
     * Reading this before loadData throws UninitializedPropertyAccessException, including via
     * getItemCount.
     */
    private lateinit var data: ArrayList<ExchangePair>
    var delegate: OnViewListener? = null
    lateinit var activity: MainActivity
    var df2: DecimalFormat = Utils.df2
    /**
     * This map is rebuilt on every loadData. If two pairs share a name, the later one in the list
     * wins.
     */
    lateinit var symbolExchangePairs: MutableMap<String, ExchangePair>

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadData(data: ArrayList<ExchangePair>) {
        // The caller's list is kept as given, so removeElement changes that same list.
        this.data = data
        symbolExchangePairs = mutableMapOf()
        for (pair: ExchangePair in this.data) {
            symbolExchangePairs[pair.name] = pair
        }
        notifyDataSetChanged()
    }

    interface OnViewListener {
        fun onFavor(exchangePair: ExchangePair)
    }

    fun removeElement(exchangePair: ExchangePair) {
        // List removal matches by equality, while the map entry is dropped by name.
        data.remove(exchangePair)
        symbolExchangePairs.remove(exchangePair.name)
        notifyDataSetChanged()
    }

    fun getExchangePairBySymbol(symbol: String): ExchangePair? {
        if (symbolExchangePairs.containsKey(symbol))
            return symbolExchangePairs[symbol]
        return null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun sortData(name: String, direction: String) {
        // Sorting uses the absolute 24h change, and only "asc" sorts ascending. For changes -5, 2
        // and 3, "asc" gives 2, 3, -5, and anything else gives -5, 3, 2. The name argument does
        // not affect the order.
        val listSorted: List<ExchangePair> = when(direction) {
            "asc" -> data.sortedBy { it.change_24h.absoluteValue }
            else -> data.sortedByDescending { it.change_24h.absoluteValue }
        }

        // Going through loadData rebuilds the symbol map and notifies the list.
        loadData(ArrayList(listSorted))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_pair_discover, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val exchangePair: ExchangePair = data[position]
        val lnrFooter: FooterBinding = FooterBinding.bind(holder.itemView)
        val binding: ItemPairDiscoverBinding = ItemPairDiscoverBinding.bind(holder.itemView)

        // The pair is stored in activity.selectedPair before lnrFooter2 is clicked
        // programmatically, so the selection is already set when that click's handlers run.
        binding.root.setOneTimeClickListener {
            activity.selectedPair = exchangePair.pair
            lnrFooter.lnrFooter2.performClick()
        }

        Glide.with(activity).load(exchangePair.pair.base_image).into(binding.imgIconCoinD)
        binding.txtCoin.text = exchangePair.pair.from
        binding.txtCoinQuote.text = "/" +  exchangePair.pair.to

        binding.iconStar.setImageDrawable(activity.getDrawable(if (exchangePair.is_favored == 1) R
            .drawable.ic_baseline_star_24
        else R.drawable.ic_baseline_star_border_24))
        binding.iconStar.setOneTimeClickListener {
            // When no delegate is set, star taps do nothing.
            delegate?.onFavor(exchangePair)
        }

        // The price is green when updated_price is at least current_price. Example: current 100
        // and updated 101 gives green, and current then becomes 101. A rebind without a new price
        // gives 101 ≥ 101, so it stays green.
        val textColor = if (exchangePair.updated_price >= exchangePair.current_price) ContextCompat
            .getColor(activity, R.color.ch_green) else ContextCompat
            .getColor(activity, R.color.ch_red)
        binding.txtPriceDiscover.setTextColor(textColor)

        val lastPrice = exchangePair.updated_price
        val df = Utils.getDf(exchangePair.price_precision)
        // Overwriting current_price makes the next bind compare against the price shown now.
        exchangePair.current_price = exchangePair.updated_price
        binding.txtPriceDiscover.text = df.format(lastPrice)

        var change24h = exchangePair.change_24h
        // A NaN change is shown as zero.
        change24h = if (change24h.isNaN()) 0f else change24h
        binding.txt24hchange.text = (if (change24h >= 0) "+" else "") + df2.format(change24h) + "%"
        // Zero gets a "+" prefix but the red background, because green needs a change above zero.
        if (change24h > 0) binding.txt24hchange.setBackgroundResource(R.drawable.bg_btn_green_round)
        else binding.txt24hchange.setBackgroundResource(R.drawable.bg_btn_red_round)

        binding.txtVol.text = exchangePair.vol

        binding.txtLowHigh.text = exchangePair.lowhigh
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
