/*
 * Binds the header row with two tabs, active and pending, and reports taps on them. The tab
 * matching positonTab gets the primary colour and the selected background, and the other gets the
 * title colour and the plain background. Taps send index 0 or 1 to the delegate; the row's look
 * changes only when bindingData is called again.
 */
package capital.novum.cryptohero.marketplace.managebot.view.viewholder

import android.view.View

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemManageHeaderBotBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.util.themes.ThemeManager

class ItemHeaderManage(itemView: View): BaseViewHolder(itemView) {

    var delegate: ItemHeaderManageDelegate? = null
    fun bindingData(positonTab: Int) {
        val binding = ItemManageHeaderBotBinding.bind(itemView)
        binding.textActive.text = itemView.context.getString(R.string.active) + "  "
        binding.textInactive.text = itemView.context.getString(R.string.pending) + "  "
        val colorSelect = ThemeManager.getColorTheme(itemView.context, R.attr.button_primary_theme)
        val colorUnselected = ThemeManager.getColorTheme(itemView.context, R.attr.text_title_theme)
        // Only 0 selects the active tab; any other value, such as 1 or -1, selects pending.
        if (positonTab == 0) {
            binding.textActive.setTextColor(colorSelect)
            binding.textInactive.setTextColor(colorUnselected)
            binding.textActive.background = itemView.context.getDrawable(R.drawable.selector_tab_selected_first)
            binding.textInactive.background =  itemView.context.getDrawable(R.drawable.selector_tab)
        } else {
            binding.textInactive.setTextColor(colorSelect)
            binding.textActive.setTextColor(colorUnselected)
            binding.textInactive.background = itemView.context.getDrawable(R.drawable.selector_tab_selected_first)
            binding.textActive.background =  itemView.context.getDrawable(R.drawable.selector_tab)

        }

        // Listeners are set again on every bind, and delegate is read at tap time, so it may be
        // assigned after binding; while it is null, taps do nothing.
        binding.textActive.setOneTimeClickListener {
            delegate?.onClickSelectHeader(0)
        }

        binding.textInactive.setOneTimeClickListener {
            delegate?.onClickSelectHeader(1)
        }

    }
}
