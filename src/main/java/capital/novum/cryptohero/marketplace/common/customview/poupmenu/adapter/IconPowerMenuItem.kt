/*
 * Holds the data for one popup menu row and builds the item lists the menus show. Each companion
 * builder creates one IconPowerMenuItem per source entry, in source order, and sets its title. For
 * some menus it also sets an icon, the icon side or a tag, which IconMenuAdapter reads when it
 * draws the row.
 */
package capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import capital.novum.cryptohero.R
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.util.LanguageUtils
import capital.novum.cryptohero.util.MyTimeZone
import capital.novum.cryptohero.util.TimezoneUtils

/**
 * IconPowerMenuItem
 * Menu Item with icon
 */
class IconPowerMenuItem {
    /**
     * Drawable for the row icon; when null the adapter hides both icon views.
     */
    @DrawableRes
    var idResourceIcon: Int? = null

    /**
     * When set, the adapter colors the title with it and skips the theme tint.
     */
    @ColorRes
    var idResouceColor: Int? = null

    var title: String = ""
    /**
     * Chooses which icon view the adapter shows: true for the right one, false for the left one.
     */
    var isRightIcon: Boolean = true
    /**
     * Identifier set by the builders: the 1-based position in the language list, or the option's
     * type number for bot options; 0 elsewhere.
     */
    var tag: Int = 0
    var valueTitle: String = ""

    companion object {

        /**
         * One item per bot, titled with the bot's name and marked for a left-side icon.
         */
        fun getListOptionBots(listTitle: ArrayList<Bot>): ArrayList<IconPowerMenuItem> {
            return arrayListOf<IconPowerMenuItem>().apply {
                for (item in listTitle) {
                    this.add(IconPowerMenuItem().apply {
                        title = item.name
                        isRightIcon = false
                        BotType.get(item.type ?: "")
                    })
                }
            }
        }

        /**
         * Plain rows with only a title, so they keep the defaults: no icon and tag 0.
         */
        fun getListOption(listTitle: ArrayList<String>): ArrayList<IconPowerMenuItem> {
            return arrayListOf<IconPowerMenuItem>().apply {
                for (item in listTitle) {
                    this.add(IconPowerMenuItem().apply {
                        title = item
                    })
                }
            }
        }

        /**
         * Titles come from the order_type_array string resource, in resource order.
         */
        fun getListOptionTypeArray(context: Context): ArrayList<IconPowerMenuItem> {
            return ArrayList<IconPowerMenuItem>().apply {
                context.resources.getStringArray(R.array.order_type_array).forEach {
                    add(IconPowerMenuItem().also { item ->
                        item.title = it
                    })
                }
            }
        }

        /**
         * Titles are the label of each entry in TimezoneUtils.listTimeZone.
         */
        fun getListTimezoneOptionSetting(): ArrayList<IconPowerMenuItem> {
            return ArrayList<IconPowerMenuItem>().apply {
                TimezoneUtils.listTimeZone.forEach { it: MyTimeZone ->
                    add(IconPowerMenuItem().also { item ->
                        item.title = it.label
                    })
                }
            }
        }

        fun getListLanaguageOptionSetting(context: Context): ArrayList<IconPowerMenuItem> {
            return ArrayList<IconPowerMenuItem>().apply {
                val data = LanguageUtils.getDataLanguage(context)
                val position = LanguageUtils.getPositionLanguage(data)
                context.resources.getStringArray(R.array.array_language)
                    .forEachIndexed { index, language ->
                        add(IconPowerMenuItem().also { it ->
                            it.title = language
                            // Tags are 1-based: the first language gets tag 1, the second tag 2.
                            it.tag = index + 1
                            // Only the entry whose 1-based position equals the stored language
                            // position gets the checkbox icon; for example, position 2 checks the
                            // second string, and a position matching no entry leaves every row
                            // unchecked.
                            if (position == index + 1) {
                                it.idResourceIcon = R.drawable.ic_checked_box
                            }
                        })
                    }
            }
        }

        /**
         * Covers every option in declaration order: view settings, edit, delete.
         */
        fun getListOptionSettingBot(context: Context): ArrayList<IconPowerMenuItem> {
            return ArrayList<IconPowerMenuItem>().apply {
                OptionMenuBotMarket.values().forEach {
                    add(OptionMenuBotMarket.getItemMenu(it, context))
                }
            }
        }
        /**
         * Same item building, limited to edit and delete.
         */
        fun getListOptionSettingMyBot(context: Context): ArrayList<IconPowerMenuItem> {
            return ArrayList<IconPowerMenuItem>().apply {
                OptionMenuBotMarket.getListOptionSettingMyBot().forEach {
                    add(OptionMenuBotMarket.getItemMenu(it, context))
                }
            }
        }

    }
}
