/*
 * Checks the bots home's active and inactive lists. Copying a bot must open a filled editor that
 * saves a second bot. The inactive list must load 20 bots in two pages and sort them by name, and
 * the list's switch handler must move a bot to the active page. The private helpers find the list
 * fragment by its status among the BotMenuFragment's child fragments. They then read only the rows
 * its RecyclerView has laid out, so the tall screen from the Config matters for what they can see.
 */
package capital.novum.cryptohero

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.bot.listbot.BotListFragment
import capital.novum.cryptohero.bot.newbot.view.NewBotFragment
import capital.novum.cryptohero.main.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The active and inactive bot lists, their paging and sort, the on/off switch and the copy. */
@Config(qualifiers = "w411dp-h1600dp")
class BotListTest : BotSteps() {
    /**
     * first throws when no child list has that status, for example before the pager has made that
     * page.
     */
    private fun MainActivity.list(status: String): BotListFragment =
        (shown() as BotMenuFragment).childFragmentManager.fragments.filterIsInstance<BotListFragment>().first { it.status == status }

    /**
     * Index 0 is the active page and 1 the inactive one.
     */
    private fun MainActivity.page(index: Int) = tap(find<TabLayout>(R.id.tabs_main).getTabAt(index)!!.view)

    /** The bot names the list shows, top to bottom. */
    private fun BotListFragment.names(): List<String> {
        val rv = requireView().findViewById<RecyclerView>(R.id.rlc_bot_list)
        // mapNotNull skips children without a name text, such as the sort header that sits at
        // child 0.
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.txt_bot_name)?.text?.toString() }
    }

    private fun BotListFragment.row(name: String): View {
        val rv = requireView().findViewById<RecyclerView>(R.id.rlc_bot_list)
        // Throws when no laid-out row carries that name.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txt_bot_name)?.text == name }
    }

    /** Taps the sort option that reads [label] in the list's header row. */
    private fun BotListFragment.sortBy(label: String) {
        // The header is the list's first child and holds its own list of sort options, so it must
        // be on screen; callers scroll to the top first.
        val header = requireView().findViewById<RecyclerView>(R.id.rlc_bot_list).getChildAt(0).findViewById<RecyclerView>(R.id.rlc_header_sort_bot)
        tap((0 until header.childCount).map { header.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txt_type_sort).text == label })
    }

    /** A bot the user made earlier (test code on the stand-in). */
    @Test
    fun copyOpensTheEditorFilledAsADuplicateAndSavesANewBot() {
        val main = botsHome()
        // The original bot: fund 500, RSI and EMA entries, take profit 4, named Alpha.
        openEditor(main, "Simple").run {
            tab(1); type(v(R.id.edt_initial_fund), "500")
            tab(2); pickIndicators(v(R.id.btn_add_indicator), "RSI", "EMA")
            tab(3); type(input(R.id.edt_take_profit), "4")
            type(v(R.id.edt_bot_name), "Alpha")
            save(main)
        }
        main.page(1)
        waitUntil("Alpha in the inactive list") { main.list("inactive").names() == listOf("Alpha") }
        tap(main.list("inactive").row("Alpha").findViewById(R.id.rl_copy_bot))

        // The copy's editor opens under the original's name, which is what the wait keys on.
        waitUntil("the editor of the copy") { (main.shown() as? SimpleBotFragment)?.view?.findViewById<TextView>(R.id.edt_bot_name)?.text?.toString() == "Alpha" }
        val copy = main.shown() as SimpleBotFragment
        waitUntil("the copied indicators") { copy.rowTexts(R.id.lnr_indicators) == listOf("RSI", "EMA") }
        copy.run {
            // A copy saves as a new bot, so the button reads Create.
            assertEquals("Create", v<TextView>(R.id.btn_edit_bot).text.toString())
            tab(1)
            // The fund is not copied and starts empty.
            assertEquals("", v<TextView>(R.id.edt_initial_fund).text.toString())
            type(v(R.id.edt_initial_fund), "300")
            tab(3)
            // Compared as a number, so "4" and "4.0" both pass.
            assertEquals(4.0, input(R.id.edt_take_profit).text.toString().toDouble(), 0.0)
            type(v(R.id.edt_bot_name), "Beta")
            save(main)
        }
        // Destructuring takes the first two bots; a third bot would not fail this line.
        val (alpha, beta) = userBots()
        assertTrue(alpha.id != beta.id)
        assertEquals(listOf("Beta", "300.0"), listOf(beta.p["name"], beta.p["initial_fund"]))
        for (k in listOf("type", "exchange_pair_id", "strategy", "bot_indicators", "frequency"))
            // The key doubles as the assertion message, so a failure names the parameter that
            // differs.
            assertEquals(k, alpha.p[k], beta.p[k])
        assertEquals(alpha.p["profit"]!!.toDouble(), beta.p["profit"]!!.toDouble(), 0.0)
        main.page(1)
        waitUntil("both in the inactive list") { main.list("inactive").names().toSet() == setOf("Alpha", "Beta") }

        // the new-bot sections (a screen nothing opens), a local list: all five, then refresh shows one
        val sections = NewBotFragment().also { main.gotoFragment(it) }
        idle()
        // Opened directly, the sections screen starts with 15 items, some rows laid out, and the
        // no-data text hidden.
        assertEquals(listOf(15, true, false), sections.listView.let { listOf(it.adapter!!.itemCount, it.childCount > 0, main.find<View>(R.id.text_no_data).isShown) })
        tap(main.find(R.id.btn_refresh))
        // After refresh the adapter holds 3 items and all 3 are laid out.
        assertEquals(listOf(3, 3), sections.listView.let { listOf(it.adapter!!.itemCount, it.childCount) })
    }

    @Test
    fun theListPagesSortsAndItsSwitchMovesABotBetweenPages() {
        botsHome()
        // Zero-padded names ("Bot 01" ... "Bot 20") make text order match number order, which the
        // sort checks rely on.
        for (i in 1..20) serverBot("Bot %02d".format(i))
        val main = restart()
        main.page(1)
        val inactive = main.list("inactive")
        // The first page holds 16 bots; scrolling far past the end loads the remaining 4.
        waitUntil("the first page") { inactive.adapter.getNumberItemData() == 16 }
        inactive.requireView().findViewById<RecyclerView>(R.id.rlc_bot_list).scrollBy(0, 20_000); idle(600)
        waitUntil("the second page") { inactive.adapter.getNumberItemData() == 20 }

        // name: first tap sorts by it (descending), the second turns it ascending
        inactive.requireView().findViewById<RecyclerView>(R.id.rlc_bot_list).scrollToPosition(0); idle(600)
        inactive.sortBy("Bot")
        // The first tap sorts descending, so "Bot 20" comes first.
        waitUntil("by name, descending") { inactive.names().firstOrNull() == "Bot 20" }
        inactive.sortBy("Bot")
        waitUntil("by name, ascending") { inactive.names().firstOrNull() == "Bot 01" }

        // the row's on/off handler (the row layout has no switch; the detail screen has one)
        val bot = inactive.adapter.data!!.first { it.name == "Bot 01" }
        // The handler is called directly with the bot object taken from the adapter's data.
        inactive.onSwitchChanged(bot, true)
        waitUntil("Bot 01 switched on") { main.list("active").names() == listOf("Bot 01") }
        assertEquals("active", userBots().first { it.p["name"] == "Bot 01" }.status)
        // Checks the adapter's data rather than laid-out rows, since a removed bot may linger in
        // neither.
        waitUntil("Bot 01 off the inactive list") { "Bot 01" !in main.list("inactive").adapter.data!!.map { it.name } }
    }
}
