/*
 * Exercises the Settings tab against the test server. Each switch or dialog change is checked on
 * the server's per-user settings map, which stores values as strings, and where it matters on the
 * toast or label that follows. The risk-free-rate dialog is opened three times: once to submit an
 * empty entry, once to save a typed number, and once to use the reset button. A second test walks
 * the rows to their screens and back and reads the external links from the started intents. It
 * also shows the price-alert row appearing only after the user's tier changes on the server. The
 * top-level helpers after the class open the tab, open a row, and decode an on-screen QR image,
 * and they also serve other test classes.
 */
package capital.novum.cryptohero

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import capital.novum.cryptohero.alert.list.view.ListPriceAlertFragment
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.setting.fragment.AccountFragment
import capital.novum.cryptohero.setting.fragment.AffiliateFragment
import capital.novum.cryptohero.setting.fragment.ConnectionListFragment
import capital.novum.cryptohero.setting.fragment.DisplaySettingFragment
import capital.novum.cryptohero.setting.fragment.SecurityFragment
import capital.novum.cryptohero.setting.fragment.SettingFragment
import capital.novum.cryptohero.setting.subscription.general.view.SubscriptionAppFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Settings tab shows the account, saves its switches and the risk-free rate, opens its rows. */
class SettingsTest : AppTest() {
    private val email = "settingstest@example.com"

    @Test
    fun settingsTabSavesItsSwitchesAndTheRiskFreeRate() {
        val main = mainShell(email)
        openSettings(main)
        val texts = main.screenTexts()
        // The list of screen texts is passed as the failure message, so a failed check prints
        // everything that was on screen. Besides the account details, the screen must show
        // "Disabled" and the default rate "4%".
        assertTrue(texts.toString(), email in texts && "Ann Lee" in texts && "Disabled" in texts && "4%" in texts)
        // A new account starts with a referral balance of no points and zero dollars. openSettings
        // waits for this line's "US$" before it returns.
        assertTrue(texts.toString(), "0 Point, US$0" in texts)
        val u = server.state.userByEmail(email)!!

        val notify = main.find<SwitchCompat>(R.id.swt_notification_settings)
        // Bot notifications start switched on for a new account.
        assertTrue(notify.isChecked)
        tap(notify)
        // The server record is polled because the switch sends its change over the network. The
        // value is stored as the string "0", not as a boolean.
        waitUntil("bot notifications off on the server") { u.settings["bot_notification_enabled"] == "0" }
        waitUntil("its toast") { ShadowToast.getTextOfLatestToast() == "Bot Notification disabled!" }

        val alert = main.find<SwitchCompat>(R.id.swt_email_alert)
        tap(alert)
        waitUntil("the email alert off on the server") { u.settings["order_filled_email_alert"] == "0" }
        // Tapping the switch a second time checks that both directions reach the server and that
        // the toast reflects the final state.
        tap(alert)
        waitUntil("the email alert on again") { u.settings["order_filled_email_alert"] == "1" }
        waitUntil("its toast") { ShadowToast.getTextOfLatestToast() == "Order Filled Emails enabled!" }

        // the risk-free rate: an empty field sends nothing; a number is saved and shown
        tap(main.find(R.id.lnr_rfr))
        // The dialog starts with the stored rate shown without a percent sign.
        var rfr = dialog()!!
        assertEquals("4", rfr.findViewById<EditText>(R.id.edt_input_view).text.toString())
        type(rfr.findViewById(R.id.edt_input_view), "")
        tap(rfr.findViewById(R.id.btn_indicator_setting_ok))
        // An empty entry closes the dialog at once and sends nothing. That is why the stored value
        // is checked without waiting: it stays "4".
        assertFalse(rfr.isShowing)
        assertEquals("4", u.settings["risk_free_rate"])
        tap(main.find(R.id.lnr_rfr))
        rfr = dialog()!!
        type(rfr.findViewById(R.id.edt_input_view), "2.5")
        tap(rfr.findViewById(R.id.btn_indicator_setting_ok))
        // A typed rate is stored exactly as typed ("2.5") and then shown with a percent sign.
        waitUntil("the rate saved") { u.settings["risk_free_rate"] == "2.5" }
        waitUntil("the rate shown") { main.find<TextView>(R.id.txt_rfr_value).text.toString() == "2.5%" }

        // reset fills the default, which OK then saves
        tap(main.find(R.id.lnr_rfr))
        rfr = dialog()!!
        assertEquals("2.5", rfr.findViewById<EditText>(R.id.edt_input_view).text.toString())
        tap(rfr.findViewById(R.id.btn_reset_to_default))
        // Reset only fills the field with the default. Nothing is saved until OK is tapped.
        assertEquals("4", rfr.findViewById<EditText>(R.id.edt_input_view).text.toString())
        tap(rfr.findViewById(R.id.btn_indicator_setting_ok))
        // The value is compared as a Double, so either string form of four passes.
        waitUntil("the default saved") { u.settings["risk_free_rate"]?.toDouble() == 4.0 }
        waitUntil("the default shown") { main.find<TextView>(R.id.txt_rfr_value).text.toString() == "4%" }
    }

    @Test
    fun rowsOpenTheirScreensAndPriceAlertsWaitForAPaidPlan() {
        val main = mainShell(email)
        openSettings(main)
        // opens taps a row, waits for the expected fragment, and goes back. idle(600) gives the
        // back navigation 600 ms of looper time before the poll for SettingFragment.
        fun opens(row: Int, screen: Class<out Fragment>) {
            tap(main.find(row))
            waitUntil("${screen.simpleName}") { screen.isInstance(main.shown()) }
            main.onBackPressed()
            idle(600)
            waitUntil("back on settings") { main.shown() is SettingFragment }
        }
        opens(R.id.lnr_account, AccountFragment::class.java)
        opens(R.id.lnr_affiliate, AffiliateFragment::class.java)
        opens(R.id.lnr_security, SecurityFragment::class.java)
        opens(R.id.lnr_api, ConnectionListFragment::class.java)
        opens(R.id.lnr_display, DisplaySettingFragment::class.java)
        opens(R.id.lnr_subscription, SubscriptionAppFragment::class.java)

        // the help rows open their pages outside the app
        fun link(row: Int): String? {
            tap(main.find(row))
            val started = shadowOf(main).nextStartedActivity
            return (started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: started).dataString
        }
        assertEquals("https://docs.example/", link(R.id.lnr_guide))
        assertEquals("https://docs.example/faq/frequently-asked-questions", link(R.id.lnr_faq))
        assertEquals("https://chat.example/message/support", link(R.id.btn_chat))
        assertEquals("https://telegram.example/support", link(R.id.btn_telegram))
        // The rate row targets the app's own package id through the market scheme.
        assertEquals("market://details?id=${main.packageName}", link(R.id.btn_rate_us))

        // the free plan has no price alerts; a paid plan shows the row once settings reload
        assertEquals(View.GONE, main.find<View>(R.id.lnr_price_alert).visibility)
        // Changing the tier on the server alone does not update the tab on screen. Leaving for the
        // first footer tab and returning reloads the settings, and only then does the row show.
        server.state.userByEmail(email)!!.tier = "pro"
        tap(main.find(R.id.lnr_footer1))
        openSettings(main)
        assertTrue(main.find<View>(R.id.lnr_price_alert).isShown)
        opens(R.id.lnr_price_alert, ListPriceAlertFragment::class.java)
    }
}

/** Opens the Settings tab from the footer and waits for the settings to load (other areas' tests use it too). */
fun AppTest.openSettings(main: MainActivity): SettingFragment {
    // The fifth footer item is the Settings tab.
    tap(main.findViewById(R.id.lnr_footer5))
    // Returns only once the email label holds an address and the referral label a dollar amount,
    // so the server's data has loaded. The safe calls cover the moment before the fragment's views
    // exist.
    waitUntil("the settings") {
        main.findViewById<TextView>(R.id.txt_email)?.text?.contains("@") == true &&
            main.findViewById<TextView>(R.id.txt_referral_code)?.text?.contains("US$") == true
    }
    // The cast throws if anything other than SettingFragment occupies the container.
    return main.supportFragmentManager.findFragmentById(R.id.my_fragment_container) as SettingFragment
}

/** Opens a row of the Settings tab and waits for the screen it opens. */
fun <T : Fragment> AppTest.openRow(main: MainActivity, row: Int, screen: Class<T>): T {
    tap(main.findViewById(row))
    // The fragment container is polled because the tap may add the new fragment only later.
    // screen.cast then succeeds, since isInstance has already held.
    waitUntil(screen.simpleName) { screen.isInstance(main.supportFragmentManager.findFragmentById(R.id.my_fragment_container)) }
    return screen.cast(main.supportFragmentManager.findFragmentById(R.id.my_fragment_container))
}

/** The text a QR code image on screen holds, read as a scanner would. */
fun qrText(image: android.widget.ImageView): String {
    // The image must hold a BitmapDrawable; any other drawable makes the cast throw.
    val bitmap = (image.drawable as android.graphics.drawable.BitmapDrawable).bitmap
    val pixels = IntArray(bitmap.width * bitmap.height)
    // getPixels fills one ARGB int per pixel, row by row, with the stride equal to the width.
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    val source = com.google.zxing.RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
    // PURE_BARCODE tells the reader the image is just the code with no surroundings, and
    // TRY_HARDER trades speed for accuracy. decode throws when no code is found, which fails the
    // calling test.
    val hints = mapOf(com.google.zxing.DecodeHintType.PURE_BARCODE to true, com.google.zxing.DecodeHintType.TRY_HARDER to true)
    return com.google.zxing.qrcode.QRCodeReader()
        .decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(source)), hints).text
}
