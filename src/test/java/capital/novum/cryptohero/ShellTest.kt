/*
 * Covers what the main activity does around its tabs. This includes the first-start introduction
 * pager and the guided tour it can launch, and the footer tabs with their icon highlight and
 * single back-stack entry. It also covers the toolbar's exchange sheet, which switches between
 * paper, spot and futures views, and the pop-ups shown on later starts. Private extensions on
 * MainActivity find the tour overlay, let animations advance by drawing frames, read which footer
 * icons are highlighted, and pick an exchange by row text. pastIntroduction runs the introduction
 * through and lets a caller change server state after the shell starts but before the introduction
 * is left.
 */
package capital.novum.cryptohero

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.bot.CompletedDealsFragment
import capital.novum.cryptohero.dashboard_new.DashboardFragment
import capital.novum.cryptohero.introduction.view.showcaseviewlib.GuideView
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.marketplace.tutorial.view.IntroductionFragment
import capital.novum.cryptohero.marketplace.tutorial.view.TutorialFragment
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.setting.fragment.ConnectionListFragment
import capital.novum.cryptohero.setting.fragment.SettingFragment
import capital.novum.cryptohero.setting.subscription.general.view.SubscriptionAppFragment
import capital.novum.cryptohero.trade.TradeboardFragment
import capital.novum.cryptohero.util.themes.ThemeManager
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main shell's footer tabs and exchange picker, its start-up pop-ups, the first-start introduction. */
class ShellTest : AppTest() {
    private val email = "shell@example.com"

    /** The tour's overlay, when one is on screen. */
    private fun MainActivity.guide(): GuideView? = (window.decorView as ViewGroup).let { d ->
        (0 until d.childCount).map { d.getChildAt(it) }.filterIsInstance<GuideView>().firstOrNull()
    }

    /** Lets the screen draw frames, so the pager's scroll runs as on a device. */
    private fun MainActivity.frames() {
        // The loop runs 30 rounds of 20 ms idle plus a draw onto a throwaway 10x10 bitmap, about
        // 600 ms in all. The draws let the pager's scroll advance between taps.
        val canvas = Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        repeat(30) { idle(20); window.decorView.draw(canvas) }
    }

    /** First start: the introduction's pages, "do not show this again" ticked, leave it. */
    private fun pastIntroduction(meanwhile: () -> Unit = {}): MainActivity {
        val main = mainShell(email)
        // Server changes made here are in place before the bots screen loads at the end of the
        // introduction.
        meanwhile()
        // Three taps reach the last page, index 3. Ticking the box and tapping next once more then
        // leaves the introduction.
        repeat(3) { tap(main.find(R.id.btn_next)); main.frames() }
        tap(main.find(R.id.cb_do_not_show))
        tap(main.find(R.id.btn_next))
        waitUntil("the bots screen") { main.shown() is BotMenuFragment }
        return main
    }

    private fun MainActivity.title() = find<View>(R.id.toolbar_header).findViewById<TextView>(R.id.text_title_toolbar)

    /**
     * A footer icon counts as highlighted when its color filter equals a new SRC_ATOP filter built
     * from the theme's primary button color. An empty list means no icon is highlighted.
     */
    private fun MainActivity.highlighted(): List<Int> = listOf(R.id.img_footer1, R.id.img_footer2, R.id.img_footer3, R.id.img_footer4, R.id.img_footer5)
        .filter { find<ImageView>(it).colorFilter == PorterDuffColorFilter(ThemeManager.getColorTheme(this, R.attr.button_primary_theme), PorterDuff.Mode.SRC_ATOP) }

    /** Taps the toolbar title and picks [name] in the exchange sheet it opens. */
    private fun MainActivity.pickExchange(name: String, listed: List<String>) {
        tap(title())
        // The cast throws if no sheet with that tag is open.
        val sheet = supportFragmentManager.findFragmentByTag("ExchangeBottomSheet") as DialogFragment
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rcl_language_setting)
        // Only rows currently laid out as children are read, so listed must match the visible rows
        // in their order.
        val names = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.txt_bot_name).text.toString() }
        assertEquals(listed, names)
        tap(rows.getChildAt(names.indexOf(name)))
        waitUntil("$name in the toolbar") { title().text == name }
    }

    @Test
    fun firstStartShowsTheIntroductionAndTheTourEndsIt() {
        val main = mainShell(email)
        assertTrue(main.shown() is IntroductionFragment)
        assertFalse(main.find<View>(R.id.footer).isShown)
        val pager = main.find<ViewPager>(R.id.view_pager)
        repeat(3) { tap(main.find(R.id.btn_next)); main.frames() }
        // After three next taps the pager is on page 3, and the next button now reads as skip.
        assertEquals(3, pager.currentItem)
        assertEquals(main.getString(R.string.skip), main.find<Button>(R.id.btn_next).text)
        assertTrue(main.screenTexts().containsAll(listOf("Connect API", "Take a tour")))

        tap(main.find(R.id.btn_take_a_tour))
        // A linked map keeps the steps in the order they were first seen. A step seen again keeps
        // its original position, and its screen is overwritten.
        val screens = linkedMapOf<String, String>()
        while (true) {
            main.frames()
            // The loop ends when the overlay is gone from the window.
            val guide = main.guide() ?: break
            val step = guide.findViewById<TextView>(R.id.txt_step).text.toString()
            screens[step] = main.shown()!!.javaClass.simpleName
            // Back is tapped once, at step 3. The "back" key records that this happened so it is
            // not repeated, and continue skips the next tap, so step 2 is recorded again before
            // moving on.
            if (step == "Step 3 of 20" && "back" !in screens) {
                screens["back"] = ""
                tap(guide.findViewById(R.id.btn_back))
                main.frames()
                assertEquals("Step 2 of 20", main.guide()!!.findViewById<TextView>(R.id.txt_step).text)
                continue
            }
            tap(guide.findViewById(R.id.btn_next))
            // This guards against an endless tour. Twenty steps plus the marker fit, but 25
            // entries fail.
            assertTrue("tour runs on past 20 steps", screens.size < 25)
        }
        screens.remove("back")
        // The marker is removed before the check, leaving exactly steps 1 to 20 in order.
        assertEquals((1..20).map { "Step $it of 20" }, screens.keys.toList())
        val bots = BotMenuFragment::class.java.simpleName
        val editor = SimpleBotFragment::class.java.simpleName
        // The screen counts per step are 4 + 7 + 6 + 1 + 2 = 20, one entry per step.
        assertEquals(List(4) { bots } + List(7) { editor } + List(6) { bots } +
            listOf(CompletedDealsFragment::class.java.simpleName) + List(2) { DashboardFragment::class.java.simpleName }, screens.values.toList())
        assertTrue(main.shown() is BotMenuFragment)
        // After the tour the flag reads true, the footer returns, and a new launch opens straight
        // on the bots screen.
        assertTrue(LocalData.isShowIntroduction(main))
        assertTrue(main.find<View>(R.id.footer).isShown)

        // the next start goes past the introduction
        val next = launch() as MainActivity
        assertTrue(next.shown() is BotMenuFragment)
    }

    @Test
    fun footerTabsOpenTheirScreensAndTheExchangePickerSwitchesThem() {
        // meanwhile the user has connected a spot and a futures exchange (outside this screen)
        var main = pastIntroduction {
            connectExchanges(email, 1, 3)
        }
        // Before any pick, only the first icon is highlighted and the toolbar shows paper trading.
        assertEquals(listOf(R.id.img_footer1), main.highlighted())
        assertEquals("Paper", main.title().text)

        val tabs = listOf(Triple(R.id.lnr_footer2, R.id.img_footer2, TradeboardFragment::class.java),
            Triple(R.id.lnr_footer3, R.id.img_footer3, DashboardFragment::class.java),
            Triple(R.id.lnr_footer5, R.id.img_footer5, SettingFragment::class.java),
            Triple(R.id.lnr_footer1, R.id.img_footer1, BotMenuFragment::class.java))
        // Each tab replaces the screen rather than stacking it, so the back stack stays at one
        // entry whichever tab is open.
        for ((tab, image, screen) in tabs) {
            tap(main.find(tab))
            assertEquals(screen, main.shown()!!.javaClass)
            assertEquals(listOf(image), main.highlighted())
            assertEquals(1, main.supportFragmentManager.backStackEntryCount)
        }

        main.pickExchange("Futures One", listOf("Paper", "Spot One", "Futures One"))
        tap(main.find(R.id.lnr_footer3))
        val pages = main.shown()!!.requireView().findViewById<TabLayout>(R.id.tabs_trade_type)
        // A futures account shows two trade-type tabs on the dashboard, while spot shows four, as
        // checked further down. The trade tab is hidden for futures.
        assertEquals(listOf("USD(S)-M", "Coin-M"), (0 until pages.tabCount).map { pages.getTabAt(it)!!.text.toString() })
        assertEquals("Futures One", main.title().text)
        assertFalse(main.find<View>(R.id.lnr_footer2).isShown)

        // the system rebuilds the shell on the dashboard (a rotation): still futures, so no paper controls
        main.recreate()
        // After recreate the old reference is stale. recreated supplies the new activity instance
        // that the rest of the test uses.
        main = recreated(main)
        waitUntil("the dashboard again") { main.shown() is DashboardFragment && main.shown()!!.view != null }
        // Even on the second tab after rebuilding, the paper-only controls stay hidden because the
        // futures choice survived.
        tap(main.shown()!!.requireView().findViewById<TabLayout>(R.id.tabs_trade_type).getTabAt(1)!!.view)
        assertFalse(main.find<View>(R.id.lnr_interaction).isShown)
        assertFalse(main.find<View>(R.id.lnr_footer2).isShown)

        // Going to the bots tab and back to the dashboard makes the spot pick happen from a
        // freshly opened dashboard.
        tap(main.find(R.id.lnr_footer1))
        tap(main.find(R.id.lnr_footer3))
        main.pickExchange("Spot One", listOf("Paper", "Spot One", "Futures One"))
        // A tab count of four shows that the spot dashboard has replaced the futures one. Spot
        // then brings the trade tab back.
        waitUntil("the spot dashboard") { main.shown()!!.view?.findViewById<TabLayout>(R.id.tabs_trade_type)?.tabCount == 4 }
        assertTrue(main.find<View>(R.id.lnr_footer2).isShown)
        tap(main.find(R.id.lnr_footer2))
        assertEquals("Spot One", main.title().text)

        // Marketplace opens its tutorial first, full screen
        tap(main.find(R.id.lnr_footer4))
        // The marketplace's tutorial hides the footer like the introduction does.
        assertTrue(main.shown() is TutorialFragment)
        assertFalse(main.find<View>(R.id.footer).isShown)
    }

    @Test
    fun startUpShowsOnePopUpAStartAndTheEventOnceADay() {
        // first start: leave the introduction by "Connect API", with "do not show this again"
        val first = mainShell(email)
        repeat(3) { tap(first.find(R.id.btn_next)); first.frames() }
        tap(first.find(R.id.cb_do_not_show))
        // Leaving through Connect API opens the connection list but still marks the introduction
        // as done.
        tap(first.find(R.id.btn_connect_api))
        assertTrue(first.shown() is ConnectionListFragment)
        assertTrue(LocalData.isShowIntroduction(first))
        // The block is synchronized on the state, which the server side reads from its own thread.
        synchronized(server.state) {
            // The notice is a message paired with an Int. After the user answers it, the server
            // sets it to null.
            server.state.userByEmail(email)!!.notice = "Pro plans are 20% off this week." to 1
            // The list is cleared so that exactly one event exists.
            server.state.events.clear()
            server.state.events.add(mapOf("name" to "Trading contest", "link" to "https://contest.example/", "image" to "",
                "start" to "", "end" to "", "description" to "Join the contest"))
        }
        val seen = mutableListOf<String>()
        // Each launch should show at most one pop-up. The first two launches show the notice and
        // the event in either order, and the third shows none.
        repeat(3) {
            val main = launch() as MainActivity
            waitForAnswers()
            // Dialogs that were shown and already dismissed are filtered out.
            val showing = ShadowDialog.getShownDialogs().filter { it.isShowing }
            assertTrue("one pop-up a start: ${showing.size}", showing.size <= 1)
            val popUp = showing.firstOrNull()
            when {
                popUp == null -> seen += "none"
                // The event dialog is told apart from the notice by its "do not show again"
                // checkbox.
                popUp.findViewById<View>(R.id.chk_not_show_again) != null -> {
                    seen += "event"
                    tap(popUp.findViewById(R.id.btnYes))
                    val opened = shadowOf(main).nextStartedActivity
                    // A chooser wraps the view intent, so the link is read from the inner intent.
                    val link = if (opened.action == Intent.ACTION_CHOOSER) opened.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else opened
                    assertEquals("https://contest.example/", link.dataString)
                }
                else -> {
                    seen += "notice"
                    assertEquals("Pro plans are 20% off this week.", popUp.findViewById<TextView>(R.id.messageTxt).text)
                    tap(popUp.findViewById(R.id.btnYes))
                    // Answering yes marks the notice as seen on the server and opens the
                    // subscription screen.
                    waitUntil("the notice marked seen") { synchronized(server.state) { server.state.userByEmail(email)!!.notice == null } }
                    assertTrue(main.shown() is SubscriptionAppFragment)
                }
            }
        }
        // Only the pair of kinds seen is compared, not their order.
        assertEquals(setOf("notice", "event"), seen.take(2).toSet())
        assertEquals("none", seen[2])
    }
}
