/*
 * A dialog keypad that collects a numeric one-time code one digit at a time, shows it across six
 * input cells and reports each change to a delegate. onCreateDialog inflates the binding and
 * onStart calls buildLayout, which wires the buttons and cells. pressAction, deleteAction and
 * requestPaste change valueKeyBoard, notify the delegate and redraw the cells through
 * updateStateValue. For the otpCode type, reaching maxValue digits locks the keypad, then confirms
 * automatically and dismisses after a short delay.
 */
package capital.novum.cryptohero.authen.common.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.LayoutKeyboardInputBinding
import capital.novum.cryptohero.extension.setEnableAlpla
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.util.UIUtils

class KeyboardFragment: DialogFragment() {
    private var _binding: LayoutKeyboardInputBinding? = null
    /**
     * Valid only between onCreateDialog and onDestroyView; reading it outside that span throws.
     */
    private val binding: LayoutKeyboardInputBinding get() = _binding!!
    var delegate: DelegateKeyBoard? = null
    /**
     * Set once an automatic confirm is scheduled, and never cleared in this class; it blocks
     * further digits, deletes, pastes and the cancel callback.
     */
    private var lockKeyBoard = false
    /**
     * Digits entered so far, kept between empty and maxValue characters long.
     */
    var valueKeyBoard = ""
    var typeKeyboard = TypeKeyBoard.googleAuthen
    /**
     * Input stops at this length and confirm becomes enabled, while updateStateValue draws at most
     * six cells whatever this value is.
     */
    var maxValue = 6
    private val listOneText = arrayListOf<OneInputTextView>()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = LayoutKeyboardInputBinding.inflate(LayoutInflater.from(context))
        return AlertDialog.Builder(
            requireActivity()
        ).setView(binding.root)
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        buildLayout()
        // The dialog exists here because onCreateDialog has already run, and the width is applied
        // once the window is started.
        val view = dialog!!.window
        view?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The owner calls this after a code is rejected; it empties the value and redraws, but leaves
     * lockKeyBoard as it is.
     */
    fun showOtpInvalidAndClear() {
        UIUtils.showMessageDialog(context, getString(R.string.otp_incorrect))
        valueKeyBoard = ""
        updateStateValue()
    }

    fun buildLayout() {
        if (typeKeyboard == TypeKeyBoard.googleAuthen) {
            binding.titleKeyBoard.text = getString(R.string.google_authenticator)
            binding.descriptionKeyBoard.text = getString(R.string.input_otp)
        } else {
            binding.titleKeyBoard.text = getString(R.string.verify_otp)
            binding.descriptionKeyBoard.text = getString(R.string.check_otp)
        }
        binding.btnAction0.setOneTimeClickListener { pressAction("0") }
        binding.btnAction1.setOneTimeClickListener { pressAction("1") }
        binding.btnAction2.setOneTimeClickListener { pressAction("2") }
        binding.btnAction3.setOneTimeClickListener { pressAction("3") }
        binding.btnAction4.setOneTimeClickListener { pressAction("4") }
        binding.btnAction5.setOneTimeClickListener { pressAction("5") }
        binding.btnAction6.setOneTimeClickListener { pressAction("6") }
        binding.btnAction7.setOneTimeClickListener { pressAction("7") }
        binding.btnAction8.setOneTimeClickListener { pressAction("8") }
        binding.btnAction9.setOneTimeClickListener { pressAction("9") }
        // The current value is reported only when no automatic confirm is pending; the dialog is
        // dismissed either way.
        binding.btnActionCancel.setOneTimeClickListener {
            if (!lockKeyBoard) {
                delegate?.updateAction(ActionKeyboard.cancel, valueKeyBoard)
            }
            dismiss()
        }
        binding.btnActionClear.setOneTimeClickListener { deleteAction() }
        binding.btnActionConfirm.setOneTimeClickListener { delegate?.updateAction(ActionKeyboard.confirm, valueKeyBoard) }
        // Only googleAuthen needs a manual confirm, because otpCode confirms itself when full.
        binding.btnActionConfirm.visibility =
            if (typeKeyboard == TypeKeyBoard.googleAuthen) View.VISIBLE else View.GONE
        listOneText.add(binding.oneText1)
        listOneText.add(binding.oneText2)
        listOneText.add(binding.oneText3)
        listOneText.add(binding.oneText4)
        listOneText.add(binding.oneText5)
        listOneText.add(binding.oneText6)
        binding.txtPaste.setOneTimeClickListener { requestPaste() }
        binding.icPaste.setOneTimeClickListener { requestPaste() }
        updateStateValue()

    }

    private fun requestPaste() {
        val clipboard = context?.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val item = clipboard.primaryClip?.getItemAt(0)
        var pasteValue = item?.text.toString()
        try {
            // For example, a clip of "12345678" with maxValue 6 is cut to "123456".
            if (pasteValue.length >= maxValue) {
                pasteValue = pasteValue.substring(0, maxValue)
            }
            // The clip is typed digit by digit, so the delegate hears of it and a full one-time
            // code confirms itself as typed digits do.
            if (lockKeyBoard) return
            valueKeyBoard = ""
            pasteValue.forEach { pressAction(it.toString()) }
        } catch (_: Exception) {
        }
    }

    private fun updateStateValue() {
        // Each of the six cells gets its digit or an empty string. Only the cell whose index
        // equals the current length gets true as its second argument, so "12" flags cell 2, and a
        // full six-digit value flags none.
        for (index in 0 until 6) {
            val length = valueKeyBoard.length
            val value =
                if (index < valueKeyBoard.length) valueKeyBoard[index].toString() else ""
            // This skips drawing when fewer than six cells are registered.
            if (index < listOneText.size)
                listOneText[index].bindingData(value, index == length, index)
        }
        binding.btnActionConfirm.setEnableAlpla(valueKeyBoard.length >= maxValue)
    }

    fun pressAction(value: String) {
        if (lockKeyBoard) return
        // Digits beyond maxValue are dropped without notifying the delegate.
        if (valueKeyBoard.length >= maxValue) return
        valueKeyBoard += value
        delegate?.updateStateValueRecently(valueKeyBoard)
        updateStateValue()
        //check auto confirm
        if (valueKeyBoard.length == maxValue && typeKeyboard == TypeKeyBoard.otpCode) {
            lockKeyBoard = true
            Handler().postDelayed({
                delegate?.updateAction(ActionKeyboard.confirm, valueKeyBoard)
                // The app may have gone to the background during the delay.
                dismissAllowingStateLoss()
            }, 1_200)
        }
    }

    fun deleteAction() {
        if (lockKeyBoard) return
        // Deleting from an empty value only redraws and sends nothing to the delegate.
        if (valueKeyBoard.isNotEmpty()) {
            valueKeyBoard = valueKeyBoard.dropLast(1)
            delegate?.updateStateValueRecently(valueKeyBoard)
        }
        updateStateValue()
    }
}
