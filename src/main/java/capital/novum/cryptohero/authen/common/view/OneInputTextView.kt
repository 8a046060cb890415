/*
 * Shows one box of a multi-box code entry. bindingData picks which of three state views is visible
 * from the value and the focus, then starts or stops a repeating timer. While focused, each tick
 * toggles either the entered character or the cursor, which makes it blink, and onFinish restarts
 * the timer so the blinking keeps going. The attach and detach hooks restart and cancel the same
 * timer, and clicks go to delegate.
 */
package capital.novum.cryptohero.authen.common.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import capital.novum.cryptohero.databinding.CustomViewOneInputBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener

class OneInputTextView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {
    private lateinit var binding: CustomViewOneInputBinding
    /**
     * Tick interval in milliseconds for the blink timer built in setupTimer.
     */
    val valueMilisecondFlag = 1200
    init {
        val inflater = LayoutInflater.from(context)
        binding = CustomViewOneInputBinding.inflate(inflater, this, true)
    }

    var countDownTimer: CountDownTimer? = null

    /**
     * Set by bindingData and read by the timer callbacks and onAttachedToWindow to decide whether
     * to blink.
     */
    var isFocus: Boolean = true

    var valueText = ""

    var tag: Int = 0
    var delegate: OneInputTextDelegate? = null

    fun bindingData(value: String, isFocus: Boolean, tag: Int){
        // Only the first character is kept, so "42" shows as "4"; an empty value clears the box.
        valueText = if(value.isNotEmpty()) {
            value.first().toString()
        } else {
            ""
        }
        binding.txtState2.text = valueText
        this.isFocus = isFocus

        // Exactly one state view ends up visible: the character when a value exists, viewState1
        // when empty and focused, and viewState0 when empty and unfocused.
        if(value.isNotEmpty()){
            binding.viewState0.visibility = View.GONE
            binding.viewState1.visibility = View.GONE
            binding.txtState2.visibility = View.VISIBLE
        } else {
            if(isFocus){
                binding.viewState0.visibility = View.GONE
                binding.viewState1.visibility = View.VISIBLE
                binding.txtState2.visibility = View.GONE
            }else{
                binding.viewState0.visibility = View.VISIBLE
                binding.viewState1.visibility = View.GONE
                binding.txtState2.visibility = View.GONE
            }
        }

        setupTimer()

        // Registered again on every call; the click reports the tag argument, not the tag
        // property.
        setOneTimeClickListener {
            delegate?.onClickOneInputView(tag)
        }
    }

    fun setupTimer() {
        // The timer is created once and reused, so repeated bindingData calls do not stack timers.
        if (countDownTimer == null) {
            // Ticks every valueMilisecondFlag ms to blink the cursor or entered character while focused
            countDownTimer = object : CountDownTimer(95959595, valueMilisecondFlag.toLong()) {
                override fun onTick(millisUntilFinished: Long) {
                    callLoopViewFocus()
                }

                override fun onFinish() {
                    if(isFocus){
                        countDownTimer?.start()
                    }
                }
            }
        }
        if(isFocus){
            // Cancelling before start restarts the countdown from its full length.
            countDownTimer?.cancel()
            countDownTimer?.start()
        } else {
            // Stops the ticking while the box is not focused.
            countDownTimer?.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only restarts a timer that setupTimer has already created, so nothing runs before the
        // first bindingData.
        if (isFocus && countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer?.start()
        }
    }

    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    private fun callLoopViewFocus() {
        if(isFocus){
            if (valueText.isNotEmpty()) {
                binding.txtState2.visibility = if(binding.txtState2.visibility != View.GONE) View.GONE else View.VISIBLE
            } else {
                binding.viewCursor.visibility = if(binding.viewCursor.visibility != View.GONE) View.GONE else View.VISIBLE
            }
        }
    }
}
