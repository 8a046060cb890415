/*
 * Immutable record pairing a BigDecimal amount with name and image strings.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

data class UserReferHistory(
    val amount: BigDecimal,
    val name: String,
    val image: String
)
