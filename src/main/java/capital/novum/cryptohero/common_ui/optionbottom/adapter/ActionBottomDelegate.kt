/*
 * Receives the BaseDataEntity of the action row the user clicked.
 */
package capital.novum.cryptohero.common_ui.optionbottom.adapter

import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity

interface ActionBottomDelegate {
    fun onClikAction(data: BaseDataEntity)
}
