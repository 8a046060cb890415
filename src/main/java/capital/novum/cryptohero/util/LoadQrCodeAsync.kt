/*
 * Builds a QR bitmap from the first string via Utils.getQrCode off the main thread, then passes it
 * to callback.
 */
package capital.novum.cryptohero.util

import android.graphics.Bitmap
import android.os.AsyncTask

class LoadQrCodeAsync(val callback: (bitmap:Bitmap) -> Unit): AsyncTask<String,Void,Bitmap>() {
    override fun doInBackground(vararg params: String?): Bitmap? {
        return Utils.getQrCode(params[0]!!)
    }

    override fun onPostExecute(result: Bitmap?) {
        super.onPostExecute(result)
        callback.invoke(result!!)
    }
}
