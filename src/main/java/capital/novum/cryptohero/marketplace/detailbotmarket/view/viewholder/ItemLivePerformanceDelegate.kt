/*
 * Callback the live performance row uses to ask for a period change.
 */
package capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder

import android.view.View

interface ItemLivePerformanceDelegate {
    fun requestChangeTypeShowLive(view: View)
}
