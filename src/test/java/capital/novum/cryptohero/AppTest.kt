package capital.novum.cryptohero

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import capital.novum.cryptohero.main.SplashScreenActivity
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.time.Duration

/**
 * Base of the app's tests: one stand-in server per test class, the app's settings pointed at it,
 * and the steps a user takes (start from the launcher, type, tap, read what is on screen).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(httpPort = 0, tickerPort = 0)
            server.logRequests = false
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAppAtServer() {
        app.getSharedPreferences("_TEST_", Context.MODE_PRIVATE).edit()
            .putString("server_url", server.baseUrl)
            .putString("ticker_url", server.tickerUrl)
            .commit()
    }

    /** Runs what is due on the main thread, and lets the clock move on by [ms]. */
    fun idle(ms: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        if (ms > 0) looper.idleFor(Duration.ofMillis(ms)) else looper.idle()
    }

    /** Waits (main thread idled) until [cond] holds; the app's calls run on background threads. */
    fun waitUntil(what: String, timeoutMs: Long = 15_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(15)
        }
    }

    /** Starts the app from its launcher activity and follows it to the first real screen. */
    fun launch(): Activity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idle(600)
        return next(splash)
    }

    /** Builds the activity that [from] started last, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity): Activity {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** Taps like a user: the app ignores a second tap within 500 ms of the first. */
    fun tap(v: View) {
        v.performClick()
        idle(600)
    }

    fun type(v: EditText, text: String) {
        v.requestFocus()
        v.setText(text)
        idle()
    }

    fun <T : View> Activity.find(id: Int): T = findViewById<T>(id) ?: throw AssertionError("no view ${resources.getResourceEntryName(id)}")

    /** Every text on screen, depth first: what a user reads. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown && v.text.isNotEmpty()) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun Activity.screenTexts(): List<String> = texts(window.decorView)

    /** The dialog on top, if one is showing. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogMessage(): String? = (dialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
