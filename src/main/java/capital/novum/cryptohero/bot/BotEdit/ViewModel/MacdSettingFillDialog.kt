/*
 * Copies the MACD indicator's period, second and third values into the dialog's three text fields.
 * The clicked view argument is ignored.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.view.View
import android.widget.EditText
import capital.novum.cryptohero.R
import capital.novum.cryptohero.model.Indicator

class MacdSettingFillDialog(private val mDialogView: View, private val macd: Indicator) : (View) -> Unit {
    override fun invoke(it: View) {
        mDialogView.findViewById<EditText>(R.id.edt_period_num)
            .setText(macd.period_num.toString())
        mDialogView.findViewById<EditText>(R.id.edt_value2)
            .setText(macd.value2.toInt().toString())
        // Both value2 and value3 go through toInt(), so any fraction is dropped; 12.6 shows as 12.
        mDialogView.findViewById<EditText>(R.id.edt_value3)
            .setText(macd.value3.toInt().toString())
    }
}
