/*
 * A list row with a single submit button whose label, enabled state and tap action come from the
 * bound item and the delegate.
 */
package capital.novum.cryptohero.marketplace.editbot.view.viewholder

import android.view.View

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemButtonSubmitMarketBinding
import capital.novum.cryptohero.extension.setEnableAlpla
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity

class ItemButtonConfirm(view: View) : BaseViewHolder(view) {

    var delegate: ItemButtonConfirmDelegate? = null

    override fun bindingData(data: BaseDataEntity) {
        super.bindingData(data)
        val binding = ItemButtonSubmitMarketBinding.bind(itemView)
        // isSelect is inverted here: an item with isSelect true gives the helper false.
        binding.btnConfirm.setEnableAlpla(!data.isSelect)
        // The listener is set again on every bind, and the delegate is read only when the tap
        // happens, so a null delegate makes the tap do nothing.
        binding.btnConfirm.setOneTimeClickListener {
            delegate?.onClickButtonConfirm()
        }
        // A null title falls back to the submit-for-review string.
        binding.btnConfirm.text = data.title ?: itemView.context.getString(R.string.submit_for_review)
    }

}
