/*
 * Shows one message in an empty-state row, taken either from an entity's description or from a
 * plain string. Both bind paths write the same title_no_empty text view.
 */
package capital.novum.cryptohero.marketplace.common.viewholder

import android.view.View
import android.widget.TextView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity

class ItemEmptyView(view: View) : BaseViewHolder(view) {

    override fun bindingData(data: BaseDataEntity) {
        super.bindingData(data)
        itemView.findViewById<TextView>(R.id.title_no_empty).text = data.description
    }


    /**
     * Sets the message without an entity, and skips the base-class bind.
     */
    fun bindingData(text: String) {
        itemView.findViewById<TextView>(R.id.title_no_empty).text = text
    }
}
