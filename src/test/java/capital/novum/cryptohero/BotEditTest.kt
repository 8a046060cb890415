/*
 * Opens bots from their detail screen into the editor, checks that each editor shows the stored
 * values, then edits some of them. Once Update is tapped, it checks the parameters the server
 * keeps in the bot's p map. openEditorOf is the shared path: it opens the detail from a bots home
 * tab and taps the name row. It then waits until the pair text contains BTC, which marks the
 * editor as filled. The first test uses a Simple bot made through the app. The second makes one
 * bot of each paid type directly on the server and re-enters the bots home so the list reloads.
 * The third covers a grid bot with range entry.
 */
package capital.novum.cryptohero

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.bot.BotDetail.BotDetailFragment
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A bot's editor opened from its detail holds its values and saves to api/bots/<id>. */
class BotEditTest : BotDetailSteps() {
    /** From the bot's detail, its name opens the editor. */
    fun openEditorOf(main: MainActivity, name: String, tab: Int = 1): SimpleBotFragment {
        // tab is the bots home page and defaults to 1, the inactive list, where the bots made in
        // these tests first appear.
        openBot(main, tab, name)
        tap(main.find(R.id.lnr_edit_name_bot))
        // The editor fills its fields after it is shown, so the wait is on the pair text; every
        // bot opened here is on a BTC pair.
        waitUntil("the editor") { (main.shown() as? SimpleBotFragment)?.view?.findViewById<TextView>(R.id.txt_selected_pair)?.text?.contains("BTC") == true }
        return main.shown() as SimpleBotFragment
    }

    @Test
    fun editorFromTheDetailShowsTheBotAndUpdatesIt() {
        val main = botsHome()
        val bot = createSimpleBot(main, "Edit me")
        val editor = openEditorOf(main, "Edit me")
        assertEquals("Edit me", editor.v<EditText>(R.id.edt_bot_name).text.toString())
        // Opened from a detail, the save button reads Update rather than Create.
        assertEquals("Update", editor.v<TextView>(R.id.btn_edit_bot).text.toString())
        editor.tab(1)
        // The fund typed as 500 comes back formatted as a decimal, "500.0"; take profit and stop
        // loss below likewise read "3.0" and "2.0".
        assertEquals("500.0", editor.v<EditText>(R.id.edt_initial_fund).text.toString())
        editor.tab(2)
        assertEquals(listOf("RSI"), editor.rowTexts(R.id.lnr_indicators))
        editor.tab(3)
        assertEquals(listOf("3.0", "2.0"), listOf(editor.input(R.id.edt_take_profit).text.toString(), editor.input(R.id.edt_stoploss).text.toString()))

        // Take profit is typed before switching tabs, so the typed value must survive the tab
        // change to reach the save.
        type(editor.input(R.id.edt_take_profit), "4")
        editor.tab(1)
        type(editor.v(R.id.edt_initial_fund), "600")
        type(editor.v(R.id.edt_bot_name), "Edited bot")
        tap(editor.v(R.id.btn_edit_bot))
        waitUntil("the update") { bot.p["name"] == "Edited bot" }
        // The fund is stored as a decimal even though "600" was typed, the take profit as typed
        // ("4"), and the untouched stop loss keeps "2.0".
        assertEquals(listOf("600.0", "4", "2.0", "simple"), listOf(bot.p["initial_fund"], bot.p["profit"], bot.p["stop_loss"], bot.p["type"]))
        // An update replaces the bot rather than adding one, so the count stays 1.
        assertEquals(1, userBots().size)
        // back on the detail, reloaded
        waitUntil("the detail with the new values") { main.shown() is BotDetailFragment && main.screenTexts().contains("600.0 USDT") }
        assertTrue(main.text(R.id.exit_conditions).startsWith("Take profit 4.0%"))
    }

    @Test
    fun paidBotTypesOpenInTheirOwnEditorsAndKeepTheirValues() {
        // A pro plan and three connected exchanges; restartAndPick makes the app load them and
        // selects Spot One.
        botsHome().onPlan("pro")
        connected(1, 2, 3)
        val main = restartAndPick("Spot One")
        // exchange_id2 names the arbitrage bot's second exchange, which the editor must show
        // beside the first.
        val arb = serverBot("Arb bot", "type" to "inter_arbitrage", "exchange_pair_id" to "2001", "exchange_id2" to "2", "profit" to "0.5")
        val dca = serverBot("Dca bot", "type" to "dca", "exchange_pair_id" to "2001", "dca_entry_type" to "time", "dca_value" to "daily",
            "base_order_percentage" to "100", "extra_order_percentage" to "4")
        val grid = serverBot("Grid bot", "type" to "grid", "exchange_pair_id" to "2001", "grid_upper_range" to "10",
            "grid_lower_range" to "5", "grid_order_num" to "6", "grid_order_vol" to "20")
        val adv = serverBot("Adv bot", "type" to "advance", "exchange_pair_id" to "2001",
            "bot_indicators" to "[{\"name\":\"RSI\",\"type\":\"entry\",\"indicator_id\":1,\"period_num\":14,\"value2\":30.0}]")
        val sell = serverBot("Sell bot", "type" to "sell", "exchange_pair_id" to "2001", "initial_fund" to "20", "avg_entry_price" to "25000",
            "sell_price" to "35000", "base_order_percentage" to "100")
        val exit = serverBot("Exit bot", "type" to "exit", "exchange_pair_id" to "4101", "initial_fund" to "400", "leverage" to "5", "base_order_percentage" to "100")
        // Bots made on the server show in the list only after the bots home reloads.
        reenterBotsHome(main)

        // inter-arbitrage: its own view model shows the second exchange
        var editor = openEditorOf(main, "Arb bot")
        assertTrue(main.screenTexts().containsAll(listOf("Spot One", "Spot Two", "BTC/USDT")))
        type(editor.v(R.id.edt_bot_name), "Arb bot 2")
        tap(editor.v(R.id.btn_edit_bot))
        waitUntil("the arbitrage update") { arb.p["name"] == "Arb bot 2" }
        // Renaming must leave the second exchange and the profit as they were.
        assertEquals(listOf("2", "0.5"), listOf(arb.p["exchange_id2"], arb.p["profit"]))
        tap(main.find(R.id.img_icon_back))

        // DCA: its own parameter section holds the fund and the amount per order
        editor = openEditorOf(main, "Dca bot")
        editor.tab(1)
        // The fund reads "1000.0" although this bot sets no initial_fund itself; the per-order
        // field shows base_order_percentage 100 as "100.0".
        assertEquals("1000.0", editor.v<EditText>(R.id.edt_initial_fund).text.toString())
        assertEquals("100.0", editor.v<EditText>(R.id.edt_per_order).text.toString())
        type(editor.v(R.id.edt_per_order), "150")
        tap(editor.v(R.id.btn_edit_bot))
        // The per-order field is saved back into base_order_percentage as typed.
        waitUntil("the DCA update") { dca.p["base_order_percentage"] == "150" }

        // Grid: its own sections hold the range and the orders
        tap(main.find(R.id.img_icon_back))
        editor = openEditorOf(main, "Grid bot")
        type(editor.v(R.id.edt_bot_name), "Grid bot 2")
        tap(editor.v(R.id.btn_edit_bot))
        waitUntil("the grid update") { grid.p["name"] == "Grid bot 2" }
        // Values go through Double to Int, so "10" and "10.0" both pass.
        assertEquals(listOf("10", "5", "6"), listOf("grid_upper_range", "grid_lower_range", "grid_order_num").map { grid.p[it]?.toDouble()?.toInt().toString() })

        // The pro plan's longer frequency list, fetched meanwhile, keeps the bot's 15 minutes
        // (Sell, without a backtest section, requests no candles on the change); on futures
        // the Exit editor shows the fund and keeps the leverage.
        fun renamed(name: String, bot: standin.Bot) {
            tap(main.find(R.id.img_icon_back))
            editor = openEditorOf(main, name)
            type(editor.v(R.id.edt_bot_name), "$name 2")
            tap(editor.v(R.id.btn_edit_bot))
            waitUntil("the $name update") { bot.p["name"] == "$name 2" }
        }
        renamed("Adv bot", adv)
        renamed("Sell bot", sell)
        // Both bots still hold frequency "15" after the edit, whatever frequency list the editor
        // loaded.
        assertEquals(listOf("15", "15"), listOf(adv.p["frequency"], sell.p["frequency"]))
        tap(main.find(R.id.img_icon_back))
        // The Exit bot is opened only after Futures One is picked.
        main.pickExchange("Futures One")
        editor = openEditorOf(main, "Exit bot")
        editor.tab(1)
        assertEquals("400.0", editor.v<EditText>(R.id.edt_initial_fund).text.toString())
        type(editor.v(R.id.edt_bot_name), "Exit bot 2")
        tap(editor.v(R.id.btn_edit_bot))
        waitUntil("the futures Exit update") { exit.p["name"] == "Exit bot 2" }
        // Leverage is compared as a number, so "5" and "5.0" both pass.
        assertEquals(listOf("15", 5.0), listOf(exit.p["frequency"], exit.p["leverage"]?.toDouble()))
    }

    @Test
    fun gridBotWithRangeEntryKeepsItsDecimalPercent() {
        val main = botsHome()
        main.onPlan("pro")
        // A range entry with the decimal value 1.5 in grid_range_kline_value.
        val grid = serverBot("Range grid", "type" to "grid", "grid_upper_range" to "10", "grid_lower_range" to "5", "grid_order_num" to "6",
            "grid_order_vol" to "20", "grid_entry_type" to "range", "grid_range_kline_value" to "1.5", "grid_range_kline_num" to "20",
            "grid_range_kline_direction" to "1")
        reenterBotsHome(main)
        val editor = openEditorOf(main, "Range grid")
        editor.tab(2)
        // The decimal percent must show as "1.5", not rounded to a whole number.
        assertEquals("1.5", editor.v<EditText>(R.id.edt_percent).text.toString())
        type(editor.v(R.id.edt_bot_name), "Range grid 2")
        tap(editor.v(R.id.btn_edit_bot))
        waitUntil("the grid update") { grid.p["name"] == "Range grid 2" }
        assertEquals(listOf("range", 1.5), listOf(grid.p["grid_entry_type"], grid.p["grid_range_kline_value"]?.toDoubleOrNull()))
    }
}
