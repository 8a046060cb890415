package capital.novum.cryptohero.trade

/**
 * How the pair picker (PairSelectPagerAdapter) lays out its pages: normal shows the USDT/BTC/ETH/
 * Fiat tabs, priceAlert and futures show the four futures tabs, and oneTabPair shows a single page
 * with a list given by the caller.
 */
enum class TypeDisplayPair {
    normal, priceAlert, futures, oneTabPair
}
