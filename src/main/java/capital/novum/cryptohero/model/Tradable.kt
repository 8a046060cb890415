/*
 * Mutable data holder that groups a pair's bid and ask with its interest, spread, image path and
 * related tradables.
 */
package capital.novum.cryptohero.model

data class Tradable(
    var pair: Pair,
    var bid: Bidask,
    var ask: Bidask,
    var interest: Double,
    var spread: Double,
    var spread_yesterday_diff: String,
    var coin_base_img_path: String,
    var other_tradables: List<OtherTradable>
)
