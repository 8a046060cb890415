/*
 * One chart point: a time label kept as text and a BigDecimal value.
 */
package capital.novum.cryptohero.model.marketplace

import java.math.BigDecimal

data class MpPoint(
    val time: String,
    val value: BigDecimal
)
