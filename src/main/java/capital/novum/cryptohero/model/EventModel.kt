/*
 * Holds an event's name, description, link, image and optional start and end dates, and can check
 * whether now falls between those dates.
 */
package capital.novum.cryptohero.model

import capital.novum.cryptohero.util.DataHelper

class EventModel {
    var image: String? = ""
    var link = ""
    var start: String? = ""
    var end: String? = ""
    var name = ""
    var description = ""

    fun getUrlImage(): String {
        return image ?: ""
    }

    // Without both dates the event counts as running
    fun isInEvent(): Boolean {
        if (start.isNullOrEmpty() || end.isNullOrEmpty())
            return true
        val start: Int = DataHelper.compareToDateNow(start ?: "")
        val end: Int = DataHelper.compareToDateNow(end ?: "")
        // True only when compareToDateNow gives a negative result for start and a positive one for
        // end; a zero on either side counts as outside.
        return !(start >= 0 || end <= 0)
    }
}
