/*
 * Supplies the payment-card form rows to a RecyclerView. Each BaseDataEntity in listData picks its
 * row kind through its index, which TypeItemPaymentCard.getType turns into a layout and a matching
 * view holder. Binding then hands the entity to that holder. Only the pay-now button row receives
 * delegateConfirm, so its clicks are forwarded to whoever set that delegate.
 */
package capital.novum.cryptohero.marketplace.payment.paymentcard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.common.viewholder.ItemCornerViewHolder
import capital.novum.cryptohero.marketplace.common.viewholder.ItemInputView
import capital.novum.cryptohero.marketplace.editbot.view.viewholder.ItemButtonConfirm
import capital.novum.cryptohero.marketplace.editbot.view.viewholder.ItemButtonConfirmDelegate
import capital.novum.cryptohero.marketplace.payment.paymentcard.view.viewholder.InputExpireView
import capital.novum.cryptohero.marketplace.payment.paymentcard.viewmodel.TypeItemPaymentCard

class PaymentCardAdapter : BaseListAdapter() {
    /**
     * Read only when a button holder is created, so assigning it after that holder exists does not
     * reach it.
     */
    var delegateConfirm: ItemButtonConfirmDelegate? = null
    var listData: ArrayList<BaseDataEntity> = arrayListOf()

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getItemViewType(position: Int): Int {
        // The entity's index doubles as the view type; positions past the end of the list fall
        // back to the base class value.
        return if (position < listData.size) listData[position].index else super.getItemViewType(position)
    }

    override fun getLayoutItem(viewType: Int): Int {
        // This is the same mapping onCreateViewHolder uses, so each view type keeps its layout and
        // its holder paired.
        return when (TypeItemPaymentCard.getType(viewType)) {
            TypeItemPaymentCard.input -> R.layout.item_input_market
            TypeItemPaymentCard.inputExpire -> R.layout.item_input_expire_card
            TypeItemPaymentCard.corner -> R.layout.item_row_shape_corner
            TypeItemPaymentCard.buttonPayNow -> R.layout.item_button_submit_market
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutItem(viewType), parent, false)
        return when (TypeItemPaymentCard.getType(viewType)) {
            TypeItemPaymentCard.input -> ItemInputView(view)
            TypeItemPaymentCard.inputExpire -> InputExpireView(view)
            TypeItemPaymentCard.corner -> ItemCornerViewHolder(view)
            TypeItemPaymentCard.buttonPayNow -> ItemButtonConfirm(view).apply {
                delegate = delegateConfirm
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Positions beyond listData bind nothing here, while the base bind above still runs for
        // them.
        if (position < listData.size) {
            val data = listData[position]
            holder.bindingData(data)

        }
    }
}
