package capital.novum.cryptohero.model

/**
 * Notice data model
 */
data class Notice(
        var message: String = "",
        var action: Int = 0
)
