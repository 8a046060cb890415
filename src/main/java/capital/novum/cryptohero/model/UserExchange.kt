/*
 * Holds a user-to-exchange link by numeric ids, plus the linked Exchange, which can be reassigned.
 */
package capital.novum.cryptohero.model

data class UserExchange(
    val id: Int,
    val user_id: Int,
    val exchange_id: Int,
    var exchange: Exchange
)
