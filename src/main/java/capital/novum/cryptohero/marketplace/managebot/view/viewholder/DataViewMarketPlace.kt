/*
 * Stores the expanded flag passed to changeStateView so a later bind can read it back.
 */
package capital.novum.cryptohero.marketplace.managebot.view.viewholder

import capital.novum.cryptohero.common_ui.grapview.GraphicView.DelegateGraphicView

class DataViewMarketPlace: DelegateGraphicView {

    var isExpand = false

    override fun changeStateView(isExpand: Boolean) {
        this.isExpand = isExpand
    }
}
