/*
 * Holds an immutable amount, name and image string for one balance.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

data class BalanceModel (
 val amount: BigDecimal,
 val name: String,
 val image: String 
)
