/*
 * Drives the account settings through the UI against the test server: changing the display name
 * and changing the password. Each test gets a signed-in main shell from mainShell and goes
 * settings → account → the edit screen with openRow. It types and taps, then checks both the
 * server's user record and what the screens show. Server writes run on background threads, so
 * results are polled with waitUntil rather than asserted right after a tap.
 */
package capital.novum.cryptohero

import android.widget.Button
import android.widget.EditText
import capital.novum.cryptohero.setting.fragment.AccountFragment
import capital.novum.cryptohero.setting.fragment.SettingFragment
import capital.novum.cryptohero.setting.fragment.UpdateNameFragment
import capital.novum.cryptohero.setting.fragment.UpdatePasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The account screen changes the name and the password on the server. */
class AccountTest : AppTest() {
    /**
     * mainShell signs this address up the first time it is used on the class's server, and signs
     * in with the default password after that.
     */
    private val email = "accounttest@example.com"

    @Test
    fun changeNameShowsItOnAccountAndSettings() {
        val main = mainShell(email)
        openSettings(main)
        openRow(main, R.id.lnr_account, AccountFragment::class.java)
        // The full name that signUp entered and the address both appear on the account screen.
        assertTrue(main.screenTexts().containsAll(listOf("Ann Lee", email)))

        openRow(main, R.id.lnr_name, UpdateNameFragment::class.java)
        val name = main.find<EditText>(R.id.edt_name)
        assertEquals("Ann Lee", name.text.toString())
        // Clearing the field first shows that an empty name keeps the confirm button disabled.
        type(name, "")
        assertFalse(main.find<Button>(R.id.btn_name_confirm).isEnabled)
        type(name, "Ann Smith")
        tap(main.find(R.id.btn_name_confirm))
        // The update runs off the main thread, so the saved name is polled from the server's
        // record.
        waitUntil("the name saved") { server.state.userByEmail(email)!!.name == "Ann Smith" }
        waitUntil("back on the account screen") { main.shown() is AccountFragment }
        assertEquals("Name Updated", ShadowToast.getTextOfLatestToast())
        // The account screen shows the new name without being reopened.
        assertTrue(main.screenTexts().contains("Ann Smith"))
        // idle(600) moves the main-thread clock so the back navigation's posted work runs before
        // settings is checked.
        main.onBackPressed(); idle(600)
        waitUntil("settings") { main.shown() is SettingFragment }
        assertTrue(main.screenTexts().contains("Ann Smith"))
    }

    @Test
    fun changePasswordRefusesAMismatchBeforeSending() {
        // This test uses its own address because it changes the password, and mainShell signs
        // other tests' accounts in with the default one.
        val email = "accountpassword@example.com"
        val main = mainShell(email)
        openSettings(main)
        openRow(main, R.id.lnr_account, AccountFragment::class.java)
        openRow(main, R.id.lnr_password_container, UpdatePasswordFragment::class.java)
        // u is the server's own record, so later reads of u.password see what the server holds.
        val u = server.state.userByEmail(email)!!
        val confirm = main.find<Button>(R.id.btn_pass_confirm)
        type(main.find(R.id.edt_password), "secret123")
        type(main.find(R.id.edt_new_pass), "newsecret1")
        // With the confirmation still empty, the button stays disabled.
        assertFalse(confirm.isEnabled)

        // a confirmation that differs is refused here; nothing reaches the server
        type(main.find(R.id.edt_confirm_password), "newsecret2")
        // Enabling depends on all three fields being filled, not on the two new passwords
        // matching.
        assertTrue(confirm.isEnabled)
        tap(confirm)
        assertEquals("New password does NOT match!", ShadowToast.getTextOfLatestToast())
        assertEquals("secret123", u.password)
        assertTrue(main.shown() is UpdatePasswordFragment)

        // a wrong current password: the server's message
        type(main.find(R.id.edt_password), "wrong-one")
        type(main.find(R.id.edt_confirm_password), "newsecret1")
        tap(confirm)
        waitUntil("the server's refusal") { dialogMessage() != null }
        assertEquals("The current password is incorrect.", dialogMessage())
        // The dialog is dismissed so that later dialog checks don't see this refusal again.
        dialog()!!.dismiss()
        assertEquals("secret123", u.password)

        // Only the current password is retyped; the two new-password fields keep newsecret1.
        type(main.find(R.id.edt_password), "secret123")
        tap(confirm)
        waitUntil("the password changed") { u.password == "newsecret1" }
        waitUntil("back on the account screen") { main.shown() is AccountFragment }
        assertEquals("Password Updated", ShadowToast.getTextOfLatestToast())
    }
}
