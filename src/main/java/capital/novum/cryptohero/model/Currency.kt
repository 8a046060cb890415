/*
 * Describes one currency by id, name, image and symbol, read-only.
 */
package capital.novum.cryptohero.model

data class Currency(val id: Int, val name: String, val image: String, val symbol: String)
