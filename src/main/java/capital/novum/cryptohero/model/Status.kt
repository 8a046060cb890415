/*
 * Data class that pairs an integer error code with its message.
 */
package capital.novum.cryptohero.model

data class Status(
    val errorCode: Int,
    val errorMessage: String
)
