/*
 * Slider view variant that inflates its own layout. After the parent binds the data, it copies
 * subTitleSlider into the extra subtitle TextView.
 */
package capital.novum.cryptohero.common_ui.inputslider

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import capital.novum.cryptohero.R

class InputSliderSubTitleView(context: Context, attrs: AttributeSet?) :
    InputSliderView(context, attrs) {

    override fun bindingData(data: DataInputSlider) {
        super.bindingData(data)
        findViewById<TextView>(R.id.txt_sub_title).text = data.subTitleSlider
    }

    override fun getLayoutId(): Int = R.layout.customview_slider_input_sub_title
}
