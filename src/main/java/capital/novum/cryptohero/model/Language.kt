/*
 * Immutable data class holding a language's id, name and image string.
 */
package capital.novum.cryptohero.model

data class Language(
    val id: Int,
    val name: String,
    val image: String,
)
