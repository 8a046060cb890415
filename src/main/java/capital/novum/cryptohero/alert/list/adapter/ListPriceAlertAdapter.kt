/*
 * Adapter for the price-alert list: each row is inflated from item_price_alert and wrapped in an
 * ItemAlertViewHolder. On bind, each holder receives the shared delegate and the AlertModel at its
 * position. The row count follows listData, which the owning fragment replaces with the view
 * model's list.
 */
package capital.novum.cryptohero.alert.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.alert.list.view.viewholder.ItemAlertViewDelegate
import capital.novum.cryptohero.alert.list.view.viewholder.ItemAlertViewHolder
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.model.AlertModel

class ListPriceAlertAdapter : BaseListAdapter() {

    /**
     * This is handed to the holder on each bind, so a delegate set later reaches a row only when
     * that row is rebound.
     */
    var delegateView: ItemAlertViewDelegate? = null

    var listData = arrayListOf<AlertModel>()

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutId = getLayoutItem(viewType)
        val v = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ItemAlertViewHolder(v)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Holders of any other type get only the base binding.
        if (holder is ItemAlertViewHolder) {
            holder.delegate = delegateView
            holder.bindingData(listData[position])
        }
    }

    /**
     * viewType is ignored because every row uses the same layout.
     */
    override fun getLayoutItem(viewType: Int): Int {
        return R.layout.item_price_alert
    }
}
