/*
 * Converts BotTsl objects to and from JSON objects with Moshi, one property per JSON key. Reading
 * matches each name against a prebuilt options table, decodes sl_type through a String adapter and
 * the three numeric keys through one shared Float adapter, and builds the BotTsl only after the
 * whole JSON object is consumed. Writing emits the four keys in a fixed order.
 */
package capital.novum.cryptohero.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BotTslJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BotTsl>() {
    /**
     * The buffer capacity 28 equals the length of "GeneratedJsonAdapter(BotTsl)" (21 + 6 + 1).
     */
    public override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("BotTsl").append(')')
    }
  /**
   * The order of these names sets the indices selectName returns, so the branches 0 to 3 in
   * fromJson must follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sl_type", "trigger_percentage",
      "sl_percentage", "trigger_price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sl_type")

  /**
   * This one Float adapter serves trigger_percentage, sl_percentage and trigger_price.
   */
  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.java, emptySet(), "trigger_percentage")

  public override fun fromJson(reader: JsonReader): BotTsl {
    var sl_type: String? = null
    var trigger_percentage: Float? = null
    var sl_percentage: Float? = null
    var trigger_price: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for a name not in options; if a key repeats, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          sl_type = stringAdapter.fromJson(reader)
          // A JSON null for a present key fails at once, while an absent key fails only after the
          // object has been read.
          if (sl_type == null) {
            throw Util.unexpectedNull("sl_type", "sl_type", reader)
          }
        }
        1 -> {
          trigger_percentage = floatAdapter.fromJson(reader)
          if (trigger_percentage == null) {
            throw Util.unexpectedNull("trigger_percentage", "trigger_percentage", reader)
          }
        }
        2 -> {
          sl_percentage = floatAdapter.fromJson(reader)
          if (sl_percentage == null) {
            throw Util.unexpectedNull("sl_percentage", "sl_percentage", reader)
          }
        }
        3 -> {
          trigger_price = floatAdapter.fromJson(reader)
          if (trigger_price == null) {
            throw Util.unexpectedNull("trigger_price", "trigger_price", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the four keys left unset throws missingProperty, so a partial object never yields a
    // BotTsl.
    return BotTsl(
        sl_type = sl_type ?: throw Util.missingProperty("sl_type", "sl_type", reader),
        trigger_percentage = trigger_percentage ?: throw Util.missingProperty("trigger_percentage",
            "trigger_percentage", reader),
        sl_percentage = sl_percentage ?: throw Util.missingProperty("sl_percentage",
            "sl_percentage", reader),
        trigger_price = trigger_price ?: throw Util.missingProperty("trigger_price",
            "trigger_price", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BotTsl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sl_type")
    stringAdapter.toJson(writer, value_.sl_type)
    writer.name("trigger_percentage")
    floatAdapter.toJson(writer, value_.trigger_percentage)
    writer.name("sl_percentage")
    floatAdapter.toJson(writer, value_.sl_percentage)
    writer.name("trigger_price")
    floatAdapter.toJson(writer, value_.trigger_price)
    writer.endObject()
  }
}
