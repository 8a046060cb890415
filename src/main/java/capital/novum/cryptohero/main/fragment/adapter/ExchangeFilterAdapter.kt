/*
 * Lists exchanges as rows with a name, an icon and a checkbox. It tracks which exchange ids are
 * checked in an adapter-wide set. loadData replaces the list and redraws every row. Each bind
 * restores the checkbox from the set and reports toggles to the delegate.
 */
package capital.novum.cryptohero.main.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemExchangeFilterBinding
import capital.novum.cryptohero.model.Exchange

import com.bumptech.glide.Glide

class ExchangeFilterAdapter : RecyclerView.Adapter<ExchangeFilterAdapter.ViewHolder>() {
    var delegate: ExchangeFilterAdapterDelegate? = null
    var data : List<Exchange>? = null
    /**
     * Holds the ids of checked exchanges. It lives on the adapter, not the row, so checks survive
     * scrolling and row recycling.
     */
    var selectedData = HashSet<Int>()
    override fun getItemCount() = data?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return (LayoutInflater.from(parent.context)
            .inflate(R.layout.item_exchange_filter, parent, false)).run {
            ViewHolder(this)
        }
    }

    fun loadData(data: List<Exchange>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! is only reached when getItemCount is above zero, which needs data to be non-null.
        val item = data?.get(position)!!
        holder.itemView.apply {
            val binding = ItemExchangeFilterBinding.bind(this)
            binding.apply {
                txtItemExchangeFilterName.text = item.name
                Glide.with(context)
                    .load(item.image)
                    .into(imgExchangeIcon)

                // The checkbox state is rebuilt from the set on every bind, because a recycled row
                // still shows the previous item's check.
                checkbox.isChecked = selectedData.toIntArray().contains(item.id)

                checkbox.setOnCheckedChangeListener { compoundButton, b ->
                    if (compoundButton.isShown) {
                        if (b) {
                            selectedData.add(item.id)

                        } else {
                            selectedData.remove(item.id)

                        }
                        // The delegate gets the toggled exchange's id, and only after the set has
                        // been updated.
                        delegate?.onItemSelected(item.id)
                    }
                }
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface ExchangeFilterAdapterDelegate {
        fun onItemSelected(total: Int)
    }

}
