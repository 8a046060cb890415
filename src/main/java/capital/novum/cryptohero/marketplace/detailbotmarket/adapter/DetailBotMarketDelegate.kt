/*
 * Single callback type that combines the confirm and rent row callbacks, so one object such as the
 * view model can serve both.
 */
package capital.novum.cryptohero.marketplace.detailbotmarket.adapter

import capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder.IntemConfirmDelegate
import capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder.ItemRentDelegate

interface DetailBotMarketDelegate : IntemConfirmDelegate,ItemRentDelegate {

}
