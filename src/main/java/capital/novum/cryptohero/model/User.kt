package capital.novum.cryptohero.model

/**
 * The signed-in user as the server sends it. email_verified_at stays null until the email is
 * verified; google2fa_setting > 0 means sign-in needs a Google Authenticator code.
 */
class User {
    var id: Int = 0
    var first_name: String? = null
    var last_name: String? = null
    var name: String? = null
    var email: String? = null
    var email_verified_at: String? = null
    var google2fa_setting: Int = 0
    var dateOfBirth: String? = null
    var phoneNumber: String? = null
    var countryCode: String? = null
    var countryOfResidence: String? = null
    var deviceSecurityEnable: String? = null
    var deviceId: String? = null
    var typeOfSecurity: String? = null
    var securityToken: String? = null
    var citizenshipId: String? = null
    var citizenship: String? = null
    var passportNumber: String? = null
    var passportPhoto: String? = null
    var selfiePhoto: String? = null
    var erc20Address: String? = null
    var kycStatus: String? = null
    var referralCode: String? = null
    var referredBy: String? = null
    var passportVerified: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var token: String? = null
}
