/*
 * Header callback type for this screen, adding nothing to ItemHeaderChooseAvatarDelegate.
 */
package capital.novum.cryptohero.marketplace.chooseavatar.adapter

import capital.novum.cryptohero.marketplace.chooseavatar.view.viewholder.ItemHeaderChooseAvatarDelegate

interface ChooseAvatarDelegateView : ItemHeaderChooseAvatarDelegate {}
