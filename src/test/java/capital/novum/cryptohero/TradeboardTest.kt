package capital.novum.cryptohero

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView
import capital.novum.cryptohero.common_ui.optionselect.OptionTextSelectView
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.trade.TradeHistoryFragment
import capital.novum.cryptohero.trade.TradeboardFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Orders from the trade board, and the open orders and history behind it. */
@Config(qualifiers = "w411dp-h891dp")
class TradeboardTest : TradeAppTest() {

    @Test
    fun marketAndLimitOrdersFromTheTradeBoard() {
        val email = "orders@example.com"
        val main = home(email)
        main.tradeboard()
        assertEquals("BTC/USDT", main.text(R.id.txt_selected_pair))
        assertEquals("10000.0 USDT", main.text(R.id.txt_avail))
        // the live price comes from the ticker stream and fills the price field once
        waitUntil("a live price") { main.text(R.id.txt_pair_price) != "0" }
        val live = main.text(R.id.txt_pair_price).replace(",", "").toDouble()
        assertEquals(standin.Prices.price(standin.Catalog.pair(1)!!, server.state.now(), 0), live, live * 0.01)
        assertEquals(live, main.field(R.id.edt_price).text.toString().toDouble(), live * 0.01)

        // market buy: filled at once; the order id is shown, the balance moves, the button works again
        main.option(R.id.spn_order_type, "Market")
        assertFalse(main.find<View>(R.id.edt_price).isShown)
        val toast = main.order("0.01")
        val placed = orders(email).single()
        assertEquals("Order placed: #${placed.id}", toast)
        assertEquals(listOf("buy", "market", "filled", "spot"), listOf(placed.side, placed.type, placed.status, placed.account))
        assertEquals(0.01, placed.qty, 1e-12)
        waitUntil("the new balance") { main.text(R.id.txt_ballance_pair_base) == "0.51" }
        assertTrue(main.find<Button>(R.id.btn_action).isEnabled)
        // a refused order: the server's message, and the button works again after it
        type(main.field(R.id.edt_amount), "0.0001")
        tap(main.find(R.id.btn_action))
        waitUntil("the refusal") { dialogMessage() != null }
        assertEquals("The order value must be at least 10 USD.", dialogMessage())
        tap((dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(main.find<Button>(R.id.btn_action).isEnabled)

        // limit sell above the price: it waits, holding the BTC
        tap(main.find(R.id.txt_sell))
        main.option(R.id.spn_order_type, "Limit")
        assertEquals("Order placed: #${placed.id + 1}", main.order("0.1", "100000"))
        val limit = orders(email).first { it.id == placed.id + 1 }
        assertEquals(listOf("sell", "limit", "ongoing"), listOf(limit.side, limit.type, limit.status))
        assertEquals(100000.0, limit.limit, 0.0)
        waitUntil("the sell side's balance") { main.text(R.id.txt_avail) == "0.41 BTC" }

        // another pair from the picker: its page lists the pairs quoted in that coin
        tap(main.find(R.id.lnr_pair))
        val picker = dialog()!!
        val pages = picker.findViewById<TabLayout>(R.id.tabs_main_dialog)
        assertEquals(listOf("USDT", "BTC", "ETH", "Fiat"), (0 until pages.tabCount).map { pages.getTabAt(it)!!.text })
        val page = picker.findViewById<ViewPager>(R.id.view_pager_dialog).let { p -> (0 until p.childCount).map { p.getChildAt(it) as RecyclerView }.first { it.isShown } }
        idle(100)
        val rows = (0 until page.childCount).map { page.getChildAt(it) }
        assertTrue(rows.all { it.findViewById<TextView>(R.id.txt_item_exchange_filter_name).text.endsWith("/USDT") })
        tap(rows.first { it.findViewById<TextView>(R.id.txt_item_exchange_filter_name).text == "ETH/USDT" })
        assertFalse(picker.isShowing)
        assertEquals("ETH/USDT", main.text(R.id.txt_selected_pair))
        waitUntil("the ETH balance") { main.text(R.id.txt_avail) == "5.0 ETH" }
    }

    @Test
    fun orderHistoryListsAndCancelsOrders() {
        val email = "history@example.com"
        val main = home(email)
        main.tradeboard()
        waitUntil("a live price") { main.text(R.id.txt_pair_price) != "0" }
        main.option(R.id.spn_order_type, "Market")
        main.order("0.01")
        main.option(R.id.spn_order_type, "Limit")
        main.order("0.02", "1000")
        val (filled, open) = orders(email).sortedBy { it.id }

        tap(main.find(R.id.lnr_place_order))
        waitUntil("the order history") { main.shown() is TradeHistoryFragment }
        val list = main.find<RecyclerView>(R.id.rcv_trade_history)
        fun rows(n: Int): List<View> { waitUntil("$n order rows") { idle(20); list.childCount == n }; return (0 until n).map { list.getChildAt(it) } }
        // open orders: the waiting limit order, with its cancel button
        val row = rows(1).single()
        assertEquals(listOf("BTCUSDT", "buy limit", "1000", "0.02"), listOf(R.id.txt_pairname, R.id.txt_order_name, R.id.txt_price, R.id.txt_quantity).map { row.findViewById<TextView>(it).text.toString().removeSuffix(".0") })
        tap(row.findViewById(R.id.btn_order_cancel))
        assertEquals("Cancel this order?", dialog()!!.findViewById<TextView>(R.id.messageTxt).text)
        tap(dialog()!!.findViewById(R.id.btnYes))
        waitUntil("the cancel") { open.status == "canceled" }
        rows(0)
        // history: both orders, no cancel button
        val tabs = main.find<TabLayout>(R.id.tabs_trade_type)
        tap(tabs.getTabAt(1)!!.view)
        val history = rows(2)
        assertEquals(listOf(open.id, filled.id).map { "0.0${if (it == open.id) 2 else 1}" }, history.map { it.findViewById<TextView>(R.id.txt_quantity).text.toString() })
        assertTrue(history.none { it.findViewById<View>(R.id.btn_order_cancel).isShown })
    }
}

/** Steps shared by the dashboard, trade board and price alert tests (a phone-sized screen). */
@Config(qualifiers = "w411dp-h891dp")
abstract class TradeAppTest : AppTest() {

    /**
     * The main shell past the first-run introduction, with the connected exchanges loaded (they load
     * after [beforeLoad]).
     */
    fun home(email: String, beforeLoad: () -> Unit = {}): MainActivity {
        val main = mainShell(email)
        beforeLoad()
        main.findViewById<View>(R.id.btn_skip)?.takeIf { it.isShown }?.let { tap(it) }
        waitUntil("the connected exchanges") { main.selectedExchange != null }
        return main
    }

    fun MainActivity.text(id: Int) = find<TextView>(id).text.toString()

    /** The Trade tab, once its pair and balances have loaded. */
    fun MainActivity.tradeboard(): TradeboardFragment {
        tap(find(R.id.lnr_footer2))
        waitUntil("the trade board") { shown() is TradeboardFragment && text(R.id.txt_selected_pair).isNotEmpty() && text(R.id.txt_avail).let { it.isNotEmpty() && it != "Loading..." } }
        return shown() as TradeboardFragment
    }

    fun MainActivity.option(id: Int, label: String) =
        tap(find<OptionTextSelectView>(id).let { v -> listOf(R.id.txt_value_1, R.id.txt_value_2, R.id.txt_value_3).map { v.findViewById<TextView>(it) }.first { it.text == label } })

    fun MainActivity.field(id: Int) = find<InputSliderView>(id).editText

    /** Types the amount (and the price of a limit order) and taps the order button; returns the toast. */
    fun MainActivity.order(amount: String, price: String? = null): String? {
        ShadowToast.reset()
        price?.let { type(field(R.id.edt_price), it) }
        val amountField = field(R.id.edt_amount)
        amountField.requestFocus()
        type(amountField, amount)
        tap(find(R.id.btn_action))
        waitUntil("the order's answer") { ShadowToast.getLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    fun orders(email: String) = server.state.orders.filter { it.userId == server.state.userByEmail(email)!!.id }

    /** What the stand-in holds of [coin] in one account of the user. */
    fun balance(email: String, account: String, coin: String, exchangeId: Int = 0) =
        server.state.bal(server.state.userByEmail(email)!!.id, exchangeId, account, coin)

    fun tapTab(tabs: TabLayout, title: String) = tap((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view)

    /** Picks [coin] in the coin picker dialog (dialog_coin_select). */
    fun pickCoin(coin: String) {
        val list = dialog()!!.findViewById<RecyclerView>(R.id.rcl_asset)
        idle(100)
        tap((0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txt_coin).text == coin })
    }
}
