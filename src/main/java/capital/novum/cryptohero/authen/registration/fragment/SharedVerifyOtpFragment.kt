/*
 * Shows the registration step where the user enters a one-time code, submits it with an access
 * token, and can ask for the code to be resent. Tapping the code field or its row opens a keypad
 * dialog, and the dialog's delegate writes the chosen value into the field. Each text change
 * re-checks whether the submit button is enabled. Submit posts the code and token, and on success
 * opens the main screen and closes this one. Resend uses a shared lock flag that a timer clears.
 */
package capital.novum.cryptohero.authen.registration.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import capital.novum.cryptohero.R
import capital.novum.cryptohero.authen.common.view.ActionKeyboard
import capital.novum.cryptohero.authen.common.view.DelegateKeyBoard
import capital.novum.cryptohero.authen.common.view.KeyboardFragment
import capital.novum.cryptohero.authen.common.view.TypeKeyBoard
import capital.novum.cryptohero.common_ui.textinput.TypeIconInputLayout
import capital.novum.cryptohero.databinding.FragmentRegisterVerifyOtpBinding
import capital.novum.cryptohero.extension.setEnableAlpla
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.Result
import capital.novum.cryptohero.model.UserConstant
import java.util.Timer
import java.util.TimerTask

class SharedVerifyOtpFragment: BaseNewFragment(), TextWatcher {
    private lateinit var binding: FragmentRegisterVerifyOtpBinding
    /**
     * Set by the host before submit. If it is still unset, submit does nothing, and resend loads
     * it from shared preferences, defaulting to an empty string.
     */
    lateinit var accessToken: String
    /**
     * Set to true by unlockResendAfter and set back to false on the timer's own thread once the
     * delay ends.
     */
    private var locked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegisterVerifyOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun onClickShowKeyBoard() {
        val keyBoardFragment = KeyboardFragment()
        // Any action other than cancel copies the keypad value into the field and closes the
        // dialog. Cancel leaves both untouched here.
        val delegate: DelegateKeyBoard = object : DelegateKeyBoard {
            override fun updateAction(action: ActionKeyboard, value: String) {
                if (action != ActionKeyboard.cancel) {
                    binding.edtLayoutOtp.editText.setText(value)
                    // The keypad's auto-confirm can land after the app went to the background.
                    keyBoardFragment.dismissAllowingStateLoss()
                }
            }

            override fun updateStateValueRecently(value: String) {}
        }
        keyBoardFragment.typeKeyboard = TypeKeyBoard.otpCode
        keyBoardFragment.delegate = delegate
        // When fragmentManager is null, no keypad is shown and the tap has no effect.
        this.fragmentManager?.let { keyBoardFragment.show(it, "KeyboardFragment") }
    }


    override fun buildLayout() {
        binding.imgIconBack.setOneTimeClickListener {
            activity?.onBackPressed()
        }

        binding.edtLayoutOtp.bindingData(TypeIconInputLayout.resetCode.icon, getString(R.string.otp_code),this)
        binding.edtLayoutOtp.setOneTimeClickListener { onClickShowKeyBoard() }
        binding.rlOtp.setOneTimeClickListener { onClickShowKeyBoard() }
        binding.edtLayoutOtp.editText.setOneTimeClickListener { onClickShowKeyBoard() }

        binding.btnSubmit.setOneTimeClickListener {
            // Guards the lateinit read below, which would otherwise throw.
            if (!this::accessToken.isInitialized) return@setOneTimeClickListener
            val mapData = HashMap<String, Any>().apply {
                put("otp", binding.edtLayoutOtp.editText.text.toString())
                put("token", accessToken)
                put("platform", "android")
            }
            val baseActivity = activity as BaseActivity
            baseActivity.requestHttp("api/register/verify_otp", mapData) {
                // The token is saved as soon as the callback runs, before the success check, so it
                // is kept even when verification fails.
                baseActivity.sharedPreferences.edit().putString(UserConstant.token, accessToken).apply()
                if ((it as Result).isCallSuccess) {
                    val intent = Intent(activity, MainActivity::class.java)
                    startActivity(intent)
                    activity?.finish()
                }
            }
        }

        binding.txtResendCode.setOneTimeClickListener { requestResendCode() }
    }

    fun requestResendCode(){
        if (!this::accessToken.isInitialized){
            accessToken = (activity as BaseActivity).sharedPreferences.getString(UserConstant.token, "").toString()
        }
        val baseActivity = activity as BaseActivity
        if (locked){
            val message = getString(R.string.message_resend_code)
            // The "30" in the message matches the 30000 ms lock set after a resend.
            baseActivity.showToast(String.format(message, "30"))
        } else {
            val mapData = HashMap<String, Any>().apply {
                put("token", accessToken)
                put("platform", "android")
            }
            baseActivity.requestHttp("api/register/otp", mapData) {
                baseActivity.showToast(getString(R.string.code_resent_to_email))
                // The lock starts only when this callback runs. So, for example, taps made while
                // the request is still in flight are not blocked.
                unlockResendAfter(30000)
            }
        }
    }

    // Blocks further resend requests until the given delay has passed
    fun unlockResendAfter(timeMs: Long) {
        locked = true
        // Each resend creates a new Timer. The task cancels its own timer after running once,
        // which ends that timer's background thread.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                locked = false
                timer.cancel()
            }
        }, timeMs)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the field directly rather than the Editable argument. An empty code disables
        // submit and any non-empty code enables it.
        val otpCode = binding.edtLayoutOtp.editText.text.toString()
        binding.btnSubmit.setEnableAlpla(otpCode.isNotEmpty())
    }
}
