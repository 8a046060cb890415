/*
 * Moshi-serialized sl_type with trigger percentage, sl percentage and trigger price.
 */
package capital.novum.cryptohero.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BotTsl(var sl_type: String, var trigger_percentage: Float, var sl_percentage: Float,
    var trigger_price: Float) {

}
