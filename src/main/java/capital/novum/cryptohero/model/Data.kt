/*
 * Immutable wrapper holding a single ETH value; equality compares that value.
 */
package capital.novum.cryptohero.model

data class Data(
    val ETH: ETH
)
