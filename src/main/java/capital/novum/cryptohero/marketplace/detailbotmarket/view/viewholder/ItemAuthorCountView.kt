/*
 * Binds an author-count row from a generic BaseDataEntity, showing its title, its description and
 * a strategy tag that Utils.setStrategyTagItemBot builds from valueStr.
 */
package capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder

import android.view.View

import capital.novum.cryptohero.databinding.ItemDetailAuthorCountBinding
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.util.Utils

class ItemAuthorCountView(view: View) : BaseViewHolder(view) {
    override fun bindingData(data: BaseDataEntity) {
        // Runs the base binding first, then sets this row's own fields.
        super.bindingData(data)
        ItemDetailAuthorCountBinding.bind(itemView).apply {
            titleTemplate.text = data.title
            txtAuthorTemplate.text = data.description
            // A null valueStr becomes an empty string, so the tag helper always gets a non-null
            // value.
            Utils.setStrategyTagItemBot(txtStrategy, data.valueStr ?: "")
        }
    }
}
