/*
 * Checks the language choice from the sign-in screen and from settings. Each screen opens a sheet
 * found by its own fragment tag, and the tests pick a row by its shown name. restartedBy captures
 * the activity started to restart the app while System.exit is refused, and build turns that
 * intent into a running activity in place of a new process. From sign-in, Spanish must restart
 * LoginActivity, show Spanish texts and flag, and reach the server at sign-in. From settings,
 * Indonesian is saved on the server at once and the app restarts through SplashScreenActivity.
 */
package capital.novum.cryptohero

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.authen.login.LoginActivity
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.main.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.security.Permission

/** The language picked on the sign-in screen or in settings is kept, sent, and the app restarts in it. */
class LanguageTest : AppTest() {
    /**
     * The account used by both tests of this class.
     */
    private val email = "languagetest@example.com"

    /** The language sheet's rows by their names, once it shows. */
    private fun FragmentActivity.languageRows(tag: String): Map<String, View> {
        // The sheet shows asynchronously, so its dialog must be showing before its list is read.
        waitUntil("the language sheet") { (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        val list = (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.findViewById<RecyclerView>(R.id.rcl_language_setting)
        // Only the rows laid out now are read, keyed by the text shown on each.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.findViewById<TextView>(R.id.txt_name_language).text.toString() }
    }

    /**
     * The first locale of the activity's configuration, for example "es" after Spanish is picked.
     */
    private fun Activity.language() = resources.configuration.locales[0].language

    @Test
    fun languageFromTheSignInScreenRestartsSignInInItAndGoesToTheServerAtSignIn() {
        // Makes the account only once, then signs out so that launch opens the sign-in screen.
        if (server.state.userByEmail(email) == null) { signUp(email); forgetSession() }
        val login = launch() as LoginActivity
        tap(login.find(R.id.lnr_choose_language))
        val rows = login.languageRows("LanguageBottomSheet")
        assertEquals(listOf("English", "Vietnamese", "Indonesian", "Spanish"), rows.keys.toList())
        // On a fresh start English carries the check mark.
        assertTrue(rows.getValue("English").findViewById<View>(R.id.img_checked).isShown)

        // the app ends its process to restart in the language; here that exit is refused and the
        // sign-in screen it started is followed, as the new process would open it
        val restart = restartedBy { tap(rows.getValue("Spanish")) }
        assertEquals(LoginActivity::class.java.name, restart.component!!.className)
        // CLEAR_TASK shows that the old screens are dropped by the restart.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val again = build(restart) as LoginActivity
        assertEquals("es", again.language())
        assertTrue(again.screenTexts().containsAll(listOf("Iniciar sesión", "¿Olvidaste tu contraseña?", "Idioma")))
        // The flag's drawable must come from the Spanish flag resource.
        assertEquals(R.drawable.ic_flag_sp, shadowOf(again.find<ImageView>(R.id.img_flag_language).drawable).createdFromResId)
        tap(again.find(R.id.lnr_choose_language))
        assertTrue(again.languageRows("LanguageBottomSheet").getValue("Spanish").findViewById<View>(R.id.img_checked).isShown)
        (again.supportFragmentManager.findFragmentByTag("LanguageBottomSheet") as DialogFragment).dismiss()
        // Lets the dismissal finish before the same screen is used to sign in.
        idle()

        // Signs in on the rebuilt screen, so the request is made with the language already in
        // effect.
        val main = signIn(email, login = again) as MainActivity
        assertEquals("es", main.language())
        waitUntil("the language on the server") { server.state.userByEmail(email)!!.settings["language"] == "es" }
    }

    @Test
    fun languageFromSettingsIsSavedOnTheServerAndTheAppRestartsInIt() {
        val main = mainShell(email)
        openSettings(main)
        tap(main.find(R.id.lnr_language))
        val restart = restartedBy { tap(main.languageRows("FilterMarketDialog").getValue("Indonesian")) }
        // Checked without waiting: the server holds the choice by the time restartedBy returns.
        assertEquals("id", server.state.userByEmail(email)!!.settings["language"])
        assertEquals(SplashScreenActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        val splash = build(restart)
        // Lets the splash screen's posted work run before next follows it to the main shell.
        idle(600)
        val again = next(splash) as MainActivity
        assertEquals("id", again.language())
        openSettings(again)
        assertEquals("Indonesian", again.find<TextView>(R.id.txt_language).text.toString())
        assertTrue(again.screenTexts().containsAll(listOf("Bahasa", "Tampilan")))
    }

    /**
     * Runs [action] and returns the activity it started to restart the app. The app may end its
     * process right after (System.exit); under test the JVM must live on, so that exit is refused.
     */
    private fun restartedBy(action: () -> Unit): Intent {
        // Robolectric's shadow of the application records every activity started.
        val started = shadowOf(app as android.app.Application)
        // Drains earlier starts, so the intent returned is the one the action caused.
        while (started.nextStartedActivity != null) Unit
        // Allows every permission check so the app runs as usual, but throws on exit.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit($status) refused under test")
        })
        try {
            action()
        } catch (e: SecurityException) {
            // Only the refused exit is swallowed; any other SecurityException fails the test.
            if (e.message?.startsWith("exit(") != true) throw e
        } finally {
            // Removes the manager even when the action throws, so later code can exit normally.
            System.setSecurityManager(null)
        }
        // The restart may be started later, so the test waits until one is queued.
        waitUntil("the restart") { started.peekNextStartedActivity() != null }
        return started.nextStartedActivity
    }

    private fun build(intent: Intent): Activity {
        // The class is taken from the intent's component; asSubclass throws if it is not an
        // Activity.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup runs the activity through create, start and resume; idle then lets its posted work
        // run.
        return org.robolectric.Robolectric.buildActivity(cls, intent).setup().get().also { idle(600) }
    }
}
