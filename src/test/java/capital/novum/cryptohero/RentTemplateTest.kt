/*
 * Exercises a marketplace template's detail screen and the rent payment flow. templateOf puts
 * another user's template on the server, detailOf opens it and waits for its prices, and payWith
 * goes through Rent and the payment method screen. The first test meets the checks in order (terms
 * not ticked, free tier, then a pro tier reloaded by openSettings), pays in USDT, and checks the
 * rent and payment records and the My rentals list. The second test shows that card and Google
 * Play payments end in the libraries' own errors and create no rent.
 */
package capital.novum.cryptohero

import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.marketplace.detailbotmarket.view.DetailBotMarketFragment
import capital.novum.cryptohero.marketplace.mydetailrent.view.MyDetailRentTemplateFragment
import capital.novum.cryptohero.marketplace.payment.paymentcard.view.PaymentCardFragment
import capital.novum.cryptohero.marketplace.payment.paymentmethod.view.PaymentMethodFragment
import capital.novum.cryptohero.marketplace.payment.paymentsuccess.view.PaymentSuccessFragment
import capital.novum.cryptohero.marketplace.payment.paymentusdt.view.PaymentUsdtFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A template's detail, and renting it behind the paid-tier check. */
class RentTemplateTest : MarketTest() {
    /**
     * Taps the positive button of the dialog on screen; the cast fails if that dialog is not an
     * AlertDialog.
     */
    private fun ok() = tap((dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

    /** Opens [title] from the marketplace; returns the detail's list once the server's detail is in. */
    private fun MainActivity.detailOf(title: String): RecyclerView {
        tap(marketplace().rowWith(title))
        assertTrue(shown() is DetailBotMarketFragment)
        val rows = inScreen<RecyclerView>(R.id.rlc_base)
        // The quarterly price line appears only once the server's detail has been bound, so
        // detailOf returns a filled list.
        waitUntil("the template's detail") { rows.allTexts().any { it.endsWith("/ quarterly") } }
        return rows
    }

    /** Taps Rent, which passes the gates only for a paid tier, and picks a way to pay. */
    private fun MainActivity.payWith(method: Int) {
        tap(inScreen(R.id.btn_confirm_rent))
        waitUntil("the payment methods") { shown() is PaymentMethodFragment }
        // method is the view id of a payment option, for example R.id.view_select_usdt_trc.
        tap(inScreen(method))
        tap(inScreen(R.id.btn_payment))
    }

    @Test
    fun rentWithUsdtBehindTheTierCheck() {
        templateOf(otherUser("fox@example.com"), "Futures Fox", monthly = 18.0, exchangePairId = 4101)
        val me = "renter@example.com"
        val main = mainShell(me).pastIntro()
        val rows = main.detailOf("Futures Fox")
        val detail = rows.allTexts()
        // On failure the message lists every text on screen. From a monthly price of 18.0 the
        // detail shows 54.0 quarterly and 180.0 annual.
        assertTrue(detail.toString(), detail.containsAll(listOf("Futures Fox", "Ann Lee", "Futures Fox description", "Futures",
            "18.0 USD / monthly", "54.0 USD / quarterly", "180.0 USD / annual")))

        // the terms text opens the terms page
        tap(rows.rowWith("agree").findViewById(R.id.txt_confirm))
        val opened = shadowOf(main).nextStartedActivity
        // The started intent may wrap its target in EXTRA_INTENT, as a chooser does; otherwise its
        // own data is read.
        val page = (opened.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: opened).data.toString()
        assertEquals("https://marketplace.example/bots-marketplace_terms", page)

        // Rent needs the terms ticked, then a paid plan
        tap(rows.rowWith("/ quarterly"))
        tap(main.inScreen(R.id.btn_confirm_rent))
        // The terms check runs on the device, so its message is already showing without a wait.
        assertEquals("Please agree to the terms of rental before renting this bot.", dialogMessage()); ok()
        tap(rows.rowWith("agree"))
        tap(main.inScreen(R.id.btn_confirm_rent))
        // The tier check arrives asynchronously, unlike the terms check, so the test waits for its
        // dialog.
        waitUntil("the plan check") { dialog() != null }
        assertEquals("Please upgrade your plan to rent this bot.", dialogMessage()); ok()
        assertTrue(main.shown() is DetailBotMarketFragment)

        // a paid plan, reloaded into the app by the Settings tab
        server.state.userByEmail(me)!!.tier = "pro"
        openSettings(main)
        // A freshly opened detail has neither the plan nor the terms selected, so both are ticked
        // again.
        main.detailOf("Futures Fox").let { tap(it.rowWith("/ quarterly")); tap(it.rowWith("agree")) }
        main.payWith(R.id.view_select_usdt_trc)
        assertTrue(main.shown() is PaymentUsdtFragment)
        val form = main.inScreen<RecyclerView>(R.id.rcl_base)
        val shown = form.allTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Please send 54 USDT to the address below.", "Network: TRC-20 (Tron)",
            "SET-THE-TRC20-RECEIVING-ADDRESS")))
        // The QR code is drawn after the row is bound, so the test waits for the image to get a
        // drawable.
        waitUntil("the address's QR code") { form.rowWith("TRC-20").findViewById<ImageView>(R.id.img_qr_network).drawable != null }

        tap(main.inScreen(R.id.btn_payment_card))
        // The transaction id is checked first, then the confirmation tick, each with its own
        // dialog.
        assertEquals("You must fill your transaction id of payment", dialogMessage()); ok()
        type(form.rowWith("Transaction ID").findViewById(R.id.item_edt_input), "0xfeed42")
        type(form.rowWith("Note to admin").findViewById(R.id.item_edt_input), "sent from my wallet")
        tap(main.inScreen(R.id.btn_payment_card))
        assertEquals("Please confirm that payment has been made.", dialogMessage()); ok()
        tap(form.rowWith("I confirm"))
        tap(main.inScreen(R.id.btn_payment_card))
        waitUntil("the success screen") { main.shown() is PaymentSuccessFragment }
        assertTrue(main.screenTexts().containsAll(listOf("Payment successful",
            "Thank you. Your payment has been sent and will be confirmed once the transaction is checked.")))
        val rent = server.state.rents.single { it.renterId == server.state.userByEmail(me)!!.id }
        // The rent stays "waiting" until the payment is checked. It keeps the chosen quarterly
        // plan and the typed transaction id and note.
        assertEquals(listOf("waiting", "quarterly", "0xfeed42", "sent from my wallet"), listOf(rent.status, rent.type, rent.paymentData, rent.note))
        // The quarterly price of 54.0 is what the payment record holds.
        assertEquals(54.0, server.state.payments.single { it.rentId == rent.id }.amount, 0.0)

        // Done leaves the payment screens; My rentals lists the rental, whose detail says futures
        tap(main.inScreen(R.id.btn_done_payment))
        // Done goes back to the template's detail rather than to the marketplace.
        assertTrue(main.shown() is DetailBotMarketFragment)
        main.onBackPressed(); idle()
        tap(main.inScreen(R.id.view_my_rentals))
        val rentals = main.inScreen<RecyclerView>(R.id.rlc_base)
        waitUntil("the rental") { texts(rentals).any { it.contains("Futures Fox") } }
        tap(rentals.rowWith("Futures Fox"))
        waitUntil("the rental's detail") { main.shown() is MyDetailRentTemplateFragment && main.screenTexts().contains("Futures") }
        // The rental's detail shows the template's futures type and not Spot.
        assertTrue(!main.screenTexts().contains("Spot"))
    }

    @Test
    fun cardAndGooglePlayAnswerUnpaid() {
        templateOf(otherUser("cat@example.com"), "Card Cat", monthly = 20.0)
        val me = "payer@example.com"
        val main = mainShell(me).pastIntro()
        server.state.userByEmail(me)!!.tier = "premium"
        val rows = main.detailOf("Card Cat")
        tap(rows.rowWith("agree"))

        main.payWith(R.id.view_select_card)
        assertTrue(main.shown() is PaymentCardFragment)
        val card = main.inScreen<RecyclerView>(R.id.rcl_base)
        type(card.rowWith("Card number").findViewById(R.id.item_edt_input), "4242424242424242")
        type(card.rowWith("Card name").findViewById(R.id.item_edt_input), "ANN LEE")
        type(main.inScreen(R.id.edt_month), "07")
        type(main.inScreen(R.id.edt_year), "30")
        type(main.inScreen(R.id.edt_cvc), "123")
        // the rows are drawn again (as when they scroll back into view): every field keeps its value
        card.adapter!!.notifyDataSetChanged(); idle()
        assertEquals(listOf("4242424242424242", "ANN LEE"), listOf("Card number", "Card name").map {
            card.rowWith(it).findViewById<EditText>(R.id.item_edt_input).text.toString() })
        // The fields are compared as numbers, so "07" and 7 match.
        assertEquals(listOf(7, 30), listOf(R.id.edt_month, R.id.edt_year).map { main.inScreen<EditText>(it).text.toString().toInt() })
        // no card service answers here: the card library's own error
        tap(card.rowWith("Pay now").findViewById(R.id.btn_confirm))
        // The card library's attempt has to fail on its own, hence the long 90-second limit.
        waitUntil("the card service's answer", 90_000) { dialog() != null }
        // The full dialog message is used as the assertion message, so a failure shows what the
        // card library said.
        assertTrue(dialogMessage()!!, dialogMessage()!!.contains("stripe", ignoreCase = true)); ok()
        assertTrue(main.shown() is PaymentCardFragment)

        // Google Play: the server names the product, then the store library answers as a device without it
        main.onBackPressed(); idle()
        tap(main.inScreen(R.id.view_select_google_pay))
        tap(main.inScreen(R.id.btn_payment))
        waitUntil("the store's answer", 30_000) { dialog() != null }
        // With no store on the device, the billing library reports that it is unavailable.
        assertEquals("Billing service unavailable on device.", dialogMessage())
        // Neither failed payment created a rent for this user.
        assertTrue(server.state.rents.none { it.renterId == server.state.userByEmail(me)!!.id })
        // Back on the payment method screen; the safe cast yields null, and so fails the
        // assertion, on any other screen.
        assertNotNull(main.shown() as? PaymentMethodFragment)
    }
}
