/*
 * Holds one indicator record as a mutable data class; every field has a default, so keys missing
 * from JSON leave empty strings or zeros.
 */
package capital.novum.cryptohero.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BotIndicator constructor(
    var name: String = "",
    var type: String = "",
    var indicator_id: Int = 0,
    var period_num: Int = 0,
    var value2: Float = 0f,
    var value3: Float = 0f,
    var value4: Int = 0,
    var value5: Float = 0f,
    var value6: Float = 0f,
    var osc_values: String = "",
    var created_at: String = "",
    var is_compulsory: Int = 0,
    var value7: Int = 0,
    var value8: Int = 0
) {

    /**
     * True only when both value7 and value8 are nonzero; either being zero gives false.
     */
    fun isAverageIndicator(): Boolean =
        value7 != 0 && value8 != 0
}
