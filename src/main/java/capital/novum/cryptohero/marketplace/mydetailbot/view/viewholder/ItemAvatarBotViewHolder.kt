/*
 * Binds an avatar row: it loads an image from a link or a local Uri, then shows the avatar, the
 * clear icon or the empty placeholder according to the display type. Taps are forwarded to the
 * delegate, and do nothing until one is set.
 */
package capital.novum.cryptohero.marketplace.mydetailbot.view.viewholder

import android.net.Uri
import android.view.View
import capital.novum.cryptohero.databinding.ItemAvatarBotMarketBinding
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import com.bumptech.glide.Glide

class ItemAvatarBotViewHolder(view: View) : BaseViewHolder(view) {

    val binding = ItemAvatarBotMarketBinding.bind(itemView)

    /**
     * When null, every tap is a no-op; the listeners read it at click time, so it can be set after
     * binding.
     */
    var delegate: ItemAvatarBotDelegate? = null

    fun bindingData(typeDisplay: TypeDisplayAvatar, linkAvatar: String?, uri: Uri? = null, isShowLineView: Boolean = false) {
        // When both link and uri are non-null, both loads target the same view; when both are
        // null, a reused row keeps its earlier picture.
        linkAvatar?.let { binding.imgAvatar.loadImage(it) }
        uri?.let { Glide.with(itemView.context).load(it).into(binding.imgAvatar) }
        when (typeDisplay) {
            TypeDisplayAvatar.OnlyAvatar -> {
                binding.imgAvatar.visibility = View.VISIBLE
                binding.imgClear.visibility = View.GONE
                binding.viewEmptyAvatar.visibility = View.GONE
            }
            TypeDisplayAvatar.EditAvatar -> {
                binding.imgAvatar.visibility = View.VISIBLE
                binding.imgClear.visibility = View.VISIBLE
                binding.viewEmptyAvatar.visibility = View.GONE
            }
            TypeDisplayAvatar.EmptyAvatar -> {
                binding.imgAvatar.visibility = View.GONE
                binding.imgClear.visibility = View.GONE
                binding.viewEmptyAvatar.visibility = View.VISIBLE
            }
        }

        // Listeners are reassigned on every bind; the avatar and the empty placeholder both route
        // to clickChangeImage.
        binding.imgClear.setOneTimeClickListener {
            delegate?.clickClearImage()
        }
        binding.viewEmptyAvatar.setOneTimeClickListener {
            delegate?.clickChangeImage()
        }
        binding.imgAvatar.setOneTimeClickListener {
            delegate?.clickChangeImage()
        }
        if (isShowLineView) {
            binding.lineViewAvatar.visibility = View.VISIBLE
        } else {
            binding.lineViewAvatar.visibility = View.GONE
        }
    }

}
