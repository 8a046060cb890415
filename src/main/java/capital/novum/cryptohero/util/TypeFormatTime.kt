package capital.novum.cryptohero.util

/**
 * Date patterns for the labels of a time axis: hours for a day, day and month for weeks and months,
 * month and year for longer spans.
 */
enum class TypeFormatTime(val timeFormat: String) {
    hourMinute("HH:mm"),
    dateMonth(TimezoneUtils.timeFormatDateMonth),
    monthYear("MM/yyyy");

    companion object {
        /** The label pattern for a timeframe such as "1D", "7D", "1M" or "ALL"; dateMonth by default. */
        fun getTypeFormatTime(timeframe: String?): TypeFormatTime {
            val value = timeframe?.trim()?.uppercase() ?: return dateMonth
            return when {
                value == "1D" || value == "24H" || value.endsWith("H") -> hourMinute
                value == "ALL" || value.endsWith("Y") -> monthYear
                else -> dateMonth
            }
        }
    }
}
