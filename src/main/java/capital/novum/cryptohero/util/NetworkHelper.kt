package capital.novum.cryptohero.util

import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody

object NetworkHelper {
    fun getRequestBody(param: HashMap<String, String>, pathFile: String?, keyUploadFile: String = "upload_image"): RequestBody {
        var requestBody: RequestBody? = null
        val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)

        if (pathFile != null) {
            // Attach the file as a form part
            val file = File(pathFile)
            // The file is read when the body is written, so a missing file fails at send time, not
            // here.
            val fileBody = RequestBody.create(MultipartBody.FORM, file)

            // The file part comes before the text fields.
            builder.addFormDataPart(keyUploadFile, file.name, fileBody)
        }

        for ((key, value) in param) {
            builder.addFormDataPart(key, value)
        }

        requestBody = builder.build()
        return requestBody
    }

    /**
     * Request params as strings, in the caller's own map: null entries are dropped and any other
     * value is replaced by its text.
     */
    @Suppress("UNCHECKED_CAST")
    fun toStringParams(params: HashMap<String, out Any?>): HashMap<String, String> {
        val map = params as HashMap<String, Any?>
        map.entries.removeAll { it.value == null }
        for (entry in map.entries) {
            if (entry.value !is String) entry.setValue(entry.value.toString())
        }
        return map as HashMap<String, String>
    }

    fun changeBaseUrl(url: String, id: String): String {
        // Every "{id}" occurrence is replaced, and the id is inserted unencoded.
        return url.replace("{id}", id)
    }
}
