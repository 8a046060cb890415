/*
 * Single-choice list adapter. Each row shows one string from dataItem.values. The row whose index
 * equals valuePositionSelect gets the themed selected image, and every other row gets a tinted
 * circle. Tapping a row stores its index in the shared entity, passes that entity to delegateItem
 * and then redraws every row.
 */
package capital.novum.cryptohero.marketplace.filter.adapter

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemBaseSelectedBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.filter.view.viewholder.ItemSpinnerFilterDelegate
import capital.novum.cryptohero.util.themes.ThemeManager

class BaseListSelectedAdapter : BaseListAdapter() {
    var delegateItem: ItemSpinnerFilterDelegate? = null
    /**
     * Starts as an empty entity until bindingData replaces it; the row count always follows its
     * values list.
     */
    var dataItem = BaseDataEntity()

    override fun getItemCount(): Int {
        return dataItem.values.size
    }

    override fun getLayoutItem(viewType: Int): Int {
        return R.layout.item_base_selected
    }

    fun bindingData(data: BaseDataEntity) {
        this.dataItem = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val view = holder.itemView
        val binding = ItemBaseSelectedBinding.bind(view)

        binding.txtValue.text = dataItem.values[position]

        // Both branches set the drawable and the colour filter. A recycled view would otherwise
        // keep the previous row's selected or unselected look.
        if (dataItem.valuePositionSelect == position) {
            binding.imgIcSelect.setImageDrawable(
                ThemeManager.getDrawable(
                    view.context,
                    R.attr.img_selected
                )
            )
            // Clears the tint so the themed selected image shows its own colours.
            binding.imgIcSelect.colorFilter = null
        } else {
            binding.imgIcSelect.setImageDrawable(view.context.getDrawable(R.drawable.ic_circle))
            binding.imgIcSelect.setColorFilter(
                ThemeManager.getColorTheme(
                    view.context,
                    R.attr.text_title_theme
                )
            )
        }


        // Captures the position at bind time. The full notifyDataSetChanged is what moves the
        // selected image from the old row to the tapped one.
        view.setOneTimeClickListener {
            dataItem.valuePositionSelect = position
            delegateItem?.onClickChangeItem(dataItem)
            notifyDataSetChanged()
        }
    }
}
