/*
 * Adapter for the horizontal tab strip. It shows each string in listData as one tab and highlights
 * the tab whose index equals postion. Taps are forwarded to delegateItem with the tab's index and
 * text.
 */
package capital.novum.cryptohero.common_ui.tabview

import android.view.LayoutInflater
import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder

class ItemTabAdapter : BaseListAdapter() {
    /**
     * Index of the highlighted tab. If it matches no index, no tab is highlighted.
     */
    var postion :Int = 0

    var listData = ArrayList<String>()

    var delegateItem: ItemTabHeaderDelegate? = null

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutItem(viewType), parent, false)
        return ItemTabViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        if (holder is ItemTabViewHolder) {
            // Two spaces are appended to each label before display, so "BTC" is shown as "BTC  ".
            // The click callback still receives the unpadded string.
            holder.bindingData(listData[position] + "  ", position == postion)
            // The listener is set again on every bind and captures the position of that bind.
            holder.itemView.setOneTimeClickListener {
                delegateItem?.onItemClick(position, listData[position])
            }
        }
    }

    override fun getLayoutItem(viewType: Int): Int {
        return R.layout.item_tab_horizontal
    }
}
