package capital.novum.cryptohero.authen.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import capital.novum.cryptohero.R
import capital.novum.cryptohero.util.Constants
import capital.novum.cryptohero.main.BaseActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

/**
 * The signed-out shell: hosts sign-in (the first screen), sign-up, forgot/reset password and the
 * email code screen in my_fragment_container. Facebook and Google sign-in end here too: both send
 * the account to the server and then take the same steps as an email sign-in.
 */
class LoginActivity : BaseActivity() {

    /** Request code of the Google sign-in screen. */
    val RC_SIGN_IN = 9001

    /** Receives the result of the Facebook login screen (forwarded by SigninFragment). */
    var facebookCallbackManager: CallbackManager? = null

    private var profileTracker: ProfileTracker? = null

    /** Facebook login, answering to facebookCallbackManager. Made on first use. */
    val loginManager: LoginManager by lazy {
        LoginManager.getInstance().also {
            it.registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    onFacebookLoginSuccess()
                }

                override fun onCancel() {
                }

                override fun onError(error: FacebookException) {
                    showNoticeDialog(getString(R.string.notice), error.message ?: error.toString())
                }
            })
        }
    }

    /** Google sign-in asking for the account's email and profile. Made on first use. */
    val mGoogleSignInClient: GoogleSignInClient by lazy {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .build()
        GoogleSignIn.getClient(this, options)
    }

    override fun getLayoutId(): Int = R.layout.login_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        facebookCallbackManager = CallbackManager.Factory.create()

        if (savedInstanceState == null) {
            gotoFragment(SigninFragment())
        }

        // A screen that sent the user here may leave a message for them (e.g. account deleted).
        intent?.extras?.getString(Constants.KEY_MESSAGE_INTENT)?.let {
            if (it.isNotEmpty()) showNoticeDialog(getString(R.string.notice), it)
        }
    }

    override fun onDestroy() {
        profileTracker?.stopTracking()
        profileTracker = null
        super.onDestroy()
    }

    /**
     * Back goes to the shown screen first when it handles back itself (forgot/reset password go
     * back to sign-in); otherwise the usual pop or press-twice exit.
     */
    override fun onBackPressed() {
        val current = supportFragmentManager.findFragmentById(R.id.my_fragment_container)
        if (current is ActionBackpressMain) {
            current.onBackpressFromMain()
            return
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            try {
                val account = GoogleSignIn.getSignedInAccountFromIntent(data)
                    .getResult(ApiException::class.java)
                account?.let { googleSignIn(it) }
            } catch (e: ApiException) {
                Log.e("LoginActivity", "Google sign in failed: " + e.statusCode)
            }
        } else {
            facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The Facebook profile may still be loading right after login; sign-in goes on once it is
     * there.
     */
    private fun onFacebookLoginSuccess() {
        val profile = Profile.getCurrentProfile()
        if (profile != null) {
            SigninFragment.facebookSignIn(this, profile)
            return
        }
        profileTracker?.stopTracking()
        profileTracker = object : ProfileTracker() {
            override fun onCurrentProfileChanged(oldProfile: Profile?, currentProfile: Profile?) {
                currentProfile ?: return
                stopTracking()
                profileTracker = null
                SigninFragment.facebookSignIn(this@LoginActivity, currentProfile)
            }
        }
    }

    /** Sends the Google account to login/social; the answer is handled like an email sign-in. */
    private fun googleSignIn(account: GoogleSignInAccount) {
        val params = SigninFragment.getCommonParams(this)
        params["provider"] = "google"
        params["google_id"] = account.id ?: ""
        params["google_token"] = account.idToken ?: ""
        params["username"] = account.email ?: ""
        params["email"] = account.email ?: ""
        params["name"] = account.displayName ?: ""
        params["first_name"] = account.givenName ?: ""
        params["last_name"] = account.familyName ?: ""
        SigninFragment.callApi(this, params, "login/social")
    }
}
