/*
 * Holds the state of one numeric input with an optional slider. textInput keeps the raw text and
 * valueData keeps its float parse, and updateValueData keeps the two in step. Readers convert the
 * text when asked through getDataDoubleInput, which picks a parser by Android API level.
 */
package capital.novum.cryptohero.common_ui.input

import android.os.Build

import capital.novum.cryptohero.extension.getValueDouble
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity

open class DataInputView: BaseDataEntity() {
    var tag: Int = 0
    override var title: String? = "Title"
    var subTitle: String? = null
    var textInput: String? = "0"

    var idDimenTextTitleSize: Int? = null
    var hintText: String? = null
    var textAdd: String? = null
    var subTextInput: String? = null
    var toolTipTitle: String? = null

    //------------------ Slider
    var valueData: Float = 0f

    var minSlider: Double = 0.0
    var maxSlider: Double = 100.0
    var stepSlider: Float = 0.1f

    companion object {

        fun initDataPercent():DataInputView{
            val data = DataInputView()

            // A percent input differs from the default only in its "%" suffix; the slider still
            // spans 0 to 100 with step 0.1.
            data.subTextInput = "%"

            return data
        }
    }

    fun getDataIntInput(): Int {
        // toInt truncates toward zero, so a parsed 2.9 gives 2 and -2.9 gives -2.
        return getDataDoubleInput().toInt()
    }

    fun getDataDoubleInput(): Double {
        // Below API N, text that does not parse gives 0.0.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getDataStringInput().getValueDouble()
        }else{
            // A null textInput reaches here as "", which also yields 0.0.
            getDataStringInput().toDoubleOrNull() ?: 0.0
        }
    }

    fun getDataStringInput(): String {
        return textInput ?: ""
    }

    open fun updateValueData(value: String) {
        // The raw text is stored even when it fails to parse; below API N, "abc" leaves textInput
        // as "abc" while valueData becomes 0.
        textInput = value

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Narrowing to Float can drop precision, so valueData may differ slightly from the
            // double read back through getDataDoubleInput.
            valueData = value.getValueDouble().toFloat()
        }else{
            valueData = value.toFloatOrNull() ?: 0f
        }
    }

}
