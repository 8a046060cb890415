/*
 * Represents a price alert on an exchange pair. The condition string picks lesser or greater,
 * status 1 counts as checked, and display text is built from localized strings.
 */
package capital.novum.cryptohero.model

import android.content.Context
import capital.novum.cryptohero.R
import java.math.BigDecimal

class AlertModel {
    var exchange: Exchange? = null
    var pair: Pair? = null
    var status: Int = 0
    var id: Int = 2
    var user_id: Int = 1396
    var exchange_id: Int = 1
    var pair_id: Int = 1
    var condition: String = "le"
    var price: BigDecimal = BigDecimal.ZERO
    var created_at: String = "2022-06-17T03:06:19.000000Z"
    /**
     * Any condition other than "le" is shown as greater.
     */
    fun isLesser(): Boolean {
        return condition == "le"
    }

    fun isChecked(): Boolean {
        // Status 1 (active, as alerts are created) means checked; every other value unchecked.
        return status == 1
    }

    /**
     * Builds the display text as condition, "than", price and the pair's to unit. For example,
     * price 100 with to "USDT" gives "<lesser> <than> 100 USDT". A null context gives an empty
     * string, and a null pair leaves the unit blank.
     */
    fun getContentDisplayItem(context: Context?): String {
        var result = ""
        context?.let {
            val condition =
                if (isLesser()) it.getString(R.string.lesser) else it.getString(R.string.greater)
            val value = "$condition ${it.getString(R.string.than)}"
            val unit = pair?.to ?: ""
            return "$value $price $unit"
        }
        return result
    }
}
