/*
 * Row holder that fills one payment record into its bound views: the template image and title, the
 * amount, the creation time, the rent type and one payment-method badge.
 */
package capital.novum.cryptohero.marketplace.payment.mypaymenthistory.view.viewholder

import android.view.View

import capital.novum.cryptohero.databinding.ItemMyPaymentHistoryBinding
import capital.novum.cryptohero.extension.formatCurrency
import capital.novum.cryptohero.extension.formatDateMarketPlace
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.payment.paymentmethod.view.PaymenMethod
import capital.novum.cryptohero.model.marketplace.TemplatePayment

class ItemMyPaymentHistory(view: View) : BaseViewHolder(view) {
    fun bindingData(data: TemplatePayment) {
        val binding = ItemMyPaymentHistoryBinding.bind(itemView)
        binding.itemImgTemplate.loadImage(data.template?.image ?: "")
        binding.itemTitleTemplate.text = data.template?.title

        //enum payment method
        val typePayment = PaymenMethod.getTypePaymentHistory(data.payment_method)
        // All three badges are hidden first so that a recycled row never keeps a badge from an
        // earlier payment.
        binding.paymentGooglepay.visibility = View.GONE
        binding.paymentStripe.visibility = View.GONE
        binding.paymentUsdt.visibility = View.GONE
        when (typePayment) {
            PaymenMethod.googlepay -> {
                binding.paymentGooglepay.visibility = View.VISIBLE
            }

            PaymenMethod.card -> {
                binding.paymentStripe.visibility = View.VISIBLE
            }

            else -> {
                // Every method other than Google Pay and card shows the USDT badge.
                binding.paymentUsdt.visibility = View.VISIBLE
            }
        }

        binding.itemFeeTemplate.text = data.amount.formatCurrency()
        binding.itemTimePayment.text = data.created_at.formatDateMarketPlace()
        // A payment with no rent clears the type text instead of keeping a value from a recycled
        // row.
        binding.itemTypeFee.text = data.rent?.type ?: ""
    }
}
