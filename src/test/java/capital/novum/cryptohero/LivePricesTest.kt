package capital.novum.cryptohero

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.marketplace.tutorial.view.IntroductionFragment
import capital.novum.cryptohero.portfolio.CoinFragment
import capital.novum.cryptohero.portfolio.DiscoverMenuFragment
import capital.novum.cryptohero.trade.TradeboardFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.Catalog
import standin.Prices
import kotlin.math.abs

/** The main shell's ticker client reads the stand-in stream and feeds the coin list and the trade board. */
class LivePricesTest : AppTest() {
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The stand-in stream's price of [symbol] now. */
    private fun streamPrice(symbol: String) =
        Prices.price(Catalog.exchange(0).pairs.first { it.symbol == symbol }, synchronized(server.state) { server.state.now() })

    private fun assertNear(expected: Double, shown: String) =
        assertTrue("$shown vs $expected", abs(shown.replace(",", "").toDouble() / expected - 1) < 0.01)

    @Test
    fun theTickerFeedsTheCoinListAndTheTradeBoard() {
        val main = mainShell()
        if (main.shown() is IntroductionFragment) tap(main.find(R.id.btn_skip))
        main.gotoFragment(DiscoverMenuFragment())
        idle()
        val page = (main.shown() as DiscoverMenuFragment).childFragmentManager.fragments.filterIsInstance<CoinFragment>().single().requireView()
        val list = page.findViewById<RecyclerView>(R.id.rcl_test)
        waitUntil("the pair list") { list.adapter != null }
        val tabs = page.findViewById<TabLayout>(R.id.tabs_coin)
        tap(tabs.getTabAt(1)!!.view)     // All
        fun eth() = (0 until list.childCount).map { list.getChildAt(it) }.first { it.text(R.id.txt_coin) == "ETH" && it.text(R.id.txt_coin_quote) == "/USDT" }
        // the list comes from api/user/pair_list; a tick rewrites low/high as "L… ~ H…"
        waitUntil("a tick in the coin list") { eth().text(R.id.txt_low_high).startsWith("L") }
        assertNear(streamPrice("ETHUSDT"), eth().text(R.id.txt_price_discover))
        // low and high are prices: a BTC-quoted row keeps their digits
        val search = page.findViewById<android.widget.EditText>(R.id.edt_search)
        type(search, "xrp")
        fun xrpBtc() = (0 until list.childCount).map { list.getChildAt(it) }.first { it.text(R.id.txt_coin_quote) == "/BTC" }.text(R.id.txt_low_high)
        waitUntil("a tick on XRP/BTC") { xrpBtc().startsWith("L") }
        assertTrue(xrpBtc(), Regex("L0\\.0000\\d+ ~ H0\\.0000\\d+").matches(xrpBtc()))
        type(search, "")

        // a row opens the trade board on its pair, which then follows the stream too
        tap(eth())
        waitUntil("the trade board") { main.shown() is TradeboardFragment }
        val price = main.find<TextView>(R.id.txt_pair_price)
        waitUntil("a tick on the trade board") { price.text.toString() != "0" }
        assertTrue(main.find<TextView>(R.id.txt_selected_pair).text.startsWith("ETH"))
        assertNear(streamPrice("ETHUSDT"), price.text.toString())
    }
}
