/*
 * String helpers for character swapping, lenient number parsing, case-insensitive matching, date
 * parsing, MD5 hashing and word capitalizing. getValueDouble tries ever looser parses in turn and
 * falls back to 0.0; the date functions parse with a US-locale SimpleDateFormat in UTC or the
 * app's default zone.
 */
package capital.novum.cryptohero.extension

import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.util.TimezoneUtils
import capital.novum.cryptohero.util.Utils
import java.math.BigInteger
import java.security.MessageDigest
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

//================================String Extension================================
fun String.replaceChars(replacement: Map<Char, Char>): String {
    return try {
        // Each character found as a key is replaced by its value; others are kept.
        this.mapIndexed { _, char ->
            replacement.getOrDefault(char, char)
        }.joinToString(separator = "")
    } catch (ex: Exception) {
        this
    }
}

/**
 * Tries a plain parse, then comma/period-swapped text, then the default-locale NumberFormat on raw
 * and swapped text; no match or an exception yields 0.0.
 */
fun String.getValueDouble(): Double {
    var value = toDoubleOrNull()
    if (value != null) {
        return value
    }
    return try {
        // Swapping turns "3,5" into "3.5", which parses as 3.5.
        value = replaceChars(mapOf(',' to '.', '.' to ',')).toDoubleOrNull()
        if (value != null) {
            return value
        }
        value = replaceChars(mapOf('.' to ',', ',' to '.')).toDoubleOrNull()
        if (value != null) {
            return value
        }

        val format = NumberFormat.getInstance()
        // NumberFormat.parse throws on unparsable text, and the catch below turns that into 0.0.
        value = format.parse(this).toString().toDoubleOrNull()
        if (value != null) {
            return value
        }

        value = format.parse(replaceChars(mapOf(',' to '.', '.' to ','))).toString().toDoubleOrNull()
        if (value != null) {
            return value
        }

        value = format.parse(replaceChars(mapOf('.' to ',', ',' to '.'))).toString().toDoubleOrNull()
        value ?: 0.0
    } catch (ex: Exception) {
        0.0
    }
}

/**
 * Case-insensitive substring test; an empty child always matches.
 */
fun String.isHaveChild(child: String) : Boolean {
    return this.lowercase().contains(child.lowercase())
}


/**
 * Two-argument form of String.isHaveChild; a null parent has no child.
 */
@JvmName("isHaveChildOf")
fun isHaveChild(parent: String?, child: String): Boolean {
    return parent?.isHaveChild(child) ?: false
}

fun String.isBotType(botType: BotType) = this.isHaveChild(botType.type)

fun String.formatDateAlert(): String {
    try {
        // Keeps the first 10 characters, the date part of "yyyy-MM-dd ..."; shorter strings make
        // substring throw and come back unchanged.
        return substring(0, 10)
    } catch (e: Exception) {
    }
    return this
}

/**
 * Reads the text as a time in the app's default zone; on failure it logs the stack trace and
 * returns null.
 */
fun String.convertLocalToDate(pattern: String = "yyyy-MM-dd HH:mm:ss") : Date? {
    return try {
        val format = SimpleDateFormat(pattern, Locale.US)
        format.timeZone = TimezoneUtils.timeZoneDefaultApp
        format.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Reads the text as UTC and returns that instant, or null if parsing fails.
 */
fun String.convertServerToDateLocal(pattern: String = "yyyy-MM-dd HH:mm:ss"): Date? {
    try {
        val gmt = TimeZone.getTimeZone("UTC")
        val df = SimpleDateFormat(pattern, Locale.US)
        df.timeZone = gmt
        val temDate = df.parse(this)

        val fmt = SimpleDateFormat(pattern, Locale.US)
        fmt.timeZone = TimezoneUtils.timeZoneDefaultApp
        return temDate
    } catch (ex: Exception) {
        return null
    }
}

fun String.convertToValueDate(pattern: String = "yyyy-MM-dd HH:mm:ss"): Long? {
    return convertServerToDateLocal(pattern)?.time
}

fun String.formatDate(
    dateFormat: String = TimezoneUtils.timeFormat,
    pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    return Utils.formatDate(this, dateFormat, pattern)
}

fun String.formatDateMarketPlace(
    dateFormat: String = TimezoneUtils.timeFormat,
    pattern: String = "yyyy-MM-dd HH:mm:ss.SSSSSS"): String {
    return this
}

fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    // Signum 1 keeps the number positive; padStart restores leading zeros that toString drops,
    // giving 32 hex digits.
    return BigInteger(1, md.digest(toByteArray())).toString(16).padStart(32, '0')
}

/**
 * Replaces the single character at index with value, e.g. "abc".addCharacter(1, "X") gives "aXc";
 * an out-of-range index appends value instead.
 */
fun String.addCharacter(index: Int, value: String): String {
    return try {
        substring(0, index) + value + substring(index + 1)
    } catch (ex: Exception) {
        this + value
    }
}

fun String.capitalizeFirst() : String {
    // Rejoins the words with single spaces, so "  hello   world" gives "Hello World".
    return this.trim().split("\\s+".toRegex()).map {
        it.capitalize()
    }.joinToString(" ")
}
