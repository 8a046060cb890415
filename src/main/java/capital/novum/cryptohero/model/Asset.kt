/*
 * Describes one coin holding, keeping balances, prices and change as exact BigDecimal values.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

data class Asset(
    var coin_symbol: String,
    var coin_name: String,
    var image: String,
    var balance: BigDecimal,
    var balance_usd: BigDecimal,
    var change24h: BigDecimal,
    var price_usd: BigDecimal
)
