/*
 * Moshi-serialized tp_type with trigger and tp percentages; codegen builds its adapter.
 */
package capital.novum.cryptohero.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BotTp(var tp_type: String, var trigger_percentage: Float, var tp_percentage: Float) {

}
