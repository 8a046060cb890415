/*
 * Reads and writes BotTp as a JSON object with Moshi. fromJson matches each key by its position in
 * the options table, decodes values through the shared string and float adapters, and builds a
 * BotTp only after the object is closed; toJson writes the three fields in a fixed order. Explicit
 * nulls and missing keys both throw.
 */
package capital.novum.cryptohero.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BotTpJsonAdapter(moshi: Moshi) : JsonAdapter<BotTp>() {
  /**
   * Index order drives fromJson: 0 is tp_type, 1 trigger_percentage, 2 tp_percentage; unknown keys
   * give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tp_type", "trigger_percentage",
      "tp_percentage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tp_type")

  /**
   * Primitive float adapter, shared by both percentage fields.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "trigger_percentage")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("BotTp").append(')') }

  override fun fromJson(reader: JsonReader): BotTp {
    // Nullable holders mark a key not yet seen; a repeated key keeps its last value.
    var tp_type: String? = null
    var trigger_percentage: Float? = null
    var tp_percentage: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tp_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tp_type",
            "tp_type", reader)
        1 -> trigger_percentage = floatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("trigger_percentage", "trigger_percentage", reader)
        2 -> tp_percentage = floatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tp_percentage", "tp_percentage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked after endObject, so a missing key surfaces only once the whole object is consumed.
    return BotTp(
        tp_type = tp_type ?: throw Util.missingProperty("tp_type", "tp_type", reader),
        trigger_percentage = trigger_percentage ?: throw
            Util.missingProperty("trigger_percentage", "trigger_percentage", reader),
        tp_percentage = tp_percentage ?: throw Util.missingProperty("tp_percentage",
                "tp_percentage", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BotTp?) {
    // A null value is refused here; wrapping this adapter with nullSafe() writes null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tp_type")
    stringAdapter.toJson(writer, value_.tp_type)
    writer.name("trigger_percentage")
    floatAdapter.toJson(writer, value_.trigger_percentage)
    writer.name("tp_percentage")
    floatAdapter.toJson(writer, value_.tp_percentage)
    writer.endObject()
  }
}
