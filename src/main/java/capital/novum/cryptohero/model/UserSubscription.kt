/*
 * Holds subscription details as mutable fields, with dates kept as plain strings and interest as a
 * BigDecimal. Every field has a default, so an instance can be built with no arguments.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

data class UserSubscription(
    var start_date: String = "",
    var end_date: String = "",
    var android_purchase_token: String = "",
    var premium_type: String = "",
    var interest: BigDecimal = BigDecimal.ZERO,
    var product_id: String = "",
    var period: String = "",
    var payment_method: String = "",
    var tier: String = ""
)
