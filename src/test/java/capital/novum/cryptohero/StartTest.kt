package capital.novum.cryptohero

import android.content.Context
import capital.novum.cryptohero.authen.common.view.KeyboardFragment
import capital.novum.cryptohero.authen.login.LoginActivity
import capital.novum.cryptohero.authen.login.SigninFragment
import capital.novum.cryptohero.model.UserConstant
import org.junit.Assert.assertTrue
import org.junit.Test

/** The launcher opens sign-in without a saved token, the main shell with one. */
class StartTest : AppTest() {
    @Test
    fun withoutTokenTheLauncherOpensSignIn() {
        val login = launch() as LoginActivity
        val shown = login.supportFragmentManager.findFragmentById(R.id.my_fragment_container)
        assertTrue(shown is SigninFragment)
        assertTrue(login.screenTexts().any { it.contains("Sign", ignoreCase = true) })
    }

    @Test
    fun pendingTwoFactorCountsAsNoToken() {
        // what sign-in leaves behind when the 2FA keypad is not answered
        app.getSharedPreferences("_TEST_", Context.MODE_PRIVATE).edit()
            .putString(UserConstant.token, "Bearer x").putBoolean(UserConstant.isNeedCheckG2A, true).commit()
        assertTrue(launch() is LoginActivity)
    }

    @Test
    fun twoFactorLeftUnansweredKeepsLaterStartsOnSignIn() {
        val email = "uma@example.com"
        twoFactorAccount(email)
        val login = signIn(email) as LoginActivity
        // the keypad is put away unanswered and the app closed
        (login.supportFragmentManager.findFragmentByTag("KeyboardFragment") as KeyboardFragment).dialog!!.cancel()
        idle()
        assertTrue(launch() is LoginActivity)
        assertTrue(launch() is LoginActivity)
    }
}
