/*
 * Click handler for the EMA dialog. It writes the period and second value from the text fields
 * into the bot indicator in place, then dismisses the sheet.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.view.View
import android.widget.EditText
import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.dialog.BaseBottomSheetFragment
import capital.novum.cryptohero.model.BotIndicator
import capital.novum.cryptohero.trade.TradeboardFragment

class EmaSettingSaveClick(
    private val botIndicator: BotIndicator,
    private val mDialogView: View,
    private val baseBottomSheet: BaseBottomSheetFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The period goes through float parsing and is then truncated. For example, 21.7 becomes
        // 21.
        botIndicator.period_num =
            TradeboardFragment.getFloatNumber(mDialogView.findViewById<EditText>(R.id.edt_period_num).text).toInt()
        botIndicator.value2 = TradeboardFragment.getFloatNumber(mDialogView.findViewById<EditText>(R.id.edt_value2).text)
        // The sheet is dismissed only after both values have been stored on the shared
        // botIndicator.
        baseBottomSheet.dismiss()
    }
}
