/*
 * Login answer: token type, access token and user, set after construction.
 */
package capital.novum.cryptohero.model

class MyLoginResult : Result() {
    lateinit var token_type: String
    lateinit var access_token: String
    lateinit var user: User

}
