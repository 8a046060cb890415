/*
 * Stores two preference values: when event info should next be fetched from the server, and an
 * event link. isNeedGetEvent compares the current time with the stored timestamp.
 * updateTimeGetEvent, run after a successful fetch, pushes that timestamp to the next day's start,
 * so no further fetch is due before then.
 */
package capital.novum.cryptohero.util

import android.content.Context
import android.preference.PreferenceManager
import capital.novum.cryptohero.extension.addDay
import capital.novum.cryptohero.extension.changeToStartDay
import java.util.Date

object SystemDataHelper {
    private const val TIME_NEXT_GET_EVENT = "Locale.Helper.Time.Get.Event"
    private const val KEY_LINK_EVENT_CANCEL = "Locale.Helper.Key.Link.Event.Cancel"

    //check execute get event info from server
    fun isNeedGetEvent(context: Context?): Boolean {
        val timeGetEvent = getTimeGetEvent(context)
        // A null context counts as due. A missing key reads as 0, which is always in the past, so
        // the first check is due.
        return if (timeGetEvent == null) true
        else
            Date().time >= timeGetEvent
    }

    //get timestamp get event info from server
    private fun getTimeGetEvent(context: Context?): Long? {
        if (context != null)
            return PreferenceManager.getDefaultSharedPreferences(context)
                    .getLong(TIME_NEXT_GET_EVENT, 0)
        else
            return null
    }

    //update timestamp have succeeded in get information
    fun updateTimeGetEvent(context: Context?): Boolean {
        if (context != null) {
            val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
            // Stores the start of the day computed by changeToStartDay, moved one day forward by
            // addDay.
            editor.putLong(TIME_NEXT_GET_EVENT, addDay(changeToStartDay(Date()), 1).time)
            editor.commit()
            return true
        }
        return false
    }

    fun getLinkCancelEvent(context: Context?): String? {
        if (context != null)
            return PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(KEY_LINK_EVENT_CANCEL, "")
        return null
    }

    fun updateLinkCancelEvent(context: Context?, linkEvent: String): Boolean {
        if (context != null) {
            val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
            editor.putString(KEY_LINK_EVENT_CANCEL, linkEvent)
            // commit writes synchronously. True is returned whatever commit reports.
            editor.commit()
            return true
        }
        return false
    }
}
