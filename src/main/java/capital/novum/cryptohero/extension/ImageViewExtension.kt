/*
 * Loads an image URL into the view with Glide; a null URL does nothing.
 */
package capital.novum.cryptohero.extension

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(linkUrl: String?) {
    linkUrl?.let {
        Glide.with(context)
            .load(it)
            .into(this)
    }
}
