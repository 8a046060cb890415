/*
 * Describes whether a signal is mandatory, keyed by the int stored in is_compulsory, and supplies
 * localized menu titles. Menu items come from values(), so index 0 is none and index 1 is
 * validityPeriod, which matches their int codes. A menu position can therefore be stored directly
 * as is_compulsory.
 */
package capital.novum.cryptohero.common_ui.tradingview.entity

import android.content.Context

import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItem

enum class TypeRequiredTradingView(val type: Int) {
    none(0), validityPeriod(1);

    companion object {
        fun getListContentType(ctx: Context?) : ArrayList<IconPowerMenuItem> {
            val list = arrayListOf<IconPowerMenuItem>()
            for (item in TypeRequiredTradingView.values()) {
                list.add(IconPowerMenuItem().also {
                    it.title = getContentDisplayType(ctx, item)
                })
            }

            return list
        }

        /**
         * Null or any unlisted value, e.g. 2 or -1, yields none, so such a signal is treated as
         * not mandatory.
         */
        fun getTypeRequired(content: Int?) : TypeRequiredTradingView{
            content?.let { targetContent ->
                TypeRequiredTradingView.values().forEach {
                    if (it.type == targetContent) return@getTypeRequired it
                }
            }

            return TypeRequiredTradingView.none
        }

        /**
         * Returns "" when ctx is null, leaving the menu item title blank.
         */
        fun getContentDisplayType(ctx: Context?, type: TypeRequiredTradingView): String {
            ctx?.let {
                return when (type) {
                    none -> ctx.getString(R.string.option_required_none)
                    validityPeriod -> ctx.getString(R.string.option_required_validity_period)
                }
            }
            return ""
        }
    }
}
