/*
 * Uses a horizontal layout for the input slider and hides the whole title row when the title is
 * null or empty.
 */
package capital.novum.cryptohero.common_ui.inputslider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import capital.novum.cryptohero.R

class InputSliderViewHorizontal constructor(context: Context, attrs: AttributeSet?) :
    InputSliderView(context, attrs) {
    override fun bindingData(data: DataInputSlider) {
        super.bindingData(data)
        // The base view makes only the title invisible, and only when null.
        findViewById<LinearLayout>(R.id.layout_tool_tip_title)?.apply {
            visibility = if ((data.title ?: "").isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun getLayoutId() = R.layout.customview_slider_input_horizontal
}
