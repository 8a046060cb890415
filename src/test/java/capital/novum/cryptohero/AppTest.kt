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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import capital.novum.cryptohero.authen.common.view.KeyboardFragment
import capital.novum.cryptohero.authen.login.LoginActivity
import capital.novum.cryptohero.common_ui.textinput.MyTextInputLayout
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.main.SplashScreenActivity
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicInteger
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
        // The app's tap debounce is one static flag, set again by a runnable 500 ms after a tap; a
        // test that ends sooner would leave every tap of the next tests ignored. A started app
        // has it set.
        capital.novum.cryptohero.extension.DebouncingOnClickListener.enabled = true
        // Counts the app's requests (callApi subscribes on the main thread, the call runs on io) until
        // each has run and posted its answer to the main thread.
        RxJavaPlugins.reset()
        RxJavaPlugins.setScheduleHandler { r ->
            if (Looper.myLooper() != Looper.getMainLooper()) r
            else Runnable { try { r.run() } finally { requests.decrementAndGet() } }.also { requests.incrementAndGet() }
        }
    }

    private val requests = AtomicInteger()

    /** Waits until every request the app sent is answered and its answer handled, as a user waits. */
    fun waitForAnswers() {
        do {
            waitUntil("the app's requests answered") { requests.get() == 0 }
            idle()
        } while (requests.get() > 0)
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

    /** What drives [a] through its life, as the system does (pause, stop, recreate). */
    fun controllerOf(a: Activity): ActivityController<*> = ReflectionHelpers.getField(shadowOf(a), "controller")

    /** The shell the system built when [old] was recreated. */
    fun recreated(old: MainActivity): MainActivity {
        val controller = controllerOf(old)
        waitUntil("the restart") { controller.get() !== old }
        return controller.get() as MainActivity
    }

    /** Taps like a user: the app ignores a second tap within 500 ms of the first. */
    fun tap(v: View) {
        v.performClick()
        idle(600)
        waitForAnswers()
    }

    fun type(v: EditText, text: String) {
        v.requestFocus()
        v.setText(text)
        idle()
        waitForAnswers()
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

    /** The screen shown in the activity's fragment container. */
    fun FragmentActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.my_fragment_container)

    /** Types into one of the app's MyTextInputLayout fields. */
    fun Activity.fill(layoutId: Int, text: String) = type(find<MyTextInputLayout>(layoutId).editText, text)

    /** Taps [digits] on the app's keypad dialog (2FA / email code). */
    fun FragmentActivity.keypad(digits: String) {
        waitUntil("the keypad") { supportFragmentManager.findFragmentByTag("KeyboardFragment")?.let { (it as KeyboardFragment).dialog?.isShowing } == true }
        val keypad = (supportFragmentManager.findFragmentByTag("KeyboardFragment") as KeyboardFragment).dialog!!
        for (d in digits) tap(keypad.findViewById(resources.getIdentifier("btn_action_$d", "id", packageName)))
    }

    /**
     * Signs up through the app's own screens: sign-up form, then the code the stand-in mailed typed on
     * the keypad; returns the main shell the app opens.
     */
    fun signUp(email: String, password: String = "secret123", login: LoginActivity = launch() as LoginActivity): MainActivity {
        tap(login.find(R.id.txt_signup))
        login.fill(R.id.edt_layout_first_name, "Ann")
        login.fill(R.id.edt_layout_last_name, "Lee")
        login.fill(R.id.edt_layout_email, email)
        login.fill(R.id.edt_layout_password, password)
        login.fill(R.id.edt_layout_repeat_password, password)
        tap(login.find(R.id.lnr_term))
        tap(login.find(R.id.btn_register))
        waitUntil("the email code screen") { login.findViewById<View>(R.id.rl_otp) != null }
        tap(login.find(R.id.rl_otp))
        login.keypad(server.state.lastCode(email)!!)
        idle(1300)
        tap(login.find(R.id.btn_submit))
        waitUntil("the main shell") { shadowOf(login).peekNextStartedActivity() != null }
        return next(login) as MainActivity
    }

    /** Signs in with email and password on the sign-in screen; returns what the app opens next. */
    fun signIn(email: String, password: String = "secret123", login: LoginActivity = launch() as LoginActivity): Activity {
        login.fill(R.id.edt_layout_email, email)
        login.fill(R.id.edt_layout_password, password)
        tap(login.find(R.id.btn_sign_in))
        waitUntil("sign-in") { shadowOf(login).peekNextStartedActivity() != null || dialog() != null || login.supportFragmentManager.findFragmentByTag("KeyboardFragment") != null }
        return if (shadowOf(login).peekNextStartedActivity() != null) next(login) else login
    }

    /** Drops the saved session, as a fresh install would (the account stays on the server). */
    fun forgetSession() {
        app.getSharedPreferences("_TEST_", Context.MODE_PRIVATE).edit().remove("token").commit()
    }

    /**
     * Connects exchanges [ids] for [email]'s account on the stand-in, as the exchange settings would
     * (outside most tests), with their balances; an exchange already connected is left as it is.
     */
    fun connectExchanges(email: String, vararg ids: Int) = synchronized(server.state) {
        val s = server.state
        val u = s.userByEmail(email)!!
        for (id in ids) if (s.connections.none { it.userId == u.id && it.exchangeId == id }) {
            s.connections.add(standin.Connection(s.nextId("connection"), u.id, id, "key-$id-0000", "secret-$id-0000", ""))
            s.seed(u.id, standin.Catalog.exchange(id))
        }
    }

    /** Taps the toolbar title and picks [name] in the exchange sheet it opens. */
    fun MainActivity.pickExchange(name: String) {
        val title = find<View>(R.id.toolbar_header).findViewById<TextView>(R.id.text_title_toolbar)
        tap(title)
        val sheet = supportFragmentManager.findFragmentByTag("ExchangeBottomSheet") as androidx.fragment.app.DialogFragment
        val rows = sheet.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcl_language_setting)
        tap((0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txt_bot_name).text == name })
        waitUntil("$name in the toolbar") { title.text == name }
    }

    /** An account with two-factor sign-in on, signed out on this device. */
    fun twoFactorAccount(email: String): standin.User {
        signUp(email)
        forgetSession()
        val u = server.state.userByEmail(email)!!
        synchronized(server.state) { u.twoFaSecret = standin.Totp.newSecret(server.state.random); u.twoFaOn = true }
        return u
    }

    /** A fresh account, signed up and signed in: the main shell. */
    fun newUser(email: String = "user${System.nanoTime()}@example.com"): MainActivity = signUp(email)

    /**
     * The main shell for [email]: signed up through the app the first time (per server, i.e. per
     * test class), signed in through the sign-in screen after that.
     */
    fun mainShell(email: String = "${javaClass.simpleName.lowercase()}@example.com"): MainActivity =
        if (server.state.userByEmail(email) == null) signUp(email)
        else signIn(email) as? MainActivity
            ?: throw AssertionError("sign-in of $email stayed: ${dialogMessage()} ${ShadowLog.getLogsForTag("HTTP error ").map { it.msg }}")
}
