/*
 * Adapts a list of payment records to rows of a vertical list, picking a layout and a view holder
 * by view type. getLayoutItem and onCreateViewHolder both switch on MyPaymentTypeView, so the
 * inflated layout and the holder class stay paired. onBindViewHolder then fills each payment row
 * from paymentsDisplay by position. The list is replaced from outside, so the owner must ask for a
 * redraw after assigning it.
 */
package capital.novum.cryptohero.marketplace.payment.mypaymenthistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.common.viewholder.ItemCornerViewHolder
import capital.novum.cryptohero.marketplace.payment.mypaymenthistory.view.viewholder.ItemMyPaymentHistory
import capital.novum.cryptohero.model.marketplace.TemplatePayment

class MyPaymentHistoryAdapter  : BaseListAdapter() {

    /**
     * Replaced as a whole by the owning screen, and the row count follows its size.
     */
    var paymentsDisplay : ArrayList<TemplatePayment> = arrayListOf()

    override fun getLayoutItem(viewType: Int): Int {
        return if (viewType == MyPaymentTypeView.corner.type) {
            R.layout.item_row_shape_corner
        } else {
            R.layout.item_my_payment_history
        }
    }

    override fun getItemCount(): Int {
        return paymentsDisplay.size
    }

    /**
     * Every position reports the item type, so the payment row layout and holder are the ones
     * chosen below.
     */
    override fun getItemViewType(position: Int): Int {
        return MyPaymentTypeView.item.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutItem(viewType), parent, false)
        return if (viewType == MyPaymentTypeView.corner.type) {
            ItemCornerViewHolder(view)
        } else {
            ItemMyPaymentHistory(view)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is ItemMyPaymentHistory) {
            // Guards against a position past the end of the list, and such a row keeps whatever it
            // was inflated with.
            if (position < paymentsDisplay.size) {
                holder.bindingData(paymentsDisplay[position])
            }
        } else if (holder is ItemCornerViewHolder) {
            val dataSelect = BaseDataEntity()
            // Only the corner row at position zero is marked as selected.
            dataSelect.isSelect = position == 0
            holder.bindingData(dataSelect)
        }
    }

}
