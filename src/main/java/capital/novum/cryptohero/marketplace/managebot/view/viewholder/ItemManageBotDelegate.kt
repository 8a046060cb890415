/*
 * Receives taps on a bot row and on its more control, along with an accompanying view.
 */
package capital.novum.cryptohero.marketplace.managebot.view.viewholder

import android.view.View

import capital.novum.cryptohero.model.marketplace.Template

interface ItemManageBotDelegate {
    fun onClickItemBot(template: Template)
    fun onClickMoreItemBot(template: Template, view: View)
}
