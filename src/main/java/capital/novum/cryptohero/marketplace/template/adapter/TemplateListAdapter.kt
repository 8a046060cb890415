/*
 * Shows marketplace templates in a list, with each row inflated from item_template into a
 * TemplateVH. On bind, the base adapter runs first. Then the item at that position is handed to
 * the holder as a Template, together with its position.
 */
package capital.novum.cryptohero.marketplace.template.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.choosebot.view.viewholder.TemplateVH
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.model.marketplace.Template

class TemplateListAdapter: BaseListAdapter() {

    override fun getLayoutItem(viewType: Int): Int {
        return R.layout.item_template
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return TemplateVH(LayoutInflater.from(parent.context).inflate(getLayoutItem(viewType), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as? TemplateVH)?.let { tplItem ->
            val item = data[position]
            // The cast is unchecked, so every item in data must be a Template or binding throws
            // ClassCastException.
            tplItem.bindingData(item as Template)
            tplItem.updateLineView(position)
        }
    }
}
