/*
 * Runs the sign-in screen: it reads email and password, starts Facebook or Google sign-in through
 * the hosting LoginActivity, and sends each route to one shared login request in the companion.
 * callApi saves the session for accounts with a verified email. It then opens MainActivity, or
 * first asks for a 2FA code in a KeyboardFragment that sendOtp checks. A pending-2FA flag in
 * LocalData is set before that keypad opens and is cleared on a correct code or on cancel. This
 * lets onActivityCreated drop a session whose 2FA step never finished. Accounts without a verified
 * email go to SharedVerifyOtpFragment, carrying the returned token.
 */
package capital.novum.cryptohero.authen.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import capital.novum.cryptohero.R
import capital.novum.cryptohero.authen.common.ChooseLangueLocalFragment
import capital.novum.cryptohero.authen.common.view.ActionKeyboard
import capital.novum.cryptohero.authen.common.view.DelegateKeyBoard
import capital.novum.cryptohero.authen.common.view.KeyboardFragment
import capital.novum.cryptohero.authen.common.view.TypeKeyBoard
import capital.novum.cryptohero.authen.registration.fragment.SharedVerifyOtpFragment
import capital.novum.cryptohero.authen.registration.register.RegisterFragment
import capital.novum.cryptohero.common_ui.textinput.TypeIconInputLayout
import capital.novum.cryptohero.databinding.FragmentSigninAppBinding
import capital.novum.cryptohero.extension.setEnableAlpla
import capital.novum.cryptohero.extension.setOnDone
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.model.Google2faVerify
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.MyLoginResult
import capital.novum.cryptohero.model.UserConstant
import capital.novum.cryptohero.util.Constants
import capital.novum.cryptohero.util.LanguageLocal
import capital.novum.cryptohero.util.LanguageUtils
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.Profile

/**
 * Must be hosted by LoginActivity: onActivityCreated casts the activity to it, and the sign-in
 * buttons use its Google client, Facebook login manager and callback manager.
 */
class SigninFragment : ChooseLangueLocalFragment(){

    private lateinit var binding: FragmentSigninAppBinding
    /**
     * Assigned in onActivityCreated; reading it earlier throws, since the property is lateinit.
     */
    lateinit var myActivity: LoginActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSigninAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        myActivity = activity as LoginActivity
        // Opening sign-in drops any 2FA check left pending by an earlier attempt, with the session
        // saved before it.
        if (LocalData.isNeedCheckG2A(myActivity)) myActivity.clearToken()
        // Reset to false in every case, so the next check starts clean whether or not a session
        // was dropped above.
        LocalData.setNeedCheckG2A(myActivity, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handle sign in response.
        try {
            // The Facebook login page below is started with this fragment, so its result comes
            // here and is handed to the SDK. The safe call skips this when the activity has no
            // callback manager, and any exception is only printed.
            myActivity.facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun buildLayout() {
        binding.btnSignIn.setOneTimeClickListener {
            login()
        }

        // If the SDK already holds a current profile, the Graph request runs at once. Otherwise
        // the Facebook login page opens asking for email and public profile.
        binding.btnSignInFb.setOneTimeClickListener {
            val profile = Profile.getCurrentProfile()
            if (profile != null) {
                facebookSignIn(myActivity, profile)
            } else {
                // User not connect with facebook => show facebook login page
                myActivity.loginManager.logInWithReadPermissions(this, listOf("email", "public_profile"))
            }
        }

        // The intent is started from the activity, not from this fragment. Its result therefore
        // reaches LoginActivity with RC_SIGN_IN rather than this fragment's onActivityResult.
        binding.btnSignInGoogle.setOneTimeClickListener {
            googleSignIn()
        }

        binding.lnrChooseLanguage.setOneTimeClickListener {
            requestShowDialogChooseLanguage()
        }

        binding.txtSignup.setOneTimeClickListener {
            (activity as? BaseActivity)?.emptyFragment()
            (activity as? BaseActivity)?.gotoFragment(RegisterFragment())
        }

        // One watcher is shared by both fields, so each edit in either field re-evaluates the
        // sign-in button.
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkBtnStatus()
            }
        }
        binding.edtLayoutEmail.bindingData(TypeIconInputLayout.email.icon, getString(R.string.email), watcher)
        binding.edtLayoutPassword.bindingData(TypeIconInputLayout.password.icon, getString(R.string.password), watcher, true)
        binding.edtLayoutPassword.showButtonForgot {
            (activity as? BaseActivity)?.gotoFragment(ForgotPasswordFragment())
        }
        // Pressing done on the password keyboard runs the same checks as the sign-in button.
        binding.edtLayoutPassword.editText.setOnDone {
            login()
        }

        // set flag language current
        val languageNow = LanguageLocal.getDataLanguageLocal(context)
        binding.imgFlagLanguage.setImageDrawable(resources.getDrawable(languageNow.idFlagLanguage))
    }

    /**
     * Enables the button only when both fields are non-empty. For example, email "a" with an empty
     * password leaves it disabled. Email format is checked later, in login.
     */
    fun checkBtnStatus() {
        val cond = binding.edtLayoutEmail.editText.text.toString().length > 0 &&
                        binding.edtLayoutPassword.editText.text.toString().length > 0
        binding.btnSignIn.setEnableAlpla(cond)
    }

    private fun googleSignIn() {
        val signInIntent = myActivity.mGoogleSignInClient.signInIntent
        myActivity.startActivityForResult(signInIntent, myActivity.RC_SIGN_IN)
    }

    /**
     * Checks run in order and only the first failure is shown: empty email, then empty password,
     * then a format check against Android's EMAIL_ADDRESS pattern. Only when all three pass are
     * the credentials added to the common params and posted to api/login.
     */
    private fun login() {
        val email = binding.edtLayoutEmail.editText.text.toString()
        val password = binding.edtLayoutPassword.editText.text.toString()
        when {
            email.isEmpty() ->  (activity as BaseActivity).showNoticeDialog(msg = getString(R.string.login_email_empty))
            password.isEmpty() -> (activity as BaseActivity).showNoticeDialog(msg = getString(R.string.login_password_empty))
            !Patterns.EMAIL_ADDRESS.matcher(binding.edtLayoutEmail.editText.text.toString()).matches() -> (activity as BaseActivity).showNoticeDialog(msg = getString(R.string.invalid_email_format))
            else -> {
                val params = getCommonParams(myActivity)
                params["username"] = email
                params["password"] = password
                params["language"] = LanguageUtils.getDataLanguage(context)
                callApi(myActivity, params)
            }
        }
    }

    private fun gotoForgotPassword() {
        myActivity.gotoFragment(ForgotPasswordFragment())
    }



    companion object {
        var mOtpDialog: AlertDialog? = null

        /**
         * Requests the id, name and email fields for the current access token's user. It then
         * sends the Facebook id, token and profile names to the shared login call. If the token is
         * null, the !! throws inside the try and the user sees a toast instead of a login. A Graph
         * result with no email field also throws from getString, giving the same toast.
         */
        fun facebookSignIn(activity: BaseActivity, profile: Profile) {
            val accessToken = AccessToken.getCurrentAccessToken()
            val request = GraphRequest.newMeRequest(accessToken) { `object`, _ ->
                try {
                    val email = `object`?.getString("email")
                    val params = getCommonParams(activity)
                    params["facebook_id"] = profile.id.orEmpty()
                    params["facebook_token"] = accessToken!!.token
                    params["name"] = profile.name.orEmpty()
                    params["first_name"] = profile.firstName.orEmpty()
                    params["last_name"] = profile.lastName.orEmpty()
                    params["username"] = email.toString()
                    callApi(activity, params)
                } catch (e: Exception) {
                    activity.showToast("Exception when trying to sign in with facebook: ${e.message}")
                }
            }
            val parameters = Bundle()
            parameters.putString("fields", "id, name, email")
            request.parameters = parameters
            request.executeAsync()
        }

        /**
         * Each call returns a new mutable map, so callers add their own keys without affecting
         * other calls. device_id is an empty string when no FCM registration id has been stored.
         * grant_type is password for every sign-in route, social ones included.
         */
        fun getCommonParams(activity: BaseActivity): HashMap<String, String> {
            return hashMapOf(
                "device_id" to activity.sharedPreferences.getString(Constants.FCM_REGISTRATION_ID, "").toString(),
                "platform" to "android",
                "grant_type" to "password",
                "client_id" to "YOUR_CLIENT_ID",
                "client_secret" to "YOUR_CLIENT_SECRET",
                "code_version" to "193"
            )
        }

        /**
         * url defaults to api/login, so callers that pass another endpoint get the same response
         * handling.
         */
        fun callApi(activity: BaseActivity, params: HashMap<String, String>, url: String = "api/login") {
            activity.requestHttp(url, params) {
                // Shared by email, Facebook and Google sign-in. A response of any other type
                // throws at this cast.
                val myLoginResult = it as MyLoginResult
                if (myLoginResult.user.email_verified_at != null) {
                    // email verified: save session, then verify google 2fa if enabled
                    activity.sharedPreferences.edit()
                        .putString(UserConstant.token, "${myLoginResult.token_type} ${myLoginResult.access_token}")
                        .putBoolean(Constants.REGISTERED, true)
                        .putString(UserConstant.email, myLoginResult.user.email)
                        .apply()
                    LocalData.saveUserDetail(activity, myLoginResult.user!!)
                    // Any setting above zero, such as 1, means 2FA is on. The session just saved
                    // stays stored, but MainActivity opens only after sendOtp accepts a code.
                    if (myLoginResult.user.google2fa_setting > 0) {
                        showOtpDialogToVerify(activity)
                    } else {
                        onLoginSuccess(activity)
                    }
                } else {
                    //goto otp email register screen
                    val fragment = SharedVerifyOtpFragment()
                    // Built as type, a space, then the token, the same form saved for verified
                    // users: type "Bearer" and token "abc" give "Bearer abc".
                    fragment.accessToken = myLoginResult.token_type + " " + myLoginResult.access_token
                    activity.gotoFragment(fragment)
                }
            }
        }

        /**
         * Finishing the login activity takes it off the back stack, so pressing back in
         * MainActivity does not return to sign-in.
         */
        fun onLoginSuccess(activity: BaseActivity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }

        /**
         * Sets the pending flag before the keypad shows. If the app is left before a code is
         * accepted, the next onActivityCreated here clears the stored token. Cancel clears the
         * flag and the token at once, and every other keypad action sends the entered value.
         */
        fun showOtpDialogToVerify(activity: BaseActivity) {
            LocalData.setNeedCheckG2A(activity, true)
            val fragment = KeyboardFragment()
            fragment.typeKeyboard = TypeKeyBoard.googleAuthen
            fragment.delegate = object : DelegateKeyBoard{
                override fun updateStateValueRecently(value: String) {

                }

                override fun updateAction(action: ActionKeyboard, value: String) {
                    if(action != ActionKeyboard.cancel){
                        sendOtp(activity, value, fragment)
                    }else{
                        LocalData.setNeedCheckG2A(activity, false)
                        activity.clearToken()
                    }
                }
            }
            activity.supportFragmentManager?.let {
                fragment.show(it, "KeyboardFragment")
            }
        }

        /**
         * A null or empty code is sent as "000000", so the server always receives an otp field. A
         * result above zero clears the flag, closes the keypad and opens MainActivity. Zero or
         * below keeps the keypad open, shows the error and clears the input so the user can try
         * again.
         */
        private fun sendOtp(activity: BaseActivity, otp: String?, keyboardFragment: KeyboardFragment) {
            val params = hashMapOf<String, String>()
            params["otp"] = if(otp.isNullOrEmpty()) "000000" else otp
            activity.requestHttp(
                "api/user/google2fa/verify",
                params
            )
            {
                val dataRespone = it as Google2faVerify
                if (dataRespone.result > 0) {
                    LocalData.setNeedCheckG2A(activity, false)
                    keyboardFragment.dismiss()
                    onLoginSuccess(activity)
                }
                // sai otp
                else {
                    keyboardFragment.showOtpInvalidAndClear()
                }
            }
        }

    }
}
