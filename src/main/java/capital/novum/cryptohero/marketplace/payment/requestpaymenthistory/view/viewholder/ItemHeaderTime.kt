/*
 * Shows a time header row by writing the given string into the row's title text view on each bind.
 */
package capital.novum.cryptohero.marketplace.payment.requestpaymenthistory.view.viewholder

import android.view.View
import android.widget.TextView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder

class ItemHeaderTime(view: View) : BaseViewHolder(view) {
    fun bindingData(time: String) {
        this.itemView.findViewById<TextView>(R.id.item_title_header_time).text = time
    }
}
