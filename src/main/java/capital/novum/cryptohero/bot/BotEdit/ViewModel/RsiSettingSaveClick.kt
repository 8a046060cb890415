/*
 * Save handler for the RSI dialog. It first copies the period, value2 to value6 and the trailing
 * checkbox into the bot indicator. When average mode is on, it then overwrites one pair of values
 * with the average fields and sets value7 and value8; otherwise it zeroes value7 and value8.
 * Finally it shows a toast and dismisses the sheet. Both flags are mutable holders read at click
 * time, so their values at that moment choose the branches.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.dialog.BaseBottomSheetFragment
import capital.novum.cryptohero.model.BotIndicator
import capital.novum.cryptohero.trade.TradeboardFragment
import kotlin.jvm.internal.Ref

class RsiSettingSaveClick(
    private val botIndicator: BotIndicator,
    private val mDialogView: View,
    private val isShowAverage: Ref.BooleanRef,
    private val isStateLong: Ref.BooleanRef,
    private val model: IndicatorsBotViewModel,
    private val baseBottomSheet: BaseBottomSheetFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The period is truncated after float parsing, so 14.4 stores 14.
        botIndicator.period_num =
            TradeboardFragment.getFloatNumber(mDialogView.findViewById<EditText>(R.id.edt_period_num).text).toInt()
        botIndicator.value2 = TradeboardFragment.getFloatNumber(mDialogView.findViewById<EditText>(R.id.edt_value2).text)
        botIndicator.value3 = TradeboardFragment.getFloatNumber(mDialogView.findViewById<EditText>(R.id.edt_value3).text)
        // The trailing checkbox is stored numerically in value4: 1 when checked, 0 otherwise.
        botIndicator.value4 =
            if (mDialogView.findViewById<CheckBox>(R.id.cb_active_trailing).isChecked) 1 else 0
        botIndicator.value5 = TradeboardFragment.getFloatNumber(mDialogView.findViewById<EditText>(R.id.edt_value5).text)
        botIndicator.value6 = TradeboardFragment.getFloatNumber(mDialogView.findViewById<EditText>(R.id.edt_value6).text)
        // In average mode, the base and extra fields replace values already written above. When
        // long, they overwrite value2 and value5; otherwise value3 and value6, leaving the other
        // pair as typed. For example, long with base 30 and extra 5 gives value2 = 30 and value5 =
        // 5.
        if (isShowAverage.element) {
            val base = TradeboardFragment.getFloatNumber(mDialogView.findViewById<EditText>(R.id.edt_average_base).text)
            val extra = TradeboardFragment.getFloatNumber(mDialogView.findViewById<EditText>(R.id.edt_average_extra).text)
            if (isStateLong.element) {
                botIndicator.value2 = base
                botIndicator.value5 = extra
            } else {
                botIndicator.value3 = base
                botIndicator.value6 = extra
            }
            // value7 and value8 are parsed as floats and truncated, so 3.9 stores 3.
            botIndicator.value7 =
                TradeboardFragment.getFloatNumber(mDialogView.findViewById<EditText>(R.id.edt_value7).text).toInt()
            botIndicator.value8 =
                TradeboardFragment.getFloatNumber(mDialogView.findViewById<EditText>(R.id.edt_value8).text).toInt()
        } else {
            // Leaving average mode resets both extra values to 0 rather than keeping earlier ones.
            botIndicator.value7 = 0
            botIndicator.value8 = 0
        }
        // If the model's string lookup returns null, the same fixed English fallback message as in
        // the MACD handler is used.
        model.mainActivity.showToast(
            model.getString(R.string.indicator_setting_updated_to_model) ?: "Indicator setting updated to model"
        )
        baseBottomSheet.dismiss()
    }

}
