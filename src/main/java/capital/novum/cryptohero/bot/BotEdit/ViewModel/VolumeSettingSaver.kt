/*
 * Reads the volume dialog's period and second-value fields back into the bot indicator when
 * invoked as a view callback, then shows a toast and dismisses the bottom sheet. It mirrors
 * VolumeSettingFiller, which writes the same two fields.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.view.View
import android.widget.EditText
import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.dialog.BaseBottomSheetFragment
import capital.novum.cryptohero.model.BotIndicator
import capital.novum.cryptohero.trade.TradeboardFragment

/** Stores the volume setting dialog values into the bot indicator and closes the dialog. */
class VolumeSettingSaver(private val botIndicator: BotIndicator, private val dialogView: View, private val viewModel: IndicatorsBotViewModel, private val baseBottomSheet: BaseBottomSheetFragment) :
    (View) -> Unit {

    override fun invoke(v: View) {
        // The parsed number passes through toInt, so a typed 14.9 becomes period 14.
        botIndicator.period_num = TradeboardFragment.getFloatNumber(
            dialogView.findViewById<EditText>(R.id.edt_period_num).text
        ).toInt()

        // Unlike the period, value2 keeps the parsed number without truncating it.
        botIndicator.value2               = TradeboardFragment.getFloatNumber(dialogView.findViewById<EditText>(R.id.edt_value2).text)
        viewModel.mainActivity.showToast("Indicator setting updated to model")
        baseBottomSheet.dismiss()
    }
}
