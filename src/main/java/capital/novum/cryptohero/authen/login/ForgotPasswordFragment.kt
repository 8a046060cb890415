/*
 * Collects an email, requests an OTP for it and moves on to the reset password screen. The Next
 * button is enabled only while the field holds non-blank text, and the keyboard done action clicks
 * it. The request goes through LoginActivity.requestHttp, and a UrlResult reply opens
 * ResetPasswordFragment with the email and the returned url. The back icon, onBack and
 * onBackpressFromMain all call emptyFragment and then show SigninFragment through BaseActivity.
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
import capital.novum.cryptohero.databinding.FragmentForgotPasswordBinding
import capital.novum.cryptohero.extension.setEnableAlpla
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.UrlResult
import capital.novum.cryptohero.util.onDone

class ForgotPasswordFragment : BaseNewFragment(), ActionBackpressMain {
    /**
     * Set in onActivityCreated and used by getOtpToMail and gotoGetOtpSuccessFragment; the cast
     * throws if the host is not a LoginActivity.
     */
    lateinit var myActivity: LoginActivity

    private lateinit var binding: FragmentForgotPasswordBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        myActivity = (activity as LoginActivity)
    }

    override fun onBack() {
        onBackScreen()
    }

    /**
     * Uses safe casts, so nothing happens when the host is not a BaseActivity.
     */
    private fun onBackScreen(){
        (activity as? BaseActivity)?.emptyFragment()
        (activity as? BaseActivity)?.gotoFragment(SigninFragment())
    }

    override fun buildLayout() {
        binding.imgIconBack.setOneTimeClickListener {
            onBackScreen()
        }

        binding.edtLayoutEmail.bindingData(
            TypeIconInputLayout.email.icon, getString(R.string.email), object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Whitespace-only input counts as blank, so setEnableAlpla gets false.
                    binding.btnNext.setEnableAlpla(!s.toString().isBlank())
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        // Done on the keyboard runs the same click path as tapping Next.
        binding.edtLayoutEmail.editText.onDone {
            binding.btnNext.performClick()
        }


        binding.btnNext.setOneTimeClickListener {
            getOtpToMail()
        }
    }

    private fun getOtpToMail(){
        val params: HashMap<String, Any> = hashMapOf(
            "email" to binding.edtLayoutEmail.editText.text.toString()
        )

        // Any reply that is not a UrlResult is ignored; a null url is passed on as an empty
        // string.
        myActivity.requestHttp("api/get_otp", params) { res ->
            (res as? UrlResult)?.let {
                gotoGetOtpSuccessFragment(it.url ?: "")
            }
        }
    }

    private fun gotoGetOtpSuccessFragment(url: String){
        val fragment = ResetPasswordFragment()
        // The email is read from the field again at navigation time, not taken from the request
        // params.
        fragment.email = binding.edtLayoutEmail.editText.text.toString()
        fragment.url = url
        myActivity.gotoFragment(fragment)
    }

    override fun onBackpressFromMain() {
        onBackScreen()
    }
}
