package capital.novum.cryptohero.util

import android.content.Context
import android.preference.PreferenceManager
import java.util.TimeZone

/**
 * The time zone the app shows dates in. The user picks it from listTimeZone in the display
 * settings; until then it is the device's own zone.
 */
object TimezoneUtils {

    private const val KEY_TIME_ZONE_APP = "time_zone_app"

    /** Default pattern of dates shown to the user. */
    const val timeFormat = "yyyy-MM-dd HH:mm"

    /** Pattern of day and month labels, e.g. on chart axes. */
    const val timeFormatDateMonth = "dd/MM"

    /** Zone used to show dates; set by getTimeZoneApp and saveTimeZone. */
    var timeZoneDefaultApp: TimeZone = TimeZone.getDefault()

    /** The zones offered in the display settings, west to east. */
    val listTimeZone: List<MyTimeZone> by lazy {
        listOf(
            "Pacific/Midway" to "Midway Island, Samoa",
            "Pacific/Honolulu" to "Hawaii",
            "America/Anchorage" to "Alaska",
            "America/Los_Angeles" to "Pacific Time (US & Canada)",
            "America/Denver" to "Mountain Time (US & Canada)",
            "America/Chicago" to "Central Time (US & Canada)",
            "America/New_York" to "Eastern Time (US & Canada)",
            "America/Halifax" to "Atlantic Time (Canada)",
            "America/Sao_Paulo" to "Brasilia",
            "America/Argentina/Buenos_Aires" to "Buenos Aires",
            "Atlantic/South_Georgia" to "Mid-Atlantic",
            "Atlantic/Azores" to "Azores",
            "UTC" to "Coordinated Universal Time",
            "Europe/London" to "London, Dublin, Lisbon",
            "Europe/Paris" to "Paris, Berlin, Madrid, Rome",
            "Africa/Lagos" to "West Central Africa",
            "Europe/Athens" to "Athens, Bucharest",
            "Africa/Cairo" to "Cairo",
            "Africa/Johannesburg" to "Johannesburg",
            "Europe/Istanbul" to "Istanbul",
            "Europe/Moscow" to "Moscow, St. Petersburg",
            "Asia/Riyadh" to "Riyadh, Kuwait",
            "Asia/Tehran" to "Tehran",
            "Asia/Dubai" to "Abu Dhabi, Dubai",
            "Asia/Kabul" to "Kabul",
            "Asia/Karachi" to "Islamabad, Karachi",
            "Asia/Kolkata" to "Mumbai, New Delhi",
            "Asia/Kathmandu" to "Kathmandu",
            "Asia/Dhaka" to "Dhaka",
            "Asia/Yangon" to "Yangon",
            "Asia/Bangkok" to "Bangkok, Hanoi, Jakarta",
            "Asia/Singapore" to "Singapore, Kuala Lumpur",
            "Asia/Hong_Kong" to "Hong Kong, Beijing, Taipei",
            "Asia/Manila" to "Manila",
            "Asia/Tokyo" to "Tokyo, Osaka",
            "Asia/Seoul" to "Seoul",
            "Australia/Adelaide" to "Adelaide",
            "Australia/Sydney" to "Sydney, Melbourne",
            "Pacific/Guam" to "Guam",
            "Pacific/Noumea" to "New Caledonia",
            "Pacific/Auckland" to "Auckland, Wellington",
            "Pacific/Tongatapu" to "Nuku'alofa"
        ).map { (code, name) -> createTimeZone(code, name) }
    }

    /** A MyTimeZone for a zone id, labelled "(GMT+07:00) name". */
    private fun createTimeZone(tzCode: String, name: String): MyTimeZone {
        val zone = TimeZone.getTimeZone(tzCode)
        val offset = getOffsetText(zone.rawOffset)
        return MyTimeZone(offset, "(GMT$offset) $name", tzCode, zone.rawOffset / 3600000f)
    }

    /** "+07:00" for a raw offset of 7 hours. */
    private fun getOffsetText(rawOffsetMs: Int): String {
        val minutes = Math.abs(rawOffsetMs) / 60000
        val sign = if (rawOffsetMs < 0) "-" else "+"
        return String.format("%s%02d:%02d", sign, minutes / 60, minutes % 60)
    }

    /** The saved zone, else the entry of the device's zone, else one made for it. */
    fun getTimeZone(context: Context?): MyTimeZone {
        val saved = context?.let {
            PreferenceManager.getDefaultSharedPreferences(it).getString(KEY_TIME_ZONE_APP, null)
        }
        listTimeZone.firstOrNull { it.tzCode == saved }?.let { return it }
        val device = TimeZone.getDefault()
        listTimeZone.firstOrNull { it.tzCode == device.id }?.let { return it }
        return createTimeZone(device.id, device.getDisplayName(false, TimeZone.SHORT))
    }

    /** Saves the user's zone and shows dates in it from now on. */
    fun saveTimeZone(context: Context?, myTimeZone: MyTimeZone) {
        context?.let {
            PreferenceManager.getDefaultSharedPreferences(it).edit()
                .putString(KEY_TIME_ZONE_APP, myTimeZone.tzCode)
                .apply()
        }
        timeZoneDefaultApp = myTimeZone.getTimeZoneSystem()
    }

    /** Loads the saved zone into timeZoneDefaultApp and returns it. */
    fun getTimeZoneApp(context: Context?): TimeZone {
        timeZoneDefaultApp = getTimeZone(context).getTimeZoneSystem()
        return timeZoneDefaultApp
    }
}
