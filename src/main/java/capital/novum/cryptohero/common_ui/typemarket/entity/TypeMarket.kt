/*
 * Lists the two order types, limit and market, and converts between their raw strings, localized
 * labels and picker entries.
 */
package capital.novum.cryptohero.common_ui.typemarket.entity

import android.content.Context

import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItem

enum class TypeMarket(public val type: String){
    limit("limit"),
    market("market");

    companion object {
        /**
         * Exact match on the raw string, so anything else, such as "LIMIT", returns market.
         */
        public fun getTypeMarket(content: String) : TypeMarket {
            for(entry in values()) {
                if (entry.type == content) {
                    return entry
                }
            }
            return market
        }

        /**
         * Returns an empty string when context is null rather than reading resources.
         */
        public fun getContentType(type: TypeMarket, context: Context?): String {
            var result = ""
            if (context == null) {
                return result
            }
            when(type) {
                limit -> {
                    result =  context.getString(R.string.limit)
                }
                market -> {
                    result =  context.getString(R.string.market)
                }
            }
            return result
        }

        /**
         * Entries follow declaration order, limit then market, which is the order DataTypeMarket
         * uses to compute the selected index.
         */
        public fun getListContentType(context: Context?) : ArrayList<IconPowerMenuItem> {
            val list = arrayListOf<IconPowerMenuItem>()
            for (entry in values()) {
                list.add(
                    IconPowerMenuItem().apply {
                        this.title = this@Companion.getContentType(entry, context)
                        this.valueTitle = entry.type
                    }
                )
            }
            return list
        }
    }
}
