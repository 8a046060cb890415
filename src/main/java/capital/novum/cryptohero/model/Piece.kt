/*
 * Mutable data class holding a color string, a BigDecimal value and a name.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

data class Piece(
    var color: String,
    var value: BigDecimal,
    var name: String
)
