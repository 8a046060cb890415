/*
 * Binds a row showing a title over a nested list. On each bind, the list's adapter, owned by this
 * holder, gets the row's entity and the delegate.
 */
package capital.novum.cryptohero.marketplace.filter.view.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.filter.adapter.BaseListSelectedAdapter

class ItemSpinnerFilterView(view: View): BaseViewHolder(view) {

    var delegate: ItemSpinnerFilterDelegate? = null
    var adapter: BaseListSelectedAdapter =
        BaseListSelectedAdapter()

    fun bindingMyData(data: BaseDataEntity){
        itemView.findViewById<TextView>(R.id.text_title_item_fitler).text = data.title
        itemView.findViewById<RecyclerView>(R.id.rlc_base).layoutManager = LinearLayoutManager(itemView.context)
        itemView.findViewById<RecyclerView>(R.id.rlc_base).adapter = adapter
        adapter.dataItem = data
        // The delegate is copied into the adapter here, so it has to be set before binding; later
        // changes reach the adapter only on the next bind.
        adapter.delegateItem = delegate
        adapter.notifyDataSetChanged()
    }


}
