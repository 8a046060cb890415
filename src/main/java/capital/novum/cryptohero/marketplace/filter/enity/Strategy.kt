/*
 * Strategy choices. The type strings Long, Short and All are sent directly as the strategy
 * parameter, and the labels come from string resources.
 */
package capital.novum.cryptohero.marketplace.filter.enity

import android.content.Context
import capital.novum.cryptohero.R

enum class Strategy(val type: String) {
    long_("Long"),
    short_("Short"),
    all("All");

    fun getLocalize(context: Context?): String {
        // A null context skips the lookup and yields an empty label.
        context?.let {
            return when (this) {
                long_ -> it.getString(R.string.strategy_long)
                short_ -> it.getString(R.string.strategy_short)
                all -> it.getString(R.string.all)
            }
        }
        return ""
    }

    companion object {
        /**
         * Spinner order is All, Long, Short. DataFilterBot stores indexes into this list, which
         * differ from ordinal, since all is declared last.
         */
        val allStrategy: ArrayList<Strategy> = arrayListOf(all, long_, short_)
    }
}
