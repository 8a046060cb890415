/*
 * Callback a confirm row uses to ask its host to show the confirmation text.
 */
package capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder

interface IntemConfirmDelegate {
    fun requestViewTextConfirm()
}
