/*
 * Holds one item view for BaseListAdapter. bindingData does nothing unless a subclass overrides it
 * to fill that view.
 */
package capital.novum.cryptohero.marketplace.common.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    // binding data, overridden by subclasses
    open fun bindingData(data: BaseDataEntity) {}
}
