/*
 * Holds a chosen image: link, template name, local flag and optional Uri.
 */
package capital.novum.cryptohero.marketplace.chooseavatar.adapter

import android.net.Uri

class DataItemImage {
    var linkUrl = ""
    var name: String? = null
    var isDataLocal: Boolean = false
    var uri: Uri? = null
}
