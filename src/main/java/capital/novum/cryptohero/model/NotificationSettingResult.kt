package capital.novum.cryptohero.model

/**
 * Notification setting result model
 */
class NotificationSettingResult : Result() {
    val status: Int = 0
    /**
     * Stays null unless settings are assigned, so callers must check first.
     */
    var notification_settings: NotificationSetting? = null
}
