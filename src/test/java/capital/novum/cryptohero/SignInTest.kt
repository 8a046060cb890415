/*
 * Takes the login activity through its account paths against the test server: sign-up followed by
 * a fresh sign-in, a refused password, and a two-factor account whose codes are entered on the
 * keypad dialog. It also checks the sign-up form's own refusals and its code resend with a
 * 30-second wait. Where a check is that nothing was sent, the server's state is read directly
 * after a short real-time sleep, because there is no reply to poll for. Two-factor codes come from
 * the server's stored secret and clock.
 */
package capital.novum.cryptohero

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import capital.novum.cryptohero.authen.common.view.KeyboardFragment
import capital.novum.cryptohero.authen.login.LoginActivity
import capital.novum.cryptohero.authen.registration.fragment.SharedVerifyOtpFragment
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.UserConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.Totp

/** Sign up with the email code, then sign in with email and password (and the 2FA code). */
class SignInTest : AppTest() {
    @Test
    fun signUpThenSignInReachesTheMainShell() {
        signUp("ann@example.com")
        // A missing token reads as the empty default and fails the "Bearer " prefix check.
        val token = app.getSharedPreferences("_TEST_", Context.MODE_PRIVATE).getString(UserConstant.token, "")
        assertTrue(token!!.startsWith("Bearer "))
        // The stored session is dropped, so the sign-in below starts from nothing.
        forgetSession()
        assertTrue(signIn("ann@example.com") is MainActivity)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        signUp("bob@example.com")
        forgetSession()
        val login = signIn("bob@example.com", "wrong-password")
        assertTrue(login is LoginActivity)
        // The server's refusal text is shown unchanged in the app's dialog.
        assertEquals("These credentials do not match our records.", dialogMessage())
    }

    @Test
    fun twoFactorAccountNeedsTheAuthenticatorCodeOnTheKeypad() {
        val email = "tess@example.com"
        val u = twoFactorAccount(email)

        val login = signIn(email) as LoginActivity
        val keypad = login.supportFragmentManager.findFragmentByTag("KeyboardFragment") as KeyboardFragment
        val code = Totp.code(u.twoFaSecret!!, server.state.now())
        // a wrong code: the app's message, the keypad stays up and empty for another try
        login.keypad(if (code == "000000") "111111" else "000000")
        tap(keypad.dialog!!.findViewById(R.id.btn_action_confirm))
        waitUntil("the app's message") { dialog()?.findViewById<TextView>(R.id.messageTxt) != null }
        assertEquals(login.getString(R.string.otp_incorrect), dialog()!!.findViewById<TextView>(R.id.messageTxt).text.toString())
        dialog()!!.dismiss()
        assertTrue(keypad.dialog!!.isShowing)
        // After a refusal the keypad stays open with its value cleared.
        assertEquals("", keypad.valueKeyBoard)
        assertNull(shadowOf(login).peekNextStartedActivity())
        // No activity was started and the two-factor check is still pending.
        assertTrue(LocalData.isNeedCheckG2A(login))

        login.keypad(Totp.code(u.twoFaSecret!!, server.state.now()))
        tap(keypad.dialog!!.findViewById(R.id.btn_action_confirm))
        waitUntil("the main shell") { shadowOf(login).peekNextStartedActivity() != null }
        assertTrue(next(login) is MainActivity)
        // A correct code opens the main shell and clears the pending two-factor flag.
        assertFalse(LocalData.isNeedCheckG2A(login))
    }

    @Test
    fun signUpRefusesUntickedTermsAndMismatchedPasswordsAndResendsTheCode() {
        val email = "cleo@example.com"
        val login = launch() as LoginActivity
        tap(login.find(R.id.txt_signup))
        login.fill(R.id.edt_layout_first_name, "Cleo")
        login.fill(R.id.edt_layout_last_name, "Park")
        login.fill(R.id.edt_layout_email, email)
        login.fill(R.id.edt_layout_password, "secret123")
        login.fill(R.id.edt_layout_repeat_password, "secret123")
        // the terms box starts unticked: nothing is sent
        tap(login.find(R.id.btn_register))
        assertEquals(login.getString(R.string.notification_need_confirm_register), ShadowToast.getTextOfLatestToast())
        // The sleep gives any request half a second to reach the server before the absence of the
        // account is asserted.
        Thread.sleep(500); idle()
        assertNull(server.state.userByEmail(email))
        // ticked, but the passwords differ: nothing is sent
        tap(login.find(R.id.lnr_term))
        login.fill(R.id.edt_layout_repeat_password, "secret124")
        tap(login.find(R.id.btn_register))
        assertEquals("Password not match!", ShadowToast.getTextOfLatestToast())
        Thread.sleep(500); idle()
        assertNull(server.state.userByEmail(email))

        login.fill(R.id.edt_layout_repeat_password, "secret123")
        tap(login.find(R.id.btn_register))
        waitUntil("the email code screen") { login.shown() is SharedVerifyOtpFragment }
        // Counts mails sent to this address, synchronized against the server thread that appends
        // them.
        fun mails() = synchronized(server.state) { server.state.mails.count { it.first == email } }
        val mailed = mails()
        tap(login.find(R.id.txt_resend_code))
        // Exactly one new mail must arrive.
        waitUntil("a new code mailed") { mails() == mailed + 1 }
        waitUntil("its toast") { ShadowToast.getTextOfLatestToast() == login.getString(R.string.code_resent_to_email) }
        // a second resend within 30 s waits
        tap(login.find(R.id.txt_resend_code))
        // The message template is filled with "30", the wait in seconds, and no mail is sent.
        assertEquals(login.getString(R.string.message_resend_code).format("30"), ShadowToast.getTextOfLatestToast())
        Thread.sleep(500); idle()
        assertEquals(mailed + 1, mails())

        // the code mailed last, pasted on the keypad, confirms itself, even with the app sent to the
        // background meanwhile; it opens the main shell
        val resent = server.state.lastCode(email)!!
        tap(login.find(R.id.rl_otp))
        login.keypad("")
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", resent))
        tap((login.supportFragmentManager.findFragmentByTag("KeyboardFragment") as KeyboardFragment).dialog!!.findViewById(R.id.txt_paste))
        // The activity is paused and stopped for 1300 ms and then resumed. The pasted code must
        // still be there for submit to open the main shell.
        controllerOf(login).pause().stop()
        idle(1300)
        controllerOf(login).start().resume()
        tap(login.find(R.id.btn_submit))
        waitUntil("the main shell") { shadowOf(login).peekNextStartedActivity() != null }
        assertTrue(next(login) is MainActivity)
    }
}
