/*
 * Binds a header row by setting the title, showing the button only when a label is given, and
 * sending button taps to the delegate.
 */
package capital.novum.cryptohero.marketplace.chooseavatar.view.viewholder

import android.view.View
import capital.novum.cryptohero.databinding.ItemHeaderChooseAvatarBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder

class ItemHeaderChooseAvatar(view: View) : BaseViewHolder(view) {
    private val binding = ItemHeaderChooseAvatarBinding.bind(itemView)
    var delegate: ItemHeaderChooseAvatarDelegate? = null

    fun bindingData(header: String, contentBtn: String?) {
        binding.itemHeaderTitle.setText(header)
        if (contentBtn != null) {
            binding.itemHeaderBtn.setText(contentBtn)
            binding.itemHeaderBtn.visibility = View.VISIBLE
        } else {
            binding.itemHeaderBtn.visibility = View.GONE
        }
        // The listener is attached even when the button is hidden, and the delegate is read only
        // at tap time.
        binding.itemHeaderBtn.setOneTimeClickListener {
            delegate?.onClickButtonMore()
        }
    }
}
