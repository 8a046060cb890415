/*
 * Pairs a time string with a Double value; as a data class, it compares both fields.
 */
package capital.novum.cryptohero.model

data class Equity(
    var time: String,
    var value: Double
)
