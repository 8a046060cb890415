package capital.novum.cryptohero.marketplace.payment.paymentmethod.view

import capital.novum.cryptohero.marketplace.detailbotmarket.viewmodel.TypeFee

/**
 * Receives the payment method chosen on the payment screen, with the rent period to pay for.
 */
interface PaymentMethodDelegate {
    fun paymentMethod(type: PaymenMethod, typeFee: TypeFee)
}
