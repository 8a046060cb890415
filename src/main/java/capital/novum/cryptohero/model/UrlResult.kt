package capital.novum.cryptohero.model

/**
 * Answer of api/get_otp: url is null when the server sends none.
 */
class UrlResult : Result() {
    var url: String? = null
}
