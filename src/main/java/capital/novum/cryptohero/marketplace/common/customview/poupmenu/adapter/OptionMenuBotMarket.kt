/*
 * Lists the three bot actions a menu can offer, each tied to a fixed type number. getItemMenu
 * turns an action into a menu item with its icon and localized title, and stores that number in
 * the item's tag. getOption maps the number back to the action.
 */
package capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter

import android.content.Context
import capital.novum.cryptohero.R

enum class OptionMenuBotMarket(val type: Int) {
    viewSettingBot(0),
    editBot(1),
    deleteBot(2);
    
    companion object {
        fun getOption(type: Int): OptionMenuBotMarket {
            // Unknown numbers fall back to viewSettingBot; for example, type 5 returns
            // viewSettingBot.
            return values().firstOrNull { it.type == type } ?: run { viewSettingBot }
        }

        fun getListOptionSettingMyBot(): ArrayList<OptionMenuBotMarket> {
            // Returns a new list on each call, leaving out viewSettingBot.
            return arrayListOf(editBot, deleteBot)
        }

        fun getItemMenu(type: OptionMenuBotMarket, context: Context): IconPowerMenuItem {
            return IconPowerMenuItem().apply {
                when(type) {
                    viewSettingBot -> {
                        idResourceIcon = R.drawable.ic_setting_bot
                        title = context.getString(R.string.view_setting)
                    }
                    editBot -> {
                        idResourceIcon = R.drawable.ic_edit_bot
                        title = context.getString(R.string.edit)
                    }
                    deleteBot -> {
                        idResourceIcon = R.drawable.ic_delete_bot
                        title = context.getString(R.string.delete)
                        // Red title color; because it is set, the adapter skips the theme tint for
                        // this row.
                        idResouceColor = R.color.red
                    }
                }
                // Tag holds the action's number, for example 2 for deleteBot, which getOption maps
                // back to the action.
                tag = type.type
            }
        }

    }
}
