/*
 * Callback that the confirm-button row uses to report a tap.
 */
package capital.novum.cryptohero.marketplace.editbot.view.viewholder

interface ItemButtonConfirmDelegate {
    fun onClickButtonConfirm()
}
