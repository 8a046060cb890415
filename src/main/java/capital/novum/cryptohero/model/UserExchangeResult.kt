/*
 * Extends Result with an optional user exchange and an optional login URL, both null by default.
 */
package capital.novum.cryptohero.model

class UserExchangeResult : Result(){
    var userExchange: UserExchange? = null
    var trade_station_login_url: String? = null
}
