/*
 * Draws a rounded-corner row shape that is flipped upside down to serve as the bottom edge, with
 * an optional spacer beside it. The entity bind maps isSelect to top or bottom and shows the
 * spacer only when valuePositionSelect is 0. Callers can also use the two-argument form directly.
 */
package capital.novum.cryptohero.marketplace.common.viewholder

import android.view.View
import capital.novum.cryptohero.databinding.ItemRowShapeCornerBinding
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity

class ItemCornerViewHolder(view: View) : BaseViewHolder(view) {
    override fun bindingData(data: BaseDataEntity) {
        super.bindingData(data)
        bindingData(data.isSelect, data.valuePositionSelect == 0)
    }

    fun bindingData(isTop: Boolean, isShowPadding: Boolean = true) {
        val binding = ItemRowShapeCornerBinding.bind(itemView)
        // Both spacers are hidden first, so a recycled row never keeps the spacer from an earlier
        // bind.
        binding.viewPaddingTop.visibility = View.GONE
        binding.viewPaddingBottom.visibility = View.GONE
        if (isTop) {
            binding.lnrRowViewShape.rotation = 0f
            if (isShowPadding) {
                binding.viewPaddingTop.visibility = View.VISIBLE
            }
        } else {
            // Rotating by -180 degrees turns the top corner shape into the bottom one.
            binding.lnrRowViewShape.rotation = -180f
            if (isShowPadding) {
                binding.viewPaddingBottom.visibility = View.VISIBLE
            }
        }
    }
}
