package capital.novum.cryptohero.marketplace.payment.paymentmethod.view

import capital.novum.cryptohero.marketplace.detailbotmarket.viewmodel.TypeFee
import capital.novum.cryptohero.model.marketplace.Template

/**
 * What is being paid for: the template to rent and the rent period chosen. The payment screens
 * read the amount from the template's fee for that period.
 */
class DataTemplatePayment {
    var template: Template? = null
    var typeFee: TypeFee = TypeFee.monthly
}
