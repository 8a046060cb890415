/*
 * Maps an order status string to a StatusOrder constant and picks the color it is drawn with in
 * the trade list.
 */
package capital.novum.cryptohero.model

import android.content.Context
import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.isHaveChild
import capital.novum.cryptohero.util.themes.ThemeManager

enum class StatusOrder(val type: String){
    filled("filled"),
    canceled("canceled"),
    ongoing("ongoing");

    companion object{
        /**
         * Takes the first constant, in declaration order, whose type passes isHaveChild with the
         * input; anything unmatched becomes canceled.
         */
        fun getTypeStatusOrder(type: String): StatusOrder{
            return StatusOrder.values().firstOrNull { it.type.isHaveChild(type) } ?: canceled
        }
    }

    /**
     * When context is null, filled and ongoing give 0 instead of ch_green.
     */
    fun getColorStatusInTradeList(context: Context?): Int{
        return when(this){
            filled, ongoing -> context?.getColor(R.color.ch_green) ?: 0
            else -> ThemeManager.getColorTheme(context, R.attr.text_title_theme)
        }
    }
}
