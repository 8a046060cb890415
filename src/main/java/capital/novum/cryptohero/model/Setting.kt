/*
 * Data class of user settings, with on/off options stored as Ints; google2fa, language and
 * risk_free_rate can change.
 */
package capital.novum.cryptohero.model

import capital.novum.cryptohero.util.Constants

data class Setting(
    val bot_notification_enabled: Int,
    val order_filled_email_alert: Int,
    val paper_trading_enabled: Int,
    val currency: String,
    val user_email: String,
    val connected_exchange_num: Int,
    val device_security_enable: Int,
    var google2fa: Int,
    var language: String,
    var risk_free_rate: Double = Constants.RFR_DEFAULT.toDouble()
)
