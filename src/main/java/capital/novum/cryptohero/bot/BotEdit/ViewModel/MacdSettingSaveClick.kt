/*
 * Click handler for the MACD dialog. It writes period, value2 and value3 from the text fields into
 * the bot indicator in place, shows a confirmation toast through the model's activity, then
 * dismisses the sheet.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.view.View
import android.widget.EditText
import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.dialog.BaseBottomSheetFragment
import capital.novum.cryptohero.model.BotIndicator
import capital.novum.cryptohero.trade.TradeboardFragment

class MacdSettingSaveClick(
    private val botIndicator: BotIndicator,
    private val mDialogView: View,
    private val model: IndicatorsBotViewModel,
    private val baseBottomSheet: BaseBottomSheetFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The period is parsed as a float and truncated to an integer, while value2 and value3
        // keep the parsed float.
        botIndicator.period_num =
            TradeboardFragment.getFloatNumber(mDialogView.findViewById<EditText>(R.id.edt_period_num).text).toInt()
        botIndicator.value2 = TradeboardFragment.getFloatNumber(mDialogView.findViewById<EditText>(R.id.edt_value2).text)
        botIndicator.value3 = TradeboardFragment.getFloatNumber(mDialogView.findViewById<EditText>(R.id.edt_value3).text)
        // The toast text comes from the model's string lookup. If that lookup returns null, a
        // fixed English message is shown instead.
        model.mainActivity.showToast(
            model.getString(R.string.indicator_setting_updated_to_model) ?: "Indicator setting updated to model"
        )
        baseBottomSheet.dismiss()
    }
}
