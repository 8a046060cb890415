/*
 * Joins the select-bot, avatar and confirm-button callback interfaces so one object can serve as
 * delegateView for all three holders.
 */
package capital.novum.cryptohero.marketplace.editbot.adapter

import capital.novum.cryptohero.marketplace.editbot.view.viewholder.ItemButtonConfirmDelegate
import capital.novum.cryptohero.marketplace.editbot.view.viewholder.ItemSelectBotDelegate
import capital.novum.cryptohero.marketplace.mydetailbot.view.viewholder.ItemAvatarBotDelegate

interface EditBotMarketDelegate : ItemSelectBotDelegate, ItemAvatarBotDelegate, ItemButtonConfirmDelegate {

}
