/*
 * Sort keys. Each type holds APY or W/L, while the request uses apy or wl_ratio from the companion
 * mapping.
 */
package capital.novum.cryptohero.marketplace.filter.enity

enum class SortType(val type: String) {
    apy("APY"),
    wl("W/L");

    companion object {

        fun getValueParamMarketPlace(type: SortType): String {
            return when (type) {
                apy -> "apy"
                wl -> "wl_ratio"
            }
        }
    }
}
