package capital.novum.cryptohero

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import capital.novum.cryptohero.authen.login.LoginActivity
import capital.novum.cryptohero.authen.login.SigninFragment
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.model.UserConstant
import android.os.Parcelable
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler

/**
 * The Facebook and Google buttons. Neither service is here, so each test answers for it as it
 * would after the user agreed on its screen (Facebook: its login screen's token and the Graph /me
 * account; Google: its sign-in screen's account), and follows the app's own path from there to the
 * stand-in server and the main shell.
 */
class SocialSignInTest : AppTest() {

    /** Starts the content providers the manifest declares, as the system does when the process starts. */
    private fun startDeclaredProviders() {
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (p in providers) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(p.name) as Class<ContentProvider>, p.authority)
        }
    }

    @Test
    fun facebookButtonSignsInWithTheAccountFacebookVouchesFor() {
        startDeclaredProviders()
        assertTrue("the manifest starts the Facebook SDK", FacebookSdk.isInitialized())
        GraphStandIn.answerMe("""{"id":"fb1001","name":"Fay Bell","first_name":"Fay","last_name":"Bell","email":"fay@example.com"}""")
        try {
            val login = launch() as LoginActivity
            tap(login.find<View>(R.id.btn_sign_in_fb))
            shadowOf(login).nextStartedActivity
            val asked = shadowOf(login).nextStartedActivityForResult
            assertEquals(FacebookActivity::class.java.name, asked.intent.component!!.className)
            assertNotNull("declared in the manifest", app.packageManager.resolveActivity(asked.intent, 0))

            // Facebook's login screen answers with a token for what the app asked
            val request = asked.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
            val token = AccessToken("fb-token-1", FacebookSdk.getApplicationId(), "fb1001", listOf("email", "public_profile"), null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
            // LoginClient.Result, as FacebookActivity returns it (the SDK keeps its maker to itself)
            val answer = Class.forName("com.facebook.login.LoginClient\$Result")
                .getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
                .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
            shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", answer))

            waitUntil("the main shell") { shadowOf(login).peekNextStartedActivity() != null || dialog() != null }
            assertNull(dialogMessage(), dialog())
            assertTrue(next(login) is MainActivity)
        } finally {
            GraphStandIn.answerMe(null)
        }
        val u = server.state.userByEmail("fay@example.com")!!
        assertEquals("fb1001", u.social["facebook"])
        assertEquals("Fay Bell", u.name)
        assertTrue(app.getSharedPreferences("_TEST_", Context.MODE_PRIVATE).getString(UserConstant.token, "")!!.startsWith("Bearer "))
    }

    @Test
    fun googleButtonSignsInWithTheAccountGoogleHandsBack() {
        // an account that signed up with its email earlier: Google's answer finds it
        val email = "gail@example.com"
        if (server.state.userByEmail(email) == null) { signUp(email); forgetSession() }
        val before = server.state.users.size
        val login = launch() as LoginActivity

        // the user backs out of Google's screen: nothing is sent, sign-in stays
        fun askGoogle() = tap(login.find<View>(R.id.btn_sign_in_google)).let {
            shadowOf(login).nextStartedActivity
            shadowOf(login).nextStartedActivityForResult
        }
        var asked = askGoogle()
        assertEquals(login.RC_SIGN_IN, asked.requestCode)
        assertNotNull("declared in the manifest", app.packageManager.resolveActivity(asked.intent, 0))
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_CANCELED,
            Intent().putExtra("googleSignInStatus", Status(12501, "Sign in cancelled")))
        Thread.sleep(300); idle()
        assertTrue(login.shown() is SigninFragment)
        assertNull(dialog())
        assertNull(shadowOf(login).peekNextStartedActivity())

        asked = askGoogle()
        val account = GoogleSignInAccount.zaa("""{"id":"g2002","tokenId":"g-token","email":"$email","displayName":"Gail Ng",
            "givenName":"Gail","familyName":"Ng","expirationTime":${System.currentTimeMillis() / 1000 + 3600},
            "obfuscatedIdentifier":"g2002","grantedScopes":["email","profile"]}""")
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        waitUntil("the main shell") { shadowOf(login).peekNextStartedActivity() != null || dialog() != null }
        assertNull(dialogMessage(), dialog())
        assertTrue(next(login) is MainActivity)
        assertEquals(before, server.state.users.size)
        assertEquals("g2002", server.state.userByEmail(email)!!.social["google"])
    }
}

/**
 * Stand-in for Facebook's Graph API /me (test code only): the Facebook SDK itself asks
 * https://graph.<domain>/<version>/me for the signed-in account; this answers with the account the
 * test signed in as. Every other https address goes to the JDK's own handler. The factory is set
 * once per JVM, so the answer is kept in a system property that every test class loader sees.
 */
private object GraphStandIn {
    private const val ANSWER = "standin.graph.me"

    fun answerMe(json: String?) {
        install()
        if (json == null) System.clearProperty(ANSWER) else System.setProperty(ANSWER, json)
    }

    private fun install() {
        if (System.getProperty("$ANSWER.installed") != null) return
        val jdkHttps = URL("https://localhost/")   // made before the factory: keeps the JDK's handler
        URL.setURLStreamHandlerFactory { protocol ->
            if (protocol != "https") null else object : URLStreamHandler() {
                override fun openConnection(u: URL): URLConnection =
                    if (u.host.startsWith("graph.")) Me(u) else URL(jdkHttps, u.toString()).openConnection()
            }
        }
        System.setProperty("$ANSWER.installed", "1")
    }

    private class Me(u: URL) : HttpURLConnection(u) {
        private val answer: String? get() = System.getProperty(ANSWER)?.takeIf { url.path.endsWith("/me") }
        override fun connect() {}
        override fun disconnect() {}
        override fun usingProxy() = false
        override fun getResponseCode() = if (answer != null) 200 else 400
        override fun getInputStream(): InputStream = ByteArrayInputStream((answer ?: throw IOException("not served by the stand-in")).toByteArray())
        override fun getErrorStream(): InputStream =
            ByteArrayInputStream("""{"error":{"message":"Not served by the stand-in","type":"GraphMethodException","code":100}}""".toByteArray())
    }
}
