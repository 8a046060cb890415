/*
 * Shows one rent option, with its label taken from valueStr and a selected or unselected image
 * chosen by isSelect.
 */
package capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder

import android.view.View
import android.widget.TextView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.util.UIUtils

class ItemRentView(view: View) : BaseViewHolder(view) {
    var delegate: ItemRentDelegate? = null
    override fun bindingData(data: BaseDataEntity) {
        itemView.findViewById<TextView>(R.id.item_title_select).text = data.valueStr
        UIUtils.updateSelectedImage(data.isSelect, itemView.findViewById(R.id.img_ic_select))
        // Unlike ItemConfirmView, it does not change isSelect itself; it only passes the entity to
        // the delegate, so the image changes only after the host updates the data and rebinds.
        itemView.setOneTimeClickListener {
            delegate?.requestSelectRent(data)
        }
    }
}
