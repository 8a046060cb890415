/*
 * Combines a title, a numeric EditText with an optional suffix and a SeekBar into one input,
 * keeping the typed value and the slider position in step through a shared DataInputSlider. The
 * two-argument constructor inflates and binds the layout. Callers then pass data to bindingData,
 * which installs the text watcher, the slider listener and the click handlers. Typed text goes
 * through afterTextChanged, which range-checks it, moves the slider and notifies the delegate.
 * Slider drags go through onProgressChanged, which rewrites the text and so reaches the delegate
 * through the same watcher, while two boolean flags stop each side from echoing back into the
 * other.
 */
package capital.novum.cryptohero.common_ui.inputslider

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.CustomviewSliderInputBinding
import capital.novum.cryptohero.extension.getValueDouble
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.Utils

open class InputSliderView : LinearLayout, SeekBar.OnSeekBarChangeListener {
    /**
     * Current model; bindingData replaces it, and the watcher, slider callback and setters change
     * it in place.
     */
    private var data = DataInputSlider()
    private lateinit var binding: CustomviewSliderInputBinding
    var delegate: InputSliderDelegate? = null
    /**
     * Set while the view writes the EditText itself, so afterTextChanged returns at once instead
     * of validating that text again.
     */
    private var keyLockUpdateEditText = false
    /**
     * Set while one side updates the other, so the resulting callback doesn't write back over the
     * side that started the change.
     */
    private var keyLockUpdateReferency = false
    /**
     * Kept so the next bindingData can remove it; otherwise every rebind would add another watcher
     * to the same EditText.
     */
    private var listener: TextWatcher? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // getLayoutId is open and runs during construction, so an override must not rely on the
        // subclass's own properties, which aren't initialized yet.
        li.inflate(getLayoutId(), this, true)
        // Before attachment, rootView is this view itself, so the binding finds the children just
        // inflated into it.
        val view = this.rootView
        binding = CustomviewSliderInputBinding.bind(view)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    fun updateTitle(value: String) {
        data.title = value
        binding.txtTitle.text = value
    }

    open fun bindingData(data: DataInputSlider) {
        this.data = data
        // Removed before the setText below, so filling in the new value doesn't run the previous
        // validation or notify the delegate.
        listener?.let {
            binding.edtInputSlider.removeTextChangedListener(it)
        }
        // Step is a divisor in every progress conversion, so zero or a negative value falls back
        // to 1.
        if (data.stepSlider <= 0.0f) data.stepSlider = 1.0f
        binding.txtTitle.text = data.title
        binding.txtTitle.isAllCaps = data.isCaptitalTitle
        data.idDimenTextTitleSize?.let {
            try {
                binding.txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(it))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (data.title == null) {
            binding.txtTitle.visibility = View.INVISIBLE
        } else {
            binding.txtTitle.visibility = View.VISIBLE
        }
        binding.edtInputSlider.hint = data.hintText
        binding.edtInputSlider.setText(data.textInput)

        binding.txtAddInput.text = data.textAdd
        binding.txtAddInput.visibility = if (data.textAdd == null) View.GONE else View.VISIBLE

        listener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (keyLockUpdateEditText) return
                when {
                    // Clearing the field resets the value to 0 and the text to null; the setText
                    // runs under the lock so it doesn't re-enter this branch.
                    s.toString().isEmpty() -> {
                        keyLockUpdateEditText = true
                        data.valueData = 0f
                        data.textInput = null
                        binding.edtInputSlider.setText("")
                        keyLockUpdateEditText = false
                    }
                    else -> {
                        var keyChangeValue = false
                        val valueDouble = s.toString().getValueDouble()
                        // Progress is value divided by step, truncated: with step 0.5, typing 3.7
                        // gives progress 7.
                        val valueLast = (1 / data.stepSlider * valueDouble).toInt()
                        // Out-of-range text isn't stored and the delegate isn't called; the else
                        // branch below restores the last accepted value as an integer string, so
                        // with a last value of 42.5, text over maxSlider becomes 42.
                        if (valueDouble < data.minSlider || valueDouble > data.maxSlider) {
                            keyChangeValue = false
                        } else {
                            data.valueData = valueDouble.toFloat()
                            // Keeps onProgressChanged from overwriting the text being typed; the
                            // lock is already held when the slider itself set this text.
                            if (!keyLockUpdateReferency) {
                                keyLockUpdateReferency = true
                                binding.sbProgress.progress = valueLast
                                keyLockUpdateReferency = false
                            }
                            keyChangeValue = true
                        }
                        // Both typing and slider drags reach the delegate here, since
                        // onProgressChanged changes the text and this watcher then runs.
                        if (keyChangeValue) {
                            data.textInput = s.toString()
                            delegate?.valueChanged(data)
                        } else {
                            keyLockUpdateEditText = true
                            updateAndFocusEditText(data.valueData.toInt().toString())
                            keyLockUpdateEditText = false
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }

        updateSlider()
        binding.sbProgress.visibility = if (data.isShowSlider) View.VISIBLE else View.GONE
        binding.layoutEdit.setOneTimeClickListener {
            binding.edtInputSlider.requestFocus()
            binding.edtInputSlider.setSelection(binding.edtInputSlider.text.toString().length)
            UIUtils.showKeyBoard(binding.edtInputSlider, context)
        }
        binding.layoutToolTipTitle.setOneTimeClickListener {
            data.toolTipTitle?.let {
                if (it.isNotEmpty()) {
                    Utils.showHelpDialog(context, it)
                }
            }
        }
        (binding.layoutToolTipTitle.layoutParams as? LinearLayout.LayoutParams)?.apply {
            weight = data.weightTitle
        }

        binding.imgToolTip.visibility =
            if (data.toolTipTitle == null) View.INVISIBLE else View.VISIBLE
        // The SeekBar listener is detached here (on a rebind too), so this doesn't write back to
        // the text.
        binding.sbProgress.setOnSeekBarChangeListener(null)
        // Same conversion as the watcher: value 3.5 with step 0.5 gives progress 7.
        binding.sbProgress.progress = (data.valueData / data.stepSlider).toInt()
        binding.sbProgress.setOnSeekBarChangeListener(this)
        requestLayout()
        // Attached last, so none of the text or progress changes above reach the delegate.
        listener?.let {
            binding.edtInputSlider.addTextChangedListener(it)
        }
    }

    /**
     * Sets the text without validating it, updating data or notifying the delegate.
     */
    fun forceUpdateLockListener(value: String) {
        keyLockUpdateEditText = true
        binding.edtInputSlider.setText(value)
        keyLockUpdateEditText = false
    }

    /**
     * Rebinds everything with a % suffix; an omitted title or tooltip becomes null, which hides
     * the title and the tooltip icon.
     */
    fun setTextPercentDefault(
        value: String,
        title: String? = null,
        tooltip: String? = null,
        weightTitle: Float? = null
    ) {
        data.title = title
        data.toolTipTitle = tooltip
        data.textAdd = "%"
        data.valueStr = value
        data.textInput = value
        // Below API 24 the number isn't parsed, so valueData keeps its previous value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data.valueDouble = value.getValueDouble()
            data.valueData = data.valueDouble.toFloat()
        }
        weightTitle?.let {
            data.weightTitle = weightTitle
        }
        bindingData(data)
    }

    /**
     * Lighter than setTextPercentDefault: no rebind, and a null textAdd keeps the current suffix.
     */
    fun setTextPercent(value: String, textAdd: String? = "%") {
        textAdd?.let {
            data.textAdd = textAdd
        }
        data.valueStr = value
        data.textInput = value
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data.valueDouble = value.getValueDouble()
            data.valueData = data.valueDouble.toFloat()
        }
        binding.txtAddInput.visibility = if ((data.textAdd ?: "").isEmpty()) View.GONE else View.VISIBLE
        // This can fire onProgressChanged, which writes a formatted number; the setText after it
        // replaces that with the caller's string, which the watcher then validates and reports.
        binding.sbProgress.progress = (data.valueData / data.stepSlider).toInt()
        binding.edtInputSlider.setText(value)
    }

    fun editText(): EditText {
        return binding.edtInputSlider
    }

    val editText: EditText get() {
        return binding.edtInputSlider
    }

    private fun updateAndFocusEditText(value: String) {
        binding.edtInputSlider.setText(value)
        // Puts the cursor at the end of the new text.
        binding.edtInputSlider.setSelection(binding.edtInputSlider.text.toString().length)
    }

    private fun updateSlider() {
        binding.sbProgress.apply {
            // Slider units are value divided by step: min 1, max 5 and step 0.5 give a range of 2
            // to 10.
            max = (data.maxSlider * (1 / data.stepSlider)).toInt()
            // SeekBar.setMin exists only from API 26; below it the slider starts at 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                min = (data.minSlider * (1 / data.stepSlider)).toInt()
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (binding.edtInputSlider != null) {
            // Progress times step: with step 0.5, progress 7 gives 3.5 and progress 8 gives 4.0.
            val value = progress / (1 / data.stepSlider)
            // Stored even under the lock, so a change driven by the text keeps the data in sync.
            data.valueData = value
            if (!keyLockUpdateReferency) {
                keyLockUpdateReferency = true
                val valueInt = value.toInt()
                // Whole values lose the decimal part, so 4.0 shows as 4 while 3.5 stays 3.5.
                if (value == valueInt.toFloat()) {
                    updateAndFocusEditText(valueInt.toString())
                } else {
                    updateAndFocusEditText(value.toString())
                }
                keyLockUpdateReferency = false
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    open fun getLayoutId() = R.layout.customview_slider_input
}
