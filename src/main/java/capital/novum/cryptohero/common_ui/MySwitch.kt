/*
 * Renders a row of two or three tappable text options, with one option highlighted like a
 * segmented switch. buildLayout creates the option views and must run before the selection
 * methods, which otherwise return early or hit uninitialized fields. Every selection path ends in
 * onClick, whether it is a tap, performClick or hiddenOption. onClick records selectedText,
 * repaints all options in the theme title colour, colours the chosen one with its bgFill resource
 * and notifies listener. setBackground only changes the colours used by later selections.
 */
package capital.novum.cryptohero.common_ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.util.themes.ThemeManager

class MySwitch : LinearLayout, View.OnClickListener {

    interface OnSwitchListener {
        fun onSwitchTo(selectedText: String)
    }

    /**
     * Called from onClick with the chosen option's text; hiddenOption clears it for a moment so it
     * can select without notifying.
     */
    var listener: OnSwitchListener? = null
    /**
     * Holds the text of the last selected option; read it through getValueSelectedText to avoid an
     * uninitialized access before the first selection.
     */
    lateinit var selectedText: String
    private lateinit var txt1: TextView
    private lateinit var txt2: TextView
    private var txt3: TextView? = null
    /**
     * Colour resource ids for the selected text of options one, two and three; setBackground
     * replaces them.
     */
    private var bgFill1 = R.color.ch_green
    private var bgFill2 = R.color.ch_red
    private var bgFill3 = R.color.ch_both_long_short

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    )

    /**
     * Padding and margins are in pixels. txt1 gets a right margin and txt3 a left margin, which
     * spaces txt2 between them. The final performClick selects the first option, so a listener set
     * beforehand receives opt1 at once.
     */
    fun buildLayout(opt1: String, opt2: String, opt3: String? = null) {
        orientation = HORIZONTAL

        txt1 = TextView(context, null, 0, R.style.switch_select)
        txt1.text = opt1
        txt1.setPadding(10, 4, 10, 4)
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, 20, 0)
        txt1.layoutParams = params
        txt1.setOnClickListener(this)
        addView(txt1)

        txt2 = TextView(context, null, 0, R.style.switch_select)
        txt2.setPadding(10, 4, 10, 4)
        txt2.text = opt2
        txt2.setOnClickListener(this)
        addView(txt2)

        if (opt3 != null) {
            val txt3 = TextView(context, null, 0, R.style.switch_select)
            val params3 = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params3.setMargins(20, 0, 0, 0)
            txt3.layoutParams = params3
            txt3.setPadding(10, 4, 10, 4)
            txt3.text = opt3
            txt3.setOnClickListener(this)
            this.txt3 = txt3
            addView(txt3)
        }

        txt1.performClick()
        // Packs the options toward the right edge of the row.
        gravity = Gravity.RIGHT
    }

    // Скрыть или показать одну из опций в сыиче по условию
    fun hiddenOption(isOne: Boolean) {
        txt1.visibility = View.VISIBLE
        txt2.visibility = View.VISIBLE

        // Keeps the listener aside so the forced selection below does not notify it, then restores
        // it. Only the first two options are touched: isOne = true hides option one and selects
        // option two.
        val listenerRemove = listener
        listener = null
        if (isOne) {
            txt1.visibility = View.GONE
            onClick(txt2)
        } else {
            txt2.visibility = View.GONE
            onClick(txt1)
        }
        listener = listenerRemove
    }

    // установить опцию по индексу
    fun setSelectedOpt(index: Int) {
        // Index 0 and 1 pick the first two options; any other index picks the third if it was
        // built, else nothing happens.
        if (!this::txt1.isInitialized) return
        when (index) {
            0 -> txt1.performClick()
            1 -> txt2.performClick()
            else -> txt3?.performClick()
        }
    }

    // установить опцию по тексту
    fun setSelectedOpt(selectedText: String) {
        // The match ignores case: "LONG" or text equal to option one selects option one, and any
        // other text selects option two. With options "Buy"/"Sell", both "sell" and "xyz" select
        // "Sell".
        if (!this::txt1.isInitialized) return
        val textOpt1 = txt1.text.toString().lowercase()
        val textTarget = selectedText.lowercase()

        if (textTarget == "long" || textTarget == textOpt1) {
            txt1.performClick()
        } else {
            txt2.performClick()
        }
    }

    fun getValueSelectedText(): String {
        if (this::selectedText.isInitialized) {
            return selectedText
        }
        return ""
    }

    // задать цвета текста выбранных опций
    fun setBackground(bg1: Int, bg2: Int, bg3: Int? = null) {
        bgFill1 = bg1
        bgFill2 = bg2

        if (bg3 != null) {
            bgFill3 = bg3
        }
    }

    private fun resetAllViewSelect() {
        // txt3 is null when only two options were built, hence the safe call below.
        val views = arrayListOf(txt1, txt2, txt3)
        val colorTheme = ThemeManager.getColorTheme(
            context,
            R.attr.text_title_theme
        )
        views.forEach {
            it?.setTextColor(colorTheme)
        }
    }

    override fun onClick(v: View?) {
        selectedText = (v as TextView).text.toString()
        resetAllViewSelect()

        try {
            // Any view that is neither txt1 nor txt3 gets the second-option colour.
            when (v) {
                txt1 -> {
                    txt1.setTextColor(context.resources.getColor(bgFill1))
                }
                txt3 -> {
                    txt3?.setTextColor(context.resources.getColor(bgFill3))
                }
                else -> {
                    txt2.setTextColor(context.resources.getColor(bgFill2))
                }
            }
            listener?.onSwitchTo(selectedText)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
