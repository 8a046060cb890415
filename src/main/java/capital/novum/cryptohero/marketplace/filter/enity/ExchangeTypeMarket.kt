/*
 * Exchange-type choices. Each type string goes into the request unchanged (futures is "future"),
 * and each label comes from string resources.
 */
package capital.novum.cryptohero.marketplace.filter.enity

import android.content.Context
import capital.novum.cryptohero.R

enum class ExchangeTypeMarket(val type: String) {
    futures("future"),
    spot("spot"),
    all("all");

    fun getLocalize(context: Context?): String {
        // A null context skips the lookup and yields an empty label.
        context?.let {
            return when (this) {
                futures -> it.getString(R.string.futures)
                spot -> it.getString(R.string.destination_spot)
                all -> it.getString(R.string.all)
            }
        }
        return ""
    }

    companion object {
        /**
         * Display order for the spinner, with all first. DataFilterBot's selected index refers to
         * this list, not to ordinal.
         */
        val allExchangeType: ArrayList<ExchangeTypeMarket> =
            arrayListOf(all, spot, futures)
    }
}
