package capital.novum.cryptohero

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.marketplace.tutorial.view.IntroductionFragment
import capital.novum.cryptohero.portfolio.BotDiscoveryFragment
import capital.novum.cryptohero.portfolio.CoinFragment
import capital.novum.cryptohero.portfolio.DiscoverMenuFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import kotlin.math.abs

/**
 * Discover: prices with favourites, search and 24h sort; bots ranked by their backtest and opened
 * as a new simple bot. Nothing in the app opens DiscoverMenuFragment, so the test opens it from the
 * main shell.
 */
class DiscoverTest : AppTest() {
    /** Every row of the list, read as a user scrolling through it. */
    private fun <T> RecyclerView.rows(read: (View) -> T): List<T> = (0 until (adapter?.itemCount ?: 0)).map { read(row(it)) }

    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        waitUntil("row $i") { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.pair() = text(R.id.txt_coin) + text(R.id.txt_coin_quote)
    private fun View.change() = text(R.id.txt_24hchange).removeSuffix("%").toDouble()

    /** A finger on a sortable column title (it sorts on touch, not on click). */
    private fun touch(v: View) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle(600)
    }

    private fun TabLayout.tapTab(text: String) {
        tap((0 until tabCount).map { getTabAt(it)!! }.first { it.text == text }.view)
    }

    private fun openDiscover(): kotlin.Pair<MainActivity, DiscoverMenuFragment> {
        val main = mainShell()
        if (main.shown() is IntroductionFragment) tap(main.find(R.id.btn_skip))
        main.gotoFragment(DiscoverMenuFragment())
        idle()
        return main to main.shown() as DiscoverMenuFragment
    }

    /** Ascending or descending within [slack] (live ticks move the values a little after a sort). */
    private fun List<Double>.sortedWithin(descending: Boolean, slack: Double = 0.05) =
        zipWithNext().all { (a, b) -> if (descending) a >= b - slack else a <= b + slack }

    @Test
    fun pricesWithFavouritesSearchAndSort() {
        val (main, discover) = openDiscover()
        val page = discover.childFragmentManager.fragments.filterIsInstance<CoinFragment>().single().requireView()
        val list = page.findViewById<RecyclerView>(R.id.rcl_test)
        val tabs = page.findViewById<TabLayout>(R.id.tabs_coin)
        waitUntil("the pair list") { list.adapter != null }
        assertEquals(0, list.adapter!!.itemCount)          // Favorite first: none yet

        tabs.tapTab("All")
        assertEquals(18, list.adapter!!.itemCount)
        ShadowToast.reset()
        tap(list.row(list.rows { it.pair() }.indexOf("ETH/USDT")).findViewById(R.id.icon_star))
        val user = server.state.userByEmail("${javaClass.simpleName.lowercase()}@example.com")!!
        // the app marks the pair only when the answer is back (its toast), after the server changed
        waitUntil("the app's answer") { ShadowToast.getTextOfLatestToast() == "Succeeded" }
        assertTrue(synchronized(server.state) { "0:ETHUSDT" in user.watchList })

        tabs.tapTab("Favorite")
        assertEquals(listOf("ETH/USDT"), list.rows { it.pair() })
        assertEquals(View.GONE, page.findViewById<View>(R.id.edt_search).visibility)
        // unstarring on the Favorite tab drops the row
        tap(list.row(0).findViewById(R.id.icon_star))
        waitUntil("the row to go") { list.adapter!!.itemCount == 0 }
        assertTrue(synchronized(server.state) { user.watchList.isEmpty() })

        tabs.tapTab("All")
        type(page.findViewById<EditText>(R.id.edt_search), "eth")
        assertEquals(setOf("ETH/USDT", "BNB/ETH", "SOL/ETH", "XRP/ETH", "ETH/BTC", "ETH/EUR"), list.rows { it.pair() }.toSet())

        val sort = page.findViewById<View>(R.id.lnr_24hchange_sort)
        touch(sort)
        list.rows { abs(it.change()) }.let { assertTrue("$it", it.sortedWithin(descending = false)) }
        touch(sort)
        list.rows { abs(it.change()) }.let { assertTrue("$it", it.sortedWithin(descending = true)) }
    }

    @Test
    fun botsRankedByBacktestOpenAsANewSimpleBot() {
        val (main, discover) = openDiscover()
        discover.requireView().findViewById<TabLayout>(R.id.tabs_discover).tapTab("Bots")
        val page = discover.childFragmentManager.fragments.filterIsInstance<BotDiscoveryFragment>().single().requireView()
        val list = page.findViewById<RecyclerView>(R.id.rlc_bot_list)
        fun apys() = list.rows { it.text(R.id.txt_apy).removeSuffix("%").replace(",", "").toDouble() }
        fun strategies() = list.rows { it.text(R.id.txt_strategy) }.toSet()
        waitUntil("ranked bots") { list.adapter?.itemCount ?: 0 > 0 }
        waitForAnswers()        // each spinner reports its first selection: the list loads more than once
        // asset USDT, 15m, Long, 7 days: four USDT pairs with four recipes each, best APY first
        assertEquals(16, list.adapter!!.itemCount)
        assertEquals(setOf("Long"), strategies())
        assertTrue(apys().sortedWithin(descending = true, slack = 0.0))

        page.findViewById<Spinner>(R.id.spn_strategy).setSelection(1)       // Short
        waitForAnswers()        // under Robolectric a selection is reported twice (setSelection, then layout): two loads
        waitUntil("short bots") { strategies() == setOf("Short") }
        page.findViewById<Spinner>(R.id.spn_asset).setSelection(1)          // BTC
        waitForAnswers()
        waitUntil("BTC bots") { list.rows { it.text(R.id.txt_pair_name) }.all { it.startsWith("BTC") } }
        assertEquals(8, list.adapter!!.itemCount)

        touch(page.findViewById(R.id.lnr_wl))
        val wl = list.rows { it.text(R.id.txt_wl_ratio).removeSuffix("%").toDouble() }
        assertTrue(wl.sortedWithin(descending = true, slack = 0.0))
        touch(page.findViewById(R.id.lnr_apy))
        assertTrue(apys().sortedWithin(descending = true, slack = 0.0))
        touch(page.findViewById(R.id.lnr_apy))
        assertTrue(apys().sortedWithin(descending = false, slack = 0.0))

        val first = list.row(0)
        val pair = first.text(R.id.txt_pair_name)
        tap(first)
        waitUntil("the bot editor") { main.shown() is SimpleBotFragment }
        val editor = main.shown() as SimpleBotFragment
        assertEquals(0, editor.bot!!.id)
        assertEquals(pair.replace("/", "-"), main.find<EditText>(R.id.edt_bot_name).text.toString())
    }
}
