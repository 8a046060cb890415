/*
 * Callback a rented-bot row uses to report taps on its more icon.
 */
package capital.novum.cryptohero.bot.listrent.view.viewholder

import capital.novum.cryptohero.model.marketplace.TemplateRent

interface ItemBotRentDelegate {
    fun onClikMoreRentedBot(template: TemplateRent)
}
