/*
 * Shows the payment rows in a RecyclerView. Each entry's index is used as its view type.
 * TypeItemPayementUsdt maps that type to a layout and a view holder, and on bind the holder
 * receives the entry. The owning screen replaces listData as a whole, and the count, type and bind
 * calls all read it afresh each time.
 */
package capital.novum.cryptohero.marketplace.payment.paymentusdt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.common.viewholder.ItemCornerViewHolder
import capital.novum.cryptohero.marketplace.common.viewholder.ItemInputView
import capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder.ItemConfirmView
import capital.novum.cryptohero.marketplace.payment.paymentusdt.view.viewholder.ItemSystemNetwork
import capital.novum.cryptohero.marketplace.payment.paymentusdt.viewmodel.TypeItemPayementUsdt

class PaymentUsdtAdapter : BaseListAdapter() {

    /**
     * The adapter reads this from getItemCount, getItemViewType and onBindViewHolder, so assigning
     * a new list changes what those return from then on.
     */
    var listData = arrayListOf<BaseDataEntity>()

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getItemViewType(position: Int): Int {
        // If a position lies past the end of the list, the base class's view type is returned
        // instead. This avoids an out-of-range read.
        return if (position < listData.size) {
            listData[position].index
        } else {
            super.getItemViewType(position)
        }
    }

    override fun getLayoutItem(viewType: Int): Int {
        // This when lists the four types and has no else branch, so getType must resolve every
        // index used in listData. A new type needs a branch here and in onCreateViewHolder.
        return when (TypeItemPayementUsdt.getType(viewType)) {
            TypeItemPayementUsdt.input -> R.layout.item_input_market
            TypeItemPayementUsdt.confirm -> R.layout.item_market_check
            TypeItemPayementUsdt.description -> R.layout.item_description_payment_usdt
            TypeItemPayementUsdt.corner -> R.layout.item_row_shape_corner
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(getLayoutItem(viewType), parent, false)
        return when (TypeItemPayementUsdt.getType(viewType)) {
            TypeItemPayementUsdt.input -> ItemInputView(view)
            TypeItemPayementUsdt.confirm -> ItemConfirmView(view)
            TypeItemPayementUsdt.description -> ItemSystemNetwork(view)
            TypeItemPayementUsdt.corner -> ItemCornerViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base bind always runs. The entry itself is bound only when the position is inside
        // the list.
        super.onBindViewHolder(holder, position)
        if (position < listData.size) {
            val dataItem = listData[position]
            holder.bindingData(dataItem)
        }
    }
}
