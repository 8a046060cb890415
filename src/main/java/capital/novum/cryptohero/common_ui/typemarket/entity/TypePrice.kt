/*
 * Lists the two price sources, mark and last, and converts between raw strings, localized labels
 * and picker entries.
 */
package capital.novum.cryptohero.common_ui.typemarket.entity

import android.content.Context

import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItem

enum class TypePrice(public val type: String){
    mark("mark"),
    /**
     * The raw string is "last", not the constant's name, so lookups must use that value.
     */
    lastPrice("last");

    companion object {
        /**
         * Exact match against the raw string, so unknown input, including "lastPrice", returns
         * mark.
         */
        public fun getTypeMarginMode(content: String) : TypePrice {
            for(entry in values()) {
                if (entry.type == content) {
                    return entry
                }
            }
            return mark
        }

        public fun getContentType(type: TypePrice, context: Context?): String {
            var result = ""
            if (context == null) {
                return result
            }
            when(type) {
                mark -> {
                    result =  context.getString(R.string.type_price_mark)
                }
                lastPrice -> {
                    result =  context.getString(R.string.type_price_last)
                }
            }
            return result
        }

        /**
         * Builds entries mark then last, titled by getContentType and valued by the raw string,
         * and a null context leaves the titles empty.
         */
        public fun getListContentType(context: Context?) : ArrayList<IconPowerMenuItem> {
            val list = arrayListOf<IconPowerMenuItem>()
            for (entry in values()) {
                list.add(
                    IconPowerMenuItem().apply {
                        this.title = getContentType(entry, context)
                        this.valueTitle = entry.type
                    }
                )
            }
            return list
        }
    }
}
