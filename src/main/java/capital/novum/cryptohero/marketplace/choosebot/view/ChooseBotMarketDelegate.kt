/*
 * Receives the bot the user picked from the bot list.
 */
package capital.novum.cryptohero.marketplace.choosebot.view

import capital.novum.cryptohero.model.Bot

interface ChooseBotMarketDelegate {
    fun chooseBot(bot: Bot)
}
