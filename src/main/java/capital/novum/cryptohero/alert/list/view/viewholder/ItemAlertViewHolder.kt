/*
 * Fills one price-alert row from an AlertModel: the coin image, the pair name, the formatted
 * creation time, the switch state and the content text. A tap on the switch is not applied here.
 * It is passed to the delegate that the adapter sets before binding.
 */
package capital.novum.cryptohero.alert.list.view.viewholder

import android.view.View
import capital.novum.cryptohero.databinding.ItemPriceAlertBinding
import capital.novum.cryptohero.extension.formatDateAlert
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.model.AlertModel
import capital.novum.cryptohero.util.DataHelper

class ItemAlertViewHolder(view: View) : BaseViewHolder(view) {

    var delegate: ItemAlertViewDelegate? = null

    val binding = ItemPriceAlertBinding.bind(view)

    fun bindingData(data: AlertModel) {

        // If the model has no pair, loadImage is given an empty string.
        binding.imgCoin.loadImage(data.pair?.base_image ?: "")

        binding.txtCoin.text = DataHelper.getNamePair(data.pair)

        binding.txtTime.text = data.created_at.formatDateAlert()

        // The switch only mirrors the model's current state. Any change to the model is left to
        // the delegate.
        binding.swtStateCoin.isChecked = data.isChecked()

        binding.txtContentCoin.text = data.getContentDisplayItem(itemView.context)

        // The listener captures this bind's model. The delegate is read when the tap happens, so a
        // null delegate makes the tap a no-op here.
        binding.swtStateCoin.setOneTimeClickListener {
            delegate?.requestChangeState(data)
        }
    }
}
