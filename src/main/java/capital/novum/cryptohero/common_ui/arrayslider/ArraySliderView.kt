/*
 * Shows a titled SeekBar whose steps index into a DataArraySlider's listItem, and writes the
 * chosen string to a label. bindingData keeps the caller's object, so slider moves write
 * itemSelected back into that same instance. The delegate then receives that instance. Only the
 * constructor that takes attrs inflates customview_slider_array, which provides the child views
 * bindingData looks up.
 */
package capital.novum.cryptohero.common_ui.arrayslider

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.util.Utils

class ArraySliderView: LinearLayout, SeekBar.OnSeekBarChangeListener{
    var delegate: ArraySliderDelegate? = null
    private var data = DataArraySlider()

    constructor(context: Context): super(context)


    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.customview_slider_array, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)


    fun bindingData(data: DataArraySlider){
        this.data = data
        findViewById<TextView>(R.id.txt_title).text = data.title
        // Detaching the listener first stops the max and progress updates below from calling
        // onProgressChanged and notifying the delegate during binding.
        findViewById<SeekBar>(R.id.sb_progress).setOnSeekBarChangeListener(null)
        // Steps run from 0 to the last index; 125 items give 0..124.
        findViewById<SeekBar>(R.id.sb_progress).max = data.listItem.size - 1
        // setMin exists only from API 26; earlier versions already start at 0.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            findViewById<SeekBar>(R.id.sb_progress).min = 0
        }
        findViewById<SeekBar>(R.id.sb_progress).progress = data.itemSelected
        findViewById<SeekBar>(R.id.sb_progress).setOnSeekBarChangeListener(this)
        updateStateSelectedData(data.itemSelected)
        // INVISIBLE keeps the icon's space in the layout when there is no tooltip.
        findViewById<ImageView>(R.id.img_tool_tip).visibility = if (data.toolTipTitle == null) View.INVISIBLE else View.VISIBLE
        findViewById<View>(R.id.layout_tool_tip_title).setOneTimeClickListener {
            // An empty tooltip string leaves the click with no effect.
            data.toolTipTitle?.let { toolTipValue ->
                if(toolTipValue.isNotEmpty()) {
                    Utils.showHelpDialog(context, toolTipValue)
                }
            }
        }
        findViewById<TextView>(R.id.txt_sub_item_select).text = data.textSubTitle ?: ""
    }

    private fun updateStateSelectedData(value:Int) {
        // A progress value outside listItem leaves both itemSelected and the label unchanged.
        if (value in data.listItem.indices) {
            data.itemSelected = value
            findViewById<TextView>(R.id.txt_item_select).text = data.listItem[value]
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        updateStateSelectedData(progress)
        // fromUser is ignored, so the delegate is called even when the value was out of range and
        // nothing was updated.
        this.delegate?.valueChanged(data)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
