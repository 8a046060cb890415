/*
 * Receives the toolbar's back action and right-button taps, along with the tapped view.
 */
package capital.novum.cryptohero.marketplace.common.customview

import android.view.View

interface ToolbarDelegate {
    fun onBack()
    fun onRightButtonToolbar(view: View)
}
