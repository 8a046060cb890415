/*
 * Shows a list of BaseDataEntity rows in four row kinds chosen by TypeCellEarning, and binds each
 * row to its view holder. getItemViewType turns each entity's index into a raw view type.
 * getLayoutItem and onCreateViewHolder both decode that raw value through TypeCellEarning.getType,
 * to pick a layout and a matching holder class, so the three methods must agree on one mapping.
 * The owner sets listData and delegateEarning, and the adapter passes the delegate only to
 * ItemActionView holders.
 */
package capital.novum.cryptohero.marketplace.earnings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.common.viewholder.ItemCornerViewHolder
import capital.novum.cryptohero.marketplace.earnings.view.viewholder.ItemActionView
import capital.novum.cryptohero.marketplace.earnings.view.viewholder.ItemEarningInformation
import capital.novum.cryptohero.marketplace.earnings.view.viewholder.ItemTotalPersonalView
import capital.novum.cryptohero.marketplace.earnings.viewmodel.TypeCellEarning

class EarningsAdapter: BaseListAdapter() {
    /**
     * EarningsFragment.updateDataForUpdateView assigns this list, and the item count and every
     * view type are read straight from it.
     */
    var listData = ArrayList<BaseDataEntity>()
    var delegateEarning: EarningViewListener? = null
    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getLayoutItem(viewType: Int): Int {
        return when(TypeCellEarning.getType(viewType)) {
            TypeCellEarning.cornerView -> R.layout.item_row_shape_corner
            TypeCellEarning.information -> R.layout.item_earnings_information
            TypeCellEarning.headerEarning -> R.layout.item_earning_action
            TypeCellEarning.totalPersonal -> R.layout.item_earning_total_personal
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any position outside listData falls back to the base class's view type, which is still
        // decoded by TypeCellEarning.getType in the methods above.
        return if (position < listData.size) {
            val obj = listData[position]
            val type = TypeCellEarning.getType(obj.index)
            type.rawValue
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        // attachToRoot is false because RecyclerView attaches holder views itself, and parent is
        // given only for layout params.
        val cellView: View = inflater.inflate(getLayoutItem(viewType), parent, false)
        return when(TypeCellEarning.getType(viewType)) {
            TypeCellEarning.cornerView -> ItemCornerViewHolder(cellView)
            TypeCellEarning.information -> ItemEarningInformation(cellView)
            TypeCellEarning.headerEarning -> ItemActionView(cellView)
            TypeCellEarning.totalPersonal -> ItemTotalPersonalView(cellView)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base bind runs first, and the entity is bound only when the position lies inside
        // listData.
        super.onBindViewHolder(holder, position)
        if (position < listData.size) {
            val obj = listData[position]
            holder.bindingData(obj)
        }

        // Only action rows take the delegate. It is set again on every bind because holders are
        // recycled across positions, and it is assigned after bindingData, which works because the
        // click reads it lazily.
        when(holder) {
            is ItemActionView -> holder.delegateItem = delegateEarning
        }

    }
}
