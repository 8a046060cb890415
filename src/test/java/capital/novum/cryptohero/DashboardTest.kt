/*
 * Drives the app's dashboard and transfer screens under Robolectric, then checks what they show
 * against the server's balances. The dashboard helpers build on each other: dashboard() opens the
 * fragment from the footer, page() finds the pager's current page and waits until every row is
 * laid out, and coinRows(), tapInPage() and pageTexts() read or tap that list. Each call goes
 * through page() again, so they always read the page shown after the last tab tap or sort. The
 * deposit and transfer helpers wait for their screen's available balance before returning, so
 * typing and confirming never run against a half-loaded form.
 */
package capital.novum.cryptohero

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView
import capital.novum.cryptohero.dashboard_new.DashboardFragment
import capital.novum.cryptohero.dashboard_new.DepositFragment
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.trade.TradeboardFragment
import capital.novum.cryptohero.trade.TransferFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The dashboard's pages, paper deposit and reduce, transfer and repay. */
@Config(qualifiers = "w411dp-h891dp")
class DashboardTest : TradeAppTest() {

    /**
     * Taps the footer entry and waits until the shown fragment is a DashboardFragment, so callers
     * never get the screen that was shown before.
     */
    private fun MainActivity.dashboard(): DashboardFragment {
        tap(find(R.id.lnr_footer3))
        waitUntil("the dashboard") { shown() is DashboardFragment }
        return shown() as DashboardFragment
    }

    /** The list of the dashboard page the user sees, laid out once its rows have come. */
    private fun DashboardFragment.page(): RecyclerView {
        val pager = requireView().findViewById<ViewPager>(R.id.view_pager_trade_type)
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds the fragment at the current item; the !! fails at once if that page is not
        // attached yet.
        val page = childFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager_trade_type}:${pager.currentItem}")!!
        val list = page.requireView().findViewById<RecyclerView>(R.id.rlc_asset_list)
        // The child count equals the item count only once every row has a view, so coinRows()
        // reads all rows rather than a partial layout; idle(20) lets the main looper run between
        // checks.
        waitUntil("the page's rows") { idle(20); list.adapter != null && list.childCount == list.adapter!!.itemCount }
        return list
    }

    private fun DashboardFragment.pageTexts() = texts(page())

    /** Coin rows of the page, as (coin, amount, value) in the order shown. */
    private fun DashboardFragment.coinRows(): List<Triple<String, String, String>> =
        (0 until page().childCount).map { page().getChildAt(it) }.filter { it.findViewById<View>(R.id.txt_total) != null }
            .map { Triple(it.findViewById<TextView>(R.id.txt_coin).text.toString(),
                it.findViewById<TextView>(R.id.txt_total).text.toString(),
                it.findViewById<TextView>(R.id.txt_total_fiat).text.toString()) }

    /**
     * Switches the pager through its tab title; later page() calls follow the newly current item.
     */
    private fun DashboardFragment.selectTab(title: String) = tapTab(requireView().findViewById(R.id.tabs_trade_type), title)

    /**
     * Taps the view with this id in the first row that holds it, such as a sort header; if no row
     * has it, firstNotNullOf throws.
     */
    private fun DashboardFragment.tapInPage(id: Int) = tap((0 until page().childCount).firstNotNullOf { page().getChildAt(it).findViewById<View>(id) })

    /**
     * Keeps only digits and dots, so "$10,000.00" becomes 10000.0; a minus sign is dropped too.
     */
    private fun money(s: String) = s.filter { it.isDigit() || it == '.' }.toDouble()

    /**
     * A paper balance is the user's spot account on the server.
     */
    private fun paper(email: String, coin: String) = balance(email, "spot", coin)

    @Test
    fun dashboardShowsTheBalancesOfEachPage() {
        val email = "pages@example.com"
        // the user has also connected a futures exchange (on its own screen, outside this test)
        val main = home(email) { connectExchanges(email, 3) }
        val d = main.dashboard()
        // overview: the header and the page total what the server holds
        waitUntil("the totals") { main.find<TextView>(R.id.txt_equity_total).text.startsWith("$") }
        assertEquals("Total balance (overview)", main.find<TextView>(R.id.txt_title_total_tab).text)
        // The expected overview total is 10000 USDT plus 0.5 BTC and 5 ETH at the server clock's
        // prices; the 1% tolerance allows for rounding in the shown figure.
        val total = 10000 + 0.5 * standin.Prices.usd("BTC", server.state.now()) + 5 * standin.Prices.usd("ETH", server.state.now())
        assertEquals(total, money(main.find<TextView>(R.id.txt_equity_total).text.toString()), total * 0.01)
        assertTrue(d.pageTexts().any { it.endsWith(" BTC") })

        d.selectTab("Spot")
        assertEquals("Total balance (Spot)", main.find<TextView>(R.id.txt_title_total_tab).text)
        val rows = d.coinRows()
        // Filtering to USDT rows and comparing as a set checks that the USDT row reads exactly
        // "10000" and "$10,000.00".
        assertEquals(setOf(Triple("USDT", "10000", "$10,000.00")), rows.filter { it.first == "USDT" }.toSet())
        assertEquals(listOf("0.5", "5"), listOf("BTC", "ETH").map { c -> rows.first { it.first == c }.second })
        // sort: by value high to low first, then by coin (Z-A, A-Z), then by value low to high
        assertEquals(rows.sortedByDescending { money(it.third) }, rows)
        // With three coins, the first tap on the coin header sorts Z-A (USDT, ETH, BTC); the
        // second sorts A-Z.
        d.tapInPage(R.id.txt_sort_coin)
        assertEquals(listOf("USDT", "ETH", "BTC"), d.coinRows().map { it.first })
        d.tapInPage(R.id.txt_sort_coin)
        assertEquals(listOf("BTC", "ETH", "USDT"), d.coinRows().map { it.first })
        d.tapInPage(R.id.txt_sort)
        assertEquals(rows.sortedBy { money(it.third) }.map { it.first }, d.coinRows().map { it.first })

        d.selectTab("Cross")
        assertEquals("Total balance (Cross)", main.find<TextView>(R.id.txt_title_total_tab).text)
        // The Cross page has no row with a total field, yet it still lists a "0 BTC" line.
        assertEquals(emptyList<Any>(), d.coinRows())
        assertTrue(d.pageTexts().contains("0 BTC"))

        // a futures exchange: its two margin pages, and no paper deposit or transfer row
        main.pickExchange("Futures One")
        // The safe calls yield null until a dashboard with exactly two tabs is shown, so the wait
        // covers the fragment being replaced after the exchange is picked.
        waitUntil("the futures dashboard") { (main.shown() as? DashboardFragment)?.view?.findViewById<TabLayout>(R.id.tabs_trade_type)?.tabCount == 2 }
        val f = main.shown() as DashboardFragment
        val tabs = f.requireView().findViewById<TabLayout>(R.id.tabs_trade_type)
        assertEquals(listOf("USD(S)-M", "Coin-M"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // isShown is false if the view or any ancestor is not visible, so this holds however the
        // row is hidden.
        assertFalse(main.find<View>(R.id.lnr_interaction).isShown)
        // The futures account holds 5000 USDT, 0.1 BTC and 1 ETH, each valued at the server
        // clock's price.
        val futures = 5000 + 0.1 * standin.Prices.usd("BTC", server.state.now()) + standin.Prices.usd("ETH", server.state.now())
        waitUntil("the futures total") { main.find<TextView>(R.id.txt_equity_total).text.startsWith("$") }
        assertEquals(futures, money(main.find<TextView>(R.id.txt_equity_total).text.toString()), futures * 0.01)
        assertEquals(listOf("USDT" to "5000"), f.coinRows().map { it.first to it.second })
        f.selectTab("Coin-M")
        // Sorting by coin keeps the check independent of the page's own row order.
        assertEquals(listOf("BTC" to "0.1", "ETH" to "1"), f.coinRows().map { it.first to it.second }.sortedBy { it.first })
    }

    private fun MainActivity.depositScreen(button: Int): DepositFragment {
        tap(find(button))
        // The text ends in "USDT" only once the default coin's balance has loaded.
        waitUntil("the deposit screen") { shown() is DepositFragment && find<TextView>(R.id.txt_available).text.endsWith("USDT") }
        return shown() as DepositFragment
    }

    private fun MainActivity.amountField() = find<InputSliderView>(R.id.edt_deposit_amount).editText

    @Test
    fun paperDepositAndReduceChangeTheBalance() {
        val email = "deposit@example.com"
        val main = home(email)
        var d = main.dashboard()
        main.depositScreen(R.id.btn_deposit)
        assertEquals("10000.0 USDT", main.find<TextView>(R.id.txt_available).text)
        // the coin picker: BTC
        tap(main.find(R.id.lnr_coin))
        pickCoin("BTC")
        assertEquals("BTC", main.find<TextView>(R.id.txt_selected_coin).text)
        // The picker switches the available figure to the BTC balance, 0.5.
        assertEquals("0.5 BTC", main.find<TextView>(R.id.txt_available).text)
        type(main.amountField(), "0.25")
        tap(main.find(R.id.btn_confirm))
        waitUntil("back on the dashboard") { main.shown() is DashboardFragment }
        // 0.5 BTC held plus 0.25 deposited gives 0.75 free in spot.
        assertEquals(0.75, paper(email, "BTC").free, 1e-9)
        d = main.shown() as DashboardFragment
        d.selectTab("Spot")
        waitUntil("the new balance") { d.coinRows().any { it.first == "BTC" && it.second == "0.75" } }

        // reduce: more than is free is refused, and nothing moves
        main.depositScreen(R.id.btn_reduce)
        // 10000.5 exceeds the 10000 USDT free, so the screen refuses with a toast and stays open.
        type(main.amountField(), "10000.5")
        tap(main.find(R.id.btn_confirm))
        assertEquals("Your balance is not enough.", ShadowToast.getTextOfLatestToast())
        assertTrue(main.shown() is DepositFragment)
        assertEquals(10000.0, paper(email, "USDT").free, 1e-9)
        type(main.amountField(), "9999.5")
        tap(main.find(R.id.btn_confirm))
        waitUntil("back on the dashboard") { main.shown() is DashboardFragment }
        // 10000 - 9999.5 leaves 0.5 USDT.
        assertEquals(0.5, paper(email, "USDT").free, 1e-9)
        d = main.shown() as DashboardFragment
        d.selectTab("Spot")
        waitUntil("the new balance") { d.coinRows().any { it.first == "USDT" && it.second == "0.5" } }
        // hide small balances: 0.5 USDT is worth less than 1
        d.tapInPage(R.id.txt_hide_small)
        // The 0.5 USDT row is hidden; sorting the names keeps the check independent of row order.
        assertEquals(listOf("BTC", "ETH"), d.coinRows().map { it.first }.sorted())

        // with BTC held by a waiting limit sell, a deposit adds to the whole balance
        main.tradeboard()
        tap(main.find(R.id.txt_sell))
        main.option(R.id.spn_order_type, "Limit")
        // A limit sell of 0.5 BTC at 100000 stays open and holds 0.5 BTC as used.
        main.order("0.5", "100000")
        main.dashboard()
        main.depositScreen(R.id.btn_deposit)
        tap(main.find(R.id.lnr_coin))
        pickCoin("BTC")
        // Available shows only the free part: 0.75 - 0.5 = 0.25.
        assertEquals("0.25 BTC", main.find<TextView>(R.id.txt_available).text)
        type(main.amountField(), "1")
        tap(main.find(R.id.btn_confirm))
        waitUntil("back on the dashboard") { main.shown() is DashboardFragment }
        assertEquals(1.25, paper(email, "BTC").free, 1e-9)
        // The deposit raises free from 0.25 to 1.25 and leaves the 0.5 held by the order as it is.
        assertEquals(0.5, paper(email, "BTC").used, 1e-9)
    }

    /** Opens the transfer screen from the trade board's account tab [tab]. */
    private fun MainActivity.transferScreen(tab: String): TransferFragment {
        tapTab(find(R.id.tabs_trade_type), tab)
        tap(find(R.id.lnr_asset))
        // Waits until the available figure is neither empty nor "Loading...", so the amount checks
        // read a loaded balance.
        waitUntil("the transfer screen") { shown() is TransferFragment && text(R.id.txt_avail).let { it.isNotEmpty() && it != "Loading..." } }
        return shown() as TransferFragment
    }

    private fun MainActivity.confirmTransfer(amount: String) {
        type(find<InputSliderView>(R.id.edt_amount).editText, amount)
        tap(find(R.id.btn_confirm))
        waitUntil("back on the trade board") { shown() is TradeboardFragment }
        // Without this pause the board's delayed tab reselection could land after the next tapTab
        // and undo it.
        idle(300)   // the board selects its account tab again 100 ms after it is rebuilt
    }

    @Test
    fun transferFromAnEmptyCrossAccountSendsTheDefaultCoin() {
        val main = home("emptycross@example.com")
        main.tradeboard()
        main.transferScreen("Cross margin")
        // An empty cross account still offers USDT, with 0 available.
        assertEquals(listOf("Cross margin", "0 USDT"), listOf(R.id.txt_value_from, R.id.txt_avail).map { main.text(it) })
        type(main.find<InputSliderView>(R.id.edt_amount).editText, "100")
        tap(main.find(R.id.btn_confirm))
        // the stand-in refuses for want of the coin the request names
        waitUntil("the answer") { dialog() != null }
        assertTrue("${dialogMessage()}", dialogMessage()!!.startsWith("Insufficient balance: 0 USDT free in cross"))
    }

    @Test
    fun transferBetweenSpotAndCrossThenRepay() {
        val email = "transfer@example.com"
        val main = home(email)
        main.tradeboard()
        // spot -> cross: USDT as collateral
        main.transferScreen("Spot")
        // From Spot the screen defaults to Cross margin as the target and USDT as the coin.
        assertEquals(listOf("Spot", "Cross margin", "USDT", "10000.0 USDT"), listOf(R.id.txt_value_from, R.id.txt_value_to, R.id.txt_value_pair, R.id.txt_avail).map { main.text(it) })
        main.confirmTransfer("1000")
        // 10000 - 1000 stays in spot and 1000 arrives in cross.
        assertEquals(9000.0, balance(email, "spot", "USDT").free, 1e-9)
        assertEquals(1000.0, balance(email, "cross", "USDT").free, 1e-9)

        // a margin sell that borrows the BTC it lacks
        tapTab(main.find(R.id.tabs_trade_type), "Cross margin")
        // The quote balance reads "1000.0" once the cross tab shows the transferred USDT.
        waitUntil("the cross balances") { main.text(R.id.txt_ballance_pair_quote) == "1000.0" }
        tap(main.find(R.id.txt_sell))
        main.option(R.id.spn_order_type, "Market")
        main.option(R.id.rg_margin_type, "Borrow")
        main.order("0.01")
        assertEquals("MARGIN_BUY", orders(email).single().sideEffect)
        // The 0.01 BTC sold was borrowed, so it is recorded as borrowed in cross.
        assertEquals(0.01, balance(email, "cross", "BTC").borrowed, 1e-9)

        // BTC moved in from spot, then the borrowed BTC repaid from it
        main.transferScreen("Spot")
        tap(main.find(R.id.lnr_trading_pair))
        pickCoin("BTC")
        assertEquals("0.5 BTC", main.text(R.id.txt_avail))
        main.confirmTransfer("0.02")
        // The 0.02 BTC moved from spot is free in cross.
        assertEquals(0.02, balance(email, "cross", "BTC").free, 1e-9)
        main.transferScreen("Cross margin")
        assertEquals("Cross margin", main.text(R.id.txt_value_from))
        tapTab(main.find(R.id.tabs_trade_type), "Repay")
        // On Repay the destination row is hidden, since a repay has no target account.
        assertFalse(main.find<View>(R.id.lnr_to).isShown)
        tap(main.find(R.id.lnr_trading_pair))
        pickCoin("BTC")
        // Available on Repay is 0.01 BTC, the amount borrowed, though 0.02 is free.
        assertEquals("0.01 BTC", main.text(R.id.txt_avail))
        main.confirmTransfer("0.01")
        assertEquals(0.0, balance(email, "cross", "BTC").borrowed, 1e-9)
        // Repaying 0.01 clears the loan and leaves 0.02 - 0.01 = 0.01 free.
        assertEquals(0.01, balance(email, "cross", "BTC").free, 1e-9)

        // cross -> spot: the side shown is the side sent
        main.transferScreen("Cross margin")
        // Opened from Cross margin, the screen sends back to Spot, with USDT as the coin again.
        assertEquals(listOf("Cross margin", "Spot", "USDT"), listOf(R.id.txt_value_from, R.id.txt_value_to, R.id.txt_value_pair).map { main.text(it) })
        main.confirmTransfer("100")
        // Spot had 9000 USDT left after the first transfer; 100 more returns gives 9100.
        assertEquals(9100.0, balance(email, "spot", "USDT").free, 1e-9)
    }
}
