/*
 * Pairs a mutable name with a BigDecimal balance; equality compares both fields.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

data class Bank (
    var name: String,
    var balance: BigDecimal
)
