/*
 * Draws one tab label in either its selected or its unselected style.
 */
package capital.novum.cryptohero.common_ui.tabview

import android.view.View
import android.widget.TextView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.util.themes.ThemeManager

class ItemTabViewHolder(view: View) : BaseViewHolder(view) {
    fun bindingData(value: String, isSelect :Boolean) {
        itemView.findViewById<TextView>(R.id.item_title_tab).text = value
        // Selected tabs get the theme's button_primary_theme colour and the first-selected
        // background. Other tabs get text_title_theme and the plain tab background. Both branches
        // set both properties, so a recycled holder never keeps the other state's look.
        if (isSelect) {
            itemView.findViewById<TextView>(R.id.item_title_tab).setTextColor(
                ThemeManager.getColorTheme(itemView.context, R.attr.button_primary_theme))
            itemView.findViewById<TextView>(R.id.item_title_tab).background = itemView.context.getDrawable(R.drawable.selector_tab_selected_first)
        } else {
            itemView.findViewById<TextView>(R.id.item_title_tab).setTextColor(
                ThemeManager.getColorTheme(itemView.context, R.attr.text_title_theme))
            itemView.findViewById<TextView>(R.id.item_title_tab).background = itemView.context.getDrawable(R.drawable.selector_tab)
        }
    }
}
