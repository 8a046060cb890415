/*
 * Shows a template's image, loaded from valueStr through loadImage, and shows the featured card
 * only when the entity's isSelect flag is set.
 */
package capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder

import android.view.View
import androidx.core.view.isVisible

import capital.novum.cryptohero.databinding.ItemAvatarBotDetailMarketBinding
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity

class ItemAvatarDetailTemplate(view: View) : BaseViewHolder(view) {

    override fun bindingData(data: BaseDataEntity) {
        super.bindingData(data)
        ItemAvatarBotDetailMarketBinding.bind(itemView).apply {
            imgItemTemplateImage.loadImage(data.valueStr)
            // isVisible switches between VISIBLE and GONE, so a row that is not featured takes no
            // space for the card, and a recycled row hides the card again.
            cardViewFeatured.isVisible = data.isSelect
        }
    }
}
