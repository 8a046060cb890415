/*
 * Collects the code sent by email and a new password typed twice, then posts them with email to
 * api/reset_password. buildLayout attaches one text watcher to all three fields, so each keystroke
 * reruns checkBtnStatus, and Done on the repeat field presses Next. Back from the icon, from
 * onBack or from system back through LoginActivity pops the back stack to the previous step. When
 * the request's callback runs, a non-blank server message is toasted, the fragments are emptied
 * and a new SigninFragment is shown.
 */
package capital.novum.cryptohero.authen.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.textinput.TypeIconInputLayout
import capital.novum.cryptohero.databinding.FragmentResetPasswordBinding
import capital.novum.cryptohero.extension.setEnableAlpla
import capital.novum.cryptohero.extension.setOnDone
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.Result

/**
 * Second step of a forgotten password: the code sent to email, and the new password twice. On
 * success the user goes back to sign-in with the new password.
 */
class ResetPasswordFragment : BaseNewFragment(), ActionBackpressMain {

    /** The account whose password is reset, as entered on ForgotPasswordFragment. */
    var email: String = ""

    /** The url the server returned with the code (kept as received). */
    var url: String = ""

    /**
     * Set in onCreateView; as a lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentResetPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onBack() {
        onBackScreen()
    }

    override fun onBackpressFromMain() {
        onBackScreen()
    }

    /** Back to the email step. */
    private fun onBackScreen() {
        (activity as? BaseActivity)?.supportFragmentManager?.popBackStack()
    }

    override fun buildLayout() {
        binding.imgIconBack.setOneTimeClickListener {
            onBackScreen()
        }

        // One watcher is shared by all three fields, so an edit in any of them rechecks all three.
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkBtnStatus()
            }
        }
        binding.edtLayoutOtp.bindingData(TypeIconInputLayout.resetCode.icon, getString(R.string.otp_code), watcher)
        binding.edtLayoutPassword.bindingData(TypeIconInputLayout.password.icon, getString(R.string.password), watcher, true)
        binding.edtLayoutRepeatPassword.bindingData(
            TypeIconInputLayout.password.icon,
            getString(R.string.repeat_new_password),
            watcher,
            true
        )
        binding.edtLayoutRepeatPassword.editText.setOnDone {
            binding.btnNext.performClick()
        }
        binding.btnNext.setOneTimeClickListener {
            resetPassword()
        }
        checkBtnStatus()
    }

    /** Next is enabled once the code and both passwords are filled in. */
    private fun checkBtnStatus() {
        // The code must hold a non-space character, while the passwords count any character,
        // spaces included; resetPassword trims the code the same way before sending it.
        val isEnable = binding.edtLayoutOtp.editText.text.toString().isNotBlank() &&
                binding.edtLayoutPassword.editText.text.toString().isNotEmpty() &&
                binding.edtLayoutRepeatPassword.editText.text.toString().isNotEmpty()
        binding.btnNext.setEnableAlpla(isEnable)
    }

    private fun resetPassword() {
        val currentActivity = activity as? BaseActivity ?: return
        val otp = binding.edtLayoutOtp.editText.text.toString().trim()
        val password = binding.edtLayoutPassword.editText.text.toString()
        val rePassword = binding.edtLayoutRepeatPassword.editText.text.toString()
        // An empty repeat field is not stopped here but by the match check below, e.g. "abc"
        // against "" shows the toast.
        if (otp.isEmpty() || password.isEmpty()) return
        if (password != rePassword) {
            currentActivity.showToast("Password not match!")
            return
        }
        // At this point rePassword equals password, so both fields carry the same value.
        val params = hashMapOf(
            "email" to email,
            "otp" to otp,
            "password" to password,
            "password_confirmation" to rePassword
        )
        // Any reply the callback gets is treated as success: a missing or blank message only skips
        // the toast.
        currentActivity.requestHttp("api/reset_password", params) { result ->
            (result as? Result)?.message?.let {
                if (it.isNotBlank()) currentActivity.showToast(it)
            }
            // Runs whether or not a message came back; sign-in is added after the fragments are
            // emptied.
            currentActivity.emptyFragment()
            currentActivity.gotoFragment(SigninFragment())
        }
    }
}
