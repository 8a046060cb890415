/*
 * Adds a Bot source to BaseViewContrast, with dataBot as a property over getDataBot.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import capital.novum.cryptohero.model.Bot

interface BaseBotViewContrast: BaseViewContrast {
    fun getDataBot(): Bot?
}

val BaseBotViewContrast.dataBot: Bot?
    get() = getDataBot()
