/*
 * Shows one label and value information row, with an optional help icon that opens a dialog with
 * the tooltip text.
 */
package capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder

import android.view.View
import androidx.core.view.isVisible

import capital.novum.cryptohero.databinding.ItemInformationMarketBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.util.UIUtils

class ItemInformationView(view: View) : BaseViewHolder(view) {

    override fun bindingData(data: BaseDataEntity) {

        val binding = ItemInformationMarketBinding.bind(itemView)
        binding.apply {
            itemTitleInformation.text = data.title
            itemValueInformation.text = data.valueStr
            // toolTip is used when set, otherwise titleToolTip; if the chosen value is null or
            // empty, the icon is hidden.
            val toolTip = data.toolTip ?: data.titleToolTip
            imgToolTip.isVisible = toolTip?.isNotEmpty() == true

            // The listener is attached even when the icon is hidden, and it captures the tooltip
            // from this bind.
            imgToolTip.setOneTimeClickListener {
                UIUtils.showMessageDialog(itemView.context, toolTip)
            }

        }
    }
}
