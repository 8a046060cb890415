/*
 * Lists the two margin modes with their raw strings and converts between raw strings, localized
 * labels and picker entries.
 */
package capital.novum.cryptohero.common_ui.typemarket.entity

import android.content.Context

import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItem

enum class TypeMarginMode(public val type: String){
    isolated("isolated"),
    cross("cross");

    companion object {
        /**
         * Matches the raw string exactly and case-sensitively, and any unknown or empty input
         * falls back to isolated.
         */
        public fun getTypeMarginMode(content: String) : TypeMarginMode {
            for(entry in TypeMarginMode.values()) {
                if (entry.type == content) {
                    return entry
                }
            }
            return isolated
        }

        public fun getContentType(type: TypeMarginMode, context: Context?): String {
            var result = ""
            if (context == null) {
                return result
            }
            when(type) {
                isolated -> {
                    result =  context.getString(R.string.destination_isolate)
                } 
                cross -> {
                    result =  context.getString(R.string.destination_cross)
                }
            }
            return result
        }

        /**
         * Each entry carries the localized label as title and the raw string as valueTitle, in
         * declaration order, so index 0 is isolated and index 1 is cross. With a null context the
         * titles are empty.
         */
        public fun getListContentType(context: Context?) : ArrayList<IconPowerMenuItem> {
            val list = arrayListOf<IconPowerMenuItem>()
            for (entry in TypeMarginMode.values()) {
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
