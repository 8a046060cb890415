package capital.novum.cryptohero.model

/**
 * Answer of api/register: the token of the new account, used until its email is verified.
 */
class RegisterResult : Result() {
    var access_token: String = ""
}
