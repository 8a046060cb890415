/*
 * Holds a name, a position value and an integer status.
 */
package capital.novum.cryptohero.model

data class Mark(var name: String, var position: Double, var status: Int)
