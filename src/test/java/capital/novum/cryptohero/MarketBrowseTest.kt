package capital.novum.cryptohero

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.marketplace.editbot.view.AddTemplateFragment
import capital.novum.cryptohero.marketplace.managebot.view.ManageTemplateFragment
import capital.novum.cryptohero.marketplace.searchmarket.view.SearchMarketFragment
import capital.novum.cryptohero.marketplace.template.view.MarketPlaceFragment
import capital.novum.cryptohero.marketplace.tutorial.view.IntroductionFragment
import capital.novum.cryptohero.marketplace.tutorial.view.TutorialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.Bot
import standin.Template

/** Steps and set-ups shared by the marketplace tests (MarketBrowseTest, RentTemplateTest, AuthorTest). */
abstract class MarketTest : AppTest() {
    /** Leaves the first-run introduction the way a user does: Skip. */
    fun MainActivity.pastIntro(): MainActivity {
        if (shown() is IntroductionFragment) tap(find(R.id.btn_skip))
        return this
    }

    /**
     * Another account on the stand-in, signed up through the app; the session is left signed out
     * (so call it before signing in).
     */
    fun otherUser(email: String): String {
        if (server.state.userByEmail(email) == null) { newUser(email); forgetSession() }
        return email
    }

    /**
     * The main shell of [email], reached through the sign-in screen (the account is made first if
     * need be).
     */
    fun signedIn(email: String = "${javaClass.simpleName.lowercase()}@example.com"): MainActivity =
        (signIn(otherUser(email)) as MainActivity).pastIntro()

    /** A bot of [email]'s on the stand-in (test set-up where the bot editor is not the subject). */
    fun botOf(email: String, name: String, exchangePairId: Int = 1001, strategy: String = "Long"): Bot = synchronized(server.state) {
        val s = server.state
        Bot(s.nextId("bot"), s.userByEmail(email)!!.id, s.now()).also {
            it.p.putAll(mapOf("name" to name, "type" to "simple", "exchange_pair_id" to "$exchangePairId", "strategy" to strategy,
                "frequency" to "60", "initial_fund" to "1000", "base_order_percentage" to "100", "profit" to "3", "stop_loss" to "5"))
            s.bots.add(it)
        }
    }

    /** A listed template of [email]'s on the stand-in (test set-up where listing is not the subject). */
    fun templateOf(email: String, title: String, monthly: Double = 18.0, exchangePairId: Int = 1001, strategy: String = "Long",
                   apy: Double = 12.5, wl: Double = 60.0): Template = synchronized(server.state) {
        val s = server.state
        val b = botOf(email, "$title bot", exchangePairId, strategy)
        Template(s.nextId("template"), b.userId, b.id, s.now()).also {
            it.title = title; it.description = "$title description"; it.monthly = monthly; it.quarterly = monthly * 3; it.yearly = monthly * 10
            it.stats = mapOf("apy" to apy, "wl_ratio" to wl, "total_position" to 10, "total_performance" to 8.0, "avg_monthly_deal" to 3.0)
            s.templates.add(it)
        }
    }

    /** A view of the screen shown in the main shell (the shell's own header has views of the same ids). */
    fun <T : View> MainActivity.inScreen(id: Int): T = shown()?.view?.findViewById<T>(id)
        ?: throw AssertionError("no view ${resources.getResourceEntryName(id)} on ${shown()?.javaClass?.simpleName}")

    fun RecyclerView.rows(): Int = adapter?.itemCount ?: 0

    private fun RecyclerView.shownRow(text: String): View? = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { r -> texts(r).any { it.contains(text) } }

    /** The row that shows [text], scrolled to the way a user scrolls the list down to find it. */
    fun RecyclerView.rowWith(text: String): View {
        shownRow(text)?.let { return it }
        scrollToPosition(0); idle()
        repeat(40) {
            shownRow(text)?.let { return it }
            if (!canScrollVertically(1)) return@repeat
            scrollBy(0, maxOf(1, height / 2)); idle()
        }
        return shownRow(text) ?: throw AssertionError("no row with \"$text\" in ${allTexts()}")
    }

    /** Every text of the list, scrolling it through from the top. */
    fun RecyclerView.allTexts(): List<String> {
        scrollToPosition(0); idle()
        val seen = ArrayList<String>()
        repeat(40) {
            texts(this).forEach { if (it !in seen.takeLast(40)) seen.add(it) }
            if (!canScrollVertically(1)) return seen
            scrollBy(0, maxOf(1, height / 2)); idle()
        }
        return seen
    }

    /**
     * The titles of the template cards of the marketplace list, scrolled through to its end (the
     * next pages load as the end comes into view).
     */
    fun RecyclerView.cardTitles(): List<String> {
        scrollToPosition(0); idle()
        val seen = LinkedHashSet<String>()
        repeat(80) {
            (0 until childCount).forEach { i -> getChildAt(i).findViewById<TextView>(R.id.txt_item_template_title)?.text?.toString()?.let(seen::add) }
            if (!canScrollVertically(1)) {
                val end = System.currentTimeMillis() + 1500
                while (!canScrollVertically(1) && System.currentTimeMillis() < end) { idle(); Thread.sleep(15) }
                if (!canScrollVertically(1)) return seen.toList()
            }
            scrollBy(0, maxOf(1, height / 2)); idle()
        }
        return seen.toList()
    }

    /**
     * Lets the screen draw frames for [ms]. Robolectric draws none by itself, so pager scrolls,
     * which move on frames, would never settle.
     */
    fun Activity.frames(ms: Long = 800) {
        val root = window.decorView
        val canvas = Canvas(Bitmap.createBitmap(maxOf(1, root.width), maxOf(1, root.height), Bitmap.Config.ARGB_8888))
        var t = 0L
        while (t < ms) { idle(16); root.draw(canvas); t += 16 }
    }

    private fun allTextsOf(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { allTextsOf(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the item [text] of the pop-up menu on screen. */
    fun tapMenu(text: String) {
        val popup = shadowOf(app as Application).latestPopupWindow?.takeIf { it.isShowing } ?: throw AssertionError("no menu shown")
        fun listIn(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }
        val list = listIn(popup.contentView) ?: throw AssertionError("the menu has no list")
        val pos = (0 until list.adapter.count).firstOrNull { i -> allTextsOf(list.adapter.getView(i, null, list)).any { it.contains(text) } }
            ?: throw AssertionError("no menu item \"$text\"")
        list.performItemClick(list.adapter.getView(pos, null, list), pos, list.adapter.getItemId(pos))
        idle(600)
    }

    /** Taps the tab titled [title] of the tabbed screen shown. */
    fun MainActivity.tab(title: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString().equals(title, true)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val label = find(inScreen(R.id.tabs_main)) ?: throw AssertionError("no tab $title")
        tap(label.parent as View); frames()
    }

    /** The question of the app's yes/no dialog on screen. */
    fun confirmQuestion(): String? = dialog()?.findViewById<TextView>(R.id.messageTxt)?.text?.toString()

    fun confirmYes() = tap(dialog()!!.findViewById<Button>(R.id.btnYes))

    /** The marketplace tab of the footer; the tutorial, on its first showing, is skipped. */
    fun MainActivity.marketplace(): RecyclerView {
        tap(find(R.id.lnr_footer4))
        if (shown() is TutorialFragment) tap(inScreen(R.id.btn_skip))
        waitUntil("the marketplace") { shown() is MarketPlaceFragment }
        val list = inScreen<RecyclerView>(R.id.rlc_list_bot_market)
        waitUntil("the templates") { list.rows() > 0 || inScreen<View>(R.id.text_no_data).isShown }
        return list
    }

    /** The cards of the marketplace on screen now (its list is made anew when the screen comes back). */
    fun MainActivity.cards(): List<String> = inScreen<RecyclerView>(R.id.rlc_list_bot_market).cardTitles()

    /**
     * Lists a template through the author's screens: manage templates ("+"), choose the bot,
     * title, description, fees and a picture of the template library, then save.
     */
    fun MainActivity.listTemplate(bot: String, title: String, description: String, fees: List<String> = listOf("5", "12", "40"),
                                  galleryPicture: Boolean = false) {
        if (shown() !is ManageTemplateFragment) gotoFragment(ManageTemplateFragment())
        waitUntil("manage templates") { shown() is ManageTemplateFragment }
        tap(inScreen(R.id.lnr_add_bot))
        waitUntil("the template form") { shown() is AddTemplateFragment }
        val form = inScreen<RecyclerView>(R.id.rlc_base)
        tap(form.rowWith("Choose bot").findViewById(R.id.view_change_bot))
        waitUntil("the candidate bots") { shown()?.view?.findViewById<RecyclerView>(R.id.rlc_base)?.let { texts(it).any { t -> t == bot } } == true }
        tap(inScreen<RecyclerView>(R.id.rlc_base).rowWith(bot))
        waitUntil("the template form") { shown() is AddTemplateFragment }
        val f = inScreen<RecyclerView>(R.id.rlc_base)
        // the bot's figures fill the rows, performance too (no placeholder stays)
        assertFalse(texts(f.rowWith("Performance")).contains("59%"))
        type(f.rowWith("Bot's Title").findViewById(R.id.item_edt_input), title)
        type(f.rowWith("Description").findViewById(R.id.item_edt_input), description)
        listOf("Monthly Subscription", "Quarterly Subscription", "Annual Subscription").zip(fees).forEach { (row, fee) ->
            type(f.rowWith(row).findViewById(R.id.edt_input_slider), fee)
        }
        tap(f.rowWith("Choose a picture").findViewById(R.id.view_empty_avatar))
        val grid = inScreen<RecyclerView>(R.id.rcl_choose_avatar)
        // the gallery's pictures follow the first header; the template library follows the second,
        // whose second picture is bot2.png
        val header = (0 until grid.rows()).last { grid.adapter!!.getItemViewType(it) == grid.adapter!!.getItemViewType(0) }
        val picture = if (galleryPicture) 1 else header + 2
        grid.scrollToPosition(picture); idle()
        tap(grid.layoutManager!!.findViewByPosition(picture)!!)
        waitUntil("the template form") { shown() is AddTemplateFragment }
        tap(inScreen(R.id.lnr_add_bot))
        waitUntil("the save") { dialog() != null }
    }
}

/** Browsing the marketplace with search and filter, and the marketplace tutorial. */
class MarketBrowseTest : MarketTest() {
    private fun ViewPager.pageShown(): List<String> =
        (0 until childCount).map { getChildAt(it) }.filter { it.left == scrollX }.flatMap { texts(it) }

    @Test
    fun tutorialShowsItsFourPagesOnceThenTheMarketplace() {
        val main = mainShell().pastIntro()
        tap(main.find(R.id.lnr_footer4))
        assertTrue(main.shown() is TutorialFragment)
        val pager = main.inScreen<ViewPager>(R.id.view_pager)
        val titles = mutableListOf(main.frames().let { pager.pageShown().first() })
        repeat(3) {
            assertTrue(main.inScreen<View>(R.id.btn_next).isShown)
            assertFalse(main.inScreen<View>(R.id.btn_finish).isShown)
            tap(main.inScreen(R.id.btn_next)); main.frames()
            titles.add(pager.pageShown().first())
        }
        assertEquals(listOf("Browse bot templates", "Look before you rent", "Rent and run", "List your own bot"), titles)
        assertFalse(main.inScreen<View>(R.id.btn_next).isShown)
        tap(main.inScreen(R.id.btn_finish))
        assertTrue(main.shown() is MarketPlaceFragment)

        // shown once: the tab opens the marketplace from now on
        tap(main.find(R.id.lnr_footer1))
        tap(main.find(R.id.lnr_footer4))
        assertTrue(main.shown() is MarketPlaceFragment)
    }

    @Test
    fun browseSearchAndFilterATemplateItsAuthorListed() {
        val shorty = otherUser("shorty@example.com")
        val me = "browser@example.com"
        val main = signedIn(me)
        botOf(me, "Steady")
        main.listTemplate("Steady", "Steady Climber", "Buys the dips of BTC")
        assertEquals("Success", dialogMessage()); dialog()!!.dismiss()
        templateOf(shorty, "Bear Hunter", strategy = "Short")

        val list = main.marketplace()
        assertTrue(list.cardTitles().containsAll(listOf("Bear Hunter", "Steady Climber")))
        val card = list.rowWith("Steady Climber")
        assertTrue(texts(card).toString(), texts(card).containsAll(listOf("Long", "Spot", "$5/", "month")))

        // search: typed on the search screen, sent with the search key, kept in the history
        tap(main.inScreen(R.id.view_search_market))
        assertTrue(main.shown() is SearchMarketFragment)
        val field = main.inScreen<EditText>(R.id.edt_search_market)
        type(field, "climber")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH); idle(300)
        waitUntil("the search result") { main.shown() is MarketPlaceFragment && main.cards() == listOf("Steady Climber") }
        assertEquals("climber", main.inScreen<EditText>(R.id.edt_search_market).text.toString())
        tap(main.inScreen(R.id.view_search_market))
        assertEquals(listOf("climber"), texts(main.inScreen<RecyclerView>(R.id.rcl_search_market)))
        tap(main.inScreen(R.id.img_ic_clear))
        main.inScreen<EditText>(R.id.edt_search_market).onEditorAction(EditorInfo.IME_ACTION_SEARCH); idle(300)
        waitUntil("every template again") { main.shown() is MarketPlaceFragment && main.cards().containsAll(listOf("Bear Hunter", "Steady Climber")) }

        // filter: the strategy reaches the request; Reset drops the choices not applied yet
        fun strategy(choice: String) = tap(dialog()!!.findViewById<RecyclerView>(R.id.rcl_filter_market).rowWith("Strategy")
            .findViewById<RecyclerView>(R.id.rlc_base).rowWith(choice))
        tap(main.inScreen(R.id.view_filter))
        strategy("Short")
        tap(dialog()!!.findViewById(R.id.btn_apply_filter))
        waitUntil("the short templates") { main.cards() == listOf("Bear Hunter") }
        tap(main.inScreen(R.id.view_filter))
        strategy("Long")
        tap(dialog()!!.findViewById(R.id.btn_reset_filter))
        tap(dialog()!!.findViewById(R.id.btn_apply_filter))
        waitUntil("the short templates") { main.cards() == listOf("Bear Hunter") }
        tap(main.inScreen(R.id.view_filter))
        strategy("All")
        tap(dialog()!!.findViewById(R.id.btn_apply_filter))
        waitUntil("every template again") { main.cards().containsAll(listOf("Bear Hunter", "Steady Climber")) }

        // My rentals opens the rented tab of the bots screen
        tap(main.inScreen(R.id.view_my_rentals))
        assertTrue(main.shown() is BotMenuFragment)
    }

    @Test
    fun listPagesBySixteenAndSortsAndFiltersOnTheServer() {
        val author = otherUser("many@example.com")
        // 20 templates: W/L 41..60, APY the other way round; the last 5 trade futures
        (1..20).forEach { i -> templateOf(author, "T%02d".format(i), apy = 100.0 - i, wl = 40.0 + i, exchangePairId = if (i > 15) 4101 else 1001) }
        val main = mainShell().pastIntro()
        val list = main.marketplace()
        assertEquals(16, list.rows())
        // APY, descending (the other tests of this class list templates too)
        fun apy(t: Template) = (t.stats["apy"] as? Number)?.toDouble() ?: t.stats["apy"].toString().toDouble()
        assertEquals(server.state.templates.maxByOrNull(::apy)!!.title, list.cardTitles().first())
        list.scrollToPosition(15); idle()                    // the end of page 1 in view loads page 2
        waitUntil("page 2") { list.rows() == minOf(32, server.state.templates.size) }

        // W/L ascending, futures only
        tap(main.inScreen(R.id.view_filter))
        val sheet = dialog()!!.findViewById<RecyclerView>(R.id.rcl_filter_market)
        tap(sheet.rowWith("Sort").findViewById(R.id.button_select_two))
        tap(sheet.rowWith("Order by").findViewById(R.id.button_select_two))
        tap(sheet.rowWith("Exchange type").findViewById<RecyclerView>(R.id.rlc_base).rowWith("Futures"))
        tap(dialog()!!.findViewById(R.id.btn_apply_filter))
        waitUntil("the futures templates") { list.rows() == 5 }
        assertEquals(listOf("T16", "T17", "T18", "T19", "T20"), list.cardTitles())
        assertTrue(texts(list.rowWith("T16")).contains("Futures"))
    }

    @Test
    fun searchHistoryKeepsTheLatestTermFirstAndForgetsACleared() {
        val main = mainShell().pastIntro()
        main.marketplace()
        fun search(term: String) {
            tap(main.inScreen(R.id.view_search_market))
            type(main.inScreen(R.id.edt_search_market), term)
            main.inScreen<EditText>(R.id.edt_search_market).onEditorAction(EditorInfo.IME_ACTION_SEARCH); idle(300)
            waitUntil("the marketplace") { main.shown() is MarketPlaceFragment }
        }
        search("alpha"); search("beta"); search("  alpha ")
        tap(main.inScreen(R.id.view_search_market))
        val history = main.inScreen<RecyclerView>(R.id.rcl_search_market)
        assertEquals(listOf("alpha", "beta"), texts(history))

        // the clear icon forgets a term, for good
        tap(history.rowWith("alpha").findViewById(R.id.img_item_ic_clear))
        assertEquals(listOf("beta"), texts(history))
        // a tapped term is searched again
        tap(history.rowWith("beta"))
        waitUntil("the marketplace") { main.shown() is MarketPlaceFragment }
        assertEquals("beta", main.inScreen<EditText>(R.id.edt_search_market).text.toString())
        tap(main.inScreen(R.id.view_search_market))
        assertEquals(listOf("beta"), texts(main.inScreen<RecyclerView>(R.id.rcl_search_market)))
    }
}
