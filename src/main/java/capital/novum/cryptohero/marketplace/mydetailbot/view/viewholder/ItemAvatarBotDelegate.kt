/*
 * Callbacks the avatar row invokes when its image is tapped or cleared.
 */
package capital.novum.cryptohero.marketplace.mydetailbot.view.viewholder

interface ItemAvatarBotDelegate {
    fun clickChangeImage()
    fun clickClearImage()
}
