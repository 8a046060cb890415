/*
 * Drives the Security screen against the test server's state. Opening the screen makes the server
 * hold a two-factor secret, and the screen shows it both as text and as a QR image whose decoded
 * text must contain it. Codes are computed from that secret and the server's clock, so they match
 * what the server checks. A code with one digit changed must be refused, and two-factor must stay
 * off. Afterwards a correct code turns two-factor on and another turns it off. After each change
 * the Settings tab's security label is polled until it shows the new state.
 */
package capital.novum.cryptohero

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import capital.novum.cryptohero.setting.fragment.SecurityFragment
import capital.novum.cryptohero.setting.fragment.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.Totp

/** Two-factor sign-in: the secret and its QR, a code turns it on and off, settings show the state. */
class SecurityTest : AppTest() {
    private val email = "securitytest@example.com"

    @Test
    fun aCodeTurnsTwoFactorOnAndOff() {
        val main = mainShell(email)
        val u = server.state.userByEmail(email)!!
        openSettings(main)
        assertEquals("Disabled", main.find<TextView>(R.id.txt_security).text.toString())
        openRow(main, R.id.lnr_security, SecurityFragment::class.java)
        // The secret is polled for because it comes from the server. The check matches the
        // on-screen text to the server's stored secret, not merely to non-empty text.
        waitUntil("the secret") { u.twoFaSecret != null && main.find<TextView>(R.id.txt_google_code).text.toString() == u.twoFaSecret }
        waitUntil("the QR code") { main.find<ImageView>(R.id.img_qr).drawable is BitmapDrawable }
        // The QR image is decoded with qrText. The decoded text must carry the same secret as a
        // query parameter.
        assertTrue(qrText(main.find(R.id.img_qr)).contains("secret=${u.twoFaSecret}"))
        val code = main.find<EditText>(R.id.edt_google_code)
        // The code entry stays hidden until the switch is tapped.
        assertFalse(code.isShown)

        // on: the code entry shows; a wrong code is answered as wrong and nothing changes
        val switch = main.find<SwitchCompat>(R.id.swt_google_2fa)
        tap(switch)
        assertTrue(code.isShown)
        val right = Totp.code(u.twoFaSecret!!, server.state.now())
        // Only the last digit changes, and it wraps within 0 to 9. For example, 123459 becomes
        // 123450 and 482731 becomes 482732, so the typed code always differs from the right one.
        type(code, right.dropLast(1) + (right.last() - '0' + 1) % 10)
        tap(main.find(R.id.btn_confirm_google2fa))
        waitUntil("the refusal") { dialogMessage() != null }
        assertEquals(app.getString(R.string.otp_incorrect), dialogMessage())
        dialog()!!.dismiss()
        // The refusal leaves the server's flag untouched.
        assertFalse(u.twoFaOn)

        // The code is computed again from the server clock rather than reusing the earlier one, so
        // it is still current if a time step passed while the refusal was open.
        type(code, Totp.code(u.twoFaSecret!!, server.state.now()))
        tap(main.find(R.id.btn_confirm_google2fa))
        waitUntil("two-factor on") { u.twoFaOn }
        waitUntil("back on settings") { main.shown() is SettingFragment && main.find<TextView>(R.id.txt_security).text.toString() == "Enabled" }

        // off again, with a code of the same secret
        openRow(main, R.id.lnr_security, SecurityFragment::class.java)
        waitUntil("the secret again") { main.find<TextView>(R.id.txt_google_code).text.toString() == u.twoFaSecret }
        assertTrue(main.find<SwitchCompat>(R.id.swt_google_2fa).isChecked)
        // With two-factor already on, the switch shows checked and the setup instructions are
        // gone.
        assertEquals(View.GONE, main.find<View>(R.id.lnr_instructions).visibility)
        // Turning the switch off also asks for a code of the same secret before the server clears
        // its flag.
        tap(main.find(R.id.swt_google_2fa))
        type(main.find(R.id.edt_google_code), Totp.code(u.twoFaSecret!!, server.state.now()))
        tap(main.find(R.id.btn_confirm_google2fa))
        waitUntil("two-factor off") { !u.twoFaOn }
        waitUntil("back on settings") { main.shown() is SettingFragment && main.find<TextView>(R.id.txt_security).text.toString() == "Disabled" }
    }
}
