/*
 * Holds the fields for two-factor setup, each empty unless assigned.
 */
package capital.novum.cryptohero.model

class Google2faModel : Result() {
    var token: String = ""
    var google2fa_secret: String = ""
    var qr_code: String = ""
    var inline: String = ""
}
