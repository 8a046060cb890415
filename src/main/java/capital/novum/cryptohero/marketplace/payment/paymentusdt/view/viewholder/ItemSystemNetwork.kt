/*
 * Binds a payment row that shows a fee title, a network name and an address string. The same
 * address string is rendered as a QR code and copied to the clipboard when the copy view is
 * tapped. A null valueStr becomes an empty string before use.
 */
package capital.novum.cryptohero.marketplace.payment.paymentusdt.view.viewholder

import android.view.View
import capital.novum.cryptohero.databinding.ItemDescriptionPaymentUsdtBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.Utils

class ItemSystemNetwork(view: View) : BaseViewHolder(view) {

    override fun bindingData(data: BaseDataEntity) {
        super.bindingData(data)
        // A new binding is created from itemView on every bind call.
        val binding = ItemDescriptionPaymentUsdtBinding.bind(itemView)

        binding.textValueFee.text = data.title
        val strLink = data.valueStr ?: ""

        UIUtils.displayQrCodeToImage(binding.imgQrNetwork, strLink)
        binding.textNameNetwork.text = data.description
        binding.textValueSystemAddress.text = strLink
        // The listener is set again on each bind, so it copies the address of the entry most
        // recently bound. A 2000 ms help dialog confirms the copy.
        binding.viewCopyQrCode.setOneTimeClickListener {
            Utils.setClipboard(itemView.context, strLink)
            Utils.showHelpDialog(itemView.context, "Copied", "Message", 2000L)
        }
    }

}
