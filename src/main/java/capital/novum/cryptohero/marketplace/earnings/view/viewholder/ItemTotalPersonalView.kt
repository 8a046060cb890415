/*
 * Shows the entity's valueStr as the total personal earning, looking the TextView up by id instead
 * of using a generated binding.
 */
package capital.novum.cryptohero.marketplace.earnings.view.viewholder

import android.view.View
import android.widget.TextView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity

class ItemTotalPersonalView(view: View): BaseViewHolder(view) {
    override fun bindingData(data: BaseDataEntity) {
        super.bindingData(data)
        // The lookup runs on every bind, and the layout must contain this id, or setting the text
        // fails.
        val txtTotalPersonalEarning = itemView.findViewById<TextView>(R.id.item_value_earnings)
        txtTotalPersonalEarning.text = data.valueStr
    }
}
