/*
 * Shared bot-screen steps live in `BotSteps`, and `CreateBotTest` uses them to build each bot type
 * through its editor, then reads the parameter map the server stored for the bot (`bot.p`). A test
 * sets the plan with `onPlan`, which reloads it through Settings, before opening an editor the
 * plan gates. Exchanges connected with `connected` show up only after `restart`. Steps that read
 * or write `server.state` take a lock on it. The steps wait on the UI and on server answers rather
 * than sleeping for fixed times, except for short idles after scrolls and spinner changes.
 */
package capital.novum.cryptohero

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.common_ui.MySwitch
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView
import capital.novum.cryptohero.common_ui.tabview.TabHeaderView
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.model.LocalData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.robolectric.annotation.Config
import standin.Req
import standin.saveBot


/** Steps on the bots screens shared by the bot tests. */
abstract class BotSteps : AppTest() {
    @get:Rule val testName = TestName()

    /** Each test has its own user, so plans and bots of one test don't reach another. */
    val email get() = "${testName.methodName.take(40).lowercase()}@example.com"

    /** The bots the stand-in holds for this test's user. */
    fun userBots() = synchronized(server.state) { server.state.userByEmail(email)!!.let { u -> server.state.bots.filter { it.userId == u.id } } }

    /** A bot made by test code on the stand-in (for the tests that start from a saved bot). */
    fun serverBot(name: String, vararg extra: Pair<String, String>): standin.Bot {
        // These defaults describe a complete simple bot. `+ extra` adds the caller's pairs after
        // them, and a pair with the same key as a default replaces it.
        val p = linkedMapOf("name" to name, "type" to "simple", "exchange_pair_id" to "1001", "strategy" to "Long",
            "frequency" to "15", "initial_fund" to "1000", "base_order_percentage" to "50", "extra_order_percentage" to "25",
            "profit" to "2", "stop_loss" to "5", "bot_indicators" to "[]", "back_test_time_frame" to "30") + extra
        // The request carries the test's user directly, as if it had come in signed in.
        val q = Req("POST", "api/bots", p, emptyMap(), server.baseUrl, "").also { it.user = server.state.userByEmail(email)!! }
        // The save runs under the same lock on `server.state` that `userBots` takes.
        return synchronized(server.state) { server.state.saveBot(q, null) }
    }

    /** The main shell on its Bots tab, past the first-run introduction. */
    fun botsHome(email: String = this.email): MainActivity = pastIntroduction(mainShell(email))

    /** The app started again from its launcher with the session kept: it reloads the user's exchanges. */
    fun restart(): MainActivity = pastIntroduction(launch() as MainActivity)

    private fun pastIntroduction(main: MainActivity): MainActivity {
        // The introduction gets time to appear. Its skip button is tapped only when shown, so a
        // run with the introduction turned off goes straight through.
        idle(1000)
        main.findViewById<View>(R.id.btn_skip)?.takeIf { it.isShown }?.let { tap(it) }
        // the tabs are built once the user's exchanges are loaded
        waitUntil("the bots home") { main.shown() is BotMenuFragment && main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs_main)?.tabCount == 5 }
        return main
    }

    /**
     * The "+" in the toolbar, then the bot type's row in the sheet. The "+" reads the user's plan
     * (api/get_settings, unless cached for the stored email), and the row is checked against it,
     * so the row is tapped once that answer is in, as a user does.
     */
    fun pickBotType(main: MainActivity, typeName: String) {
        waitForAnswers()
        tap(main.find(R.id.lnr_add_bot))
        waitUntil("the bot type sheet") { main.supportFragmentManager.findFragmentByTag("TypeBotBottomSheet")?.view != null }
        val rcl = main.supportFragmentManager.findFragmentByTag("TypeBotBottomSheet")!!.requireView()
            .findViewById<RecyclerView>(R.id.rcl_language_setting)
        // Rows bind only after scrolling, so each position is scrolled to and the attached
        // children are searched by bot name. The first match is tapped and the method returns.
        val names = (0 until rcl.adapter!!.itemCount)
        for (i in names) {
            rcl.scrollToPosition(i); idle()
            val row = (0 until rcl.childCount).map { rcl.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.txt_bot_name).text.toString() == typeName }
            if (row != null) { tap(row); return }
        }
        throw AssertionError("no bot type $typeName")
    }

    /** Opens the editor of [typeName] from the bots home; waits until its pair is loaded. */
    fun openEditor(main: MainActivity, typeName: String): SimpleBotFragment {
        pickBotType(main, typeName)
        // A refused type never opens an editor, so the timeout is rethrown with the notice text
        // and the fragment on screen.
        try { waitUntil("the $typeName editor") { main.shown() is SimpleBotFragment } }
        catch (e: AssertionError) { throw AssertionError("no $typeName editor; notice: ${dialogMessage()} shown: ${main.shown()}") }
        val editor = main.shown() as SimpleBotFragment
        // the pair, the indicators, and the balance (its answer resets the fund field)
        waitUntil("the pair, the indicators and the balance") {
            // All three must hold: the pair reads like "BTC/USDT", `isWaitInitData()` is false,
            // and the balance text is non-empty and no longer ends in "...". `!= false` also lets
            // the check pass when `txt_avbl` is absent from this editor.
            editor.view?.findViewById<TextView>(R.id.txt_selected_pair)?.text?.contains("/") == true && !editor.isWaitInitData() &&
                editor.view?.findViewById<TextView>(R.id.txt_avbl)?.text?.let { it.isNotEmpty() && !it.endsWith("...") } != false
        }
        return editor
    }

    /**
     * The error names the resource entry, e.g. "no view btn_edit_bot_intra", instead of failing
     * later on a null.
     */
    fun <T : View> SimpleBotFragment.v(id: Int): T = requireView().findViewById<T>(id) ?: throw AssertionError("no view ${resources.getResourceEntryName(id)}")

    /** Taps a tab of the editor's header strip: 0 asset, 1 parameters, 2 entry, 3 exit, 4 backtest. */
    fun SimpleBotFragment.tab(position: Int) {
        // The header tabs sit in a RecyclerView, so the tab is scrolled to before its holder is
        // fetched.
        val rcl = v<TabHeaderView>(R.id.header_tab).findViewById<RecyclerView>(R.id.rlc_header)
        rcl.scrollToPosition(position); idle()
        tap(rcl.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    fun SimpleBotFragment.input(id: Int): EditText = v<InputSliderView>(id).editText()

    /** Taps the option of a switch row that reads [text]. */
    fun MySwitch.choose(text: String) {
        // Every child of the switch is taken as a TextView, and the first one whose text matches
        // exactly is tapped.
        tap((0 until childCount).map { getChildAt(it) as TextView }.first { it.text.toString() == text })
    }

    /** Ticks [names] in the indicator picker the add button opens, then OK. */
    fun pickIndicators(addButton: View, vararg names: String) {
        tap(addButton)
        waitUntil("the indicator picker") { dialog() is AlertDialog }
        val dlg = dialog() as AlertDialog
        val list = dlg.listView
        for (n in names) {
            // The picker item is found by its label. `performItemClick` on a freshly built item
            // view ticks it as a tap would. Names are ticked in the given order, and the editor's
            // indicator rows follow that order.
            val pos = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == n }
            list.performItemClick(list.adapter.getView(pos, null, list), pos, pos.toLong())
        }
        tap(dlg.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /** The user's plan, as a test alone may set it; the Settings tab reloads it into the app. */
    fun MainActivity.onPlan(tier: String) {
        // The tier is written under the lock, and Settings is opened so the app fetches it. The
        // wait ends only when `LocalData` holds the new type, and the footer tab then returns to
        // the bots home.
        synchronized(server.state) { server.state.userByEmail(email)!!.tier = tier }
        openSettings(this)
        waitUntil("the $tier plan reloaded") { capital.novum.cryptohero.model.LocalData.getTypeUser(this)?.type == tier }
        tap(find(R.id.lnr_footer1))
        waitUntil("the bots home") { shown() is BotMenuFragment }
    }

    /** The content of the bottom sheet on top (indicator settings, TradingView alert). */
    fun MainActivity.sheet(): View {
        // Waits until the sheet's dialog is showing. The decor view is returned so `findViewById`
        // reaches the sheet's content.
        waitUntil("a sheet") { (supportFragmentManager.findFragmentByTag("BaseBottomSheetFragment") as? androidx.fragment.app.DialogFragment)?.dialog?.isShowing == true }
        return (supportFragmentManager.findFragmentByTag("BaseBottomSheetFragment") as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView
    }

    fun View.typeIn(id: Int, text: String) = type(findViewById(id), text)

    /**
     * The bot type the sheet offers is refused with [message]; the sheet's notice is closed once the
     * plan the row fetched has landed (an answer still under way would overwrite a later plan).
     */
    fun refused(main: MainActivity, typeName: String): String {
        pickBotType(main, typeName)
        waitUntil("the notice") { dialogMessage() != null }
        val msg = dialogMessage()!!
        dialog()!!.dismiss()
        // Waiting for outstanding answers after closing the notice keeps a late plan answer from
        // overwriting a plan the test sets next.
        waitForAnswers()
        assertTrue(main.shown() is BotMenuFragment)
        return msg
    }

    /** Taps the editor's save button; the app goes back to the bots home once the stand-in took the bot. */
    fun SimpleBotFragment.save(main: MainActivity) {
        // Success is judged by one more bot for this user on the server plus a return to the bots
        // home. A screen-only check could pass before the save arrived.
        val before = userBots().size
        // Editors without `btn_edit_bot` fall back to `btn_edit_bot_intra`, which `v` requires to
        // exist.
        tap(requireView().findViewById<View>(R.id.btn_edit_bot) ?: v(R.id.btn_edit_bot_intra))
        try {
            waitUntil("the bot saved") { userBots().size > before && main.shown() is BotMenuFragment }
        } catch (e: AssertionError) {
            // A failed save reports the last dialog message and toast, which carry the app's or
            // the server's refusal.
            throw AssertionError("not saved: dialog=${dialogMessage()} toast=${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
        }
    }

    /** Meanwhile the user has connected these exchanges (outside the bot screens). */
    fun connected(vararg exchangeIds: Int) = connectExchanges(email, *exchangeIds)

    /** The row of the pair picker that reads [name]. */
    fun pairRow(picker: View, name: String): View {
        // Descends through view groups and, at each RecyclerView, matches its attached rows by
        // pair name. Rows not laid out are not searched.
        fun find(v: View): View? = if (v is RecyclerView) (0 until v.childCount).map { v.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.txt_item_exchange_filter_name)?.text == name }
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        return find(picker) ?: throw AssertionError("no pair $name in the picker")
    }

    fun SimpleBotFragment.rowTexts(containerId: Int): List<String> {
        val c = v<ViewGroup>(containerId)
        // The indicator names of the rows in the container, in their on-screen order.
        return (0 until c.childCount).map { c.getChildAt(it).findViewById<TextView>(R.id.txt_indicator_name).text.toString() }
    }
}

/** Creating a Simple bot, and the paid bot types behind their gate. A tall screen lists every bot. */
@Config(qualifiers = "w411dp-h1600dp")
class CreateBotTest : BotSteps() {
    @Test
    fun simpleBotIsCreatedAndListed() {
        val main = botsHome()
        val editor = openEditor(main, "Simple")
        // A new editor defaults to the Paper exchange and BTC/USDT, with Long and Short offered as
        // strategies.
        assertTrue(main.screenTexts().containsAll(listOf("Paper", "BTC/USDT", "Long", "Short")))
        // a pair written as the user reads it ("eth/usdt") is found by the symbol search
        tap(editor.v(R.id.lnr_pair))
        type(main.sheet().findViewById(R.id.edt_search_dialog), "eth/usdt")
        tap(pairRow(main.sheet(), "ETH/USDT"))
        // The editor takes the picked pair asynchronously, so the test waits for it before moving
        // on.
        waitUntil("the pair picked") { editor.v<TextView>(R.id.txt_selected_pair).text.toString() == "ETH/USDT" }

        editor.tab(1)
        // The fund typed as "500" is sent as a decimal, and the server stores it as "500.0".
        type(editor.v(R.id.edt_initial_fund), "500")
        editor.tab(2)
        pickIndicators(editor.v(R.id.btn_add_indicator), "RSI", "MACD")
        assertEquals(listOf("RSI", "MACD"), editor.rowTexts(R.id.lnr_indicators))
        editor.tab(3)
        type(editor.input(R.id.edt_take_profit), "3")
        type(editor.input(R.id.edt_stoploss), "2")
        type(editor.v(R.id.edt_bot_name), "My first bot")
        tap(editor.v(R.id.btn_edit_bot))

        waitUntil("the bots home again") { main.shown() is BotMenuFragment }
        // The test's user is new, so this save is the only bot it has.
        val bot = userBots().single()
        assertEquals("simple", bot.p["type"])
        assertEquals("500.0", bot.p["initial_fund"])
        assertEquals("3", bot.p["profit"])
        assertEquals("2", bot.p["stop_loss"])
        // Tab 1 of the bots home lists inactive bots, where a bot just created appears.
        tap(main.find<com.google.android.material.tabs.TabLayout>(R.id.tabs_main).getTabAt(1)!!.view)
        waitUntil("the bot in the inactive list") { main.screenTexts().contains("My first bot") }
    }

    @Test
    fun saveNeedsAnEntryConditionAFundAboveTheMinimumAndABaseOrderTheServerTakes() {
        val main = botsHome()
        val editor = openEditor(main, "Simple")
        // Taps save, expects the given notice, closes it, and checks that the editor is still
        // shown and that no bot reached the server.
        fun refusedWith(message: String) {
            tap(editor.v(R.id.btn_edit_bot))
            waitUntil("the notice") { dialogMessage() != null }
            assertEquals(message, dialogMessage())
            dialog()!!.dismiss(); idle()
            assertTrue(main.shown() === editor && userBots().isEmpty())
        }
        editor.tab(1)
        type(editor.v(R.id.edt_initial_fund), "500")
        // The fund is valid here, but no indicator is chosen yet, so the entry-condition rule
        // refuses the save.
        refusedWith("Please choose at least 1 entry conditions.")

        editor.tab(2)
        pickIndicators(editor.v(R.id.btn_add_indicator), "EMA")
        editor.tab(1)
        type(editor.v(R.id.edt_initial_fund), "10")
        // A fund of exactly 10 is refused, because the fund has to be strictly above 10.
        refusedWith("The fund allocation must be more than 10.")

        // half of 15 USDT is below the stand-in's 10 USD base order
        type(editor.v(R.id.edt_initial_fund), "15")
        // With a fund of 25, half is 12.5, which clears the 10 USD base order, so the save below
        // succeeds.
        refusedWith("The base order must be worth at least 10 USD; raise the fund or the base order share.")

        type(editor.v(R.id.edt_initial_fund), "25")
        editor.save(main)
        assertEquals("25.0", userBots().single().p["initial_fund"])
    }

    @Test
    fun paidTypesMeetThePlanCheckAndArbitrageNeedsARealSpotExchange() {
        val main = botsHome()
        for (type in listOf("Advanced", "DCA", "Exit", "Price", "Grid", "Sell", "Inter arbitrage", "Intra arbitrage"))
            // On the free plan every listed type gets the same notice with its own name, e.g.
            // "Please upgrade your plan to create a DCA bot.".
            assertEquals("Please upgrade your plan to create a $type bot.", refused(main, type))
        main.onPlan("premium")
        // Premium still keeps Grid gated. Inter arbitrage is refused because the user has no real
        // spot exchange connected, and DCA opens its editor.
        assertEquals("Please upgrade your plan to create a Grid bot.", refused(main, "Grid"))
        assertEquals("A Inter arbitrage bot cannot trade on a paper or futures exchange. Please connect another exchange.", refused(main, "Inter arbitrage"))
        openEditor(main, "DCA")
        // Opening an editor alone stores no bot.
        assertTrue(userBots().isEmpty())
    }

    /** A pro user's Advanced bot editor with a fund of 1000, on its entry tab. */
    private fun advancedEntryTab(): kotlin.Pair<MainActivity, SimpleBotFragment> {
        val main = botsHome()
        // Advanced needs the pro plan, so the plan is set before the editor is opened.
        main.onPlan("pro")
        val editor = openEditor(main, "Advanced")
        editor.tab(1)
        type(editor.v(R.id.edt_initial_fund), "1000")
        editor.tab(2)
        return main to editor
    }

    @Test
    fun advancedBotSavesItsIndicatorSettingsTradingViewAlertAndExitRows() {
        val (main, editor) = advancedEntryTab()
        pickIndicators(editor.v(R.id.btn_add_indicator), "RSI", "MACD", "Bollinger Band", "EMA", "Volume")
        val rows = editor.v<ViewGroup>(R.id.lnr_indicators)
        fun settings(name: String): View {
            // Each setting is reached through its own row's settings button, found by indicator
            // name, and the sheet that opens is returned.
            val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txt_indicator_name).text == name }
            tap(row.findViewById(R.id.btn_osc_setting))
            return main.sheet()
        }
        // RSI's second value starts at 30.0 and is changed to 25.
        settings("RSI").run { assertEquals("30.0", findViewById<EditText>(R.id.edt_value2).text.toString()); typeIn(R.id.edt_value2, "25"); tap(findViewById(R.id.btn_indicator_setting_ok)) }
        settings("MACD").run { typeIn(R.id.edt_period_num, "10"); typeIn(R.id.edt_value2, "20"); typeIn(R.id.edt_value3, "7"); tap(findViewById(R.id.btn_indicator_setting_ok)) }
        settings("Bollinger Band").run { typeIn(R.id.edt_period_num, "25"); typeIn(R.id.edt_value2, "3"); tap(findViewById(R.id.btn_indicator_setting_ok)) }
        settings("EMA").run { typeIn(R.id.edt_period_num, "12"); typeIn(R.id.edt_value2, "26"); tap(findViewById(R.id.btn_indicator_setting_ok)) }
        settings("Volume").run { typeIn(R.id.edt_period_num, "30"); typeIn(R.id.edt_value2, "2"); tap(findViewById(R.id.btn_indicator_setting_ok)) }

        editor.tab(3)
        tap(editor.v(R.id.sw_layout_trading_view_exit))
        tap(editor.v(R.id.btn_add_trading_view_exit))
        val alert = editor.v<ViewGroup>(R.id.lnr_trading_view_exit).getChildAt(0)
        tap(alert)
        // the alert's setup: the message to paste into the TradingView alert, with its checksum
        val checksum = main.sheet().run {
            findViewById<TextView>(R.id.txt_checksum).text.toString().also { tap(findViewById(R.id.btn_trading_view_setting_ok)) }
        }
        // In the take-profit spinner, index 2 is the "variable" type, as the saved `tps` shows.
        // The short idle lets the editor rebuild its rows for that type.
        editor.v<android.widget.Spinner>(R.id.spn_tp_type).setSelection(2, false); idle(100)
        editor.v<ViewGroup>(R.id.lnr_tp_variable_list).getChildAt(0).run {
            typeIn(R.id.edt_tp_var_trigger_percent, "2"); typeIn(R.id.edt_tp_var_sl_percent, "100") }
        // In the stop-loss spinner, index 1 gives `sl_type` "fix" in the saved `tsls`.
        editor.v<android.widget.Spinner>(R.id.spn_sl_type).setSelection(1, false); idle(100)
        type(editor.v(R.id.edt_tsl_fix_trigger_percent), "3")
        type(editor.v(R.id.edt_tsl_fix_sl_percent), "1")
        tap(editor.v(R.id.btn_edit_bot))

        waitUntil("the bots home again") { main.shown() is BotMenuFragment }
        val p = userBots().single().p
        assertEquals("advance", p["type"])
        val inds = p["bot_indicators"]!!
        // Each fragment must appear in the saved indicator JSON. Typed numbers come back as
        // decimals, like "25" as 25.0, and RSI keeps its untouched period 14.
        for (part in listOf("\"name\":\"RSI\",\"type\":\"entry\",\"indicator_id\":1,\"period_num\":14,\"value2\":25.0",
                "\"name\":\"MACD\",\"type\":\"entry\",\"indicator_id\":2,\"period_num\":10,\"value2\":20.0,\"value3\":7.0",
                "\"name\":\"Bollinger Band\",\"type\":\"entry\",\"indicator_id\":3,\"period_num\":25,\"value2\":3.0",
                "\"name\":\"EMA\",\"type\":\"entry\",\"indicator_id\":4,\"period_num\":12,\"value2\":26.0",
                "\"name\":\"Volume\",\"type\":\"entry\",\"indicator_id\":5,\"period_num\":30,\"value2\":2.0"))
            assertTrue(part, inds.contains(part))
        // The saved alerts must be a JSON array holding an exit alert, and the hex checksum stored
        // with it must appear in the text the alert sheet showed.
        assertTrue(checksum, p["tv_alerts"]!!.startsWith("[{") && p["tv_alerts"]!!.contains("\"type\":\"exit\"") &&
            checksum.contains(Regex("\"checksum\":\"([0-9a-f]+)\"").find(p["tv_alerts"]!!)!!.groupValues[1]))
        assertEquals("[{\"tp_type\":\"variable\",\"trigger_percentage\":2.0,\"tp_percentage\":100.0}]", p["tps"])
        // `trigger_price` is saved as 0.0 because nothing was typed for it.
        assertEquals("[{\"sl_type\":\"fix\",\"trigger_percentage\":3.0,\"sl_percentage\":1.0,\"trigger_price\":0.0}]", p["tsls"])
    }

    @Test
    fun tradingViewSwitchedOffAgainSendsNoAlertAndKeepsTheChosenTriggerCount() {
        val (main, editor) = advancedEntryTab()
        pickIndicators(editor.v(R.id.btn_add_indicator), "RSI", "MACD")
        // The TradingView switch is turned on, an alert is added, and the switch is turned off
        // again. The save should send no `tv_alerts` at all, yet keep the trigger count of 2 set
        // below.
        tap(editor.v(R.id.sw_layout_trading_view))
        tap(editor.v(R.id.btn_add_trading_view))
        tap(editor.v(R.id.sw_layout_trading_view))
        editor.v<android.widget.SeekBar>(R.id.sb_indicator).progress = 2
        editor.save(main)
        userBots().single().p.run { assertEquals(listOf("2", null), listOf(this["indicator_triggers_entry"], this["tv_alerts"])) }
    }

    @Test
    fun eachPaidTypeSavesItsOwnParameters() {
        val main = botsHome()
        main.onPlan("pro")

        openEditor(main, "DCA").run {
            tab(1)
            type(v(R.id.edt_initial_fund), "1000")
            type(v(R.id.edt_per_order), "100")
            tab(2)
            // Weekday mode with spinner index 3 saves `dca_entry_type` "time", `dca_value`
            // "weekly" and `dca_value2` "3", as asserted below.
            tap(v(R.id.rb_weekday))
            v<android.widget.Spinner>(R.id.spn_week).setSelection(3, false); idle(100)
            tab(3)
            // The extra-order seek bar at 4 is saved as `extra_order_percentage` "4", and the
            // per-order amount 100 as `base_order_percentage` "100".
            v<android.widget.SeekBar>(R.id.sb_eo_num).progress = 4
            save(main)
        }
        userBots().last().p.run {
            assertEquals(listOf("dca", "time", "weekly", "3", "100", "4"),
                listOf(this["type"], this["dca_entry_type"], this["dca_value"], this["dca_value2"], this["base_order_percentage"], this["extra_order_percentage"]))
        }

        openEditor(main, "Exit").run {
            tab(1); type(v(R.id.edt_initial_fund), "400")
            // The Exit editor's entry tab shows an explanation instead of the indicator box.
            tab(2); assertTrue(v<View>(R.id.txt_explain).isShown); assertTrue(!v<View>(R.id.lnr_osc_box).isShown)
            tab(3); type(input(R.id.edt_tp_absolute), "4")
            save(main)
        }
        userBots().last().p.run {
            // An Exit bot saves a static base order of 100 with no extra orders, and the typed
            // absolute take-profit 4 as `profit`.
            assertEquals(listOf("exit", "static", "100", "0", "4"),
                listOf(this["type"], this["base_order_type"], this["base_order_percentage"], this["extra_order_percentage"], this["profit"]))
        }

        openEditor(main, "Price").run {
            tab(1); type(v(R.id.edt_initial_fund), "300")
            tab(2); type(v(R.id.edt_take_price_entry), "20000")
            tab(3); type(v(R.id.edt_take_price_exit), "30000")
            save(main)
        }
        userBots().last().p.run { assertEquals(listOf("price", "20000", "30000"), listOf(this["type"], this["entry_price"], this["profit"])) }

        openEditor(main, "Sell").run {
            tab(1); type(v(R.id.edt_initial_fund), "20")
            tab(2); type(v(R.id.edt_take_sell_entry), "25000")
            tab(3); type(v(R.id.edt_take_sell_exit), "35000")
            save(main)
        }
        // A Sell bot saves its entry price as `avg_entry_price` and puts its whole fund in the
        // base order, `base_order_percentage` "100".
        userBots().last().p.run { assertEquals(listOf("sell", "25000", "35000", "100"), listOf(this["type"], this["avg_entry_price"], this["sell_price"], this["base_order_percentage"])) }

        openEditor(main, "Grid").run {
            tab(1)
            // the upper (sell) range, then the lower (buy) range, as their titles read: % above / below the mid price
            type(input(R.id.input_range), "3")
            type(input(R.id.input_range_sell), "5")
            type(input(R.id.input_number_order), "4")
            tab(3)
            // This option is saved as `grid_exit_strategy_has_trade` "stop_bot". `grid_order_vol`
            // "11" is not typed by the test.
            tap(v(R.id.do_not_thing_stop_bot_range))
            save(main)
        }
        userBots().last().p.run {
            assertEquals(listOf("grid", "3.0", "5.0", "4", "11", "imd", "cancel_restart", "stop_bot"),
                listOf(this["type"], this["grid_upper_range"], this["grid_lower_range"], this["grid_order_num"], this["grid_order_vol"],
                    this["grid_entry_type"], this["grid_exit_strategy_no_trade"], this["grid_exit_strategy_has_trade"]))
        }
        tap(main.find<com.google.android.material.tabs.TabLayout>(R.id.tabs_main).getTabAt(1)!!.view)
        waitUntil("the five bots listed") { main.screenTexts().containsAll(listOf("DCA", "Exit", "Price", "Sell", "Grid")) }
        // switched on (the row's on/off handler), the grid opens its deal at once, at the mid price
        val grid = userBots().last()
        // The inactive list is found among the bots home's child fragments by its status. Its
        // on/off handler is called directly with the grid bot's item.
        val inactive = (main.shown() as BotMenuFragment).childFragmentManager.fragments
            .filterIsInstance<capital.novum.cryptohero.bot.listbot.BotListFragment>().first { it.status == "inactive" }
        inactive.onSwitchChanged(inactive.adapter.data!!.first { it.id == grid.id }, true)
        // `===` matches the deal to the very bot object the server holds for this grid.
        waitUntil("the grid's deal") { synchronized(server.state) { server.state.deals.any { it.bot === grid } } }

        // the system rebuilds the shell on the Price editor (a rotation): the Price editor again
        openEditor(main, "Price")
        LocalData.updateFinishShowIntroduction(main)  // "do not show again" ticked: no introduction first
        main.recreate()
        // `recreated(main)` gives the activity built after `recreate`, since the old instance no
        // longer shows fragments.
        waitUntil("the Price editor again") { recreated(main).shown() is capital.novum.cryptohero.bot.BotEdit.PriceBotFragment }
    }

    @Test
    fun arbitrageBotsTradeBetweenOrWithinRealSpotExchanges() {
        // The user is created first so exchanges can be connected for it. `restart` then makes the
        // app reload the exchanges.
        botsHome()
        connected(1, 2)
        val main = restart()
        main.onPlan("premium")
        main.pickExchange("Spot One")

        openEditor(main, "Inter arbitrage").run {
            // With Spot One picked, the other connected spot exchange becomes the second exchange.
            assertEquals("Spot Two", v<TextView>(R.id.txt_exchange_2).text.toString())
            assertEquals("BTC/USDT", v<TextView>(R.id.txt_selected_pair).text.toString())
            tap(v(R.id.lnr_pair))
            type(main.sheet().findViewById(R.id.edt_search_dialog), "eth/usdt")
            tap(pairRow(main.sheet(), "ETH/USDT"))
            waitUntil("the pair picked") { v<TextView>(R.id.txt_selected_pair).text.toString() == "ETH/USDT" }
            tab(1); type(v(R.id.edt_initial_fund), "200")
            tab(2); tap(v(R.id.multi_layer))
            tab(3); tap(v(R.id.stop_bot))
            save(main)
        }
        userBots().last().p.run {
            // Spot Two is saved as `exchange_id2` "2", and the multi-layer choice as
            // `is_multi_layer` "1".
            assertEquals(listOf("inter_arbitrage", "2002", "2", "1", "stop_bot", "200.0"),
                listOf(this["type"], this["exchange_pair_id"], this["exchange_id2"], this["is_multi_layer"], this["exit_strategy"], this["initial_fund"]))
        }

        // a copy of it keeps both exchanges and the pair
        tap(main.find<com.google.android.material.tabs.TabLayout>(R.id.tabs_main).getTabAt(1)!!.view)
        waitUntil("the inter bot listed") { main.screenTexts().contains("Inter arbitrage") }
        val inactive = (main.shown() as BotMenuFragment).childFragmentManager.fragments
            .filterIsInstance<capital.novum.cryptohero.bot.listbot.BotListFragment>().first { it.status == "inactive" }
        val rv = inactive.requireView().findViewById<RecyclerView>(R.id.rlc_bot_list)
        // Rows are searched from the second child on, and the copy button of the row named "Inter
        // arbitrage" is tapped.
        tap((1 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txt_bot_name).text == "Inter arbitrage" }.findViewById(R.id.rl_copy_bot))
        waitUntil("the copy's editor") { (main.shown() as? SimpleBotFragment)?.view?.findViewById<TextView>(R.id.txt_selected_pair)?.text?.contains("ETH") == true }
        (main.shown() as SimpleBotFragment).run {
            assertEquals(listOf("Spot One", "Spot Two", "ETH/USDT"), listOf(R.id.txt_exchange_1, R.id.txt_exchange_2, R.id.txt_selected_pair).map { v<TextView>(it).text.toString() })
            // The partner exchanges load after the editor opens, so the save waits for them.
            waitUntil("the partner exchanges") { interArbitrageBotViewModel.listPartnersResult != null }
            tab(1); type(v(R.id.edt_initial_fund), "150")
            type(v(R.id.edt_bot_name), "Inter copy")
            save(main)
        }
        userBots().last().p.run {
            assertEquals(listOf("inter_arbitrage", "2002", "2", "1", "stop_bot", "150.0"),
                listOf(this["type"], this["exchange_pair_id"], this["exchange_id2"], this["is_multi_layer"], this["exit_strategy"], this["initial_fund"]))
        }

        openEditor(main, "Intra arbitrage").run {
            assertEquals("ETH/BTC", v<TextView>(R.id.txt_selected_pair).text.toString())
            // the pair row opens the intra pairs (not a "loading" notice that never ends)
            tap(v(R.id.lnr_pair)); tap(pairRow(main.sheet(), "ETH/BTC"))
            tab(1)
            assertFalse(v<View>(R.id.lnr_fund_allowcation_2).isShown)
            // The third option of the triangle switch saves `strategy` "Both" and shows a second
            // fund field whose balance is in ETH.
            v<MySwitch>(R.id.sw_triangle).run { tap(getChildAt(2)) }
            waitUntil("both balances") { v<View>(R.id.lnr_fund_allowcation_2).isShown && v<TextView>(R.id.txt_avbl2).text.endsWith("ETH") }
            type(v(R.id.edt_initial_fund), "0.05")
            type(v(R.id.edt_initial_fund_2), "1.5")
            save(main)
        }
        userBots().last().p.run {
            // The exit strategy "restart_bot" and frequency "5" are not set by the test.
            assertEquals(listOf("intra_arbitrage", "2009", "Both", "0.05", "1.5", "restart_bot", "5"),
                listOf(this["type"], this["exchange_pair_id"], this["strategy"], this["initial_fund"], this["initial_fund2"], this["exit_strategy"], this["frequency"]))
        }
    }

    @Test
    fun onAFuturesExchangeTheEditorsShowAndSaveFuturesParameters() {
        botsHome()
        connected(3)
        val main = restart()
        main.onPlan("pro")
        main.pickExchange("Futures One")

        openEditor(main, "Simple").run {
            // On a futures exchange the editor shows the futures type row and a leverage slider,
            // and leaves out the market-type view.
            assertTrue(v<View>(R.id.lnr_futures_type).isShown)
            tab(1)
            assertTrue(v<View>(R.id.slider_leverage).isShown)
            assertTrue(requireView().findViewById<View>(R.id.type_market_view) == null)
            type(v(R.id.edt_initial_fund), "300")
            tab(2); pickIndicators(v(R.id.btn_add_indicator), "RSI")
            save(main)
        }
        userBots().last().p.run {
            // Untouched futures fields are saved with leverage "1", margin mode "cross" and price
            // type "mark".
            assertEquals(listOf("simple", "4101", "1", "cross", "mark"), listOf(this["type"], this["exchange_pair_id"], this["leverage"], this["margin_mode"], this["price_type"]))
        }

        openEditor(main, "Grid").run {
            tab(1)
            type(v(R.id.edt_initial_fund), "50")
            type(input(R.id.input_range), "5")
            type(input(R.id.input_range_sell), "3")
            type(input(R.id.input_number_order), "4")
            save(main)
        }
        // The futures grid bot is saved with leverage "10", unlike the simple bot's "1".
        userBots().last().p.run { assertEquals(listOf("grid", "4101", "50", "10"), listOf(this["type"], this["exchange_pair_id"], this["grid_order_vol"], this["leverage"])) }
    }
}
