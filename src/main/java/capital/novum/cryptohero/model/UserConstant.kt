/*
 * Holds the key names for user profile fields and a few local app flags, and each value equals its
 * own property name. Because they are plain vals rather than const vals, each read goes through a
 * getter, and the values cannot be used where a compile-time constant is required.
 */
package capital.novum.cryptohero.model

object UserConstant {
    val id                  = "id"
    val firstName = "firstName"
    val lastName = "lastName"
    val dateOfBirth = "dateOfBirth"
    val phoneNumber = "phoneNumber"
    val countryCode = "countryCode"
    val email               = "email"
    val countryOfResidence = "countryOfResidence"
    val deviceSecurityEnable = "deviceSecurityEnable"
    val deviceId = "deviceId"
    val typeOfSecurity      = "typeOfSecurity"
    val securityToken       = "securityToken"
    val citizenshipId       = "citizenshipId"
    val citizenship         = "citizenship"
    val passportNumber = "passportNumber"
    val passportPhoto    = "passportPhoto"
    val selfiePhoto      = "selfiePhoto"
    val erc20Address        = "erc20Address"
    val kycStatus           = "kycStatus"
    val referralCode = "referralCode"
    val referredBy = "referredBy"
    val passportVerified = "passportVerified"
    val token = "token"
    val createdAt   = "createdAt"
    val updatedAt = "updatedAt"
    val name                = "name"
    val listSearchLocal = "listSearchLocal"
    val isShowTutorialMarketPlace = "isShowTutorialMarketPlace"
    val settingResult = "settingResult"
    val isShowIntroduction = "isShowIntroduction"
    val isNeedCheckG2A = "isNeedCheckG2A"
}
