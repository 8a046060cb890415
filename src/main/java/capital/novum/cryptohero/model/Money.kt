package capital.novum.cryptohero.model

import java.math.BigDecimal

/**
 * A price of a coin in one quote currency, with its 24 hour change in percent.
 */
data class Money(
    val price: BigDecimal,
    val percent_change_24h: BigDecimal
)
