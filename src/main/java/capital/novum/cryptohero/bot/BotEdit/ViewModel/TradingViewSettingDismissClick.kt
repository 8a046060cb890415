/*
 * Click handler that only dismisses the given bottom sheet. It ignores the clicked view and saves
 * nothing.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.view.View
import capital.novum.cryptohero.common_ui.dialog.BaseBottomSheetFragment

class TradingViewSettingDismissClick(private val baseBottomSelect: BaseBottomSheetFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        baseBottomSelect.dismiss()
    }
}
