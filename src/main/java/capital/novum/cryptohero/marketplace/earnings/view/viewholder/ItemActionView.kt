/*
 * Binds an action row: it sets the title text, shows lineViewTop only when the entity is selected,
 * and forwards the entity's valuePositionSelect to the delegate when the row is tapped.
 */
package capital.novum.cryptohero.marketplace.earnings.view.viewholder

import android.view.View
import androidx.core.view.isVisible
import capital.novum.cryptohero.databinding.ItemEarningActionBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity

class ItemActionView(view: View): BaseViewHolder(view) {
    var delegateItem: ItemActionListener? = null
    override fun bindingData(data: BaseDataEntity) {
        super.bindingData(data)
        val binding = ItemEarningActionBinding.bind(itemView)
        binding.textTitle.text = data.title
        // delegateItem is read at click time, so a delegate set after binding still receives taps,
        // and a null delegate makes the tap do nothing.
        this.itemView.setOneTimeClickListener { _ ->
            delegateItem?.requestAction(data.valuePositionSelect)
        }
        binding.lineViewTop.isVisible = data.isSelect


    }
}
