/*
 * Fills four earnings fields from the entity's values by fixed position: 0 is current earning, 1
 * is lifetime earning, 2 is total lifetime renters and 3 is active renters. Changing the order of
 * values in the entity would put figures in the wrong fields.
 */
package capital.novum.cryptohero.marketplace.earnings.view.viewholder

import android.view.View
import capital.novum.cryptohero.databinding.ItemEarningsInformationBinding
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity

class ItemEarningInformation(view: View): BaseViewHolder(view) {
    override fun bindingData(data: BaseDataEntity) {
        super.bindingData(data)
        val binding = ItemEarningsInformationBinding.bind(itemView)
        binding.txtCurrentEarning.text = data.getValueString(0)
        binding.txtLifetimeEarning.text = data.getValueString(1)
        binding.txtTotalLifetimeRenters.text = data.getValueString(2)
        binding.txtActiveRenters.text = data.getValueString(3)
    }
}
