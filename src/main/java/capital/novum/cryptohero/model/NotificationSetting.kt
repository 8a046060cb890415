package capital.novum.cryptohero.model

/**
 * Notification setting model
 */
data class NotificationSetting(
        val base_order: Int, val tp_order: Int,
        val extra_order: Int, val sl_order: Int,val bot_status : Int
)
