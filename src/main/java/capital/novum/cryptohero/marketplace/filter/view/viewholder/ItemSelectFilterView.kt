/*
 * Binds a list row that shows a title and two options. The chosen option gets the main theme text
 * color and the other gets the title color. Taps are reported to the delegate together with the
 * row's tag.
 */
package capital.novum.cryptohero.marketplace.filter.view.viewholder

import android.view.View
import android.widget.TextView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.util.themes.ThemeManager

class ItemSelectFilterView(view: View): BaseViewHolder(view) {

    /**
     * Kept in a field because the click listeners read it when tapped, so after a rebind they
     * report the newest tag.
     */
    var tag: Int = 0
    var delegate: ItemSelectFilterDelegate? = null

    fun bindingData(title: String, contentOne: String, contentTwo: String, isSelectOne: Boolean, tag: Int){
        this.tag = tag
        itemView.findViewById<TextView>(R.id.text_title_item_fitler).text = title

        itemView.findViewById<TextView>(R.id.button_select_one).text = contentOne
        itemView.findViewById<TextView>(R.id.button_select_two).text = contentTwo
        if(isSelectOne){
            itemView.findViewById<TextView>(R.id.button_select_one).setTextColor(
                ThemeManager.getColorTheme(itemView.context, R.attr.text_main_theme))

            itemView.findViewById<TextView>(R.id.button_select_two).setTextColor(
                ThemeManager.getColorTheme(itemView.context, R.attr.text_title_theme))
        } else {
            itemView.findViewById<TextView>(R.id.button_select_two).setTextColor(
                ThemeManager.getColorTheme(itemView.context, R.attr.text_main_theme))

            itemView.findViewById<TextView>(R.id.button_select_one).setTextColor(
                ThemeManager.getColorTheme(itemView.context, R.attr.text_title_theme))
        }

        // Listeners are set again on every bind. The first button reports true and the second
        // false, so a tap on the second button of tag 1 gives onClickButton(false, 1).
        itemView.findViewById<View>(R.id.button_select_one).setOneTimeClickListener {
            delegate?.onClickButton(true, this.tag)
        }

        itemView.findViewById<View>(R.id.button_select_two).setOneTimeClickListener {
            delegate?.onClickButton(false, this.tag)
        }
    }


}
