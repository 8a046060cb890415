/*
 * Walks the subscription plan pages and payment methods for one free-tier account, and checks that
 * no path upgrades it. USDT stores an unpaid payment and leads to the success page. Google Play
 * reports that billing is unavailable, and the card form ends in a card library exception. Helpers
 * select a plan page and a billing period, then find rows in the payment RecyclerViews by
 * scrolling each one into view. Each test opens its own main shell, and openPlans must run before
 * the page and period helpers, because they look up views on the plans screen.
 */
package capital.novum.cryptohero

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.marketplace.payment.paymentcard.view.PaymentCardFragment
import capital.novum.cryptohero.marketplace.payment.paymentsuccess.view.PaymentSuccessFragment
import capital.novum.cryptohero.marketplace.payment.paymentusdt.view.PaymentUsdtFragment
import capital.novum.cryptohero.setting.fragment.SettingFragment
import capital.novum.cryptohero.setting.fragment.SubscriptionFragment
import capital.novum.cryptohero.setting.subscription.general.view.SubscriptionAppFragment
import capital.novum.cryptohero.setting.subscription.payment.view.SubscriptionAppMethodFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Subscription plans: card, USDT and Google Play all answer unpaid here, and the app says so. */
class SubscriptionTest : AppTest() {
    /**
     * All three tests use this one account, and the plan checks expect it on the free tier
     * ("Basic" plan).
     */
    private val email = "subscriptiontest@example.com"

    private fun openPlans(main: MainActivity): SubscriptionAppFragment {
        openSettings(main)
        val plans = openRow(main, R.id.lnr_subscription, SubscriptionAppFragment::class.java)
        // The exact text also confirms that the current plan has loaded before any page is swiped.
        waitUntil("the current plan") { main.find<TextView>(R.id.txt_my_sub).text.toString() == "You are on the Basic plan." }
        return plans
    }

    /** Swipes the plan pages to [index] (premium, pro, master, free). */
    private fun page(main: MainActivity, index: Int) {
        // Passing false jumps without smooth scrolling, and idle(600) lets the page settle before
        // its views are read.
        main.find<ViewPager>(R.id.view_pager).setCurrentItem(index, false)
        idle(600)
    }

    /**
     * The tests use index 0 for monthly and 2 for yearly.
     */
    private fun period(main: MainActivity, index: Int) {
        tap(main.find<TabLayout>(R.id.tabs_subs).getTabAt(index)!!.view)
    }

    /** The first row of [list] that holds the view [id], scrolled to as a user would. */
    private fun rowHolding(list: RecyclerView, id: Int): View {
        // RecyclerView only binds the rows near the viewport, so each position is scrolled to and
        // bound before its holder is checked. findViewHolderForAdapterPosition returns null for a
        // row that is not bound. For example, if the input sits at position 2, the loop scrolls 0,
        // 1, 2 and returns the row at 2. When no row holds the id, the AssertionError names the
        // id's resource entry.
        waitUntil("the rows") { (list.adapter?.itemCount ?: 0) > 0 }
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            idle(50)
            list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.findViewById<View>(id) != null }?.let { return it }
        }
        throw AssertionError("no row with ${app.resources.getResourceEntryName(id)}")
    }

    /**
     * Returns the view with that id inside the row, not the row itself.
     */
    private fun rowWith(list: RecyclerView, id: Int): View = rowHolding(list, id).findViewById(id)

    @Test
    fun usdtPaymentIsKeptUnpaidAndThePlanStaysFree() {
        val main = mainShell(email)
        val u = server.state.userByEmail(email)!!
        openPlans(main)
        page(main, 1)   // pro
        period(main, 2) // yearly
        assertEquals("Upgrade", main.find<TextView>(R.id.btn_submit).text.toString())
        tap(main.find(R.id.btn_submit))
        waitUntil("the payment methods") { main.shown() is SubscriptionAppMethodFragment }
        assertTrue(main.find<View>(R.id.view_select_google_pay).isShown)
        tap(main.find(R.id.view_select_usdt_trc))
        tap(main.find(R.id.btn_payment))
        waitUntil("the USDT payment") { main.shown() is PaymentUsdtFragment }
        val list = main.find<RecyclerView>(R.id.rcl_base)
        // 299.99 is the price the pro yearly selection asks for.
        assertEquals("Please send 299.99 USDT to the address below.", (rowWith(list, R.id.text_value_fee) as TextView).text.toString())
        type(rowWith(list, R.id.item_edt_input) as EditText, "0xabc123")
        tap(rowHolding(list, R.id.img_confirm))
        tap(main.find(R.id.btn_payment_card))
        // The wait ends once the server holds any payment for this user, and single() then
        // requires that there is exactly one.
        waitUntil("the payment kept") { server.state.payments.any { it.userId == u.id } }
        val p = server.state.payments.single { it.userId == u.id }
        // tnx holds the value typed into the input row, and what names the plan and the period.
        assertEquals(listOf("0xabc123", "unpaid", "subscription pro yearly"), listOf(p.tnx, p.status, p.what))
        waitUntil("the app's answer") { main.shown() is PaymentSuccessFragment }
        assertTrue(main.screenTexts().contains(app.getString(R.string.message_payment_sub_app_success)))
        tap(main.find(R.id.btn_done_payment))
        waitUntil("back on the plans") { main.shown() is SubscriptionAppFragment }
        main.onBackPressed(); idle(600)
        // Returning to settings reloads the tier, and it still reads "free".
        waitUntil("settings reloaded") { main.shown() is SettingFragment && main.screenTexts().contains("free") }
        assertEquals("free", u.tier)
    }

    @Test
    fun cardAndGooglePlayAnswerUnpaid() {
        val main = mainShell(email)
        openPlans(main)
        // the free page has nothing to pay
        page(main, 3)
        assertEquals("Basic", main.find<TextView>(R.id.title_type_sub).text.toString())
        tap(main.find(R.id.btn_submit))
        // On the free page, submit does not navigate away.
        assertTrue(main.shown() is SubscriptionAppFragment)

        // premium monthly: Google Play is offered; the device has no billing service
        page(main, 0)
        period(main, 0)
        tap(main.find(R.id.btn_submit))
        waitUntil("the payment methods") { main.shown() is SubscriptionAppMethodFragment }
        tap(main.find(R.id.view_select_google_pay))
        tap(main.find(R.id.btn_payment))
        waitUntil("billing's answer") { dialogMessage() != null }
        // The message comes from billing on a device that has no billing service.
        assertEquals("Billing service unavailable on device.", dialogMessage())
        dialog()!!.dismiss()
        assertTrue(main.shown() is SubscriptionAppMethodFragment)

        // the card goes to the payment service, which cannot be reached
        tap(main.find(R.id.view_select_card))
        tap(main.find(R.id.btn_payment))
        waitUntil("the card form") { main.shown() is PaymentCardFragment }
        val list = main.find<RecyclerView>(R.id.rcl_base)
        type(rowWith(list, R.id.item_edt_input) as EditText, "4242424242424242")
        tap(rowWith(list, R.id.btn_confirm))
        // The longer 30-second timeout covers the card request, which cannot reach its service.
        waitUntil("the card service's answer", 30_000) { dialogMessage() != null }
        assertTrue(dialogMessage(), dialogMessage()!!.startsWith("com.stripe.android.exception."))
        assertEquals("free", server.state.userByEmail(email)!!.tier)

        // master yearly has no store product: card and USDT only
        main.onBackPressed(); idle(600)
        main.onBackPressed(); idle(600)
        waitUntil("the plans") { main.shown() is SubscriptionAppFragment }
        page(main, 2)
        period(main, 2)
        tap(main.find(R.id.btn_submit))
        waitUntil("the payment methods") { main.shown() is SubscriptionAppMethodFragment }
        // Google Play is hidden for master yearly, leaving card and USDT.
        assertFalse(main.find<View>(R.id.view_select_google_pay).isShown)
    }

    @Test
    fun olderPlanScreenListsNoStorePlans() {
        val main = mainShell(email)
        main.gotoFragment(SubscriptionFragment()); idle(600)
        // A null adapter counts as zero rows.
        assertEquals(0, main.find<RecyclerView>(R.id.rv_sub_scription_packages).adapter?.itemCount ?: 0)
        tap(main.find(R.id.img_icon_back))
        // The back icon leaves this screen.
        assertFalse(main.shown() is SubscriptionFragment)
    }
}
