package capital.novum.cryptohero

import android.view.View
import capital.novum.cryptohero.bot.CompletedDealsFragment
import capital.novum.cryptohero.deal.DealDetailFragment
import capital.novum.cryptohero.deal.DealListFragment
import capital.novum.cryptohero.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.Deal
import standin.Plan
import standin.Prices
import standin.closeDeal

/** Open and completed deals, a deal's detail, refresh, close (with the forced retry) and delete. */
class DealsTest : BotDetailSteps() {
    /**
     * A Long and a Short bot on the same pair, on since the last candle: each holds a deal opened at one price. Their
     * take-profit, stop-loss and extra-order gap lie far off, so the deals stay as opened while the clock moves.
     */
    private fun twoOpenDeals(): List<Deal> {
        for (side in listOf("Long", "Short")) {
            val b = serverBot("$side bot", "strategy" to side, "profit" to "50", "stop_loss" to "50", "extra_price_gap_min" to "50")
            synchronized(server.state) { b.status = "active"; b.lastEval = server.state.now() - 15 * 60_000L }
        }
        server.state.timeShiftMs += 30 * 60_000L
        waitUntil("the two deals") { synchronized(server.state) { server.state.advance() }; userDeals().size == 2 }
        return userDeals()
    }

    /** The deal's result were it closed now, as the stand-in reckons it. */
    private fun pnl(d: Deal): Double = synchronized(server.state) {
        val (ex, pair) = d.bot.market
        val px = Prices.price(pair, server.state.now(), ex.id)
        if (Plan(d.p).long) d.pos.qty * px - d.pos.cost else d.pos.cost - d.pos.qty * px
    }

    /**
     * The stand-in's prices follow its clock, so which deal gains depends on the time of day: moves the clock on in
     * 5-minute steps (two days at most) until a deal stands in profit ([sign] 1) or at a loss (-1) by over 0.1%.
     */
    private fun dealAt(sign: Int): Deal {
        repeat(576) {
            userDeals().firstOrNull { it.status == "working" && sign * pnl(it) > it.pos.cost / 1000 }?.let { return it }
            server.state.timeShiftMs += 5 * 60_000L
        }
        throw AssertionError("no deal ${if (sign > 0) "in profit" else "at a loss"} within two days")
    }

    /** Bots home, Open deals tab, the row of [botName]: its detail. */
    private fun openDeal(main: MainActivity, botName: String): DealDetailFragment {
        main.tab(2)
        waitUntil("the open deals") { runCatching { main.row(R.id.rlc_position_list, botName) }.isSuccess }
        tap(main.row(R.id.rlc_position_list, botName))
        waitUntil("the deal detail") { main.shown() is DealDetailFragment && main.text(R.id.txt_bot_name) == botName }
        return main.shown() as DealDetailFragment
    }

    /** Two bots' deals opened, the clock moved until one is at a loss, and that deal's detail shown. */
    private fun openLosingDeal(main: MainActivity): Deal {
        twoOpenDeals()
        val losing = dealAt(-1)
        reenterBotsHome(main)
        openDeal(main, losing.bot.p["name"]!!)
        return losing
    }

    @Test
    fun aDealAtALossClosesOnTheForcedRetryThenIsDeleted() {
        val main = botsHome()
        val losing = openLosingDeal(main)
        main.screenTexts().let { assertTrue("$it", it.containsAll(listOf("D#${losing.id}", "Working", "BTCUSDT", "BO", if (Plan(losing.p).long) "buy" else "sell"))) }
        assertTrue(main.find<View>(R.id.btn_close_deal).isShown)
        assertFalse(main.find<View>(R.id.btn_delete_deal).isShown)

        // close: the stand-in refuses a loss; its message's OK sends the close again with force
        tap(main.find(R.id.btn_close_deal))
        yes()
        waitUntil("the refusal") { dialogMessage()?.contains("at a loss") == true }
        assertEquals("working", losing.status)
        yes()
        waitUntil("the deal closed") { losing.status == "cancelled" && main.shown() !is DealDetailFragment }

        // completed deals (from the performance tab) -> its detail offers only delete
        main.tab(3)
        tap(main.shownView(R.id.lnr_view_complete_deal))
        waitUntil("the completed deals") { main.shown() is CompletedDealsFragment && main.count(R.id.rcl_completed_deals) == 1 }
        tap(main.rows(R.id.rcl_completed_deals)[0])
        waitUntil("the deal detail") { main.shown() is DealDetailFragment && main.text(R.id.txt_deal_id) == "D#${losing.id}" }
        assertEquals("Cancelled", main.text(R.id.txt_deal_status))
        assertFalse(main.find<View>(R.id.btn_close_deal).isShown)
        tap(main.find(R.id.btn_delete_deal))
        yes()
        waitUntil("the deal deleted") { losing !in server.state.deals && main.shown() is CompletedDealsFragment }
        waitUntil("the list without it") { runCatching { main.shownView<View>(R.id.txt_no_position) }.isSuccess }
    }

    @Test
    fun aForcedCloseRefusedTooShowsOneNoticeAndTheDetailStays() {
        val main = botsHome()
        val losing = openLosingDeal(main)
        tap(main.find(R.id.btn_close_deal))
        yes()
        waitUntil("the refusal") { dialogMessage()?.contains("at a loss") == true }
        // the deal ends on the server before OK: the forced close is refused too, and its OK sends nothing more
        synchronized(server.state) { server.state.closeDeal(losing, true) }
        yes()
        waitUntil("the second refusal") { dialogMessage()?.contains("already cancelled") == true }
        yes()
        waitForAnswers()
        assertEquals("no further close answer", null, dialogMessage())
        assertTrue(main.shown() is DealDetailFragment)
    }

    @Test
    fun refreshShowsTheMovedPriceAndADealInProfitClosesAtOnce() {
        val main = botsHome()
        val long = twoOpenDeals().first { it.bot.p["name"] == "Long bot" }
        reenterBotsHome(main)
        // a bot's deals by status (a screen nothing opens): only the Long bot's open deal
        main.gotoFragment(DealListFragment().apply { setBotId(long.bot.id); setStatus("working") })
        waitUntil("its deals") { main.count(R.id.rcl_deal_list) == 1 && texts(main.rows(R.id.rcl_deal_list)[0]).contains("Long bot") }
        main.onBackPressed(); idle()
        val detail = openDeal(main, "Long bot")
        val before = main.text(R.id.txt_profit_loss_usd)
        server.state.timeShiftMs += 20 * 60_000L
        tap(main.find(R.id.btn_refresh))
        waitUntil("the refreshed result") { main.text(R.id.txt_profit_loss_usd) != before }
        tap(detail.requireView().findViewById(R.id.img_icon_back))

        val winning = dealAt(1)
        openDeal(main, winning.bot.p["name"]!!)
        tap(main.find(R.id.btn_close_deal))
        yes()
        waitUntil("the deal closed") { winning.status == "cancelled" && main.shown() !is DealDetailFragment }
        assertTrue(dialog() == null)
        waitUntil("one open deal left") { main.count(R.id.rlc_position_list) == 1 }
    }
}
