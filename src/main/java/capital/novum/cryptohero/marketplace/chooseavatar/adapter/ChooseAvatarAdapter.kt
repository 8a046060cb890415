/*
 * Builds a three-column grid of two sections, each under a header: local album images, then
 * template images. Every position maps to a section by arithmetic on the two list sizes.
 * getItemViewType decides header or image, and getItemClicked, getContentLinkItem and
 * getNameTemplate turn a position back into a list index. Headers are bound with delegateView so
 * the first header's button can reach the screen, and images get the adapter's context and a link.
 * getSpanSize lets headers fill a whole row.
 */
package capital.novum.cryptohero.marketplace.chooseavatar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.chooseavatar.view.viewholder.ItemHeaderChooseAvatar
import capital.novum.cryptohero.marketplace.chooseavatar.view.viewholder.ItemHeaderChooseAvatarDelegate
import capital.novum.cryptohero.marketplace.chooseavatar.view.viewholder.ItemImageMarket
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder

class ChooseAvatarAdapter() : BaseListAdapter() {
    /**
     * Handed to each header holder on bind, so header button callbacks land here.
     */
    var delegateView: ChooseAvatarDelegateView? = null
    /**
     * Local image links for the first section, at positions 1 through dataAlbums.size.
     */
    var dataAlbums: ArrayList<String> = arrayListOf()
    /**
     * Template image links, shown from position dataAlbums.size + 2 onwards.
     */
    var dataTemptlates: ArrayList<String> = arrayListOf()

    /**
     * Returns null for headers. For images it fills the link and the local flag, and for templates
     * only it adds a file name derived from the template index.
     */
    fun getItemClicked(position: Int): DataItemImage? {
        val viewType = getItemViewType(position)
        return when (TypeItemChooseAvatar.getType(viewType)) {
            TypeItemChooseAvatar.Header -> null
            TypeItemChooseAvatar.ItemImage -> {
                val data = DataItemImage().run {
                    linkUrl = getContentLinkItem(position)
                    isDataLocal = checkIsItemLocal(position)
                    if (!isDataLocal) {
                        name = getNameTemplate(position)
                    }
                    this
                }
                data
            }
        }
    }

    override fun getItemCount(): Int {
        // The extra two are the section headers, so with both lists empty the grid still shows
        // both headers.
        return dataAlbums.size + dataTemptlates.size  + 2
    }

    // Headers sit before the albums and before the templates
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Headers sit at 0 and at the slot right after the last album; with three albums they
            // are at 0 and 4.
            0, 1 + dataAlbums.size -> {
                TypeItemChooseAvatar.Header.type
            }
            else -> {
                TypeItemChooseAvatar.ItemImage.type
            }
        }
    }

    override fun getLayoutItem(viewType: Int): Int {
        return when (TypeItemChooseAvatar.getType(viewType)) {
            TypeItemChooseAvatar.Header -> R.layout.item_header_choose_avatar
            TypeItemChooseAvatar.ItemImage -> R.layout.item_choose_avatar
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutItem(viewType), parent, false)
        return when (TypeItemChooseAvatar.getType(viewType)) {
            // The same view type already picked the layout, so each holder class gets the layout
            // it expects.
            TypeItemChooseAvatar.Header -> ItemHeaderChooseAvatar(view)
            TypeItemChooseAvatar.ItemImage -> ItemImageMarket(view)
        }
    }

    fun checkIsItemLocal(position: Int): Boolean {
        // True only for album positions; position 0 is the first header and is excluded.
        return position <= dataAlbums.size && position > 0
    }

    private fun getNameTemplate(position: Int): String {
        val indexTemplate = getIndexTemplate(position)
        // Names are one-based: template index 0 gives bot1.png.
        return "bot${indexTemplate + 1}.png"
    }

    private fun getIndexTemplate(position: Int): Int {
        // With three albums, position 5 is the first template (index 0) and position 8 the fourth
        // (index 3); results out of range fall back to 0.
        val indexTemplate = position - dataAlbums.size - 2
        return if (indexTemplate > 0 && indexTemplate < dataTemptlates.size) {
            indexTemplate
        } else {
            0
        }
    }

    private fun getContentLinkItem(position: Int): String {
        return if (checkIsItemLocal(position)) {
            // Minus one skips the first header, so position 1 reads dataAlbums[0].
            dataAlbums[position - 1]
        } else {
            dataTemptlates[getIndexTemplate(position)]
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder) {
            is ItemHeaderChooseAvatar -> {
                holder.bindingData(
                    getContentHeader(position),
                    getContentBtnHeader(position)
                )
                holder.delegate = delegateView
            }
            is ItemImageMarket -> {
                holder.context = context
                holder.bindingData(getContentLinkItem(position))
            }
        }
    }

    /**
     * Position 0 is the library header and any other header position is the template header; fixed
     * English text is used when no context is set.
     */
    private fun getContentHeader(position: Int) = if (position == 0) {
        context?.getString(R.string.library) ?: "Library"
    } else {
        context?.getString(R.string.choose_from_template_library) ?: "Choose from Template Library"
    }

    /**
     * Only the first header gets a button label; the template header gets null.
     */
    private fun getContentBtnHeader(position: Int) = if (position == 0) {
        context?.getString(R.string.more) ?: "More"
    } else {
        null
    }

    fun getSpanSize(position: Int): Int {
        return when (TypeItemChooseAvatar.getType(getItemViewType(position))) {
            // Three matches the span count set in the fragment, so a header takes a full row.
            TypeItemChooseAvatar.Header -> 3
            TypeItemChooseAvatar.ItemImage -> 1
        }
    }
}
