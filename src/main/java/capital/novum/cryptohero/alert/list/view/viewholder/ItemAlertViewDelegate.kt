/*
 * Callback that a price-alert row uses to report switch taps.
 */
package capital.novum.cryptohero.alert.list.view.viewholder

import capital.novum.cryptohero.model.AlertModel

interface ItemAlertViewDelegate {
    fun requestChangeState(data: AlertModel)
}
