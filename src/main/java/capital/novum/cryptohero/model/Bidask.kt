/*
 * Holds one record pairing an exchange with a value, three volumes, buy and sell amounts, and a
 * balance.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

data class Bidask(
    val id: Int,
    var exchange: Exchange,
    var value: BigDecimal,
    var volume: BigDecimal,
    var volume_buy: BigDecimal,
    var volume_sell: BigDecimal,
    var amount_buy: BigDecimal,
    var amount_sell: BigDecimal,
    var balance: BigDecimal,
    var type: String
)
