package capital.novum.cryptohero

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.bot.BotDetail.BotDetailFragment
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.bot.CompletedDealsFragment
import capital.novum.cryptohero.util.Utils
import capital.novum.cryptohero.main.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Steps on the bot detail, deals and rent screens shared by their tests. The screen is tall so
 * that the bots home's list pages get room under its chart.
 */
@Config(qualifiers = "w411dp-h1600dp")
abstract class BotDetailSteps : BotSteps() {
    /** waitUntil, telling on a time-out what was on screen (toast, dialogs). */
    fun MainActivity.await(what: String, cond: () -> Boolean) = try { waitUntil(what) { cond() } } catch (e: AssertionError) {
        throw AssertionError("${e.message}: shown=${shown()?.javaClass?.simpleName} toast=${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()} " +
            "dialogs=${org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }} texts=${screenTexts()}")
    }

    fun views(v: View): List<View> = listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The shown view with [id] (pages of a view pager hold several with one id). */
    fun <T : View> MainActivity.shownView(id: Int): T = views(window.decorView).firstOrNull { it.id == id && it.isShown }
        ?.let { @Suppress("UNCHECKED_CAST") (it as T) } ?: throw AssertionError("no shown view ${resources.getResourceEntryName(id)}")

    /** Taps tab [i] of the screen's tab strip (bots home: 0 active ... 4 rent; bot detail: 0 settings, 1 performance, 2 deals). */
    fun MainActivity.tab(i: Int) {
        waitUntil("tab $i") { runCatching { shownView<TabLayout>(R.id.tabs_main).getTabAt(i) != null }.getOrDefault(false) }
        tap(shownView<TabLayout>(R.id.tabs_main).getTabAt(i)!!.view)
    }

    /** The rows a shown list holds, as the texts of each row. */
    fun MainActivity.count(listId: Int) = runCatching { shownView<RecyclerView>(listId).adapter!!.itemCount }.getOrDefault(-1)

    fun MainActivity.rows(listId: Int): List<View> = shownView<RecyclerView>(listId).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    fun MainActivity.row(listId: Int, text: String): View =
        rows(listId).firstOrNull { r -> texts(r).any { it.contains(text) } } ?: throw AssertionError("no row with $text in ${rows(listId).map { texts(it) }}")

    /** Answers the confirmation on top with its yes/OK button. */
    fun yes() {
        val d = dialog() ?: throw AssertionError("no dialog")
        if (d is AlertDialog) d.getButton(DialogInterface.BUTTON_POSITIVE).performClick() else d.findViewById<View>(R.id.btnYes).performClick()
        idle(600)
    }

    /** Creates a Simple bot on Paper BTC/USDT through the app's editor (RSI entry, TP 3 %, SL 2 %). */
    fun createSimpleBot(main: MainActivity, name: String, fund: String = "500"): standin.Bot {
        val before = userBots().size
        val editor = openEditor(main, "Simple")
        editor.tab(1)
        type(editor.v(R.id.edt_initial_fund), fund)
        editor.tab(2)
        pickIndicators(editor.v(R.id.btn_add_indicator), "RSI")
        editor.tab(3)
        type(editor.input(R.id.edt_take_profit), "3")
        type(editor.input(R.id.edt_stoploss), "2")
        type(editor.v(R.id.edt_bot_name), name)
        tap(editor.v(R.id.btn_edit_bot))
        waitUntil("the bot saved") { userBots().size > before && main.shown() is BotMenuFragment }
        return userBots().last()
    }

    /** Lets [ms] of real time pass with the main thread idling (answers from the stand-in arrive meanwhile). */
    fun pause(ms: Long) {
        val t = System.currentTimeMillis() + ms
        waitUntil("$ms ms") { System.currentTimeMillis() > t }
    }

    /** Leaves the bots home for the dashboard and comes back: a fresh bots home. */
    fun reenterBotsHome(main: MainActivity) {
        tap(main.find(R.id.lnr_footer3))
        pause(1500)     // the dashboard's answers land while it is shown
        tap(main.find(R.id.lnr_footer1))
        waitUntil("the bots home") { main.shown() is BotMenuFragment }
    }

    /** The deals the stand-in holds for this test's user. */
    fun userDeals() = synchronized(server.state) { server.state.deals.filter { it.bot.userId == server.state.userByEmail(email)!!.id } }

    /** Opens the bot named [name] from bots home tab [tab] (0 active, 1 inactive): its detail. */
    fun openBot(main: MainActivity, tab: Int, name: String): BotDetailFragment {
        if (main.shown() !is BotMenuFragment) tap(main.find(R.id.lnr_footer1))
        waitUntil("the bots home") { main.shown() is BotMenuFragment }
        main.tab(tab)
        waitUntil("$name in the list") { runCatching { main.row(R.id.rlc_bot_list, name) }.isSuccess }
        tap(main.row(R.id.rlc_bot_list, name))
        waitUntil("the bot detail") { (main.shown() as? BotDetailFragment)?.bot?.name == name && main.screenTexts().contains("Settings") }
        idle(500)
        return main.shown() as BotDetailFragment
    }

    /** Starts the app again (it then loads the connected exchanges) and picks [exchange] in the toolbar's exchange sheet. */
    fun restartAndPick(exchange: String): MainActivity {
        val main = launch() as MainActivity
        idle(1000)
        main.findViewById<View>(R.id.btn_skip)?.takeIf { it.isShown }?.let { tap(it) }
        waitUntil("the bots home") { main.shown() is BotMenuFragment }
        // the title answers once the bots home has the connected exchanges
        waitUntil("the exchange sheet") {
            main.supportFragmentManager.findFragmentByTag("ExchangeBottomSheet")?.view != null ||
                false.also { tap(main.find<View>(R.id.toolbar_header).findViewById(R.id.text_title_toolbar)) }
        }
        val rcl = main.supportFragmentManager.findFragmentByTag("ExchangeBottomSheet")!!.requireView().findViewById<RecyclerView>(R.id.rcl_language_setting)
        idle()
        tap((0 until rcl.childCount).map { rcl.getChildAt(it) }.first { texts(it).contains(exchange) })
        waitUntil("$exchange picked") { texts(main.find(R.id.toolbar_header)).contains(exchange) }
        return main
    }

    fun MainActivity.text(id: Int): String = shownView<TextView>(id).text.toString()
}

/** The bot detail, and the bots home's performance tab. */
class BotDetailTest : BotDetailSteps() {
    @Test
    fun detailShowsSettingsForcesAnOrderResetsAndDeletes() {
        val main = botsHome()
        val bot = createSimpleBot(main, "Detail bot")
        openBot(main, 1, "Detail bot")
        // the settings summary
        assertTrue(main.screenTexts().containsAll(listOf("Simple", "500.0 USDT", "BTC/USDT")))
        assertTrue(main.text(R.id.exit_conditions).startsWith("Take profit 3.0%"))
        assertFalse(main.find<View>(R.id.btn_force_entry).isShown)

        // on, then reopened: it offers to force the base order (or an extra one when RSI let it in already)
        tap(main.find(R.id.swt_bot_status))
        waitUntil("the bot on") { bot.status == "active" }
        tap(main.find(R.id.img_icon_back))
        openBot(main, 0, "Detail bot")
        val fills = userDeals().singleOrNull()?.pos?.fills?.size ?: 0
        val order = if (fills == 0) "the base order" else "an extra order"
        assertEquals("ENTER ${order.uppercase()}", main.text(R.id.btn_force_entry))
        tap(main.find(R.id.btn_force_entry))
        assertEquals("Do you want the bot to enter $order now?", dialogMessage())
        yes()
        waitUntil("the order placed") { userDeals().singleOrNull()?.pos?.fills?.size == fills + 1 }
        waitUntil("the detail reloaded") { main.text(R.id.btn_force_entry) != "ENTER ${order.uppercase()}" }
        // its open orders (a screen nothing opens): the deal's take-profit waits there
        main.gotoFragment(capital.novum.cryptohero.bot.BotDetail.BotOrderFragment().also { it.bot = (main.shown() as BotDetailFragment).bot!! })
        waitUntil("the open orders") { runCatching { texts(main.shownView(R.id.rcv_open_orders)).contains("TP") }.getOrDefault(false) }
        val pages = main.shown()!!.requireView().findViewById<TabLayout>(R.id.tabs_main)
        assertEquals(listOf("Open orders", "Order history"), (0 until pages.tabCount).map { pages.getTabAt(it)!!.text.toString() })
        main.onBackPressed(); idle()

        // a week on, deals have closed: the deals tab lists them, performance counts them, reset clears them
        server.state.timeShiftMs += 7 * 86_400_000L
        tap(main.find(R.id.img_icon_back))
        openBot(main, 0, "Detail bot")
        main.tab(2)
        val closed = userDeals().count { it.status != "working" }
        assertTrue(closed > 0)
        waitUntil("the deals tab") { runCatching { main.count(R.id.rlc_position_list) == userDeals().size }.getOrDefault(false) }
        main.tab(1)
        waitUntil("the completed deals") { main.text(R.id.txt_trade_completed) == "$closed" }
        val profit = Utils.df2.format(userDeals().filter { it.status != "working" }.sumOf { it.pos.realized }) + "$"
        assertTrue(profit, views(main.window.decorView).any { it.id == R.id.txt_profit && it.isShown && (it as TextView).text == profit })
        tap(main.shownView(R.id.btn_reset_performance_bot))
        yes()
        waitUntil("the reset") { userDeals().none { it.status != "working" } && main.text(R.id.txt_trade_completed) == "0" }

        // delete (with the open deal: the app sends force) -> back on the bots home, bot gone
        tap(main.find(R.id.btn_delete_bot))
        yes()
        waitUntil("the bot deleted") { userBots().isEmpty() && main.shown() is BotMenuFragment }
    }

    @Test
    fun performanceTabSumsTheClosedDealsAndOpensThem() {
        val main = botsHome()
        main.tab(3)
        // no deal yet: zeros, and no division by zero for the average
        waitUntil("the performance tab") { runCatching { main.text(R.id.txt_trade_completed) == "0" }.getOrDefault(false) }
        waitUntil("the average") { main.text(R.id.txt_avg_trade_profit) == "0 USD" }

        val bot = serverBot("Perf bot")
        synchronized(server.state) { bot.status = "active"; bot.lastEval = server.state.now() }
        server.state.timeShiftMs += 5 * 86_400_000L
        reenterBotsHome(main)
        main.tab(3)
        val closed = synchronized(server.state) { server.state.deals.filter { it.bot === bot && it.status != "working" } }
        assertTrue(closed.size > 1)
        waitUntil("the performance figures") { runCatching { main.text(R.id.txt_trade_completed) == "${closed.size}" }.getOrDefault(false) }
        assertEquals("${standin.r(closed.count { it.pos.realized > 0 } * 100.0 / closed.size, 2)}%", main.text(R.id.txt_wl_ratio))
        // shown in "$" first, then in the user's currency
        waitUntil("the PnL") { main.text(R.id.txt_pnl) == "${Utils.df2.format(closed.sumOf { it.pos.realized })} USD" }

        // "completed deals" lists every closed deal, each with its PnL in the quote coin
        tap(main.shownView(R.id.lnr_view_complete_deal))
        waitUntil("the completed deals") { main.shown() is CompletedDealsFragment && main.count(R.id.rcl_completed_deals) == closed.size }
        val first = closed.maxBy { it.id }
        assertTrue(texts(main.rows(R.id.rcl_completed_deals)[0]).contains("${Utils.df2.format(first.pos.realized)} USDT"))
    }
}
