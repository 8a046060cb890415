/*
 * Extends Result with a list of user exchanges that stays empty until assigned.
 */
package capital.novum.cryptohero.model

class UserExchangeListResult: Result(){
    var user_exchanges: List<UserExchange> = listOf()
}
