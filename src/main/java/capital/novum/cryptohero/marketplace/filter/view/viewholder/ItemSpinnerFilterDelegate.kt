/*
 * Callback receiving a row's data entity, which the filter dialog reads for its selected position.
 */
package capital.novum.cryptohero.marketplace.filter.view.viewholder

import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity

interface ItemSpinnerFilterDelegate {

    fun onClickChangeItem(data: BaseDataEntity)
}
