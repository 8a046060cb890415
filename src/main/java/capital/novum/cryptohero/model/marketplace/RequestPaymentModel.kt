/*
 * Holds one payment request; every property is mutable and has a default, so an instance can be
 * built empty and filled in afterwards.
 */
package capital.novum.cryptohero.model.marketplace

import java.math.BigDecimal

data class RequestPaymentModel (
    var id: Int = 0,
    var type: String = "",
    var user_id: Int = 396,
    var identifier: String = "",
    var payment_method: String = "",
    var amount: BigDecimal = BigDecimal.ZERO,
    var message: String? = null,
    var status: String = "",
    var transaction_id: String? = null,
    var updated_at: String = "",
    var created_at: String = "",
    var isShowLine: Boolean = true

    )
