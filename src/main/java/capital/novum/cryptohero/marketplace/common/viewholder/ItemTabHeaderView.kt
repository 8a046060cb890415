/*
 * Shows three tab titles and colours the one whose index arrives in valuePositionSelect. Each bind
 * first paints all three in the unselected theme colour and then paints the chosen one, so
 * resetSelectTab must run before selectTab. Taps send index 0, 1 or 2 to delegateItem. The holder
 * does not recolour on tap, so the highlight moves only when a new bind brings a new
 * valuePositionSelect.
 */
package capital.novum.cryptohero.marketplace.common.viewholder

import android.view.View
import android.widget.TextView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.util.themes.ThemeManager

class ItemTabHeaderView(view : View)  : BaseViewHolder(view)  {
    /**
     * While this is null, taps are dropped without effect.
     */
    var delegateItem : ItemTabHeaderListener? = null

    override fun bindingData(data: BaseDataEntity) {
        super.bindingData(data)

        // Clears every highlight first, since a recycled row may still colour a different tab.
        resetSelectTab()
        selectTab(data.valuePositionSelect)

        // The handlers are set on every bind and pass fixed indexes that do not depend on the
        // entity.
        itemView.findViewById<TextView>(R.id.text_one).setOneTimeClickListener {
            delegateItem?.requestChangeTab(0)
        }
        itemView.findViewById<TextView>(R.id.text_two).setOneTimeClickListener {
            delegateItem?.requestChangeTab(1)
        }
        itemView.findViewById<TextView>(R.id.text_three).setOneTimeClickListener {
            delegateItem?.requestChangeTab(2)
        }
    }

    fun resetSelectTab() {
        val colorNotTheme = ThemeManager.getColorTheme(itemView.context, R.attr.tab_title_not_selected)
        itemView.findViewById<TextView>(R.id.text_one).setTextColor(colorNotTheme)
        itemView.findViewById<TextView>(R.id.text_two).setTextColor(colorNotTheme)
        itemView.findViewById<TextView>(R.id.text_three).setTextColor(colorNotTheme)
    }

    /**
     * Only adds the selected colour; it leaves the other tabs as they are, so call resetSelectTab
     * first.
     */
    fun selectTab(position : Int) {
        val colorTheme = ThemeManager.getColorTheme(itemView.context, R.attr.tab_title_selected)
        // A position outside 0 to 2 matches no branch, so all three tabs stay unselected.
        when(position) {
            0 -> {
                itemView.findViewById<TextView>(R.id.text_one).setTextColor(colorTheme)
            }
            1 -> {
                itemView.findViewById<TextView>(R.id.text_two).setTextColor(colorTheme)
            }
            2 -> {
                itemView.findViewById<TextView>(R.id.text_three).setTextColor(colorTheme)
            }
        }
    }
}
