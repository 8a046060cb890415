/*
 * Drives the paper-trading balance screen and the bot notification switches through the main
 * shell, and reads and changes the test server's state directly to set values up and check what
 * was saved. Reads and writes of server.state that run while the app is talking to the server are
 * wrapped in synchronized. Holding that lock also holds back the server's answers, which the
 * second test uses to tap Update before the balances arrive. Each test opens its screen with
 * gotoFragment, polls the UI with waitUntil, and asserts on the user's record held by the server.
 */
package capital.novum.cryptohero

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.setting.fragment.NotificationFragment
import capital.novum.cryptohero.setting.fragment.PaperTradingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * Paper trading balances and the bot notification settings. Nothing in the app opens
 * these two screens, so each is opened from the main shell.
 */
class PaperAndNotificationTest : AppTest() {
    private val email = "paperandnotification@example.com"

    @Test
    fun paperBalancesAreUpdated() {
        val main = mainShell(email)
        val u = server.state.userByEmail(email)!!
        // earlier paper trades left more coins than the screen holds
        val others = listOf("BTC", "ETH", "BNB", "SOL", "XRP", "ADA", "DOGE", "LTC", "USD", "EUR")
        // Gives the eight coins after BTC and ETH free balances of 1.0 up to 8.0 (BNB 1.0, SOL 2.0
        // … EUR 8.0), so the list is long enough that it has to scroll.
        synchronized(server.state) { others.drop(2).forEachIndexed { i, c -> server.state.bal(u.id, 0, "spot", c).free = i + 1.0 } }
        // Sums free and used for each coin in the order of others, so the before and after values
        // compare as plain lists.
        fun amounts() = synchronized(server.state) { others.map { c -> server.state.bal(u.id, 0, "spot", c).let { it.free + it.used } } }
        val before = amounts()
        main.gotoFragment(PaperTradingFragment()); idle()
        val list = main.find<RecyclerView>(R.id.rcv_balances)
        // A null adapter counts as 0 rows, so the wait keeps polling until the list is bound.
        waitUntil("the balances") { (list.adapter?.itemCount ?: 0) > 0 }
        // scrolled down and back twice, so its rows are reused for other coins
        repeat(2) { repeat(10) { list.scrollBy(0, 50) }; repeat(10) { list.scrollBy(0, -50) } }
        idle(50)
        // The scrolling nets to zero, so the top rows are laid out again; first throws if no
        // laid-out row shows USDT.
        val usdt = (0 until list.childCount).map { list.getChildAt(it) }.first { "USDT" in texts(it) }
        val amount = usdt.findViewById<EditText>(R.id.edt_pp_amount)
        // The field of a reused row must show USDT's own free+used, within 1e-6, and not a value
        // left over from another coin.
        assertEquals(server.state.bal(u.id, 0, "spot", "USDT").let { it.free + it.used }, amount.text.toString().toDouble(), 1e-6)
        type(amount, "12345")
        // a bad row after it refuses the whole update: USDT is not changed either
        val bnb = (0 until list.childCount).map { list.getChildAt(it) }.first { "BNB" in texts(it) }.findViewById<EditText>(R.id.edt_pp_amount)
        type(bnb, "")
        tap(main.find(R.id.btn_update_amount))
        // dialogMessage is null until the dialog shows, so the comparison with true keeps the wait
        // polling.
        waitUntil("the refusal") { dialogMessage()?.startsWith("The BNB amount") == true }
        // The refusal covers the whole update, so USDT's free balance was not written.
        assertFalse(server.state.bal(u.id, 0, "spot", "USDT").free == 12345.0)
        dialog()!!.dismiss(); type(bnb, "1.0")
        tap(main.find(R.id.btn_update_amount))
        waitUntil("the balance saved") { server.state.bal(u.id, 0, "spot", "USDT").free == 12345.0 }
        waitUntil("its toast") { ShadowToast.getTextOfLatestToast() == "Paper Balance Updated" }
        // The other ten coins keep their totals, so updating the USDT row touched only USDT.
        assertEquals(before, amounts())
        // A successful update leaves the paper trading screen.
        assertFalse(main.shown() is PaperTradingFragment)
    }

    @Test
    fun updateTappedBeforeTheBalancesLoadDoesNothing() {
        val main = mainShell(email)
        // the stand-in answers nothing while its state is held: the tap lands before the balances
        synchronized(server.state) {
            main.gotoFragment(PaperTradingFragment()); idle()
            // The 600 ms idle lets the early tap's work run while the server still cannot answer.
            main.find<View>(R.id.btn_update_amount).performClick(); idle(600)
        }
        val list = main.find<RecyclerView>(R.id.rcv_balances)
        waitUntil("the balances") { (list.adapter?.itemCount ?: 0) > 0 }
        // The early tap neither crashed the screen nor left it.
        assertTrue(main.shown() is PaperTradingFragment)
    }

    @Test
    fun botNotificationSwitchesAreSaved() {
        val main = mainShell(email)
        val u = server.state.userByEmail(email)!!
        // Set before the screen opens, so the stop-loss switch should load unchecked.
        u.notifications["sl_order"] = 0
        main.gotoFragment(NotificationFragment()); idle()
        val tp = main.find<SwitchCompat>(R.id.swt_bot_tp)
        // The take-profit switch turning on shows that the settings have loaded.
        waitUntil("the settings") { tp.isChecked }
        assertFalse(main.find<SwitchCompat>(R.id.swt_bot_sl).isChecked)
        tap(tp)
        // Each tap is saved on the server straight away, so the test waits for the user's map to
        // change.
        waitUntil("take-profit notifications off") { u.notifications["tp_order"] == 0 }
        tap(main.find(R.id.swt_bot_sl))
        waitUntil("stop-loss notifications on") { u.notifications["sl_order"] == 1 }
        assertEquals("Updated", ShadowToast.getTextOfLatestToast())
        // base_order was never tapped, and it still reads 1 after both saves.
        assertEquals(1, u.notifications["base_order"])
        tap(main.find(R.id.img_icon_back))
        assertFalse(main.shown() is NotificationFragment)
    }
}
