/*
 * Drives log-out and account deletion through the settings screens, and checks each one on both
 * sides. On the app side, the next started activity is LoginActivity and a fresh launch lands on
 * sign-in. On the server side, the session or the user record is gone. Both tests must open
 * settings before tapping their rows, and they wait for the queued activity start before asserting
 * on it.
 */
package capital.novum.cryptohero

import android.content.Context
import android.view.View
import android.widget.TextView
import capital.novum.cryptohero.authen.login.LoginActivity
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.model.UserConstant
import capital.novum.cryptohero.setting.fragment.AccountFragment
import capital.novum.cryptohero.setting.fragment.DeletionAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Log out, and delete the account: both end on the sign-in screen, and the next start shows it. */
class SignOutTest : AppTest() {

    @Test
    fun logOutEndsTheSessionAndTheNextStartShowsSignIn() {
        mainShell("sam@example.com")
        // with the session saved, the launcher opens the main shell
        val main = launch() as MainActivity
        // The saved value carries a "Bearer " prefix, and the server's sessions map is keyed by
        // the bare token, so the prefix is stripped before the lookup.
        val token = app.getSharedPreferences("_TEST_", Context.MODE_PRIVATE).getString(UserConstant.token, "")!!.removePrefix("Bearer ")
        // The read holds server.state's monitor, so it sees any change made under that same lock.
        assertTrue(synchronized(server.state) { server.state.sessions.containsKey(token) })

        openSettings(main)
        tap(main.find(R.id.btn_logout))
        // peekNextStartedActivity does not consume the start, so next(main) on the following line
        // still finds it.
        waitUntil("sign-in") { shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(next(main) is LoginActivity)
        assertTrue(main.isFinishing)
        // The session is removed on the server too, which proves log-out reached it and did not
        // only clear local storage.
        assertFalse(synchronized(server.state) { server.state.sessions.containsKey(token) })
        // A second launch proves the saved token is cleared, since a kept token would open
        // MainActivity.
        assertTrue(launch() is LoginActivity)
    }

    @Test
    fun deleteAccountNeedsThePasswordThenReturnsToSignIn() {
        val email = "dana@example.com"
        // signed up on this device, no second sign-in
        val main = signUp(email)
        openSettings(main)
        openRow(main, R.id.lnr_account, AccountFragment::class.java)
        openRow(main, R.id.lnr_delete_account, DeletionAccountFragment::class.java)
        val delete = main.find<View>(R.id.btn_delete_account)
        // Delete stays disabled until a password is typed.
        assertFalse(delete.isEnabled)

        // a wrong password: asked to confirm, then the server's message; the account stays
        type(main.find(R.id.edt_password), "wrong-pass")
        tap(delete)
        // The first tap only asks for confirmation; nothing is sent until btnYes is tapped.
        val confirm = dialog()!!
        assertEquals(main.getString(R.string.title_confirm_delete_account), confirm.findViewById<TextView>(R.id.messageTxt).text.toString())
        tap(confirm.findViewById(R.id.btnYes))
        waitUntil("the refusal") { dialogMessage() != null }
        // The text comes from the server's refusal, not from the app's resources.
        assertEquals("The password is incorrect.", dialogMessage())
        dialog()!!.dismiss()
        assertNotNull(server.state.userByEmail(email))
        assertTrue(main.shown() is DeletionAccountFragment)

        type(main.find(R.id.edt_password), "secret123")
        tap(delete)
        tap(dialog()!!.findViewById(R.id.btnYes))
        waitUntil("sign-in") { shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(next(main) is LoginActivity)
        // The success notice is still showing after the redirect to sign-in.
        assertEquals(main.getString(R.string.notification_delete_account_success), dialogMessage())
        assertNull(server.state.userByEmail(email))
        assertTrue(launch() is LoginActivity)
    }
}
