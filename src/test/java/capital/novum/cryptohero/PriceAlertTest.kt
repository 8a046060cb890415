/*
 * Checks the price alert screens reached from Settings. They show only once the user's tier is
 * "pro", and an alert is created, switched off, edited and deleted, with each step checked against
 * server.state.alerts. Each private helper waits for its screen to be ready before returning:
 * settings waits for the subscription status, alertRows waits for both the adapter count and the
 * laid-out children to equal n, and alertForm waits for a selected pair. The second test repeats
 * creating and editing an alert on a futures exchange, whose pair picker shows a different page.
 */
package capital.novum.cryptohero

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import capital.novum.cryptohero.alert.edit.view.PriceAlertFragment
import capital.novum.cryptohero.alert.list.view.ListPriceAlertFragment
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.setting.fragment.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Price alerts, opened from settings behind the paid-tier gate. */
class PriceAlertTest : TradeAppTest() {

    private fun MainActivity.settings() {
        tap(find(R.id.lnr_footer5))
        // An empty subscription status means the user's tier has not loaded yet, and the price
        // alert row depends on that tier.
        waitUntil("the settings") { shown() is SettingFragment && text(R.id.txt_subscription_status).isNotEmpty() }
    }

    /** The rows of the alert list, laid out. */
    private fun MainActivity.alertRows(n: Int): List<View> {
        waitUntil("the alert list") { shown() is ListPriceAlertFragment }
        val list = find<RecyclerView>(R.id.rlc_base)
        // The idle inside the poll lets layout run on each check. Requiring childCount == n as
        // well makes sure every row returned below is actually laid out. With n = 0 the helper
        // waits for an empty list.
        waitUntil("$n alert rows") { idle(20); list.adapter?.itemCount == n && list.childCount == n }
        // getChildAt by index relies on all n rows being on screen together.
        return (0 until n).map { list.getChildAt(it) }
    }

    /**
     * Reads the text of a TextView inside a row, so row assertions need no casts.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.alertForm(): PriceAlertFragment {
        // The selected pair is filled in after the form opens, so an empty pair means the form is
        // not ready.
        waitUntil("the alert form") { shown() is PriceAlertFragment && text(R.id.txt_selected_pair).isNotEmpty() }
        return shown() as PriceAlertFragment
    }

    @Test
    fun alertsAreCreatedEditedSwitchedAndDeleted() {
        val email = "alerts@example.com"
        val main = home(email)
                // the free tier has no price alerts
        main.settings()
        // On the free tier the price alert row is not shown.
        assertFalse(main.find<View>(R.id.lnr_price_alert).isShown)
        server.state.userByEmail(email)!!.tier = "pro"
        // Leaving Settings and coming back reloads the screen, so it reads the tier just set on
        // the server.
        tap(main.find(R.id.lnr_footer1))
        main.settings()
        waitUntil("the price alert row") { main.find<View>(R.id.lnr_price_alert).isShown }
        tap(main.find(R.id.lnr_price_alert))
        main.alertRows(0)
        // An empty alert list shows the no-data text.
        assertTrue(main.find<View>(R.id.text_no_data).isShown)

        // a new alert: ETH/EUR from the pair picker's fiat page, greater than 3000
        tap(main.find(R.id.btn_add_alert))
        main.alertForm()
        assertEquals("BTC/USDT", main.text(R.id.txt_selected_pair))
        tap(main.find(R.id.lnr_change_pair))
        val pages = dialog()!!.findViewById<ViewPager>(R.id.view_pager_dialog)
        pages.currentItem = 3
        idle(100)
        // Flattens the rows of every page the ViewPager keeps as a child, so ETH/EUR is found
        // whichever laid-out page holds it.
        val rows = (0 until pages.childCount).map { pages.getChildAt(it) as RecyclerView }.flatMap { p -> (0 until p.childCount).map { p.getChildAt(it) } }
        tap(rows.first { it.text(R.id.txt_item_exchange_filter_name) == "ETH/EUR" })
        assertEquals("ETH/EUR", main.text(R.id.txt_selected_pair))
        tap(main.find(R.id.param_greater))
        type(main.find<EditText>(R.id.edt_price), "3000")
        tap(main.find(R.id.btn_create))
        var row = main.alertRows(1).single()
        val alert = server.state.alerts.single { it.userId == server.state.userByEmail(email)!!.id }
        // The three values are compared as one list, so a failure shows them all. Tapping
        // "greater" is stored as "ge", and status 1 means the alert is on.
        assertEquals(listOf("ETHEUR", "ge", "1"), listOf(alert.pair.symbol, alert.condition, alert.status.toString()))
        assertEquals(3000.0, alert.price, 0.0)
        // The row formats the price as a Double, so the typed 3000 shows as "Greater than 3000.0
        // EUR".
        assertEquals(listOf("ETH/EUR", "Greater than 3000.0 EUR"), listOf(row.text(R.id.txt_coin), row.text(R.id.txt_content_coin)))
        assertTrue(row.findViewById<SwitchCompat>(R.id.swt_state_coin).isChecked)

        // the switch turns it off on the server
        tap(row.findViewById(R.id.swt_state_coin))
        waitUntil("the alert switched off") { alert.status == 0 }
        // The row is fetched again because the list may have redrawn after the switch was saved.
        row = main.alertRows(1).single()
        assertFalse(row.findViewById<SwitchCompat>(R.id.swt_state_coin).isChecked)

        // edit: the form holds the alert; a new price and condition are saved on it
        tap(row)
        main.alertForm()
        // Opening a listed alert fills the form with its pair and price, and labels the create
        // button Update.
        assertEquals(listOf("ETH/EUR", "3000.0", "Update"), listOf(R.id.txt_selected_pair, R.id.edt_price, R.id.btn_create).map { main.text(it) })
        type(main.find<EditText>(R.id.edt_price), "1000")
        tap(main.find(R.id.param_lesser))
        tap(main.find(R.id.btn_create))
        // The wait calls alertRows on each poll, because the list reloads after the save and the
        // old row view may be stale.
        waitUntil("the edited alert listed") { main.alertRows(1).single().text(R.id.txt_content_coin) == "Less than 1000.0 EUR" }
        row = main.alertRows(1).single()
        // The same server object was edited in place. The condition became "le", and the status
        // stays 1.
        assertEquals(listOf("ETHEUR", "le", "1"), listOf(alert.pair.symbol, alert.condition, alert.status.toString()))
        assertEquals(1000.0, alert.price, 0.0)

        // delete, after the confirmation
        tap(row)
        main.alertForm()
        tap(main.find(R.id.btn_delete))
        tap(dialog()!!.findViewById(R.id.btnYes))
        main.alertRows(0)
        // Confirming removes every alert that belonged to this user.
        assertTrue(server.state.alerts.none { it.userId == alert.userId })
    }

    @Test
    fun onAFuturesExchangeThePairPickerOpensAndTheAlertIsSaved() {
        val email = "futuresalerts@example.com"
        val main = home(email) {
            server.state.userByEmail(email)!!.tier = "pro"
            connectExchanges(email, 3)
        }
        main.pickExchange("Futures One")
        main.settings()
        tap(main.find(R.id.lnr_price_alert))
        tap(main.find(R.id.btn_add_alert))
        main.alertForm()
        tap(main.find(R.id.lnr_change_pair))
        val pages = dialog()!!.findViewById<ViewPager>(R.id.view_pager_dialog)
        idle(100)
        // On a futures exchange the picker opens on a different page, so the visible page is used
        // instead of a fixed index.
        val page = (0 until pages.childCount).map { pages.getChildAt(it) as RecyclerView }.first { it.isShown }
        tap((0 until page.childCount).map { page.getChildAt(it) }.first { it.text(R.id.txt_item_exchange_filter_name) == "ETH/USDT" })
        type(main.find<EditText>(R.id.edt_price), "3000")
        tap(main.find(R.id.btn_create))
        val row = main.alertRows(1).single()
        val alert = server.state.alerts.single { it.userId == server.state.userByEmail(email)!!.id }
        assertEquals("ETHUSDT", alert.pair.symbol)

        // edited there, its new price is saved
        tap(row)
        main.alertForm()
        type(main.find<EditText>(R.id.edt_price), "2500")
        tap(main.find(R.id.btn_create))
        // Polls the server's alert until the edit lands, since nothing on screen confirms it.
        waitUntil("the new price saved") { alert.price == 2500.0 }
    }
}
