/*
 * Converts BotIndicator to and from JSON by hand with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed option table, keeps each decoded value in a local that
 * starts at the class's default, and builds the object only once the whole JSON object is
 * consumed. toJson writes all fourteen fields in one fixed order. One delegate adapter per value
 * type is looked up at construction and reused.
 */
package capital.novum.cryptohero.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BotIndicatorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BotIndicator>() {
  /**
   * selectName returns a position in this list, so each position must match its branch in
   * fromJson; moving a name without moving its branch stores values in the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "indicator_id",
      "period_num", "value2", "value3", "value4", "value5", "value6", "osc_values", "created_at",
      "is_compulsory", "value7", "value8")

  /**
   * Each of these three delegates is resolved from the given Moshi once, when the adapter is
   * built, and serves every field of its type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "indicator_id")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java, emptySet(),
      "value2")

  /**
   * Capacity 34 is the exact length of the built text: 21 characters for the prefix, 12 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BotIndicator").append(')') }

  /**
   * Keys absent from the JSON keep these starting values, so an empty object yields a value equal
   * to BotIndicator(); a key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): BotIndicator {
    var name = ""
    var type = ""
    var indicator_id = 0
    var period_num = 0
    var value2 = 0f
    var value3 = 0f
    var value4 = 0
    var value5 = 0f
    var value6 = 0f
    var osc_values = ""
    var created_at = ""
    var is_compulsory = 0
    var value7 = 0
    var value8 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any key not listed.
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws instead of keeping the default, because the
        // delegate returns null and the elvis branch raises Util.unexpectedNull.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> indicator_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indicator_id",
            "indicator_id", reader)
        3 -> period_num = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period_num",
            "period_num", reader)
        4 -> value2 = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value2",
            "value2", reader)
        5 -> value3 = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value3",
            "value3", reader)
        6 -> value4 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value4",
            "value4", reader)
        7 -> value5 = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value5",
            "value5", reader)
        8 -> value6 = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value6",
            "value6", reader)
        9 -> osc_values = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "osc_values", "osc_values", reader)
        10 -> created_at = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created_at",
            "created_at", reader)
        11 -> is_compulsory = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "is_compulsory", "is_compulsory", reader)
        12 -> value7 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value7",
            "value7", reader)
        13 -> value8 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value8",
            "value8", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Runs after the loop so the reader ends past this object's closing brace, ready for whatever
    // the caller reads next.
    reader.endObject()
    return BotIndicator(
        name = name,
        type = type,
        indicator_id = indicator_id,
        period_num = period_num,
        value2 = value2,
        value3 = value3,
        value4 = value4,
        value5 = value5,
        value6 = value6,
        osc_values = osc_values,
        created_at = created_at,
        is_compulsory = is_compulsory,
        value7 = value7,
        value8 = value8
    )
  }

  /**
   * Writes every field, including empty strings and zeros, so the output always has all fourteen
   * keys.
   */
  override fun toJson(writer: JsonWriter, value_: BotIndicator?) {
    // A null BotIndicator is never written as JSON null; it throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("indicator_id")
    intAdapter.toJson(writer, value_.indicator_id)
    writer.name("period_num")
    intAdapter.toJson(writer, value_.period_num)
    writer.name("value2")
    floatAdapter.toJson(writer, value_.value2)
    writer.name("value3")
    floatAdapter.toJson(writer, value_.value3)
    writer.name("value4")
    intAdapter.toJson(writer, value_.value4)
    writer.name("value5")
    floatAdapter.toJson(writer, value_.value5)
    writer.name("value6")
    floatAdapter.toJson(writer, value_.value6)
    writer.name("osc_values")
    stringAdapter.toJson(writer, value_.osc_values)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.created_at)
    writer.name("is_compulsory")
    intAdapter.toJson(writer, value_.is_compulsory)
    writer.name("value7")
    intAdapter.toJson(writer, value_.value7)
    writer.name("value8")
    intAdapter.toJson(writer, value_.value8)
    writer.endObject()
  }
}
