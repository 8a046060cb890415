/*
 * Lists one header cell per sort field, in TypeSortBot.allType order, each with the field's label
 * and a direction arrow. Arrow direction and colour come from dataSort, so the cells show whatever
 * that object holds when they are bound.
 */
package capital.novum.cryptohero.bot.listbot.adapter

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemTypeHeaderSortBotBinding
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.util.themes.ThemeManager

class ItemHeaderSortBotAdapter : BaseListAdapter() {

    var dataSort : DataSortBot = DataSortBot()

    override fun getLayoutItem(viewType: Int): Int {
        return R.layout.item_type_header_sort_bot
    }

    override fun getItemCount(): Int {
        return TypeSortBot.allType.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val typeSort = TypeSortBot.allType[position]
        // Attaches the generated binding to the existing item view instead of inflating a new one.
        val binding: ItemTypeHeaderSortBotBinding = ItemTypeHeaderSortBotBinding.bind(holder.itemView)
        binding.txtTypeSort.text = TypeSortBot.getContentDisplay(typeSort,holder.itemView.context)
        // Read by position, which matches the allType index that DataSortBot.getParamSort uses.
        val modeSort = dataSort.listSortAscUi[position]
        binding.icState.setImageResource(R.drawable.ic_arrow_down)
        if(modeSort){
            // Turning the down arrow 180 degrees makes it point up for ascending; the else branch
            // resets it to 0 because recycled views keep their last rotation.
            binding.icState.setRotation(-180f);
        } else {
            binding.icState.setRotation(0f)
        }
        val isFocusTypeSort = typeSort == dataSort.getTypeSort()
        // Only the focused field takes the primary button colour, and the rest take the title text
        // colour; the chosen colour tints both the label and the arrow.
        val colorForViewComponent : Int = ThemeManager.getColorTheme(holder.itemView.context, if(isFocusTypeSort) R.attr.button_primary_theme else R.attr.text_title_theme)
        binding.txtTypeSort.setTextColor(colorForViewComponent)
        binding.icState.setColorFilter(colorForViewComponent)

    }
}
