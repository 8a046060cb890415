/*
 * Result subclass that bundles settings and user with an optional notice and subscription.
 */
package capital.novum.cryptohero.model

class SettingResult: Result() {
    var notice: Notice? = null
    lateinit var settings: Setting
    var status: Int = 0
        /**
         * Because the setter is private, code outside this class can only read status.
         */
        private set
    lateinit var user: User
    var user_subscription: UserSubscription? = null
    var subscription_status: String = ""
}
