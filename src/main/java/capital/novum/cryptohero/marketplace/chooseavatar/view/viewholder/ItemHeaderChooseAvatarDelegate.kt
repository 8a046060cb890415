/*
 * The header row holder calls this callback when its button is tapped.
 */
package capital.novum.cryptohero.marketplace.chooseavatar.view.viewholder

interface ItemHeaderChooseAvatarDelegate {
    fun onClickButtonMore()
}
