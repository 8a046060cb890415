/*
 * Mutable data class for a coin holding: BigDecimal prices and amounts, their differences as
 * strings, plus a Bank list.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

data class Portfo(
    var price: BigDecimal,
    var priceDiff: String,
    var amount: BigDecimal,
    var amountDiff: String,
    var holdings: BigDecimal,
    var coin_base_img_path: String,
    var banks: List<Bank>,
    var btcAmount: BigDecimal,
    var coin: String
)
