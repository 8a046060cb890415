/*
 * Records one bot event tied to a deal and a trade history entry, with price, quantity and string
 * timestamps.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

data class BotActivity(
    var id: Int,
    var bot_id: Int,
    var deal_id: Int,
    var type: String,
    var message: String,
    var bot_trade_history_id: Int,
    var price: BigDecimal,
    var quantity: BigDecimal,
    var created_at: String,
    var updated_at: String
)
