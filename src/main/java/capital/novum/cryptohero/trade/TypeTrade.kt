package capital.novum.cryptohero.trade

import capital.novum.cryptohero.extension.isHaveChild

/**
 * The trade types of the trade board. The type values are the tab tags and the trade_type sent to
 * the server; postionTabTrade is the index of the matching tab, in the order the tabs are added.
 */
enum class TypeTrade(val type: String, val postionTabTrade: Int) {
    spot("spot", 0), cross("cross", 1), isolated("isolated", 2);

    companion object {
        /**
         * Returns the first constant that isHaveChild accepts for the given type, and falls back
         * to spot when none matches.
         */
        fun getTypeTrade(type: String): TypeTrade {
            return values().firstOrNull {
                type.isHaveChild(it.type)
            } ?: spot
        }
    }
}
