/*
 * Stores a back-test date as optional year, month and day, with month zero-based as in Calendar;
 * each missing field falls back to today's value when displayed, defaulted or turned into a
 * Calendar. The companion gives the earliest allowed start, one year before now.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.content.Context
import java.util.Calendar
import java.util.Date

class DataDateBackTest {

    companion object {
        private val minValueYearBackTest = -1
        fun getMinDateFrom(): Calendar {
            val date = Date()
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Subtracts one year from now; for a leap day Calendar clamps the day to the end of
            // February.
            calendar.add(Calendar.YEAR, minValueYearBackTest)
            return calendar
        }

        fun getMinValueYearBackTest(): Int {
            return minValueYearBackTest
        }
    }


    var year: Int? = null
    var month: Int? = null
    var day: Int? = null

    fun getValueDisplay(context: Context?): String {
        val calendar = Calendar.getInstance()

        val year = year ?: calendar.get(Calendar.YEAR)
        val month = month ?: calendar.get(Calendar.MONTH)
        val day = day ?: calendar.get(Calendar.DAY_OF_MONTH)

        // Month is stored zero-based, so month 0 and day 5 print as 01/05 in month/day/year order.
        return String.format("%02d/%02d/%04d", month + 1, day, year)
    }

    /**
     * Returns a new instance with every field filled, which lets calendar force-unwrap them.
     */
    fun getValueDefault(): DataDateBackTest {
        val calendar = Calendar.getInstance()
        val year = year ?: calendar.get(Calendar.YEAR)
        val month = month ?: calendar.get(Calendar.MONTH)
        val day = day ?: calendar.get(Calendar.DAY_OF_MONTH)

        val result = DataDateBackTest()
        result.year = year
        result.month = month
        result.day = day
        return result
    }

    fun setCalendar(c: Calendar) {
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        this.year = year
        this.month = month
        this.day = day
    }

    val calendar: Calendar get() {
        val calendar = Calendar.getInstance()
        val dataBackTest = getValueDefault()
        // Only the date is set; hour, minute and second keep the current time from getInstance.
        calendar.set(dataBackTest.year!!, dataBackTest.month!!, dataBackTest.day!!)
        return calendar
    }
}
