/*
 * Shows request-payment history as one flat list whose elements are of mixed kinds, and picks each
 * row's kind from the element's runtime class: a String becomes a time header, a BaseDataEntity
 * becomes a corner row, and anything else becomes a payment row. getItemViewType turns that class
 * into a TypeItemRequestPayment code. getLayoutItem and onCreateViewHolder turn the same code into
 * a layout and a holder. onBindViewHolder then fills each holder from the element at its position.
 */
package capital.novum.cryptohero.marketplace.payment.requestpaymenthistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.common.viewholder.ItemCornerViewHolder
import capital.novum.cryptohero.marketplace.payment.requestpaymenthistory.view.viewholder.ItemHeaderTime
import capital.novum.cryptohero.marketplace.payment.requestpaymenthistory.view.viewholder.ItemRequestPaymentHistory
import capital.novum.cryptohero.model.marketplace.RequestPaymentModel

class RequestPaymentHistoryAdapter : BaseListAdapter() {

    var datas = arrayListOf<Any>()
    /**
     * This default label is overwritten by the owning fragment before each refill, and every
     * payment row receives it.
     */
    var titleAmount = "Amount Paid"

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getLayoutItem(viewType: Int): Int {
        return when (TypeItemRequestPayment.getTypeItem(viewType)) {
            TypeItemRequestPayment.itemPayment -> R.layout.item_history_request_payment
            TypeItemRequestPayment.headerTime -> R.layout.item_header_request_payment
            TypeItemRequestPayment.corner -> R.layout.item_row_shape_corner
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A position past the end yields null, which falls through to the payment type rather than
        // failing.
        return when (val data = if (position < datas.size) datas[position] else null) {
            is String -> TypeItemRequestPayment.headerTime.type
            is BaseDataEntity -> TypeItemRequestPayment.corner.type
            else -> {
                TypeItemRequestPayment.itemPayment.type
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutItem(viewType), parent, false)
        // Both this mapping and getLayoutItem must list the same enum entries, or a row would
        // inflate one layout but get another kind of holder.
        return when (TypeItemRequestPayment.getTypeItem(viewType)) {
            TypeItemRequestPayment.itemPayment -> ItemRequestPaymentHistory(view)
            TypeItemRequestPayment.headerTime -> ItemHeaderTime(view)
            TypeItemRequestPayment.corner -> ItemCornerViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val data = datas[position]
        // Binding needs both the holder type and the element type to match; a mismatched pair is
        // left unbound, without any error.
        if (holder is ItemCornerViewHolder) {
            if (data is BaseDataEntity) {
                holder.bindingData(data)
            }
        } else if (holder is ItemHeaderTime) {
            if (data is String) {
                holder.bindingData(data)
            }
        } else if (holder is ItemRequestPaymentHistory) {
            // Only RequestPaymentModel elements fill a payment row, so other classes that fall
            // into the payment type show an unbound row.
            if (data is RequestPaymentModel) {
                holder.bindingData(data, titleAmount)
            }
        }
    }
}
