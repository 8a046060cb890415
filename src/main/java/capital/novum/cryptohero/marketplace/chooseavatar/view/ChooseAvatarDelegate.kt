/*
 * Receives the image the user picked on the choose-avatar screen.
 */
package capital.novum.cryptohero.marketplace.chooseavatar.view

import capital.novum.cryptohero.marketplace.chooseavatar.adapter.DataItemImage

interface ChooseAvatarDelegate {
    fun selectItem(data: DataItemImage)
}
