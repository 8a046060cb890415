/*
 * Holds the settings for a slider input on top of the base input data: whether the slider shows,
 * the title weight and an optional subtitle. A setup method and two factories preset common
 * variants.
 */
package capital.novum.cryptohero.common_ui.inputslider

import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.input.DataInputView

class DataInputSlider : DataInputView() {

    var isShowSlider = true

    var isCaptitalTitle = true

    var weightTitle = 1f

    var subTitleSlider: String? = null

    /**
     * Call this after construction, because it overwrites the title size, the title weight
     * (default 1) and the textAdd suffix.
     */
    fun setupForGridBot(textAdd: String = "%") {
        idDimenTextTitleSize = R.dimen.text_size_title_input_slider_sm
        weightTitle = 2f
        this.textAdd = textAdd
    }

    companion object {

        fun createDataSliderPercent(): DataInputSlider {
            return DataInputSlider().also {
                it.textAdd = "%"
            }
        }

        fun createDataOnlyInput(): DataInputSlider {
            return DataInputSlider().also {
                it.isShowSlider = false
            }
        }
    }
}
