package capital.novum.cryptohero

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.bot.BotEdit.RentedBotFragment
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.bot.listrent.view.BotListRentFragment
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.marketplace.mydetailrent.view.MyDetailRentTemplateFragment
import capital.novum.cryptohero.marketplace.payment.paymentmethod.view.PaymentMethodFragment
import capital.novum.cryptohero.marketplace.payment.paymentsuccess.view.PaymentSuccessFragment
import capital.novum.cryptohero.marketplace.payment.paymentusdt.view.PaymentUsdtFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.Payment
import standin.Rent
import standin.Req
import standin.Template
import standin.User
import standin.saveBot

/** The Rent tab: a bot made from a rent behind its payment check, the rental's detail, cancel. */
class RentedBotTest : BotDetailSteps() {
    /**
     * Test set-up on the stand-in: an author's template (its bot a Simple bot on Paper BTC/USDT)
     * rented monthly by this test's user with a USDT transaction, which stays unpaid: the rent waits.
     */
    private fun waitingRent(title: String): Rent = synchronized(server.state) {
        val s = server.state
        val author = User(s.nextId("user"), "author-$title@example.com".replace(' ', '-'), "x", "Al", "Author", standin.date(s.now()))
            .also { it.emailVerifiedAt = it.createdAt; s.users.add(it) }
        s.connections.add(standin.Connection(s.nextId("connection"), author.id, 0, "", "", ""))
        val p = linkedMapOf("name" to "$title bot", "type" to "simple", "exchange_pair_id" to "1001", "strategy" to "Long", "frequency" to "15",
            "initial_fund" to "1000", "base_order_percentage" to "50", "extra_order_percentage" to "25", "profit" to "2", "stop_loss" to "5",
            "bot_indicators" to "[]")
        val bot = s.saveBot(Req("POST", "api/bots", p, emptyMap(), server.baseUrl, "").also { it.user = author }, null)
        val t = Template(s.nextId("template"), author.id, bot.id, s.now()).also { it.title = title; it.monthly = 18.0; it.quarterly = 54.0; it.yearly = 180.0; s.templates.add(it) }
        val me = s.userByEmail(email)!!
        Rent(s.nextId("rent"), me.id, t.id, "monthly", 18.0, s.now()).also {
            it.paymentData = "0xabc"; s.rents.add(it)
            s.payments.add(Payment(s.nextId("payment"), me.id, it.id, 18.0, "0xabc", "usdt", "", s.now(), "rent"))
        }
    }

    /** The actions the rent row's "more" button offers (the sheet is left open). */
    private fun MainActivity.rentActions(title: String): List<String> {
        waitUntil("the rent $title") { runCatching { row(R.id.rlc_base, title) }.isSuccess }
        tap(row(R.id.rlc_base, title).findViewById(R.id.img_more_rented))
        waitUntil("the actions") { actionSheet()?.view != null }
        val rcl = actionSheet()!!.requireView().findViewById<RecyclerView>(R.id.rcl_language_setting)
        idle()
        return (0 until rcl.childCount).flatMap { texts(rcl.getChildAt(it)) }
    }

    /** The rent list's action sheet (shown by the list page, a child of the bots home). */
    private fun MainActivity.actionSheet() = shown()?.childFragmentManager?.findFragmentByTag("ActionBottomDelegate") as? androidx.fragment.app.DialogFragment

    /** Taps the action [name] in the open action sheet. */
    private fun MainActivity.action(name: String) {
        val rcl = actionSheet()!!.requireView().findViewById<RecyclerView>(R.id.rcl_language_setting)
        tap((0 until rcl.childCount).map { rcl.getChildAt(it) }.first { texts(it).contains(name) })
    }

    /** Bots home, Rent tab, [title]'s row: the rental's detail, once it has its own copy of the rent from the stand-in. */
    private fun MainActivity.rentalDetail(title: String): MyDetailRentTemplateFragment {
        waitUntil("the rent $title") { runCatching { row(R.id.rlc_base, title) }.isSuccess }
        val listed = shown()!!.childFragmentManager.fragments.filterIsInstance<BotListRentFragment>().single().adapter.listDataDisplay.single { it.template.title == title }
        tap(row(R.id.rlc_base, title))
        waitUntil("the rental's detail") { (shown() as? MyDetailRentTemplateFragment)?.viewModel?.rent.let { it != null && it !== listed } }
        // the screen asks for the rent twice (onCreateView and onActivityCreated both build it): let both answers land
        pause(1000)
        return shown() as MyDetailRentTemplateFragment
    }

    private fun MainActivity.inScreen(id: Int): View = shown()!!.requireView().findViewById(id)

    @Test
    fun botFromAPaidRentThenTheRentalsDetailAndCancelWhichStopsTheBot() {
        val main = botsHome()
        val rent = waitingRent("Rent Fox")
        val me = server.state.userByEmail(email)!!
        reenterBotsHome(main)
        main.tab(4)
        // unpaid: the row says so and offers no bot
        assertEquals(listOf("Remove", "Details"), main.rentActions("Rent Fox").filter { it in listOf("Add", "Remove", "Details") })
        assertTrue(main.screenTexts().contains("waiting for payment confirmation"))
        main.actionSheet()!!.dismiss(); idle()

        // paid (test code, as the payment would): a bot is made from the rent, fund and name only
        synchronized(server.state) { rent.status = "active" }
        reenterBotsHome(main)
        main.tab(4)
        assertTrue(main.rentActions("Rent Fox").contains("Add"))
        main.action("Add")
        waitUntil("the rented bot's editor") { (main.shown() as? RentedBotFragment)?.view?.findViewById<android.widget.TextView>(R.id.txt_selected_pair)?.text?.contains("BTC") == true }
        val editor = main.shown() as RentedBotFragment
        assertFalse(main.screenTexts().contains("Entry  "))
        editor.tab(1)
        waitUntil("the balance") { !editor.v<android.widget.TextView>(R.id.txt_avbl).text.endsWith("...") }
        type(editor.v(R.id.edt_initial_fund), "300")
        type(editor.v(R.id.edt_bot_name), "My rented bot")
        tap(editor.v(R.id.btn_edit_bot))
        main.await("the bot made") { userBots().size == 1 && main.shown() is BotMenuFragment }
        val bot = userBots().single()
        assertEquals(listOf(rent.id, "My rented bot", "300.0"), listOf(bot.rentId, bot.p["name"], bot.p["initial_fund"]))

        // the rental's detail: its bot, thumbs-up
        main.tab(4)
        val detail = main.rentalDetail("Rent Fox")
        assertEquals("active", main.text(R.id.txt_status))
        assertEquals("My rented bot", main.text(R.id.txt_name_rented_1))
        val template = server.state.templates.single { it.id == rent.templateId }
        tap(main.inScreen(R.id.toolbar).findViewById(R.id.btn_right_toolbar))
        waitUntil("the thumbs-up") { me.id in template.likes && detail.viewModel.rent?.thumbs_up == 1 }
        main.onBackPressed(); idle()

        // cancel from the row's actions: the rent ends and its bot stops
        main.tab(4)
        main.rentActions("Rent Fox")
        main.action("Remove")
        yes()
        waitUntil("the rent cancelled") { rent.status == "cancelled" && main.count(R.id.rlc_base) == 0 }
        assertEquals("inactive", bot.status)

        // its bot can no longer be switched on: the stand-in's refusal is shown
        openBot(main, 1, "My rented bot")
        assertTrue(main.screenTexts().contains("300.0 USDT"))
        tap(main.find(R.id.swt_bot_status))
        main.await("the refusal") { dialogMessage() != null }
        assertEquals("The rent of this bot is not active (cancelled).", dialogMessage())
        yes()
        assertEquals("inactive", bot.status)
    }

    @Test
    fun renewingARentalPaysItsFeeInUsdt() {
        val main = botsHome()
        val rent = waitingRent("Renew Fox")
        synchronized(server.state) { rent.status = "active" }
        reenterBotsHome(main)
        main.tab(4)
        main.rentalDetail("Renew Fox")
        tap(main.inScreen(R.id.btn_renew_rent))
        waitUntil("the payment methods") { main.shown() is PaymentMethodFragment }
        // a renewal is paid in USDT only
        assertFalse(main.inScreen(R.id.view_select_card).isShown || main.inScreen(R.id.view_select_google_pay).isShown)
        assertEquals("18 USD", main.text(R.id.txt_value_amount))
        tap(main.inScreen(R.id.btn_payment))
        waitUntil("the USDT form") { main.shown() is PaymentUsdtFragment }
        val form = main.inScreen(R.id.rcl_base) as RecyclerView
        fun formRow(text: String): View {
            for (i in 0 until form.adapter!!.itemCount) {
                form.scrollToPosition(i); idle()
                form.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { r -> texts(r).any { it.contains(text) } }?.let { return it }
            }
            throw AssertionError("no row $text")
        }
        type(formRow("Transaction ID").findViewById(R.id.item_edt_input), "0xrenew")
        tap(formRow("I confirm"))
        tap(main.inScreen(R.id.btn_payment_card))
        waitUntil("the renewal sent") { server.state.payments.any { it.rentId == rent.id && it.what == "renew" } }
        val payment = server.state.payments.single { it.rentId == rent.id && it.what == "renew" }
        assertEquals(listOf("0xrenew", "unpaid", "18.0"), listOf(payment.tnx, payment.status, payment.amount.toString()))
        waitUntil("the success screen") { main.shown() is PaymentSuccessFragment }
    }
}
