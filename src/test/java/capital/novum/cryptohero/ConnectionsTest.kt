/*
 * Robolectric tests drive the exchange-connection screens under Settings and check both what the
 * screens show and what `server.state` records for the test's user. Each test signs in with its
 * own email, so the user and connections it looks up are its own. `openConnections` goes from
 * Settings to the connection list and waits for rows. `row` scrolls position by position so each
 * holder gets bound before its texts are read. `openExchange` taps a row and returns the detail
 * fragment only once it shows that exchange's name. The list fragment is replaced on each return
 * from the detail screen, so every test looks `R.id.rcl1` up again before using it.
 */
package capital.novum.cryptohero

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.main.QrScannerActivity
import capital.novum.cryptohero.setting.dialog.IpExchangesDialog
import capital.novum.cryptohero.setting.fragment.ConnectionDetailFragment
import capital.novum.cryptohero.setting.fragment.ConnectionListFragment
import capital.novum.cryptohero.setting.fragment.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.connection

/** Exchange connections: connect with key and secret (typed, pasted, scanned), delete, IP list, futures. */
class ConnectionsTest : AppTest() {

    /** The row of [list] that shows [text], scrolled to as a user would. */
    private fun row(list: RecyclerView, text: String): View {
        // The exchanges load asynchronously; without this wait `itemCount` is 0, the loop does
        // nothing and the method throws at once.
        waitUntil("the exchanges") { (list.adapter?.itemCount ?: 0) > 0 }
        val seen = ArrayList<List<String>>()
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            // Scrolling first makes the RecyclerView bind a holder for position `i`. A position
            // still without a holder is skipped rather than failing the search.
            list.scrollToPosition(i)
            idle(50)
            val v = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (texts(v).contains(text)) return v
            // The texts of rows that did not match are kept so the failure message lists what the
            // list really showed.
            seen.add(texts(v))
        }
        throw AssertionError("no row \"$text\" in $seen")
    }

    /**
     * Returns one text list per row, in adapter order. Unlike `row`, it fails with a null-pointer
     * error if a scrolled-to holder is not bound.
     */
    private fun rowTexts(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        list.scrollToPosition(it); idle(50); texts(list.findViewHolderForAdapterPosition(it)!!.itemView)
    }

    private fun openConnections(main: MainActivity): RecyclerView {
        openSettings(main)
        openRow(main, R.id.lnr_api, ConnectionListFragment::class.java)
        val list = main.find<RecyclerView>(R.id.rcl1)
        waitUntil("the exchanges") { (list.adapter?.itemCount ?: 0) > 0 }
        idle()
        return list
    }

    private fun openExchange(main: MainActivity, list: RecyclerView, name: String): ConnectionDetailFragment {
        tap(row(list, name))
        // The name check keeps this from returning a detail fragment that is still binding, or one
        // left from another exchange.
        waitUntil("$name's keys") { (main.shown() as? ConnectionDetailFragment)?.view?.findViewById<TextView>(R.id.txt_exchange_name)?.text?.toString() == name }
        return main.shown() as ConnectionDetailFragment
    }

    @Test
    fun connectWithTypedKeysThenDelete() {
        val email = "connections@example.com"
        val main = mainShell(email)
        val u = server.state.userByEmail(email)!!
        var list = openConnections(main)
        val names = rowTexts(list)
        assertEquals(names.toString(), 3, names.size)
        assertFalse("the paper exchange is not listed", names.any { "Paper" in it })
        assertTrue(names.toString(), texts(row(list, "Spot One")).contains("Not connected"))

        openExchange(main, list, "Spot One")
        // Spot One asks for key and secret only, while Spot Two below also shows the passphrase
        // row.
        assertFalse(main.find<View>(R.id.lnr_passphrase).isShown || main.find<View>(R.id.edt_other).isShown)
        val save = main.find<View>(R.id.btn_save)
        type(main.find(R.id.edt_api_key), "key-1111-aaaa")
        // Save stays disabled with only the key typed and becomes enabled once the secret is typed
        // too.
        assertFalse(save.isEnabled)
        type(main.find(R.id.edt_secret), "secret-2222-bbbb")
        assertTrue(save.isEnabled)
        tap(save)
        // Spot One is exchange id 1 on the server, as this lookup after saving it shows.
        waitUntil("connected on the server") { server.state.connection(u.id, 1) != null }
        assertEquals("key-1111-aaaa", server.state.connection(u.id, 1)!!.apiKey)
        waitUntil("back on the list") { main.shown() is ConnectionListFragment }
        list = main.find(R.id.rcl1)
        // `row` throws while the list is rebuilding or before the row reads "Connected".
        // `runCatching` turns that into false, so the wait keeps polling.
        waitUntil("Spot One connected") { runCatching { texts(row(list, "Spot One")).contains("Connected") }.getOrDefault(false) }

        // settings count it
        main.onBackPressed(); idle(600)
        // The settings screen counts connected exchanges, here exactly one.
        waitUntil("settings reloaded") { main.shown() is SettingFragment && main.screenTexts().contains("1 Connected") }

        // delete
        list = openConnections(main)
        openExchange(main, list, "Spot One")
        assertTrue(main.find<View>(R.id.btn_delete).isShown)
        // A connected exchange offers delete only; the save button is hidden.
        assertFalse(main.find<View>(R.id.btn_save).isShown)
        // The stored key comes back masked: "key-1111-aaaa" keeps its first four characters "key-"
        // and last four "aaaa", with "****" between them.
        assertEquals("key-****aaaa", main.find<EditText>(R.id.edt_api_key).text.toString())
        tap(main.find(R.id.btn_delete))
        waitUntil("disconnected on the server") { server.state.connection(u.id, 1) == null }
        waitUntil("back on the list") { main.shown() is ConnectionListFragment }
        list = main.find(R.id.rcl1)
        waitUntil("Spot One not connected") { runCatching { texts(row(list, "Spot One")).contains("Not connected") }.getOrDefault(false) }
    }

    @Test
    fun pastedOrScannedKeysFillTheFields() {
        val email = "connectionsscan@example.com"
        val main = mainShell(email)
        val u = server.state.userByEmail(email)!!
        val list = openConnections(main)
        openExchange(main, list, "Spot Two")
        assertTrue(main.find<View>(R.id.lnr_passphrase).isShown)
        val key = main.find<EditText>(R.id.edt_api_key)
        val secret = main.find<EditText>(R.id.edt_secret)
        val passphrase = main.find<EditText>(R.id.edt_other)

        // the scanner: the camera permission is asked first, then the scanner opens for its result
        tap(main.find(R.id.img_icon_qrcode))
        // The first tap only asks for the camera permission and starts no scanner. The permission
        // is granted next, and the second tap starts the scanner.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).lastRequestedPermission?.requestedPermissions?.single())
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.CAMERA)
        tap(main.find(R.id.img_icon_qrcode))
        val scan = shadowOf(main).nextStartedActivityForResult
        assertEquals(QrScannerActivity::class.java.name, scan.intent.component!!.className)
        assertEquals(12390, scan.requestCode)
        // what QrScannerActivity hands back for a code that is not a key pair
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("qrCode", "hello"))
        idle()
        assertEquals("Cannot read from this QR image", ShadowToast.getTextOfLatestToast())
        assertEquals("", key.text.toString())
        // Each scan needs a new tap, because `nextStartedActivityForResult` took the previous
        // started intent off the queue.
        tap(main.find(R.id.img_icon_qrcode))
        val scan2 = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(scan2.intent, Activity.RESULT_OK,
            Intent().putExtra("qrCode", """{"apiKey":"scan-key-3333","secretKey":"scan-secret-4444"}"""))
        idle()
        assertEquals("scan-key-3333", key.text.toString())
        assertEquals("scan-secret-4444", secret.text.toString())

        // without the passphrase this exchange refuses the keys: the server's message
        tap(main.find(R.id.btn_save))
        // The save reaches the server with an empty passphrase, and the server's refusal text is
        // shown in a dialog.
        waitUntil("the refusal") { dialogMessage() != null }
        assertEquals("The passphrase field is required for Spot Two.", dialogMessage())
        // The dialog has to be closed before the later taps can reach the detail screen.
        dialog()!!.dismiss()

        // paste buttons take the clipboard
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Each paste button reads the current primary clip, so the clip is replaced before each
        // tap. `btn_save_other` is the button that fills `edt_other`, as the passphrase assertion
        // shows.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "paste-key-5555"))
        tap(main.find(R.id.btn_paste_api_key))
        clipboard.setPrimaryClip(ClipData.newPlainText("", "paste-secret-6666"))
        tap(main.find(R.id.btn_paste_secret))
        clipboard.setPrimaryClip(ClipData.newPlainText("", "my-pass"))
        tap(main.find(R.id.btn_save_other))
        assertEquals("paste-key-5555", key.text.toString())
        assertEquals("paste-secret-6666", secret.text.toString())
        assertEquals("my-pass", passphrase.text.toString())
        tap(main.find(R.id.btn_save))
        waitUntil("connected on the server") { server.state.connection(u.id, 2) != null }
        val c = server.state.connection(u.id, 2)!!
        // The passphrase is stored in the connection's `extra` field, next to the key and secret.
        assertEquals(listOf("paste-key-5555", "paste-secret-6666", "my-pass"), listOf(c.apiKey, c.secret, c.extra))
    }

    @Test
    fun futuresAndTheIpListNeedAPaidPlan() {
        val email = "connectionstier@example.com"
        val main = mainShell(email)
        val u = server.state.userByEmail(email)!!
        var list = openConnections(main)

        // free: futures exchanges stop at a notice
        tap(row(list, "Futures One"))
        // On the free plan, tapping a futures exchange shows a notice instead of opening its
        // detail screen.
        waitUntil("the notice") { dialogMessage() != null }
        assertEquals(app.getString(R.string.premium_pro_futures_api), dialogMessage())
        dialog()!!.dismiss()
        assertTrue(main.shown() is ConnectionListFragment)

        // free: a connected exchange has no IP list button
        openExchange(main, list, "Spot One")
        type(main.find(R.id.edt_api_key), "key-1111-aaaa")
        type(main.find(R.id.edt_secret), "secret-2222-bbbb")
        tap(main.find(R.id.btn_save))
        // Saving returns to a new list fragment, so the list is found again and given time to
        // bind.
        waitUntil("back on the list") { main.shown() is ConnectionListFragment }
        list = main.find(R.id.rcl1)
        idle()
        openExchange(main, list, "Spot One")
        // On the free plan the IP list button stays hidden, even for a connected exchange.
        assertFalse(main.find<View>(R.id.btn_view_ip).isShown)

        // a paid plan (settings reloaded): the IP list and futures exchanges open
        u.tier = "pro"
        // The tier change on the server reaches the app only when Settings reloads it. This leaves
        // Settings by the footer tab, so `openConnections` reopens Settings and reloads the plan.
        tap(main.find(R.id.lnr_footer1))
        list = openConnections(main)
        openExchange(main, list, "Spot One")
        assertTrue(main.find<View>(R.id.btn_view_ip).isShown)
        tap(main.find(R.id.btn_view_ip))
        // The IP dialog is found by its fragment tag, and its list is read from the dialog's own
        // window.
        val ips = main.supportFragmentManager.findFragmentByTag("IpExchangesDialog") as IpExchangesDialog
        val ipList = ips.dialog!!.findViewById<RecyclerView>(R.id.rlc_ip_list)
        idle()
        val shown = (0 until ipList.childCount).flatMap { texts(ipList.getChildAt(it)) }
        assertTrue(shown.isNotEmpty())
        // Tapping the first IP row copies that row's first text to the clipboard.
        tap(ipList.getChildAt(0))
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(shown[0], clip.getItemAt(0).text.toString())
        ips.dismiss(); idle()

        // Back returns from the detail screen to a new list fragment, which is looked up again.
        main.onBackPressed(); idle(600)
        list = main.find(R.id.rcl1)
        idle()
        openExchange(main, list, "Futures One")
        type(main.find(R.id.edt_api_key), "fut-key-7777")
        type(main.find(R.id.edt_secret), "fut-secret-8888")
        tap(main.find(R.id.btn_save))
        // Futures One is exchange id 3 on the server.
        waitUntil("futures connected on the server") { server.state.connection(u.id, 3) != null }
    }
}
