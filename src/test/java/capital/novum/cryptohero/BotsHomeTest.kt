/*
 * Checks the bots home's profit chart and daily PnL summary against what the server answers for
 * the same routes, and that its five tabs show the expected pages. ask sends the user's stored
 * token and parses the JSON answer, so every expected value comes from the server rather than from
 * constants. points gives -1 while the chart has no data, which lets the test wait for the first
 * drawing. The last part delays one main-thread task to check that a late answer is still drawn.
 */
package capital.novum.cryptohero

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.bot.listbot.BotListFragment
import capital.novum.cryptohero.common_ui.grapview.GraphicView.GraphicView
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.model.UserConstant
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** The bots home, its realized-profit chart by time frame, today's PnL, and its five tabs. */
@Config(qualifiers = "w411dp-h1600dp")
class BotsHomeTest : BotSteps() {
    /** What the stand-in answers the user for [route] (the same request the app sends). */
    private fun ask(route: String): Map<*, *> {
        // The token the app stored under UserConstant.token, sent below as the Authorization
        // header.
        val token = app.getSharedPreferences("_TEST_", Context.MODE_PRIVATE).getString(UserConstant.token, "")
        val c = URL(server.baseUrl + route).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", token)
        // Gson parses into a plain Map, so numbers arrive as Double; the casts to Double below
        // rely on that.
        return c.inputStream.use { Gson().fromJson(it.reader(), Map::class.java) }
    }

    private fun MainActivity.graph() = find<GraphicView>(R.id.graph_profit)
    private fun MainActivity.points() = graph().graphic.data?.entryCount ?: -1

    @Test
    fun profitChartFollowsTheTimeFrameAndTheSummaryShowsTodaysPnl() {
        botsHome()
        // a bot that has run for 40 days (made and switched on by test code)
        val b = serverBot("Runner", "frequency" to "60", "profit" to "1", "stop_loss" to "2")
        // Pushing lastEval 40 days back gives the bot a history longer than a week.
        synchronized(server.state) { b.status = "active"; b.lastEval = server.state.now() - 40 * 86_400_000L }
        connectExchanges(email, 1)
        val main = restart()
        // Any count of 0 or more means the chart has received data.
        waitUntil("the profit chart") { main.points() >= 0 }

        // the summary opens to the chart and its time frames
        tap(main.graph().findViewById(R.id.lnr_report_graphic))
        assertTrue(main.graph().findViewById<View>(R.id.lnr_time).isShown)
        val counts = HashMap<String, Int>()
        // After each time frame tap, the chart must hold exactly as many points as the server's
        // histories list for that frame.
        for (frame in listOf("1Y", "1D", "1W")) {
            tap(main.graph().findViewById<View>(resources(main, "view_interval_" + frame.lowercase())))
            val histories = (ask("api/bot_profit?exchange_id=0&time_frame=$frame")["histories"] as List<*>).size
            // The rethrown message adds the chart and server counts, the fragment's time frame and
            // the number of deals.
            try { waitUntil("the $frame chart") { main.points() == histories } } catch (e: AssertionError) {
                throw AssertionError("$frame: chart ${main.points()} server $histories tf=${(main.shown() as BotMenuFragment).timeFrame} deals=${server.state.deals.size}") }
            counts[frame] = histories
        }
        // A year's chart must hold more points than a week's, which the 40 days of history allow.
        assertTrue(counts.toString(), counts["1Y"]!! > counts["1W"]!!)

        val daily = ask("api/v2/dashboard/daily_pnl?exchange_id=0")
        assertEquals((daily["pnl"] as Map<*, *>)["fiat"], main.graph().findViewById<TextView>(R.id.txt_profit).text.toString())
        assertTrue(main.graph().findViewById<TextView>(R.id.txt_profit).text.matches(Regex("-?[0-9,]+\\.[0-9]{2}")))   // the currency sign shows beside it
        // The apy is formatted to two decimals, e.g. 12.3 becomes "12.30%".
        assertEquals("%.2f%%".format(daily["apy"] as Double), main.graph().findViewById<TextView>(R.id.txt_percent_change_profit).text.toString())

        // another exchange, whose daily PnL (asked first) answers after its profit: drawn when it comes
        val base = RxJavaPlugins.getScheduleHandler()!!
        var late = true
        // Only the first task scheduled from the main thread after this point sleeps 1 s before
        // running; the flag is then cleared and every other task passes through unchanged.
        RxJavaPlugins.setScheduleHandler { r ->
            base.apply(if (late && Looper.myLooper() == Looper.getMainLooper()) Runnable { Thread.sleep(1000); r.run() }.also { late = false } else r)
        }
        main.pickExchange("Spot One")
        waitForAnswers()
        val other = ask("api/v2/dashboard/daily_pnl?exchange_id=1")
        // Compared within 0.005 because the text rounds to two decimals.
        assertEquals(other["apy"] as Double, main.graph().findViewById<TextView>(R.id.txt_percent_change_profit).text.removeSuffix("%").toString().toDouble(), 0.005)
        assertEquals((other["pnl"] as Map<*, *>)["fiat"], main.graph().findViewById<TextView>(R.id.txt_profit).text.toString())
    }

    private fun resources(main: MainActivity, name: String) = main.resources.getIdentifier(name, "id", main.packageName)

    @Test
    fun theFiveTabsOpenTheirPages() {
        val main = botsHome()
        val tabs = main.find<TabLayout>(R.id.tabs_main)
        waitUntil("the tabs") { tabs.tabCount == 5 }
        assertEquals(listOf("Active", "Inactive", "Open deals", "Performance", "Rent"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pages = listOf("BotListFragment active", "BotListFragment inactive", "BotListOpenDealsFragment", "BotPerformanceFragment", "BotListRentFragment")
        val menu = main.shown() as BotMenuFragment
        for ((i, page) in pages.withIndex()) {
            tap(tabs.getTabAt(i)!!.view)
            val current = menu.binding.viewpagerMain.currentItem
            // The tag follows the android:switcher:<pager id>:<position> form, and single fails if
            // no fragment or more than one matches.
            val shown = menu.childFragmentManager.fragments.single { it.tag == "android:switcher:${R.id.viewpager_main}:$current" }
            // Class name plus status for list pages, trimmed so other pages compare by class name
            // alone.
            assertEquals(page, (shown.javaClass.simpleName + " " + ((shown as? BotListFragment)?.status ?: "")).trim())
        }
    }
}
