/*
 * Binds a row for one bot template, showing its image, title, lifetime earnings and rent count,
 * and forwards taps to ItemManageBotDelegate.
 */
package capital.novum.cryptohero.marketplace.managebot.view.viewholder

import android.view.View

import capital.novum.cryptohero.databinding.ItemManageBotBinding
import capital.novum.cryptohero.extension.formatCurrency
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.model.marketplace.Template

class ItemManageBot(itemView: View): BaseViewHolder(itemView) {

    var delegate: ItemManageBotDelegate? = null
    val binding: ItemManageBotBinding = ItemManageBotBinding.bind(itemView)
    /**
     * Holds the id of the last bound template as a string; it stays empty until the first bind.
     */
    var idBot: String = ""

    fun bindingData(data: Template) {
        idBot = data.id.toString()
        itemView.setOneTimeClickListener {
            delegate?.onClickItemBot(data)
        }

        // The tap lands on viewMore, but imgMoreBot is the view passed to the delegate.
        binding.viewMore.setOneTimeClickListener {
            delegate?.onClickMoreItemBot(data, binding.imgMoreBot)
        }

        binding.imgAvatarTemplate.loadImage(data.image)
        binding.txtItemTemplateTitle.text = data.title
        binding.valueLifetimeEarning.text = data.lifetime_earn.formatCurrency()
        binding.valueTotalRent.text = data.total_sub.toString()
    }

}
