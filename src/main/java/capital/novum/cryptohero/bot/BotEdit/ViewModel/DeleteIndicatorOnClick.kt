/*
 * Deletes one indicator row from the screen and from the model. When isExit is true it removes
 * from the exit lists, otherwise from the entry lists. It then refreshes the model's
 * important-indicator state and sets the seek bar's range to the rows that remain.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar

class DeleteIndicatorOnClick(
    val lnrIndicatorsContainer: LinearLayout?, val indicatorView: View?,
    val isExit: Boolean, var model: IndicatorsBotViewModel, var dataItem: DataItemRowIndicator,
    val seekBar: SeekBar?
) : (View) -> Unit {
    override fun invoke(it: View) {
        lnrIndicatorsContainer?.removeView(indicatorView)
        if (isExit) {
            // Both lists are matched by equality with dataItem. If the item appears more than
            // once, only the first match in each list is removed.
            val indicator = model.indicatorImportantExit.find { item -> item == dataItem }
            if (indicator != null)
                model.indicatorImportantExit.remove(indicator)
            model.listDataItemRowIndicatorExit.remove(dataItem)
        } else {
            val indicator = model.indicatorImportantEntry.find { item -> item == dataItem }
            if (indicator != null)
                model.indicatorImportantEntry.remove(indicator)
            model.listDataItemRowIndicatorEntry.remove(dataItem)
        }
        // This runs after the list removals, so the refreshed state sees the shortened lists.
        model.updateStateUIImportantIndicator(isExit)
        // The seek bar maximum follows the container's remaining child count. For example,
        // deleting one of three rows sets max to 2.
        seekBar?.max = lnrIndicatorsContainer?.childCount!!
    }

}
