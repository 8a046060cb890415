/*
 * Formats BigDecimal and Double values as plain, currency and percent strings, and gives
 * BigDecimal a division that returns zero on a zero divisor.
 */
package capital.novum.cryptohero.extension

import capital.novum.cryptohero.util.DataHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Builds a pattern with up to digital optional decimals, e.g. 2 gives "#.##", so 3.14159 prints
 * "3.14" and 2.0 prints "2"; 0 or less gives "#".
 */
fun BigDecimal.formatString(digital: Int = 2): String {
    var patternFormat = "#"
    if (digital > 0) {
        patternFormat = "$patternFormat."
        for (index in 0 until digital) {
            patternFormat += "#"
        }
    }
    return DecimalFormat(patternFormat).format(this)
}

operator fun BigDecimal.div(value: BigDecimal) : BigDecimal {
    return if (value.compareTo(BigDecimal.ZERO) != 0) {
        // The result keeps this value's scale, so 10 / 3 gives 3.
        this.divide(value, RoundingMode.HALF_EVEN)
    } else {
        BigDecimal.ZERO
    }
}

fun BigDecimal.formatCurrency(digital: Int = 2): String {
    return DataHelper.currencyMarketPlace + formatString(digital)
}

fun BigDecimal.formatPercent(digital: Int = 2): String {
    return formatString(digital) + "%"
}

fun Double.formatString(digital: Int = 2): String {
    var patternFormat = "#"
    if (digital > 0) {
        patternFormat = "$patternFormat."
        for (index in 0 until digital) {
            patternFormat += "#"
        }
    }
    return DecimalFormat(patternFormat).format(this)
}

/**
 * Puts the currency marker after the number with a space, while the BigDecimal version puts it
 * before with none.
 */
fun Double.formatCurrency(digital: Int = 2): String {
    return formatString(digital) + " " + DataHelper.currencyMarketPlace
}

fun Double.formatPercent(digital: Int = 2): String {
    return formatString(digital) + "%"
}
