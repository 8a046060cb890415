/*
 * Used as a view callback, this fills the dialog's period and second-value fields from the given
 * indicator. The clicked view passed in is ignored.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.view.View
import android.widget.EditText
import capital.novum.cryptohero.R
import capital.novum.cryptohero.model.Indicator

class BbSettingFillDialog(private val mDialogView: View, private val bb: Indicator) : (View) -> Unit {
    override fun invoke(it: View) {
        mDialogView.findViewById<EditText>(R.id.edt_period_num)
            .setText(bb.period_num.toString())
        // If value2 holds a fraction, toInt() drops it, so 20.8 shows as 20.
        mDialogView.findViewById<EditText>(R.id.edt_value2)
            .setText(bb.value2.toInt().toString())
    }
}
