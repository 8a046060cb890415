/*
 * A LinearLayout that inflates a labelled numeric input row and binds a DataInputView to it,
 * filling the title, side texts, sub-title and tooltip icon. bindingData stores the data, fills
 * these views and installs a single text watcher. The watcher accepts only text that parses to a
 * float within minSlider..maxSlider, writes it into the data and reports it to the delegate. Any
 * other non-empty text is replaced by the last accepted value, truncated to an integer. A lock
 * flag stops the watcher from reacting to its own edits, and bindingData must run before typing is
 * checked.
 */
package capital.novum.cryptohero.common_ui.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.isVisible
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.CustomViewInputBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.Utils

class InputView : LinearLayout {
    /**
     * Receives valueChanged with the bound data each time typed text is accepted.
     */
    var delegate: InputViewDelegate? = null

    /**
     * Replaced on every bindingData call; updateTitle writes into whichever instance is currently
     * bound.
     */
    private var data: DataInputView = DataInputView()
    private lateinit var binding: CustomViewInputBinding

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.custom_view_input,
            this,
            true
        )
        binding = CustomViewInputBinding.bind(rootView)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflateLayout()
    }

    private fun inflateLayout() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.custom_view_input,
            this,
            true
        )
        binding = CustomViewInputBinding.bind(rootView)
    }


    /**
     * Changes only the title text; unlike bindingData it leaves the title's visibility as it was.
     */
    fun updateTitle(value: String) {
        this.data.title = value
        this.binding.txtTitle.text = value
    }

    fun editText(): EditText {
        return binding.edtInputView
    }

    /**
     * Builds fresh percent-configured data, sets its value and binds it, replacing any data bound
     * before.
     */
    fun setTextPercent(value: String) {
        val data = DataInputView.initDataPercent()
        data.updateValueData(value)
        bindingDataPercent(data)
    }

    /**
     * Same as bindingData, but the tooltip row is hidden afterwards, overriding the visibility
     * bindingData gave the icon.
     */
    fun bindingDataPercent(data: DataInputView = DataInputView.initDataPercent()) {
        bindingData(data)
        binding.layoutToolTipTitle.isVisible = false
    }

    fun bindingData(data: DataInputView) {
        this.data = data

        // A zero or negative step is normalised to 1.
        if (data.stepSlider <= 0f) {
            data.stepSlider = 1f
        }

        binding.txtTitle.text = data.title
        binding.txtTitle.visibility = data.title?.let { View.VISIBLE } ?: View.INVISIBLE
        binding.txtAddInput.text = data.textAdd
        binding.txtAddInput.visibility = data.textAdd?.let { View.VISIBLE } ?: View.INVISIBLE

        // Removes the watcher added by a previous call, so repeated binding leaves exactly one
        // watcher on the field.
        textWatcher?.let { binding.edtInputView.removeTextChangedListener(it) }
        binding.edtInputView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Skips changes made by this watcher's own setText calls, which would
                    // otherwise re-enter it.
                    if (keyLockUpdateEditText) {
                        return
                    }

                    // Clearing the field resets the value to 0 and clears textInput, without
                    // notifying the delegate.
                    if (s.toString().isEmpty()) {

                        keyLockUpdateEditText = true

                        data.valueData = 0f
                        data.textInput = null

                        binding.edtInputView.setText("")

                        keyLockUpdateEditText = false
                        return
                    }

                    // With min 0 and max 100, "42.5" is stored and reported, while "150" is out of
                    // range. Text such as "-" or "." does not parse, and both kinds fall through
                    // to the revert below.
                    val newValue: Float? = s.toString().toFloatOrNull()
                    var enable = true
                    if (newValue != null) {
                        val step = data.stepSlider
                        if (newValue >= data.minSlider && newValue <= data.maxSlider) {
                            data.valueData = newValue
                        } else {
                            enable = false
                        }
                    }

//                    Allow user input if value is within minSlider..maxSlider
                    if (newValue != null && enable) {
                        data.textInput = s.toString()
                        delegate?.valueChanged(data = data)
                        return
                    } else {
//                    Unparsable or out of range: revert to the last accepted value
                        keyLockUpdateEditText = true
                        // Restores the last accepted value as an integer, so 42.5 reappears as
                        // "42", and puts the cursor at the end.
                        updateAndFocusEditText(data.valueData.toInt().toString())
                        keyLockUpdateEditText = false
                    }

                }
            }.also { textWatcher = it }

        )

        // Runs after the watcher is attached, so the initial text passes the same checks. A null
        // textInput counts as empty and resets valueData to 0.
        binding.edtInputView.setText(data.textInput)

        // Tapping the row moves the cursor to the end, focuses the field and shows the keyboard.
        binding.lnrEdt.setOneTimeClickListener {
            binding.edtInputView.setSelection(binding.edtInputView.text.toString().length)
            binding.edtInputView.requestFocus()
            UIUtils.showKeyBoard(binding.edtInputView, binding.edtInputView.context)
        }

        binding.txtAddEdt.text = data.subTextInput
        binding.txtAddEdt.visibility = data.subTextInput?.let { View.VISIBLE } ?: View.GONE

        if (data.toolTipTitle == null) {
            binding.imgToolTip.visibility = View.INVISIBLE
        } else {
            binding.imgToolTip.visibility = View.VISIBLE
        }

        binding.layoutToolTipTitle.setOneTimeClickListener {
            // The help dialog opens only when the tooltip text is non-empty.
            if (!data.toolTipTitle.isNullOrEmpty()) {
                Utils.showHelpDialog(
                    context,
                    data.toolTipTitle ?: return@setOneTimeClickListener
                )
            }

        }

        binding.txtSubTitle.text = data.subTitle
        binding.txtSubTitle.visibility = data.subTitle?.let { View.VISIBLE } ?: View.INVISIBLE
    }

    // Set while the text is changed programmatically so the watcher ignores it
    private var keyLockUpdateEditText: Boolean = false
    private var keyLockUpdateReferency: Boolean = false
    /**
     * Holds the watcher installed by the latest bindingData, so the next call can remove it.
     */
    private var textWatcher: TextWatcher? = null

    private fun updateAndFocusEditText(value: String) {
        binding.edtInputView.setText(value)
        binding.edtInputView.setSelection(binding.edtInputView.text.toString().length)
    }

}
