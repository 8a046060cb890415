/*
 * Fills one payment-history row from a RequestPaymentModel. The caller supplies the amount label,
 * and the model supplies the formatted amount and the transaction id. The model's isShowLine flag
 * decides whether the divider line is drawn.
 */
package capital.novum.cryptohero.marketplace.payment.requestpaymenthistory.view.viewholder

import android.view.View

import capital.novum.cryptohero.databinding.ItemHistoryRequestPaymentBinding
import capital.novum.cryptohero.extension.formatCurrency
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.model.marketplace.RequestPaymentModel

class ItemRequestPaymentHistory(view: View) : BaseViewHolder(view) {
    fun bindingData(data: RequestPaymentModel, titleAmount: String) {
        val binding = ItemHistoryRequestPaymentBinding.bind(this.itemView)
        binding.itemTitleAmount.text = titleAmount
        binding.itemValueAmount.text = data.amount.formatCurrency()
        binding.itemValueTransactionId.text = data.transaction_id
        // GONE rather than INVISIBLE, so a hidden divider takes no space in the row.
        binding.lineView.visibility = if (!data.isShowLine) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
