/*
 * A custom LinearLayout that inflates its own text input layout and then configures its child
 * views by looking them up by id: the start icon, the hint, password masking, text listeners and
 * an optional "forgot" link. The parameterised bindingData adds an internal watcher, so every text
 * change switches between a filled look and an empty look. The empty look reads
 * data.idBackgroundMainInput, so call the one-argument bindingData first if you need a non-default
 * background. bindingData also hides the forgot link, so showButtonForgot must come after it.
 */
package capital.novum.cryptohero.common_ui.textinput

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.CustomTextInputViewBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.util.themes.ThemeManager
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class MyTextInputLayout : LinearLayout {
    private var binding: CustomTextInputViewBinding? = null

    /**
     * Holds the last watcher passed to addTextWatcher; passing null sets it to null.
     */
    var delegate: TextWatcher? = null
    /**
     * Supplies the background theme attribute that updateStateText reads. The one-argument
     * bindingData replaces it.
     */
    var data = DataMyInputLayout()

    constructor(context: Context) : super(context) {
        // The layout is inflated with attachToRoot set to true, so its views become children of
        // this view, which every findViewById call below relies on.
        LayoutInflater.from(context).inflate(R.layout.custom_text_input_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.custom_text_input_view, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.custom_text_input_view, this, true)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.custom_text_input_view, this, true)
    }

    /**
     * Listeners only accumulate on the edit text. Calling this twice with different watchers
     * leaves both attached, and null adds nothing.
     */
    fun addTextWatcher(value: TextWatcher?) {
        delegate = value

        value?.let {
            findViewById<TextView>(R.id.edt_text).addTextChangedListener(it)
        }
    }

    /**
     * Applies only the icon now. The new background attribute takes effect on the next
     * updateStateText, that is, the next text change or the next call to the parameterised
     * bindingData.
     */
    fun bindingData(data: DataMyInputLayout) {
        this.data = data

        findViewById<TextInputLayout>(R.id.edt_layout).startIconDrawable = context.getDrawable(data.iconDrawableResource)
    }

    /**
     * Every call adds one more internal state watcher, because listeners are never removed here.
     */
    fun bindingData(
        idResourceIcon: Int,
        hint: String = "",
        textWatcher: TextWatcher? = null,
        isPassword: Boolean = false
    ) {
        findViewById<TextInputLayout>(R.id.edt_layout).startIconDrawable = context.getDrawable(idResourceIcon)
        addTextWatcher(textWatcher)
        setupTextHint(hint)

        // The password branch also shows the end icon so the visibility toggle can appear.
        if (isPassword) {
            findViewById<TextView>(R.id.edt_text).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD // 0x81, a masked text field
            findViewById<TextInputLayout>(R.id.edt_layout).isEndIconVisible = true
            findViewById<TextInputLayout>(R.id.edt_layout).isPasswordVisibilityToggleEnabled = true
        }
        else {
            findViewById<TextView>(R.id.edt_text).inputType = InputType.TYPE_CLASS_TEXT // TYPE_CLASS_TEXT = 1
            findViewById<TextInputLayout>(R.id.edt_layout).isPasswordVisibilityToggleEnabled = false
        }

        findViewById<TextView>(R.id.edt_text).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateStateText(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // The starting look comes from the inherited valueStr, not from what the edit text holds;
        // null counts as empty.
        updateStateText(data.valueStr ?: "")
        // Hides the link on every call, so showButtonForgot has to run afterwards to show it.
        showForgot(false)
    }

    /**
     * With text present, the underline is hidden, the highlight card is shown and the root turns
     * transparent. With no text, the reverse happens and the root takes the themed colour. For
     * example, typing "a" gives the filled look, and deleting it brings back the themed
     * background.
     */
    private fun updateStateText(content: String) {
        if (content.isNotEmpty()) {
            findViewById<View>(R.id.line_view).visibility = View.INVISIBLE
            findViewById<MaterialCardView>(R.id.view_high_light_text).visibility = View.VISIBLE

            findViewById<RelativeLayout>(R.id.root_text_input_layout).setBackgroundColor(context.resources.getColor(R.color.transparent))
                        } else {
            findViewById<View>(R.id.line_view).visibility = View.VISIBLE
            findViewById<MaterialCardView>(R.id.view_high_light_text).visibility = View.INVISIBLE
            findViewById<RelativeLayout>(R.id.root_text_input_layout).setBackgroundColor(ThemeManager.getColorTheme(context, data.idBackgroundMainInput))
        }
    }

    private fun showForgot(isShow: Boolean) {
        findViewById<TextView>(R.id.txt_forgot).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * The link is shown only when a callback is given. The click listener is set either way, and
     * with null a click does nothing.
     */
    fun showButtonForgot(callback: (() -> Unit)? = null) {
        showForgot(callback != null)
        findViewById<View>(R.id.txt_forgot).setOneTimeClickListener { callback?.invoke() }
    }

    /**
     * The capitalised hint goes on the outer layout and the inner hint is cleared, so only the
     * layout's label shows; "email" becomes "Email".
     */
    fun setupTextHint(value: String) {
        findViewById<TextInputLayout>(R.id.edt_layout).hint = value.capitalize()
        findViewById<TextView>(R.id.edt_text).hint = ""
    }

    /**
     * The field is looked up again on each access rather than cached.
     */
    val editText: TextInputEditText get() {
        return findViewById<TextInputEditText>(R.id.edt_text)
    }
}
