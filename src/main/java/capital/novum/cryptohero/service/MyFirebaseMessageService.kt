/*
 * Handles Firebase Cloud Messaging callbacks: it saves a refreshed registration token to app
 * preferences and shows an incoming message that carries a notification payload as a system
 * notification, which opens MainActivity when tapped. Any exception while building or posting the
 * notification is caught and printed, so a failure drops that notification without crashing the
 * service.
 */
package capital.novum.cryptohero.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import capital.novum.cryptohero.R
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.util.Constants

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessageService : FirebaseMessagingService() {
    /**
     * Stores the token under Constants.FCM_REGISTRATION_ID in a private preferences file; because
     * of the safe calls, nothing is written while baseContext is null.
     */
    override fun onNewToken(token: String) {
        baseContext?.getSharedPreferences("_TEST_", Context.MODE_PRIVATE)?.edit()
            ?.putString(Constants.FCM_REGISTRATION_ID, token)?.apply();
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // Check if message contains a data payload.
            if (remoteMessage.data.isNotEmpty()) {
            }

            // Check if message contains a notification payload.
            remoteMessage.notification?.let {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Request code 0 with FLAG_ONE_SHOT gives a pending intent that can be sent only
                // once.
                val pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationCompat.Builder(this, "first")
                    .setSmallIcon(R.drawable.hero)
                    .setContentTitle(it.title)
                    .setContentText(it.body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)

                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Notification channels are required from Android O on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The channel id must equal the one given to the builder, or the notification
                    // has no channel on Android O and later; creating a channel that already
                    // exists does not duplicate it.
                    val notificationChannel = NotificationChannel("first", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT)
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                // The fixed id 0 means each new notification replaces the one still showing.
                notificationManager.notify(0 , notificationBuilder.build())

            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
