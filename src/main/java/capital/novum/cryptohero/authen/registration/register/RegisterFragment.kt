/*
 * Shows a sign-up form, keeps the register button enabled only while the required fields hold
 * acceptable text, and submits the form once the terms box is ticked and both passwords agree.
 * buildLayout wires the click handlers and one shared TextWatcher into every input, so any edit
 * reruns checkBtnStatus. onClickRegister then packs the fields into a map, posts it through the
 * hosting activity, and on reply opens the OTP verification screen with the returned token. The
 * terms choice lives only in isSelectTerm, and every method here expects the host activity to be a
 * BaseActivity.
 */
package capital.novum.cryptohero.authen.registration.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import capital.novum.cryptohero.R
import capital.novum.cryptohero.authen.common.ChooseLangueLocalFragment
import capital.novum.cryptohero.authen.login.SigninFragment
import capital.novum.cryptohero.authen.registration.fragment.SharedVerifyOtpFragment
import capital.novum.cryptohero.common_ui.textinput.TypeIconInputLayout
import capital.novum.cryptohero.databinding.FragmentRegisterAppBinding
import capital.novum.cryptohero.extension.setEnableAlpla
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.model.RegisterResult
import capital.novum.cryptohero.util.LanguageLocal
import capital.novum.cryptohero.util.themes.ThemeManager

class RegisterFragment : ChooseLangueLocalFragment() {
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view has been inflated.
     */
    private lateinit var binding: FragmentRegisterAppBinding
    /**
     * Whether the terms box is ticked. Only requestChangeTerm writes it, so the flag and its
     * checkbox image stay in step.
     */
    private var isSelectTerm = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegisterAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun buildLayout() {
        binding.lnrChooseLanguage.setOneTimeClickListener() {
            requestShowDialogChooseLanguage()
        }
        binding.txtTerm.setOneTimeClickListener {
            (activity as BaseActivity).visitSite("https://app-site.example/terms-of-service/")
        }

        binding.lnrTerm.setOneTimeClickListener {
            // Passing the negation flips the stored state, so each tap toggles the box.
            requestChangeTerm(!isSelectTerm)
        }
        binding.btnRegister.setOneTimeClickListener {
            onClickRegister()
        }
        binding.txtLogin.setOneTimeClickListener {
            if (activity is BaseActivity) {
                (activity as BaseActivity).emptyFragment()
            }
            if (activity is BaseActivity) {
                (activity as BaseActivity).gotoFragment(SigninFragment())
            }
        }
        // Resets to unticked on every layout build, so a rebuilt view never shows a stale tick.
        requestChangeTerm(false)
        // A single watcher is shared by all six inputs. Only onTextChanged acts, so an edit in any
        // field rechecks the button, including the optional ones.
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkBtnStatus()
            }
        }
        binding.edtLayoutFirstName.bindingData(
            TypeIconInputLayout.avatarUser.icon,
            getString(R.string.first_name),
            textWatcher
        )
        binding.edtLayoutLastName.bindingData(
            TypeIconInputLayout.avatarUser.icon,
            getString(R.string.last_name),
            textWatcher
        )
        binding.edtLayoutEmail.bindingData(
            TypeIconInputLayout.email.icon,
            getString(R.string.email),
            textWatcher
        )
        binding.edtLayoutPassword.bindingData(
            TypeIconInputLayout.password.icon,
            getString(R.string.password),
            textWatcher,
            true
        )
        binding.edtLayoutRepeatPassword.bindingData(
            TypeIconInputLayout.password.icon,
            getString(R.string.repeat_new_password),
            textWatcher,
            true
        )
        binding.edtLayoutReferralCode.bindingData(
            TypeIconInputLayout.referal.icon,
            getString(R.string.referral_code),
            textWatcher
        )
        // Runs after all inputs are bound, so the button starts disabled while the email is empty
        // (an empty string fails the pattern).
        checkBtnStatus()

        val current = LanguageLocal.getDataLanguageLocal(context)
        // Shows the flag of the language currently stored as the app locale.
        binding.imgFlagLanguage.setImageDrawable(resources.getDrawable(current.idFlagLanguage))
    }

    fun checkBtnStatus() {
        val emailValid = Patterns.EMAIL_ADDRESS.matcher(binding.edtLayoutEmail.editText.text.toString()).matches()
        // The email must be well formed, and last name, password and repeat password non-empty;
        // first name and referral code can stay blank.
        val isEnable =
            emailValid && binding.edtLayoutEmail.editText.text.toString().isNotEmpty() && binding.edtLayoutLastName.editText.text.toString().isNotEmpty()
                    && binding.edtLayoutPassword.editText.text.toString().isNotEmpty() && binding.edtLayoutRepeatPassword.editText.text.toString().isNotEmpty()
        binding.btnRegister.setEnableAlpla(isEnable)
    }

    /**
     * Sets the flag and swaps the checkbox image. The image is looked up through a theme attribute
     * rather than a fixed drawable.
     */
    private fun requestChangeTerm(isSelect: Boolean) {
        isSelectTerm = isSelect
        if (isSelectTerm) {
            binding.imgChecked.setImageDrawable(ThemeManager.getDrawable(context, R.attr.img_selected))
        } else {
            binding.imgChecked.setImageDrawable(ThemeManager.getDrawable(context, R.attr.img_not_selected))
        }
    }

    private fun onClickRegister() {
        // The cast throws if the host is any other activity type.
        val currentActivity = activity as BaseActivity
        // The button state does not cover the terms or the password match. Both are enforced only
        // here, in this order, and each failure shows a toast without sending a request. For
        // example, "abc" and "abd" stop the request at the password check.
        if (!isSelectTerm) {
            currentActivity.showToast(getString(R.string.notification_need_confirm_register))
            return
        }
        val password = binding.edtLayoutPassword.editText.text.toString()
        val rePassword = binding.edtLayoutRepeatPassword.editText.text.toString()
        if (password != rePassword) {
            currentActivity.showToast("Password not match!")
            return
        }
        // "name" joins first and last name with a space, so a blank first name with last name
        // "Lee" sends " Lee". The referral code is sent even when empty.
        val input = hashMapOf<String, Any>(
            "email" to binding.edtLayoutEmail.editText.text.toString(),
            "first_name" to binding.edtLayoutFirstName.editText.text.toString(),
            "last_name" to binding.edtLayoutLastName.editText.text.toString(),
            "name" to binding.edtLayoutFirstName.editText.text.toString() + " " + binding.edtLayoutLastName.editText.text.toString(),
            "password" to binding.edtLayoutPassword.editText.text.toString(),
            "password_confirmation" to binding.edtLayoutRepeatPassword.editText.text.toString(),
            "referral_code" to binding.edtLayoutReferralCode.editText.text.toString(),
            "from" to "android")
        // The callback casts the result to RegisterResult and throws on any other type. The access
        // token gets a "Bearer " prefix before it is handed to the OTP screen.
        currentActivity.requestHttp("api/register", input) { result ->
            val loginResult = result as RegisterResult
            val verifyOtpFragment = SharedVerifyOtpFragment().apply {
                accessToken = "Bearer ${loginResult.access_token}"
            }
            currentActivity.gotoFragment(verifyOtpFragment)
        }
    }
}
