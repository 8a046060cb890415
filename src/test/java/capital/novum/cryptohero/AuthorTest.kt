/*
 * Tests the template author's side of the marketplace: listing a bot as a template, editing and
 * deleting it, uploading a gallery picture, and earnings, payout requests and payment histories.
 * Set-up writes go straight into server.state under its lock. The author's list screen is then
 * pushed directly with manage(). Each step taps through the app's screens and checks both the
 * texts shown and the records the server keeps. Dialogs are confirmed with ok() before the next
 * step so that later dialog checks don't see them.
 */
package capital.novum.cryptohero

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.common_ui.grapview.GraphicView.GraphicView
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.marketplace.choosebot.view.ChooseBotMarketFragment
import capital.novum.cryptohero.marketplace.earnings.view.EarningsFragment
import capital.novum.cryptohero.marketplace.editbot.view.AddTemplateFragment
import capital.novum.cryptohero.marketplace.managebot.view.ManageTemplateFragment
import capital.novum.cryptohero.marketplace.mydetailbot.view.MyDetailBotMarketFragment
import capital.novum.cryptohero.marketplace.payment.mypaymenthistory.view.MyListPaymentHistoryFragment
import capital.novum.cryptohero.marketplace.payment.paymentsuccess.view.PaymentSuccessFragment
import capital.novum.cryptohero.marketplace.payment.requestpayment.view.RequestPaymentFragment
import capital.novum.cryptohero.marketplace.payment.requestpaymenthistory.view.ListRequestPaymentFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import standin.Payment
import standin.Rent
import standin.Template
import java.io.File

/**
 * The author's side. Nothing in the app opens the author's screen (ManageTemplateFragment):
 * the tests open it from the main shell.
 */
class AuthorTest : MarketTest() {
    /**
     * Taps the positive button of the dialog on top; the cast fails if no alert dialog is showing,
     * and tap then waits for any request the button sent.
     */
    private fun ok() = tap((dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

    /**
     * Pushes the author's list screen, waits until it is the shown fragment, and returns its list
     * so callers can read rows.
     */
    private fun MainActivity.manage(): RecyclerView {
        gotoFragment(ManageTemplateFragment()); idle()
        waitUntil("manage templates") { shown() is ManageTemplateFragment }
        return inScreen(R.id.rlc_base)
    }

    @Test
    fun listEditAndDeleteATemplate() {
        val me = "author@example.com"
        // signed up on this device: the first settings answer tells the app who the author is
        val main = newUser(me).pastIntro().also { openSettings(it) }
        // The bot that listTemplate picks by name below.
        botOf(me, "Steady")
        main.manage()
        main.listTemplate("Steady", "Steady Climber", "Buys the dips of BTC")
        assertEquals("Success", dialogMessage()); ok()
        // single fails unless exactly one template with this title reached the server.
        val t = server.state.templates.single { it.title == "Steady Climber" }
        // With no gallery picture chosen, the stored image is the bundled bot2.png name.
        assertEquals(listOf("Steady Climber", "Buys the dips of BTC", "bot2.png"), listOf(t.title, t.description, t.image))
        // These are the monthly, quarterly and yearly prices the listing form submitted.
        assertEquals(listOf(5.0, 12.0, 40.0), listOf(t.monthly, t.quarterly, t.yearly))
        var list = main.inScreen<RecyclerView>(R.id.rlc_base)
        waitUntil("the listed template") { list.allTexts().contains("Steady Climber") }

        // edit: the form comes filled in from the server
        tap(list.rowWith("Steady Climber").findViewById(R.id.view_more))
        tapMenu("Edit")
        // The check waits for both the edit screen and the title loaded from the server, since the
        // form fills in after the fragment appears.
        waitUntil("the template's form") { main.shown() is AddTemplateFragment && texts(main.inScreen<RecyclerView>(R.id.rlc_base)).contains("Steady Climber") }
        val form = main.inScreen<RecyclerView>(R.id.rlc_base)
        assertEquals("Buys the dips of BTC", form.rowWith("Description").findViewById<EditText>(R.id.item_edt_input).text.toString())
        // The price shows as the Double's text, matching the 12.0 stored above.
        assertEquals("12.0", form.rowWith("Quarterly Subscription").findViewById<EditText>(R.id.edt_input_slider).text.toString())
        type(form.rowWith("Bot's Title").findViewById(R.id.item_edt_input), "Steady Riser")
        tap(main.inScreen(R.id.lnr_add_bot))
        waitUntil("the update") { dialog() != null }
        assertEquals("Saved.", dialogMessage()); ok()
        // t is the server's own record, so the update is visible in place; only the title changed.
        assertEquals(listOf("Steady Riser", "Buys the dips of BTC", "bot2.png"), listOf(t.title, t.description, t.image))
        // The list is looked up again because the screen was rebuilt on the way back from the
        // form.
        list = main.inScreen(R.id.rlc_base)
        waitUntil("the new title") { list.allTexts().contains("Steady Riser") }

        // delete, after a question about the template
        tap(list.rowWith("Steady Riser").findViewById(R.id.view_more))
        tapMenu("Delete")
        assertEquals("Delete this template from the marketplace?", confirmQuestion())
        confirmYes()
        // The deletion removes the record itself from the server's template list.
        waitUntil("the deletion") { t !in server.state.templates }
        waitUntil("the empty list") { !list.allTexts().contains("Steady Riser") }
    }

    /** The device's photo gallery, holding [files] (the MediaStore provider of a device). */
    class Gallery(private val files: List<String>) : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query, whatever its URI, projection or selection, returns one row per file path in
         * the DATA column, so an image query from the app sees exactly these files.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { files.forEach { addRow(arrayOf(it)) } }
        /**
         * Type, insert, delete and update do nothing; the provider only answers queries.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun aGalleryPictureIsUploadedAndAListedBotCannotBeChosenAgain() {
        val me = "painter@example.com"
        val main = signedIn(me)
        botOf(me, "Brush")
        // A temporary file with a .png name; its exact bytes are compared with what the server
        // received.
        val photo = File.createTempFile("sunset", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3)) }
        // The permission is granted so the app's gallery pick is not stopped by a permission
        // request.
        shadowOf(app as Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Registering under the MediaStore authority routes the app's media queries to this
        // provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Gallery(listOf(photo.path)))

        main.manage()
        main.listTemplate("Brush", "Sunset Painter", "Paints the sunset", galleryPicture = true)
        assertEquals("Success", dialogMessage()); ok()
        val t = server.state.templates.single { it.title == "Sunset Painter" }
        // The image URL lies under the server's uploads/ path and keeps the file's name; the
        // message argument prints the URL if the check fails.
        assertTrue(t.image, t.image.startsWith(server.baseUrl + "uploads/") && t.image.endsWith(photo.name))
        // The upload is looked up by the part of the URL after uploads/ and must hold the same
        // bytes as the file.
        assertArrayEquals(photo.readBytes(), server.state.uploads[t.image.substringAfter("uploads/")]!!.bytes)

        // a second template: the information sheet, and the bot already listed is refused
        tap(main.inScreen(R.id.lnr_add_bot))
        val form = main.inScreen<RecyclerView>(R.id.rlc_base)
        // The information icon on the Choose bot row opens a dialog explaining which bots qualify.
        tap(form.rowWith("Choose bot").findViewById(R.id.view_information))
        assertTrue(texts(dialog()!!.window!!.decorView).contains("Which bots can be listed"))
        // The dialog is dismissed before the next tap, so the later dialogMessage reads the
        // refusal and not this sheet.
        dialog()!!.dismiss(); idle()
        tap(form.rowWith("Choose bot").findViewById(R.id.view_change_bot))
        val bots = main.inScreen<RecyclerView>(R.id.rlc_base)
        waitUntil("the candidate bots") { texts(bots).contains("Brush") }
        // Brush already backs a listed template, so choosing it again is refused and the chooser
        // stays on screen.
        tap(bots.rowWith("Brush"))
        assertEquals("This bot cannot be made into a template.", dialogMessage()); ok()
        assertTrue(main.shown() is ChooseBotMarketFragment)
    }

    /**
     * Seeds a monthly rent of t by renter at fee, either active with a paid payment or waiting
     * with an unpaid one. It holds the state's lock because the server's threads read the same
     * lists.
     */
    private fun rent(t: Template, renter: String, fee: Double, paid: Boolean) = synchronized(server.state) {
        val s = server.state
        val r = Rent(s.nextId("rent"), s.userByEmail(renter)!!.id, t.id, "monthly", fee, s.now()).also { it.status = if (paid) "active" else "waiting"; s.rents.add(it) }
        s.payments.add(Payment(s.nextId("payment"), r.renterId, r.id, fee, "0x${r.id}", "usdt", "", s.now(), "rent").also { if (paid) it.status = "paid" })
    }

    @Test
    fun earningsPayoutAndTheTwoHistories() {
        val renter = otherUser("fan@example.com")
        val me = "earner@example.com"
        val main = signedIn(me)
        // set-up: two paid rents of my template (US$60, 80% of it earned), and a rent of mine, unpaid
        val mine = templateOf(me, "Earner", monthly = 30.0)
        rent(mine, renter, 30.0, paid = true); rent(mine, renter, 30.0, paid = true)
        rent(templateOf(renter, "Fan Bot", monthly = 15.0), me, 15.0, paid = false)
        rent(templateOf(me, "Second Look", monthly = 10.0), renter, 10.0, paid = false)

        val list = main.manage()
        waitUntil("my template") { list.allTexts().contains("Earner") }
        // 0.8 × 60 = 48, shown as whole dollars.
        assertTrue(texts(list.rowWith("Earner")).contains("$48"))
        assertTrue(texts(list.rowWith("Second Look")).contains("$0"))   // never paid for: none of the author's earnings

        // the author's detail, tab Payment
        tap(list.rowWith("Earner"))
        waitUntil("the author's detail") { main.shown() is MyDetailBotMarketFragment && main.inScreen<RecyclerView>(R.id.rlc_base).allTexts().contains("Earner description") }
        val detail = main.inScreen<RecyclerView>(R.id.rlc_base)
        // its chart is this template's: 2 renters, not the 3 of all my templates
        val renters = { main.inScreen<GraphicView>(R.id.grap_view).graphic.data?.dataSets?.get(0)?.entries.orEmpty() }
        // Scrolling to the top keeps the chart's row laid out so its view can be found.
        detail.scrollToPosition(0); idle()
        waitUntil("the chart") { renters().isNotEmpty() }
        // The last point counts Earner's two rents; counting all my templates' rents, including
        // Second Look's, would give three.
        assertEquals(2f, renters().last().y, 0f)
        // The third tab of the performance row shows the template's monthly fee.
        tap(detail.rowWith("Bot performance").findViewById(R.id.text_three))
        assertTrue(detail.allTexts().containsAll(listOf("Monthly fee:", "$30")))
        main.onBackPressed(); idle()

        // payout: the rules first, then a request the server keeps
        waitUntil("manage templates") { main.shown() is ManageTemplateFragment }
        tap(main.inScreen(R.id.btn_request_payment))
        assertTrue(main.shown() is RequestPaymentFragment)
        // The payout balance is the 48 earned.
        assertEquals("48 $", main.inScreen<TextView>(R.id.current_balance).text.toString())
        val amount = main.inScreen<View>(R.id.edt_amount).findViewById<EditText>(R.id.edt_input_slider)
        // The address is filled first, so the first refusal concerns only the missing network.
        type(main.inScreen(R.id.edt_address), "0xmywallet")
        tap(main.inScreen(R.id.btn_next_request))
        assertEquals("You have not choose method network yet", dialogMessage()); ok()
        tap(main.inScreen(R.id.view_change_method))
        tapMenu("TRC-20")
        // 50 exceeds the 48 balance and 10 is below the minimum of 20; each refusal is dismissed
        // before the next amount.
        for ((a, message) in listOf("50" to "Amount must less than or equal to 48 $", "10" to "Amount must greater than or equal to 20")) {
            type(amount, a)
            tap(main.inScreen(R.id.btn_next_request))
            assertEquals(message, dialogMessage()); ok()
        }
        // 25 lies within 20 to 48, so the request goes through.
        type(amount, "25")
        tap(main.inScreen(R.id.btn_next_request))
        waitUntil("the success screen") { main.shown() is PaymentSuccessFragment }
        assertTrue(main.screenTexts().contains("Payout requested"))
        val payout = server.state.redeems.single { it.userId == server.state.userByEmail(me)!!.id }
        // The amount is stored as a Double, hence 25.0, and a new payout waits as pending.
        assertEquals(listOf("25.0", "TRC-20", "0xmywallet", "pending"), listOf("${payout.amount}", payout.method, payout.address, payout.status))
        tap(main.inScreen(R.id.btn_done_payment))

        // earnings: opened from the chart; renters are counts, not amounts
        waitUntil("manage templates") { main.shown() is ManageTemplateFragment }
        main.inScreen<RecyclerView>(R.id.rlc_base).scrollToPosition(0); idle()
        // The report area of the first row opens the earnings screen.
        tap(main.inScreen<RecyclerView>(R.id.rlc_base).getChildAt(0).findViewById(R.id.lnr_report_graphic))
        waitUntil("the earnings") { main.shown() is EarningsFragment && texts(main.inScreen<RecyclerView>(R.id.rlc_base)).contains("48 $") }
        val earnings = main.inScreen<RecyclerView>(R.id.rlc_base).allTexts()
        // 23 equals 48 less the 25 payout just requested; 1 and 2 are renter counts.
        assertTrue(earnings.toString(), earnings.containsAll(listOf("23 $", "48 $", "1", "2")))
        // Renter counts must show as bare numbers, never formatted as dollar amounts.
        assertFalse(earnings.toString(), earnings.any { it.matches(Regex("[12] \\$")) })

        // the payout waits under Uncompleted; my own rent payment, unpaid, too
        tap(main.inScreen<RecyclerView>(R.id.rlc_base).rowWith("Payments history"))
        waitUntil("the payout history") { main.shown() is ListRequestPaymentFragment }
        // A pending payout is not completed, so it is listed under this tab.
        main.tab("UnCompleted")
        waitUntil("the pending payout") { main.screenTexts().any { it.contains("25") } }
        main.onBackPressed(); idle()
        waitUntil("the earnings") { main.shown() is EarningsFragment }
        // Rented bots lists my own payments; the unpaid Fan Bot rent also sits under UnCompleted.
        tap(main.inScreen<RecyclerView>(R.id.rlc_base).rowWith("Rented bots"))
        waitUntil("the rent payments") { main.shown() is MyListPaymentHistoryFragment }
        main.tab("UnCompleted")
        waitUntil("my unpaid payment") { main.screenTexts().contains("Fan Bot") }
    }
}
