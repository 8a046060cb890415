/*
 * Shows ExchangePair rows with a base-coin icon, a name and a radio button, and keeps one pair
 * selected by id. selectedExchangePairId decides the selection: each bind sets the radio from it,
 * and checking a radio stores the new id and rebinds every row so that the old choice unchecks.
 * The pair from each change is reported through CoinFilterAdapterDelegate. loadData replaces the
 * list and redraws.
 */
package capital.novum.cryptohero.bot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemExchangeFilterBinding
import capital.novum.cryptohero.databinding.ItemPairFilterBinding
import capital.novum.cryptohero.model.ExchangePair
import com.bumptech.glide.Glide

/**
 * The [PairFilterAdapter] displays a list of [ExchangePair] with a radio button to select one.
 */
class PairFilterAdapter : RecyclerView.Adapter<PairFilterAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    var data: List<ExchangePair>? = null
    /**
     * Starts at 0, so no row is checked until a caller sets an id or a row is picked, unless some
     * pair has id 0.
     */
    var selectedExchangePairId: Int = 0

    var delegate: CoinFilterAdapterDelegate? = null

    override fun getItemCount(): Int {
        return this.data?.size ?: 0
    }

    fun loadData(data: List<ExchangePair>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pair_filter, parent, false)

        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = this.data?.get(position)!!
        val bindingExFil = ItemExchangeFilterBinding.bind(holder.itemView)

        ItemPairFilterBinding.bind(holder.itemView).apply {
            Glide.with(holder.itemView.context)
                .load(data.pair?.base_image)
                .into(imgCoinBaseIcon)

            bindingExFil.txtItemExchangeFilterName.text = data.pair.name
            // Drop the recycled row's listener so restoring the checked state doesn't fire it
            radio.setOnCheckedChangeListener(null)
            radio.isChecked = data.id == this@PairFilterAdapter.selectedExchangePairId
            radio.setOnCheckedChangeListener { button, isChecked ->
                if (button.isShown) {
                    if (isChecked) {
                        selectedExchangePairId = data.id
                        // Rebinding every row runs the isChecked assignment again, which unchecks
                        // the radio of the previously selected pair without firing its listener.
                        notifyDataSetChanged()
                    }

                    // This runs for both checked and unchecked events on a shown row, not only for
                    // new selections.
                    delegate?.onPairSelected(data)
                }
            }
        }
    }

    interface CoinFilterAdapterDelegate {
        fun onPairSelected(exchangePair: ExchangePair)
    }
}
