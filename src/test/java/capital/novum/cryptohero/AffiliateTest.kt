/*
 * Checks the affiliate screen against the test server. The referral code from the server's user
 * record must be shown, encoded as a QR of the registration link, placed in the share message,
 * copied to the clipboard and shared through a chooser. It then sends invitations by email: the
 * server refuses a bad address with a dialog. For good addresses the server records the mails it
 * sends, and the test reads them from server.state.mails.
 */
package capital.novum.cryptohero

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import capital.novum.cryptohero.setting.fragment.AffiliateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The affiliate screen: referral code (copy, QR, share) and invitations by email. */
class AffiliateTest : AppTest() {
    private val email = "affiliatetest@example.com"

    @Test
    fun referralCodeIsCopiedSharedAndMailed() {
        val main = mainShell(email)
        val u = server.state.userByEmail(email)!!
        openSettings(main)
        openRow(main, R.id.lnr_affiliate, AffiliateFragment::class.java)
        // The registration link that the QR, the message and the share must all carry is the
        // server's base URL with the user's code as the ref parameter.
        val link = "${server.baseUrl}register?ref=${u.referralCode}"
        assertEquals(u.referralCode, main.find<TextView>(R.id.txt_referral_code).text.toString())
        // The QR image is produced after the screen opens, so the test waits until the view holds
        // a bitmap.
        waitUntil("the QR code") { main.find<ImageView>(R.id.img_qr).drawable is BitmapDrawable }
        assertEquals(link, qrText(main.find(R.id.img_qr)))
        assertTrue(main.find<EditText>(R.id.edt_message).text.toString().contains(link))

        // Copying puts only the bare code on the clipboard, not the link.
        tap(main.find(R.id.rl_copy_code))
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(u.referralCode, clip.getItemAt(0).text.toString())

        tap(main.find(R.id.btn_share_fb))
        // nextStartedActivity takes the chooser the share button started; the actual SEND intent
        // is wrapped inside it.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT))

        // invitations: a bad address is refused by the server; good ones are mailed
        val send = main.find<android.view.View>(R.id.btn_send)
        // Whitespace-only input keeps the send button disabled.
        type(main.find(R.id.edt_emails), "  ")
        assertFalse(send.isEnabled)
        // One valid and one invalid address: the server's refusal names the invalid one.
        type(main.find(R.id.edt_emails), "friend@example.com, not-an-address")
        tap(send)
        waitUntil("the refusal") { dialogMessage() != null }
        assertEquals("\"not-an-address\" is not a valid email address.", dialogMessage())
        // The dialog is dismissed so the next send starts with no dialog showing.
        dialog()!!.dismiss()
        type(main.find(R.id.edt_emails), "friend@example.com, pal@example.com")
        tap(send)
        // Counting exactly one mail to pal, who was only in the second batch, shows the second
        // send went out once.
        waitUntil("the invitations") { server.state.mails.count { it.first == "pal@example.com" } == 1 }
        // The invitation body carries the same registration link.
        assertTrue(server.state.mails.any { it.first == "friend@example.com" && link in it.second })
        waitUntil("the server's message") { ShadowToast.getTextOfLatestToast() == "Invitation sent to 2 friends." }
        // A successful send clears the address field.
        assertEquals("", main.find<EditText>(R.id.edt_emails).text.toString())
    }
}
