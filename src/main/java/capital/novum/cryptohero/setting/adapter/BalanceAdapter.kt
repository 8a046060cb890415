/*
 * Shows one editable row per balance and records what the user types: each row's text watcher
 * writes the current text into changedValues, keyed by the balance name, so a caller can read
 * edits after rows are scrolled away or redrawn. The watcher is kept in the edit field's tag so
 * that rebinding a recycled row can detach it before attaching one for the new item.
 */
package capital.novum.cryptohero.setting.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemBalanceBinding
import capital.novum.cryptohero.model.BalanceModel
import capital.novum.cryptohero.util.Utils

import com.bumptech.glide.Glide

import java.text.DecimalFormat

class BalanceAdapter : RecyclerView.Adapter<BalanceAdapter.ViewHolder>() {
    var data: List<BalanceModel>? = null
    var df: DecimalFormat = Utils.df4

    override fun getItemCount(): Int = data?.count() ?: 0
    /**
     * Holds raw, unparsed text per balance name; loadData does not clear it, and two balances with
     * the same name share one entry, where the last edit wins.
     */
    var changedValues: MutableMap<String, String> = mutableMapOf()

    fun loadData(data: List<BalanceModel>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_balance, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Requires loadData to have run first; while data is null the count is 0, so no row is
        // bound.
        val data = this.data!![position]
        val view = holder.itemView
        val binding = ItemBalanceBinding.bind(view)
        binding.txtCurrencyName.text = data.name
        // A recycled row's earlier watcher (kept in the tag) goes first, so it writes no other coin.
        (binding.edtPpAmount.tag as? TextWatcher)?.let { binding.edtPpAmount.removeTextChangedListener(it) }
        // The text is set before the new watcher is attached, so filling the field from the model
        // writes nothing into changedValues.
        binding.edtPpAmount.setText(data.amount.toString())
        val balance = data
        binding.edtPpAmount.tag = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                changedValues[balance.name] = s.toString()
            }

        }.also { binding.edtPpAmount.addTextChangedListener(it) }
        Glide.with(view.context).load(data.image)
            .into(view.findViewById<ImageView>(R.id.img_language))
    }

    class ViewHolder(view:View) : RecyclerView.ViewHolder(view)
}
