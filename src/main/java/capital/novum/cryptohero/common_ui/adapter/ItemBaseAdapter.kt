/*
 * Describes one section of a BaseMutipleAdapter list: subclasses give the row count, the layout
 * for each local position and the binding. isShow hides the whole section.
 */
package capital.novum.cryptohero.common_ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder

abstract class ItemBaseAdapter {
    abstract fun getItemCount(): Int
    abstract fun getLayoutItem(position: Int): Int
    abstract fun onBindViewHolder(holder: BaseViewHolder, position: Int)
    var isShow = true

    open fun getItemCountDisplayNow(): Int {
        return getItemCount()
    }

    /**
     * position is the section-local position; the row is inflated without attaching it to the
     * parent.
     */
    open fun onCreateViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(this.getLayoutItem(position), parent, false)
        return BaseViewHolder(view)
    }
}
