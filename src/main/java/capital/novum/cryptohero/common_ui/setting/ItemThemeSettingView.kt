/*
 * Lets the user pick one of five colour themes and marks the current pick. ItemThemeSettingView
 * inflates its layout, and bindingData then wires a click handler to each theme row and shows the
 * theme that ThemeManager reports as current. A click runs through clickChangeTheme, which moves
 * the selection mark, passes the theme to ThemeManager and then notifies the
 * ItemThemeSettingDelegate.
 */
package capital.novum.cryptohero.common_ui.setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemThemeSettingBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.util.themes.ThemeLocal
import capital.novum.cryptohero.util.themes.ThemeManager

class ItemThemeSettingView: LinearLayout {
    private lateinit var binding: ItemThemeSettingBinding

    var delegate: ItemThemeSettingDelegate? = null

    constructor(context: Context) : super(context)
    /**
     * Inflation and binding happen only in this constructor; bindingData and the private helpers
     * all read binding.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.item_theme_setting, this, true)
        binding = ItemThemeSettingBinding.bind(rootView)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Call once after construction; until then clicks do nothing and no selection mark is shown.
     */
    fun bindingData() {
        binding.lnrThemeWhite.setOneTimeClickListener {
            clickChangeTheme(ThemeLocal.light)
        }
        binding.lnrThemeBlack.setOneTimeClickListener {
            clickChangeTheme(ThemeLocal.dark)
        }
        binding.lnrThemePink.setOneTimeClickListener {
            clickChangeTheme(ThemeLocal.pink)
        }
        binding.lnrThemePurple.setOneTimeClickListener {
            clickChangeTheme(ThemeLocal.purple)
        }
        binding.lnrThemeBlue.setOneTimeClickListener {
            clickChangeTheme(ThemeLocal.blue)
        }
        // The first mark comes from ThemeManager's current theme, not from any earlier click in
        // this view.
        updateUISelectedTheme(ThemeManager.getTypeTheme(context))
    }

    /**
     * Hiding every marker first ensures that no more than one is visible after
     * updateUISelectedTheme.
     */
    private fun resetAllSelected() {
        binding.relSelectWhite.visibility = View.INVISIBLE
        binding.relSelectBalck.visibility = View.INVISIBLE
        binding.relSelectPurple.visibility = View.INVISIBLE
        binding.relSelectPink.visibility = View.INVISIBLE
        binding.relSelectBlue.visibility = View.INVISIBLE
    }

    private fun updateUISelectedTheme(theme: ThemeLocal) {
        resetAllSelected()
        // A ThemeLocal value outside these five leaves every marker hidden.
        when (theme) {
            ThemeLocal.light -> binding.relSelectWhite.visibility = View.VISIBLE
            ThemeLocal.dark -> binding.relSelectBalck.visibility = View.VISIBLE
            ThemeLocal.purple -> binding.relSelectPurple.visibility = View.VISIBLE
            ThemeLocal.pink -> binding.relSelectPink.visibility = View.VISIBLE
            ThemeLocal.blue -> binding.relSelectBlue.visibility = View.VISIBLE
            else -> {}
        }
    }

    /**
     * The order is mark, then ThemeManager.updateTheme, then the delegate. The delegate therefore
     * runs only after the update call has returned, and it receives the same theme that was
     * stored.
     */
    private fun clickChangeTheme(newTheme: ThemeLocal) {
        updateUISelectedTheme(newTheme)
        ThemeManager.updateTheme(context, newTheme)
        delegate?.requestChangeTheme(newTheme)
    }
}
