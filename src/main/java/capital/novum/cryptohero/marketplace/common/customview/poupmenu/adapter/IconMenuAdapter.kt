/*
 * Renders each popup menu row from an IconPowerMenuItem. getView reuses the recycled row or
 * inflates the row layout, then shows the icon in either the right or the left image view. It
 * writes the title and applies the item's own title color, or the theme text color when none is
 * set. The finished row then goes to the base adapter's getView.
 */
package capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import capital.novum.cryptohero.R
import capital.novum.cryptohero.util.themes.ThemeManager
import com.skydoves.powermenu.MenuBaseAdapter

/**
 * IconMenuAdapter
 * Adapter for IconPowerMenuItem
 * @see IconPowerMenuItem
 */
class IconMenuAdapter : MenuBaseAdapter<IconPowerMenuItem>() {

    override fun getView(index: Int, view: View?, viewGroup: ViewGroup): View {
        val context: Context = viewGroup.context
        var _view = view
        if (_view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            _view = inflater.inflate(R.layout.item_menu_manage_bot, viewGroup, false)
        }
        if (_view != null) {
            val item = getItem(index) as IconPowerMenuItem
            item.idResourceIcon?.let {
                _view.findViewById<ImageView>(R.id.item_icon).setImageResource(it)
                _view.findViewById<ImageView>(R.id.item_icon_left).setImageResource(it)
            }

            // A null icon hides both image views; otherwise exactly one is shown, the right one
            // when isRightIcon is true and the left one when it is false.
            if (item.idResourceIcon == null) {
                _view.findViewById<ImageView>(R.id.item_icon).isVisible = false
                _view.findViewById<ImageView>(R.id.item_icon_left).isVisible = false
            } else {
                _view.findViewById<ImageView>(R.id.item_icon).isVisible = item.isRightIcon
                _view.findViewById<ImageView>(R.id.item_icon_left).isVisible = !item.isRightIcon
            }

            _view.findViewById<TextView>(R.id.item_title).text = item.title
            // Rows are recycled, so the right icon's filter is first reset to color 0; otherwise a
            // row reused from a theme-tinted item would keep that tint.
            _view.findViewById<ImageView>(R.id.item_icon)
                .setColorFilter(0)
            // With an explicit color only the title is recolored and the icon keeps its drawable
            // colors; without one, the theme text color tints the right icon and the title, while
            // the left icon stays untinted.
            item.idResouceColor?.let {
                _view.findViewById<TextView>(R.id.item_title).setTextColor(context.getColor(it))
            } ?: run {
                val colorTheme = ThemeManager.getColorTheme(context, R.attr.text_main_theme)
                _view.findViewById<ImageView>(R.id.item_icon).setColorFilter(colorTheme)
                _view.findViewById<TextView>(R.id.item_title).setTextColor(colorTheme)
            }
        }
        return super.getView(index, _view, viewGroup)
    }
}
