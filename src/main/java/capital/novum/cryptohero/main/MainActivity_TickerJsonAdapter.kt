/*
 * Moshi adapter that converts MainActivity.Ticker to and from a flat JSON object with a string key
 * "s" and five Float keys "c", "o", "v", "l" and "h". fromJson collects each value into a nullable
 * local and builds the Ticker only after the closing brace, so missing keys are reported together
 * at the end. toJson writes all six keys back in the same fixed order. Keys outside these six are
 * skipped.
 */
package capital.novum.cryptohero.main

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // TODO: Create an instance at the top level of your source file.
 * val moshi = Moshi.Builder().build()
 * val jsonAdapter : com.squareup.moshi.JsonAdapter<capital.novum.cryptohero.main.MainActivity.Ticker> = capital.novum.cryptohero.main.MainActivity_TickerJsonAdapter(moshi)
 * ```
 */
public class MainActivity_TickerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MainActivity.Ticker>() {
    /**
     * The position of each name here is the index selectName returns. For example, "v" yields 3
     * and is handled by the branch that sets v_.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("s", "c", "o", "v", "l", "h")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "s")

    /**
     * One Float adapter serves all five numeric keys. The "c" argument only names the property
     * used when building it.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
            emptySet(), "c")

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MainActivity.Ticker").append(')')
    }

    /**
     * Each key must be present and non-null. For example, {"s":"A","c":1,"o":1,"v":1,"l":1} reads
     * fine until endObject, then throws missingProperty for "h". {"c":null} throws unexpectedNull
     * as soon as that value is read.
     */
    public override fun fromJson(reader: JsonReader): MainActivity.Ticker {
        var s_: String? = null
        var c_: Float? = null
        var o_: Float? = null
        var v_: Float? = null
        var l_: Float? = null
        var h_: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> s_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s", "s", reader)
                1 -> c_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c", "c", reader)
                2 -> o_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("o", "o", reader)
                3 -> v_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("v", "v", reader)
                4 -> l_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("l", "l", reader)
                5 -> h_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("h", "h", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // key, even when the unknown value is an array or object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Values are held as Float, so any precision beyond single precision in the incoming JSON
        // numbers is lost here.
        return MainActivity.Ticker(
            s = s_ ?: throw Util.missingProperty("s", "s", reader),
            c = c_ ?: throw Util.missingProperty("c", "c", reader),
            o = o_ ?: throw Util.missingProperty("o", "o", reader),
            v = v_ ?: throw Util.missingProperty("v", "v", reader),
            l = l_ ?: throw Util.missingProperty("l", "l", reader),
            h = h_ ?: throw Util.missingProperty("h", "h", reader)
        )
    }

    /**
     * A null Ticker throws rather than writing JSON null. Nested use from the Message adapter goes
     * through this method with the Ticker taken from Message.data.
     */
    public override fun toJson(writer: JsonWriter, value_: MainActivity.Ticker?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("s")
        stringAdapter.toJson(writer, value_.s)
        writer.name("c")
        floatAdapter.toJson(writer, value_.c)
        writer.name("o")
        floatAdapter.toJson(writer, value_.o)
        writer.name("v")
        floatAdapter.toJson(writer, value_.v)
        writer.name("l")
        floatAdapter.toJson(writer, value_.l)
        writer.name("h")
        floatAdapter.toJson(writer, value_.h)
        writer.endObject()
    }
}
