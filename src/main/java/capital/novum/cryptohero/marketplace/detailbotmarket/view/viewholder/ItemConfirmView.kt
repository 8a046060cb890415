/*
 * Confirm checkbox row. A tap anywhere on the row toggles the entity's isSelect and rebinds to
 * redraw the tick. A tap on the text asks delegateItem to show the confirmation text. The host
 * sets delegateItem after creation, and it may be null.
 */
package capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder

import android.view.View
import android.widget.TextView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.util.UIUtils

class ItemConfirmView(view: View) : BaseViewHolder(view) {

    var delegateItem: IntemConfirmDelegate? = null
    override fun bindingData(data: BaseDataEntity) {
        itemView.apply {

            UIUtils.updateSelectedImage(data.isSelect, findViewById(R.id.img_confirm))
            setOneTimeClickListener {
                // Flips the flag on the entity itself, so the choice stays on the data; the rebind
                // then redraws the image and reattaches both listeners.
                data.isSelect = !data.isSelect
                bindingData(data)
            }
            // A null title leaves the text view with whatever it already shows.
            data.title?.let { findViewById<TextView>(R.id.txt_confirm).text = it }
            findViewById<View>(R.id.txt_confirm).setOneTimeClickListener {
                delegateItem?.requestViewTextConfirm()
            }
        }
    }
}
