/*
 * Lists currencies as a single-choice list: a row shows as selected when its name equals
 * selectedData's name, and tapping a row makes it the selection, redraws every row so the
 * indicator moves, then reports the row's id to the delegate.
 */
package capital.novum.cryptohero.setting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemCurrencyBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.Currency
import capital.novum.cryptohero.util.UIUtils

import com.bumptech.glide.Glide

class CurrencyAdapter : RecyclerView.Adapter<CurrencyAdapter.ViewHolder>() {

    /**
     * Setting this before loadData preselects a row; it is matched by name, so currencies with
     * equal names all show as selected.
     */
    var selectedData: Currency? = null
    var data: List<Currency>? = null
    var delegate : CurrencyFilterAdapterDelegate? = null

    override fun getItemCount(): Int = data?.count() ?: 0

    fun loadData(data: List<Currency>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_currency, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = data!![position]
        val view = holder.itemView
        val binding = ItemCurrencyBinding.bind(view)
        binding.txtItemExchangeFilterName.text = data.name
        binding.txtCurrencySymbol.text = data.symbol
        Glide.with(view.context)
            .load(data.image)
            .into(binding.imgExchangeIcon)
        val isEdit = data.name == selectedData?.name
        UIUtils.updateSelectedImage(isEdit, binding.radio)

        view.setOneTimeClickListener {
            selectedData = data
            // A full refresh is needed because the previously selected row's position is not kept,
            // so its indicator can only be cleared by rebinding all rows.
            notifyDataSetChanged()
            delegate?.onCurrencySelected(data.id)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface CurrencyFilterAdapterDelegate {
        fun onCurrencySelected(total: Int)
    }
}
