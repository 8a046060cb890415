/*
 * Walks the display settings screen of the main shell for one account, opened each time through
 * openSettings and openRow. The theme test taps each swatch in turn and follows the recreated
 * activity back to settings, where it checks both the stored theme and the theme resource applied.
 * The time zone test picks a zone from a popup menu, then reopens the screen to see that the
 * choice is kept. The currency test searches the currency list, confirms a row and waits for the
 * server's user record and the label to change.
 */
package capital.novum.cryptohero

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.setting.fragment.CurrencyFragment
import capital.novum.cryptohero.setting.fragment.DisplaySettingFragment
import capital.novum.cryptohero.setting.fragment.SettingFragment
import capital.novum.cryptohero.util.TimezoneUtils
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.themes.ThemeLocal
import capital.novum.cryptohero.util.themes.ThemeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Display settings: five themes (restart into settings), the time zone (kept locally), the currency (on the server). */
class DisplayTest : AppTest() {
    /**
     * The one account that every test of this class opens through mainShell.
     */
    private val email = "displaytest@example.com"

    @Test
    fun eachThemeRestartsBackIntoSettings() {
        var main = mainShell(email)
        openSettings(main)
        openRow(main, R.id.lnr_display, DisplaySettingFragment::class.java)
        // Pairs each swatch's view id with the ThemeLocal value expected once that swatch is
        // tapped.
        val themes = listOf(R.id.lnr_theme_black to ThemeLocal.dark, R.id.lnr_theme_pink to ThemeLocal.pink,
            R.id.lnr_theme_purple to ThemeLocal.purple, R.id.lnr_theme_blue to ThemeLocal.blue, R.id.lnr_theme_white to ThemeLocal.light)
        for ((swatch, theme) in themes) {
            tap(main.find(swatch))
            // The swatch tap restarts the activity, so main is switched to the recreated instance
            // before anything is read from it.
            main = recreated(main)
            // After the restart the shell shows settings rather than the display screen, so the
            // display row is opened again before the next swatch.
            waitUntil("settings after the restart") { main.shown() is SettingFragment }
            assertEquals(theme, ThemeManager.getTypeTheme(main))
            // Checks the theme resource the activity actually got, not only the value ThemeManager
            // reads back.
            assertEquals(ThemeManager.getTypeThemeIdResource(theme), shadowOf(main).callGetThemeResId())
            openRow(main, R.id.lnr_display, DisplaySettingFragment::class.java)
        }
    }

    @Test
    fun timeZoneIsKeptOnThisDevice() {
        val main = mainShell(email)
        openSettings(main)
        openRow(main, R.id.lnr_display, DisplaySettingFragment::class.java)
        tap(main.find(R.id.lnr_time_zone))
        // The menu the time-zone row opened; the !! fails the test if none was recorded.
        val menu = UIUtils.optionMenuRecently!!
        assertTrue(menu.isShowing)
        val list = menu.menuListView
        // The position in TimezoneUtils.listTimeZone is used as the menu's adapter position, so
        // the menu must list zones in the same order.
        val tokyo = TimezoneUtils.listTimeZone.indexOfFirst { it.tzCode == "Asia/Tokyo" }
        list.performItemClick(list.adapter.getView(tokyo, null, list), tokyo, tokyo.toLong())
        // Gives the click's handlers time to update the label and save the zone.
        idle(600)
        assertEquals("(GMT+09:00) Tokyo, Osaka", main.find<TextView>(R.id.txt_time_zone).text.toString())
        // Reads the zone back through TimezoneUtils, so the saved choice is checked, not only the
        // label.
        assertEquals("Asia/Tokyo", TimezoneUtils.getTimeZone(main).tzCode)
        // kept when the screen is opened again
        main.onBackPressed(); idle(600)
        openRow(main, R.id.lnr_display, DisplaySettingFragment::class.java)
        assertEquals("(GMT+09:00) Tokyo, Osaka", main.find<TextView>(R.id.txt_time_zone).text.toString())
    }

    @Test
    fun currencyIsSavedOnTheServer() {
        val main = mainShell(email)
        openSettings(main)
        openRow(main, R.id.lnr_display, DisplaySettingFragment::class.java)
        // Waiting for USD shows that the account's currency has loaded before it is changed.
        waitUntil("the currency") { main.find<TextView>(R.id.txt_user_currency).text.toString() == "USD" }
        openRow(main, R.id.lnr_currency, CurrencyFragment::class.java)
        val list = main.find<RecyclerView>(R.id.rv_currencies)
        // The list fills asynchronously, with six currencies; the search for "gb" below leaves one
        // row.
        waitUntil("the currencies") { (list.adapter?.itemCount ?: 0) == 6 }
        type(main.find<EditText>(R.id.edt_search), "gb")
        // Lets the search filter apply before the rows are counted.
        idle(50)
        assertEquals(1, list.adapter!!.itemCount)
        tap(list.getChildAt(0))
        tap(main.find(R.id.btn_confirm_currency))
        // The confirm saves on the server asynchronously, so the user record is polled.
        waitUntil("the currency saved") { server.state.userByEmail(email)!!.currencyId == 3 }
        waitUntil("back on display") { main.shown() is DisplaySettingFragment }
        waitUntil("the new currency shown") { main.find<TextView>(R.id.txt_user_currency).text.toString() == "GBP" }
    }
}
