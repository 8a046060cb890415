/*
 * Holds one coin's balance figures: total, free, used, borrowed and fiat values.
 */
package capital.novum.cryptohero.model

/**
 * Every property has a default, so the class can be built with no arguments.
 */
data class NewAsset(
    var coin: String = "",
    var coin_name: String = "",
    var image: String = "",
    var total: Float = 0f,
    var free: Float = 0f,
    var used: Float = 0f,
    var borrowed: Float = 0f,
    var total_fiat: String = "",
    var total_fiat_value: Float = 0f
)
