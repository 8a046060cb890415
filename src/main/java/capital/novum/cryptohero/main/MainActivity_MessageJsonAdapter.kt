/*
 * Moshi adapter that converts MainActivity.Message to and from a JSON object with a string
 * "stream" and an object "data". Reading matches keys through a prebuilt options table, hands the
 * "data" value to the Ticker adapter from the same Moshi instance, and skips unknown keys. Both
 * keys are required and may not be null.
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
 * val jsonAdapter : com.squareup.moshi.JsonAdapter<capital.novum.cryptohero.main.MainActivity.Message> = capital.novum.cryptohero.main.MainActivity_MessageJsonAdapter(moshi)
 * ```
 */
public class MainActivity_MessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MainActivity.Message>() {
    /**
     * selectName returns 0 for "stream", 1 for "data" and -1 for any other key, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stream", "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "stream")

    private val tickerAdapter: JsonAdapter<MainActivity.Ticker> =
        moshi.adapter<MainActivity.Ticker>(MainActivity.Ticker::class.java, emptySet(), "data")

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MainActivity.Message").append(')')
    }

    /**
     * An explicit null throws at once with unexpectedNull. A key that never appears only throws
     * with missingProperty after the whole object is read. If a key repeats, the last value wins.
     */
    public override fun fromJson(reader: JsonReader): MainActivity.Message {
        var stream_: String? = null
        var data_: MainActivity.Ticker? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stream_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stream",
                "stream", reader)
                1 -> data_ = tickerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, including any nested object, are consumed
                    // so the loop stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MainActivity.Message(
            stream = stream_ ?: throw Util.missingProperty("stream", "stream", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Always writes both keys in the same order. A null message throws instead of writing JSON
     * null unless the adapter is wrapped with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: MainActivity.Message?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stream")
        stringAdapter.toJson(writer, value_.stream)
        writer.name("data")
        tickerAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
