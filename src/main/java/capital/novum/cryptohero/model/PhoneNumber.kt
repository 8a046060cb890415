/*
 * Mutable data class pairing a name string with a number string.
 */
package capital.novum.cryptohero.model

data class PhoneNumber(
        var name: String,
        var number: String)
