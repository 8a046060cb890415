/*
 * Holds a mutable spread, ask value and bid value as Double numbers.
 */
package capital.novum.cryptohero.model

data class OtherTradable(var spread: Double, var ask_value: Double, var bid_value: Double) {
}
