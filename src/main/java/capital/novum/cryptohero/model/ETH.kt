/*
 * Holds one Quote; as a data class, two instances are equal when their quotes are equal.
 */
package capital.novum.cryptohero.model

data class ETH(
    val quote: Quote,
)
