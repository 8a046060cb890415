package capital.novum.cryptohero

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.marketplace.tutorial.view.IntroductionFragment
import capital.novum.cryptohero.service.MyFirebaseMessageService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A push message becomes a notification that opens the main shell; the push token goes to sign-in. */
class PushTest : AppTest() {
    private val email = "push@example.com"

    /** What the messaging host delivers for a message with a notification payload. */
    private fun pushIntent(title: String, body: String) = Intent("com.google.android.c2dm.intent.RECEIVE").apply {
        putExtra("google.message_id", "m-${System.nanoTime()}")
        putExtra("from", "1234567890")
        putExtra("gcm.n.e", "1")
        putExtra("gcm.n.title", title)
        putExtra("gcm.n.body", body)
        putExtra("bot_id", "7")
    }

    @Test
    fun pushShowsANotificationWhoseTapOpensTheMainShell() {
        signUp(email)
        forgetSession()
        val service = Robolectric.buildService(MyFirebaseMessageService::class.java).create().get()
        service.onNewToken("push-token-1")
        signIn(email)
        assertEquals("push-token-1", synchronized(server.state) { server.state.userByEmail(email)!!.deviceId })

        service.handleIntent(pushIntent("BTC-USDT bot", "Take profit reached: +3.1%"))
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val shown = manager.allNotifications.single()
        assertEquals("first", shown.channelId)
        assertEquals("BTC-USDT bot", shown.extras.getString("android.title"))
        assertEquals("Take profit reached: +3.1%", shown.extras.getString("android.text"))

        // Android 12 and later refuse a PendingIntent without a mutability flag (Robolectric does not check it)
        assertTrue(shadowOf(shown.contentIntent).flags and PendingIntent.FLAG_IMMUTABLE != 0)
        shown.contentIntent.send()
        val opened = shadowOf(app as android.app.Application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        idle()
        assertTrue(main.shown() is IntroductionFragment)      // the signed-in shell, on its first start
    }
}
