/*
 * Mutable settings record keyed by bot id, with values kept as strings.
 */
package capital.novum.cryptohero.model

data class DcaSetting(
    var bot_id: Int,
    var entry_type: String,
    var value: String,
    var value2: String,
    var value3: String,
    var martingale: String

)
