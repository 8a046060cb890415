/*
 * Drives a Simple bot's editor through its fund, indicator and exit tabs and runs the backtest on
 * the last tab. It then checks what comes back: the statistic texts, the point count of the equity
 * chart, the trades log dialog and the period that the saved bot keeps. configured is the shared
 * setup. run blocks until the win/loss text leaves its "-" placeholder, so result and chartPoints
 * are read only after that. The second test repeats the run after restartAndPick switches the app
 * to a futures exchange.
 */
package capital.novum.cryptohero

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.bot.Backtest.BacktestTradesDialog
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.common_ui.grapview.GraphicView.GraphicView
import capital.novum.cryptohero.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Backtest a configuration in the editor: statistics, the equity chart and the trades log. */
class BacktestTest : BotDetailSteps() {
    /** A Simple bot's editor filled in (fund 500, RSI entry, TP 3 %, SL 2 %), on its Backtest tab. */
    private fun configured(main: MainActivity): SimpleBotFragment {
        // Each tab call comes before the inputs that live on that tab, and tab 4 is left selected
        // so the caller finds the backtest controls.
        val editor = openEditor(main, "Simple")
        editor.tab(1)
        type(editor.v(R.id.edt_initial_fund), "500")
        editor.tab(2)
        pickIndicators(editor.v(R.id.btn_add_indicator), "RSI")
        editor.tab(3)
        type(editor.input(R.id.edt_take_profit), "3")
        type(editor.input(R.id.edt_stoploss), "2")
        editor.tab(4)
        return editor
    }

    /**
     * Reads a statistic as displayed. Before a run these read "-", and run's wait relies on that
     * placeholder.
     */
    private fun SimpleBotFragment.result(id: Int) = v<TextView>(id).text.toString()

    private fun SimpleBotFragment.run() {
        tap(v(R.id.btn_run_backtest))
        // Only the win/loss text is waited on, so the other statistics are read afterwards on the
        // assumption that they arrive with it.
        waitUntil("the backtest results") { result(R.id.txt_wl_ratio) != "-" }
    }

    /**
     * Returns 0 when the chart has no data yet, so an unfinished chart fails the comparisons below
     * instead of throwing.
     */
    private fun SimpleBotFragment.chartPoints() = v<View>(R.id.layout_backtest).findViewById<GraphicView>(R.id.back_testings_chart).graphic.data?.entryCount ?: 0

    @Test
    fun backtestShowsStatisticsChartAndTradesLog() {
        val main = botsHome()
        val editor = configured(main)
        tap(editor.v(R.id.rb_4))
        // The period button's tag is kept as text so it can be compared with the saved bot's
        // back_test_time_frame at the end.
        val days = editor.v<View>(R.id.rb_4).tag.toString()
        editor.run()
        val trades = editor.result(R.id.txt_trade_completed).toInt()
        // Needs the RSI entry to have fired at least once over the chosen period.
        assertTrue(trades > 0)
        // The ratio is digits followed by a space and a percent sign, e.g. "62.5 %".
        assertTrue(editor.result(R.id.txt_wl_ratio).matches(Regex("[0-9.]+ %")))
        for (id in listOf(R.id.txt_apy, R.id.txt_avg_trade_profit, R.id.txt_max_drawdown, R.id.txt_sharpe_ratio))
            assertNotEquals("-", editor.result(id))
        // The chart must hold more points than there are trades, so a chart with only one point
        // per trade fails.
        assertTrue(editor.chartPoints() > trades)

        // the trades log: every order of every trade, entries and exits
        tap(editor.v(R.id.view_trades_log))
        // The cast fails the test if the fragment under that tag is not the trades dialog.
        val dlg = main.supportFragmentManager.findFragmentByTag("BackrestTradesDialog") as BacktestTradesDialog
        waitUntil("the trades log") { dlg.dialog?.isShowing == true }
        // Each position is scrolled into view and idled so its holder is bound before its order
        // name is read. Reading laid-out children alone would miss rows that are off screen.
        val names = dlg.requireView().findViewById<RecyclerView>(R.id.rlc_log_trades).let { rv ->
            (0 until rv.adapter!!.itemCount).map { i -> rv.scrollToPosition(i); idle(); rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.txt_order_name).text.toString() } }
        // Each trade has exactly one base order "BO" and one exit ("TP", "SL" or "IE"), so both
        // counts must equal the completed trades.
        assertEquals(trades, names.count { it == "BO" })
        assertEquals(trades, names.count { it == "TP" || it == "SL" || it == "IE" })
        tap(dlg.requireView().findViewById(R.id.btn_ok_trades))

        // the period chosen is the one the configuration keeps
        tap(editor.v(R.id.btn_edit_bot))
        // Saving creates the first and only bot of this user.
        waitUntil("the bot saved") { userBots().size == 1 }
        assertEquals(days, userBots()[0].p["back_test_time_frame"])
    }

    @Test
    fun backtestResultsShowOnAFuturesExchange() {
        botsHome()
        connected(3)
        // Picking after a restart lets the app load the connected exchanges before the exchange
        // sheet is read.
        val main = restartAndPick("Futures One")
        val editor = configured(main)
        editor.run()
        assertNotEquals("-", editor.result(R.id.txt_max_drawdown))
        assertNotEquals("-", editor.result(R.id.txt_sharpe_ratio))
        // Here the chart only has to be non-empty, not larger than the trade count.
        assertTrue(editor.chartPoints() > 0)
    }
}
