/*
 * Lists the bot list's sort fields, each with the string sent as the sort_by value, and maps them
 * to display labels and menu items. allType fixes the on-screen order, which differs from
 * declaration order. Its index is also the one used for the direction flags.
 */
package capital.novum.cryptohero.bot.listbot.adapter

import android.content.Context

import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItem

enum class TypeSortBot(val type: String) {
    apy("apy"), nameBot("name"), updateAt("updated_at"), createAt("created_at");

    companion object{
        val allType: ArrayList<TypeSortBot> = arrayListOf(nameBot, apy, updateAt,createAt)
        fun getContentDisplay(typeSort: TypeSortBot, context: Context?): String {
            if (context != null) {
                return when(typeSort){
                    nameBot -> context.getString(R.string.bot)
                    // Apy is shown as a fixed label, not a string resource.
                    apy -> "Apy"
                    updateAt -> context.getString(R.string.last_update)
                    createAt -> context.getString(R.string.created)
                    else -> typeSort.type
                }
            }else{
                // Without a context, the raw type string serves as the label.
                return typeSort.type;
            }
        }

        fun getType(contentType : String) : TypeSortBot {
            return TypeSortBot.values().firstOrNull {
                it.type == contentType
            } ?: updateAt
        }

        fun getListOptionSort(context: Context) : ArrayList<IconPowerMenuItem> {
            // Menu items follow allType order and are given only a title.
            return allType.map{
                val iconPowerMenuItem = IconPowerMenuItem()
                iconPowerMenuItem.title = getContentDisplay(it,context)
                iconPowerMenuItem
            } as ArrayList<IconPowerMenuItem>
        }
    }
}
