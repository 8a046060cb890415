/*
 * Shows an author description row, putting the entity's description into its single text view.
 */
package capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder

import android.view.View

import capital.novum.cryptohero.databinding.ItemDetailMarketAuthorBinding
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity

class ItemAuthorView(view: View) : BaseViewHolder(view) {
    /**
     * Does not call super.bindingData, unlike ItemAuthorCountView and ItemAvatarDetailTemplate.
     */
    override fun bindingData(data: BaseDataEntity) {
        ItemDetailMarketAuthorBinding.bind(itemView).apply {
            itemDescription.text = data.description
        }
    }
}
