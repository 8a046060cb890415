/*
 * The row holder finds its image view on each bind and loads the given link into it with the
 * loadImage extension.
 */
package capital.novum.cryptohero.marketplace.chooseavatar.view.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder

class ItemImageMarket(view: View) : BaseViewHolder(view) {
    var context: Context? = null
    fun bindingData(link: String) {
        val imgView = itemView.findViewById<ImageView>(R.id.img_item_avatar)
        imgView.loadImage(link)
    }

}
