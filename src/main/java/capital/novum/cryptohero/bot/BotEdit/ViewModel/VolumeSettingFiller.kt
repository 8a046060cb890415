/*
 * Copies the indicator's period count and second value into the volume dialog's two edit fields
 * when invoked as a view callback.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.view.View
import android.widget.EditText
import capital.novum.cryptohero.R
import capital.novum.cryptohero.model.Indicator

/** Fills the volume setting dialog fields from the indicator's current values. */
class VolumeSettingFiller(private val dialogView: View, private val indicator: Indicator) :
    (View) -> Unit {

    override fun invoke(v: View) {
        dialogView.findViewById<EditText>(R.id.edt_period_num)
            .setText(indicator.period_num.toString())
        // Since toInt drops any fractional part, a stored 12.7 is shown as 12.
        dialogView.findViewById<EditText>(R.id.edt_value2)
            .setText(indicator.value2.toInt().toString())
    }
}
