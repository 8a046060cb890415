/*
 * Converts `ConnectionDetailFragment.QrCodeResult` to and from a JSON object with the two string
 * fields "apiKey" and "secretKey", using Moshi. When reading, keys are matched through a prebuilt
 * options table, unknown keys are skipped, and a null or missing value for either field throws.
 * When writing, both fields are emitted in a fixed order and a null value is refused. Both
 * directions share a single String adapter obtained from the Moshi instance.
 */
package capital.novum.cryptohero.setting.fragment

import capital.novum.cryptohero.setting.fragment.ConnectionDetailFragment.QrCodeResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectionDetailFragment_QrCodeResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<QrCodeResult>() {
    /**
     * The index of each name here is the number matched in fromJson's `when`: 0 is apiKey and 1 is
     * secretKey.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apiKey", "secretKey")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "apiKey")
    override fun toString(): String {
        return ("GeneratedJsonAdapter("
                + "ConnectionDetailFragment.QrCodeResult" + ')')
    }
    override fun fromJson(reader: JsonReader): QrCodeResult? {
        reader.beginObject()
        var apiKey: String? = null
        var secretKey: String? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    apiKey = stringAdapter.fromJson(reader)
                    if (apiKey == null) {
                        // An explicit JSON null is rejected here rather than being treated as
                        // absent.
                        throw Util.unexpectedNull(
                            "apiKey",
                            "apiKey", reader
                        )
                    }
                }
                1 -> {
                    secretKey = stringAdapter.fromJson(reader)
                    if (secretKey == null) {
                        throw Util.unexpectedNull(
                            "secretKey",
                            "secretKey", reader
                        )
                    }
                }
                -1 -> {
                    // Any other key is consumed together with its value, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"apiKey":"a","secretKey":"b","x":1} yields QrCodeResult("a", "b"), while
        // an object lacking secretKey throws.
        return QrCodeResult(
            apiKey = apiKey ?: throw Util.missingProperty("apiKey", "apiKey", reader),
            secretKey = secretKey ?: throw Util.missingProperty("secretKey", "secretKey", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value_: QrCodeResult?) {
        // Callers that need to write null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apiKey")
        stringAdapter.toJson(writer, value_.apiKey)
        writer.name("secretKey")
        stringAdapter.toJson(writer, value_.secretKey)
        writer.endObject()
    }
}
