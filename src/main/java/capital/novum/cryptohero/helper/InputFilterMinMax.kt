package capital.novum.cryptohero.helper

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the resulting text is empty, a lone minus sign where min is below zero,
 * or a whole number that does not pass max
 * (nor go below min where min is zero or less). A number still below a positive min is let through,
 * since more digits may follow ("1" on the way to "10" with min 2).
 */
class InputFilterMinMax(private val min: Long, private val max: Long) : InputFilter {

    constructor(min: String, max: String) : this(min.toLong(), max.toLong())

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end) +
                dest.subSequence(dend, dest.length)
        if (result.isEmpty()) return null
        if (result == "-" && minOf(min, max) < 0) return null
        val value = result.toLongOrNull() ?: return ""
        val lower = minOf(min, max)
        val upper = maxOf(min, max)
        return if (value <= upper && (value >= lower || (lower > 0 && value >= 0))) null else ""
    }
}
