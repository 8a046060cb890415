package capital.novum.cryptohero

import capital.novum.cryptohero.authen.login.ForgotPasswordFragment
import capital.novum.cryptohero.authen.login.LoginActivity
import capital.novum.cryptohero.authen.login.ResetPasswordFragment
import capital.novum.cryptohero.authen.login.SigninFragment
import capital.novum.cryptohero.common_ui.textinput.MyTextInputLayout
import capital.novum.cryptohero.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Forgot password: a code mailed to the email, a new password set with it, then sign-in with it. */
class PasswordResetTest : AppTest() {

    /** An account that signed up earlier, signed out on this device. */
    private fun account(email: String) {
        if (server.state.userByEmail(email) == null) { signUp(email); forgetSession() }
    }

    /** From the sign-in screen to the reset screen, the code mailed to [email]. */
    private fun LoginActivity.askForCode(email: String) {
        tap(find<MyTextInputLayout>(R.id.edt_layout_password).findViewById(R.id.txt_forgot))
        assertTrue(shown() is ForgotPasswordFragment)
        fill(R.id.edt_layout_email, email)
        tap(find(R.id.btn_next))
        waitUntil("the reset screen") { shown() is ResetPasswordFragment || dialog() != null }
    }

    @Test
    fun aMailedCodeSetsANewPasswordToSignInWith() {
        val email = "rita@example.com"
        account(email)
        val login = launch() as LoginActivity
        login.askForCode(email)
        assertTrue(login.shown() is ResetPasswordFragment)
        login.fill(R.id.edt_layout_otp, server.state.lastCode(email)!!)
        login.fill(R.id.edt_layout_password, "brandnew123")
        login.fill(R.id.edt_layout_repeat_password, "brandnew123")
        tap(login.find(R.id.btn_next))
        waitUntil("back on sign-in") { login.shown() is SigninFragment }
        assertEquals("Your password has been reset.", ShadowToast.getTextOfLatestToast())
        assertEquals("brandnew123", server.state.userByEmail(email)!!.password)

        assertTrue(signIn(email, "brandnew123", login) is MainActivity)
    }

    @Test
    fun unknownEmailWrongCodeAndMismatchAreRefused() {
        val email = "remy@example.com"
        account(email)
        val login = launch() as LoginActivity

        // an address with no account: the server's message, and the email step stays
        login.askForCode("nobody@example.com")
        assertEquals("We can't find a user with that email address.", dialogMessage())
        dialog()!!.dismiss()
        assertTrue(login.shown() is ForgotPasswordFragment)
        // back goes to sign-in
        login.onBackPressed()
        idle(600)
        assertTrue(login.shown() is SigninFragment)

        login.askForCode(email)
        val code = server.state.lastCode(email)!!
        // the new password typed twice differently: refused here, nothing sent
        login.fill(R.id.edt_layout_otp, code)
        login.fill(R.id.edt_layout_password, "brandnew123")
        login.fill(R.id.edt_layout_repeat_password, "brandnew124")
        tap(login.find(R.id.btn_next))
        assertEquals("Password not match!", ShadowToast.getTextOfLatestToast())
        // a code that was not mailed: the server's message, the reset screen stays
        login.fill(R.id.edt_layout_otp, if (code == "000000") "111111" else "000000")
        login.fill(R.id.edt_layout_repeat_password, "brandnew123")
        tap(login.find(R.id.btn_next))
        waitUntil("the refusal") { dialogMessage() != null }
        assertEquals("The reset code is invalid.", dialogMessage())
        assertTrue(login.shown() is ResetPasswordFragment)
        assertEquals("secret123", server.state.userByEmail(email)!!.password)
    }
}
