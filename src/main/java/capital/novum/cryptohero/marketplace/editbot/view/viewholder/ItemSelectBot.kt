/*
 * A list row for choosing a bot, with a tap target that opens the bot picker and one that opens an
 * information view. The binding is created once per holder and reused on each bind.
 */
package capital.novum.cryptohero.marketplace.editbot.view.viewholder

import android.view.View

import androidx.core.view.isVisible

import capital.novum.cryptohero.databinding.ItemSelectBotMarketBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity

class ItemSelectBot(view: View) : BaseViewHolder(view) {

    var delegate: ItemSelectBotDelegate? = null
    val binding: ItemSelectBotMarketBinding
    init {
        binding = ItemSelectBotMarketBinding.bind(itemView)
    }
    override fun bindingData(data: BaseDataEntity) {
        super.bindingData(data)
        binding.viewChangeBot.setOneTimeClickListener {
            delegate?.requestChooseBot()
        }
        // A null title shows as empty text.
        binding.txtItemTemplateTitle.text = data.title ?: ""

        // The description hint shows only while no bot is selected, that is, while isSelect is
        // false.
        if (data.isSelect) {
            binding.itemDescriptionSelect.isVisible = false
        } else {
            binding.itemDescriptionSelect.isVisible = true
        }

        binding.viewInformation.setOneTimeClickListener {
            delegate?.requestViewInformation()
        }
    }


}
