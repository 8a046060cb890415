/*
 * Binds the asset list's header row: the hide-small toggle, a coin-name sort arrow and an amount
 * sort arrow. Their direction and highlight come from DataSortBotCoin. The holder keeps no sort
 * state of its own, so the arrows and colours change only when bindingData runs again with new
 * values. Every tap is forwarded to delegateView.
 */
package capital.novum.cryptohero.dashboard_new.viewholder

import android.view.View
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemTitleAssetDashBoardBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.themes.ThemeManager

class ItemTitleAssetViewHolder(view: View) : BaseViewHolder(view) {
    val binding: ItemTitleAssetDashBoardBinding =
        ItemTitleAssetDashBoardBinding.bind(itemView)
    /**
     * This stays null until the owner assigns it. Every handler calls it through a safe call, so
     * taps before assignment do nothing.
     */
    var delegateView: DelegateItemTitleAssetView? = null
    fun bindingData(
        isHideSmall: Boolean,
        dataSortBotCoin: DataSortBotCoin
    ) = with(binding) {
        UIUtils.updateSelectedImage(isHideSmall, imgIcSelect)
        // The arrow stays at 0 degrees when isSortAscAmout is true and is turned 180 degrees when
        // it is false.
        icSortAsc.rotation = if (dataSortBotCoin.isSortAscAmout) 0f else 180f
        // The coin arrow follows isSortCoin in the same way: true gives 0 degrees, false gives
        // 180.
        icSortCoin.rotation = if (dataSortBotCoin.isSortCoin) 0f else 180f
        // Each control's label and its icon call the same delegate method, so both act as one
        // target. The same holds for the hide-small and amount pairs below.
        binding.txtSortCoin.setOneTimeClickListener {
            delegateView?.onClickSortCoin()
        }
        binding.icSortCoin.setOneTimeClickListener {
            delegateView?.onClickSortCoin()
        }
        binding.imgIcSelect.setOneTimeClickListener {
            delegateView?.onClickChangeHideSmall()
        }

        binding.icSortAsc.setOneTimeClickListener {
            delegateView?.onClickSortAmount()
        }

        binding.txtHideSmall.setOneTimeClickListener {

            delegateView?.onClickChangeHideSmall()
        }
        binding.txtSort.setOneTimeClickListener {
            delegateView?.onClickSortAmount()
        }
        // isFocusCoin picks the highlighted sort control. The highlighted control's icon and label
        // get button_primary_theme, and the other control gets text_title_theme.
        if (dataSortBotCoin.isFocusCoin) {
            binding.icSortAsc.setColorFilter(
                ThemeManager.getColorTheme(itemView.context, R.attr.text_title_theme)
            )
            binding.txtSort.setTextColor(
                ThemeManager.getColorTheme(
                    itemView.context,
                    R.attr.text_title_theme
                )
            )
            binding.icSortCoin.setColorFilter(
                ThemeManager.getColorTheme(itemView.context, R.attr.button_primary_theme)
            )
            binding.txtSortCoin.setTextColor(
                ThemeManager.getColorTheme(
                    itemView.context,
                    R.attr.button_primary_theme
                )
            )
        }else{

            // For example, with isFocusCoin false the coin control is drawn in the plain title
            // colour, while icSortAsc and txtSort are drawn in the primary colour.
            binding.icSortCoin.setColorFilter(
                ThemeManager.getColorTheme(itemView.context, R.attr.text_title_theme)
            )
            binding.txtSortCoin.setTextColor(
                ThemeManager.getColorTheme(
                    itemView.context,
                    R.attr.text_title_theme
                )
            )
            binding.icSortAsc.setColorFilter(
                ThemeManager.getColorTheme(itemView.context, R.attr.button_primary_theme)
            )
            binding.txtSort.setTextColor(
                ThemeManager.getColorTheme(
                    itemView.context,
                    R.attr.button_primary_theme
                )
            )

        }
    }
}
