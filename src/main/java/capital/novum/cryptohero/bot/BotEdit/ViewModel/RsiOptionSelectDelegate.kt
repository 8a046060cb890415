/*
 * Option-select delegate for the RSI dialog. It records whether the option at index 1 was picked
 * into a shared boolean holder, then asks the model to restyle the dialog for that choice.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.view.View
import capital.novum.cryptohero.common_ui.optionselect.DataOptionText
import capital.novum.cryptohero.common_ui.optionselect.OptionTextDelegate
import kotlin.jvm.internal.Ref

class RsiOptionSelectDelegate(
    private val isShowAverage: Ref.BooleanRef, private val model: IndicatorsBotViewModel,
    private val mDialogView: View
) :
    OptionTextDelegate {
    override fun onClickItem(index: Int, data: DataOptionText) {
        // Index 1 sets the flag to true and any other index sets it false. Because this writes
        // through a Ref, every holder of the same Ref sees the change.
        isShowAverage.element = index == 1
        model.setupStateShowDialogRSI(mDialogView, isShowAverage.element)
    }
}
