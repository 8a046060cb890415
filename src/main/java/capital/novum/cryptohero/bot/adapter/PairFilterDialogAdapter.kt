/*
 * Lists ExchangePair rows with a base-coin icon and a name for a picker dialog. Tapping a row
 * sends that pair and the current nameTypePair to PairSelectedListener. data must be set before
 * the list is laid out, because getItemCount reads the lateinit field and throws
 * UninitializedPropertyAccessException if it is unset.
 */
package capital.novum.cryptohero.bot.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.ExchangePair
import com.bumptech.glide.Glide

/**
 * The [PairFilterDialogAdapter] displays a list of [ExchangePair].
 */
class PairFilterDialogAdapter : RecyclerView.Adapter<PairFilterDialogAdapter.ViewHolder>() {

    var delegate: PairSelectedListener? = null

    /**
     * It is read when a row is tapped, not when the row is bound, so a change also applies to rows
     * already on screen.
     */
    var nameTypePair = ""

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    lateinit var data: List<ExchangePair>
    lateinit var originData: List<ExchangePair>

    var selectedExchangePairId: Int = 0

    override fun getItemCount(): Int {
        // Unlike the adapters that allow a null list, this one needs data set first.
        return data.size
    }

    fun loadData(data: List<ExchangePair>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PairFilterDialogAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pair_filter_dialog, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: PairFilterDialogAdapter.ViewHolder, position: Int) {
        // Rows come from data, not from originData.
        val pair = data[position]

        holder.itemView.apply {
            Glide.with(this.context)
                .load(pair.pair.base_image)
                .into(findViewById<ImageView>(R.id.img_coin_base_icon))

            findViewById<TextView>(R.id.txt_item_exchange_filter_name).text = pair.pair.name

            setOneTimeClickListener {
                // A null delegate makes the tap do nothing.
                delegate?.onPairSelected(pair, nameTypePair)
            }
        }
    }

    interface PairSelectedListener {
        fun onPairSelected(exchangePair: ExchangePair, nameTypePair: String)
    }
}
