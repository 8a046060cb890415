/*
 * Data class for a position that keeps quantity and average as BigDecimal and all other fields as
 * strings.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

data class Position(
    var name: String,
    var description: String,
    var date: String,
    var side: String,
    var quantity: BigDecimal,
    var average: BigDecimal
)
