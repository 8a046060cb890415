package capital.novum.cryptohero

import android.content.Context
import capital.novum.cryptohero.authen.login.LoginActivity
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.model.UserConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J2 and J3: sign up with the email code, then sign in with email and password. */
class SignInTest : AppTest() {
    @Test
    fun signUpThenSignInReachesTheMainShell() {
        signUp("ann@example.com")
        val token = app.getSharedPreferences("_TEST_", Context.MODE_PRIVATE).getString(UserConstant.token, "")
        assertTrue(token!!.startsWith("Bearer "))
        forgetSession()
        assertTrue(signIn("ann@example.com") is MainActivity)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        signUp("bob@example.com")
        forgetSession()
        val login = signIn("bob@example.com", "wrong-password")
        assertTrue(login is LoginActivity)
        assertEquals("These credentials do not match our records.", dialogMessage())
    }
}
