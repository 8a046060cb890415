/*
 * Callback a rent option row uses to report the tapped option.
 */
package capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder

import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity

interface ItemRentDelegate {
    fun requestSelectRent(data: BaseDataEntity)
}
