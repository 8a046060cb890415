/*
 * Shows a title, an optional help icon and up to three text options in a custom LinearLayout.
 * bindingData maps a DataOptionTextSelect onto three fixed TextViews, hides the ones without data
 * and wires their clicks. Each click writes indexSelect into that same data object, recolors the
 * options and notifies the delegate. bindingData, or buildLayout which calls it, must run before
 * the options show text or respond.
 */
package capital.novum.cryptohero.common_ui.optionselect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import capital.novum.cryptohero.databinding.CustomOptionTextSelectBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.themes.ThemeManager

class OptionTextSelectView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var listText = arrayListOf<TextView>()
    private lateinit var binding: CustomOptionTextSelectBinding

    init {
        binding = CustomOptionTextSelectBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var data = DataOptionTextSelect()
    var delegate: OptionTextDelegate? = null

    fun bindingData(data: DataOptionTextSelect) {
        this.data = data
        listText = arrayListOf(binding.txtValue1, binding.txtValue2, binding.txtValue3)
        // Example: with two options, txtValue3 is hidden. Clicking txtValue2 sets indexSelect to
        // 1, recolors the options and passes index 1 and listData[1] to the delegate.
        listText.forEachIndexed { index, view ->
            view.setOneTimeClickListener {
                data.indexSelect = index
                resetAllViewSelect()
                if (index < data.listData.size) {
                    delegate?.onClickItem(index, data.listData[index])
                }
            }
            if (index < data.listData.size) {
                view.text = data.listData[index].textDisplay
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
        // The help icon shows only when toolTip is non-null and non-empty, and tapping it opens a
        // dialog with the tooltip.
        binding.imgHelp.visibility = if ((data.toolTip ?: "").isEmpty()) View.GONE else View.VISIBLE
        binding.txtTitle.text = data.title
        binding.imgHelp.setOneTimeClickListener {
            UIUtils.showMessageDialog(context, data.toolTip)
        }

        resetAllViewSelect()
    }

    fun buildLayout(opt1: String, opt2: String, opt3: String? = null) {
        bindingData(DataOptionTextSelect.createData(opt1, opt2, opt3))
    }

    /**
     * Colors every option as unselected, then highlights the selected one
     */
    private fun resetAllViewSelect() {
        // Colors are applied per listData entry, so this expects at most three entries and an
        // indexSelect within listData. Any exception is printed, and the remaining color updates
        // are skipped.
        try {
            data.listData.forEachIndexed { index, dataOptionText ->
                listText[index].setTextColor(ThemeManager.getColorTheme(context, dataOptionText.textColorNotSelect))
            }
            listText[data.indexSelect].setTextColor(ThemeManager.getColorTheme(context, data.listData[data.indexSelect].textColorSelect))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
