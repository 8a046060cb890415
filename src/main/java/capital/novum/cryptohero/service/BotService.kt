/*
 * Converts bot frequencies between minute counts and short labels, picks bot icons, and hands out
 * the fixed lists of frequency labels offered for each plan.
 */
package capital.novum.cryptohero.service

import capital.novum.cryptohero.R
import capital.novum.cryptohero.model.BotType

object BotService {

    private val listFrequencyRangeFree
            : ArrayList<String> = arrayListOf("15m", "1h", "2h", "4h", "1D")
    private val listFrequencyRangePro
            : ArrayList<String> = arrayListOf("5m", "15m", "1h", "2h", "4h", "1D")
    private val listFrequencyRangeSimple
            : ArrayList<String> = arrayListOf("15m", "1h", "4h", "1D")


    fun getImageId(botType: String?): Int {
        return if (botType.isNullOrBlank()) R.drawable.ic_market else {
            BotType.get(botType).getIconId()
        }
    }
    /**
     * Returns the shared list itself, so a caller that adds or removes entries changes it for all
     * later callers, and the same holds for the two getters below.
     */
    fun getListFrequencyRangeFree(): ArrayList<String> {
        return listFrequencyRangeFree
    }

    fun getListFrequencyRangePro(): ArrayList<String> {
        return listFrequencyRangePro
    }
    fun getListFrequencyRangeSimple(): ArrayList<String> {
        return listFrequencyRangeSimple
    }
    /**
     * Turns minutes into a label, for example 240 gives 4h; zero or negative gives F, and an
     * unlisted count such as 30 comes back as the plain number 30.
     */
    fun getFrequencyName(f: Int): String {
        return when {
            f<=0 -> "F"
            f == 5 -> "5m"
            f == 15 -> "15m";
            f == 60 -> "1h";
            f == 120 -> "2h";
            f == 240 -> "4h";
            f == 1440 -> "1D";
            else -> f.toString()
        }
    }

    /**
     * Reverses the labels above; any other text, including 1D, lowercase 1d and F, falls to the
     * else branch and gives 1440.
     */
    fun getFrequencyValue(value: String): Int {
        return when (value) {
            "5m" -> 5
            "15m" -> 15
            "1h" -> 60
            "2h" -> 120
            "4h" -> 240
            else -> 1440
        }
    }
    /**
     * Like getFrequencyName, but gives null for zero, negative or unlisted counts, and writes 1440
     * as 1d.
     */
    fun getFrequencyNameValidate(f: Int): String? {
        return when {
            f<=0 -> null
            f == 5 -> "5m"
            f == 15 -> "15m";
            f == 60 -> "1h";
            f == 120 -> "2h";
            f == 240 -> "4h";
            f == 1440 -> "1d";
            else -> null
        }
    }
}
