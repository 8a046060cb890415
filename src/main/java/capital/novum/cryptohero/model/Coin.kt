/*
 * Holds a coin's id, name and image, all mutable after creation.
 */
package capital.novum.cryptohero.model

data class Coin(
    var id: Int, var name: String, var image: String
)
