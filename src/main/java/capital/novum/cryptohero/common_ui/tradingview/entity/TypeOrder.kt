/*
 * Lists the order kinds a signal can carry, maps stored strings back to them, and supplies
 * localized titles for a selection menu. getListContentType walks values(), so menu positions
 * follow declaration order: index 0 is base and index 1 is extra. A caller can therefore map a
 * picked index back with values()[index].
 */
package capital.novum.cryptohero.common_ui.tradingview.entity

import android.content.Context

import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItem

enum class TypeOrder(val type: String) {
    base("base"), extra("extra");

    companion object {
        fun getListContentType(ctx: Context?) : ArrayList<IconPowerMenuItem> {
            val list = arrayListOf<IconPowerMenuItem>()
            for (item in TypeOrder.values()) {
                list.add(IconPowerMenuItem().also {
                    it.title = getContentDisplayType(ctx, item)
                })
            }

            return list
        }

        /**
         * Null or unknown strings, such as "exit", fall back to base.
         */
        fun getTypeOrder(content: String?) : TypeOrder {
            content?.let { targetContent ->
                TypeOrder.values().forEach {
                    if (it.type == targetContent) return@getTypeOrder it
                }
            }

            return base
        }

        /**
         * Without a context the title is empty, so menu items built without one have blank titles.
         */
        fun getContentDisplayType(ctx: Context?, type: TypeOrder): String {
            ctx?.let {
                return when (type) {
                    base -> ctx.getString(R.string.base_order)
                    extra -> ctx.getString(R.string.extra_order)
                }
            }
            return ""
        }
    }
}
