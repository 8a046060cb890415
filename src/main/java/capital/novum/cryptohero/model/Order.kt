package capital.novum.cryptohero.model

import java.math.BigDecimal

/**
 * Order model
 */
data class Order(
        val user_id: Int,
        val pair_id: Int,
        val symbol: String,
        val trade_type: String,
        val side: String,
        val status: String,
        val origin_price: BigDecimal,
        val price: BigDecimal,
        val cost: BigDecimal,
        val average: BigDecimal,
        val time: String,
        val quantity: BigDecimal,
        val order_type: String,
        val id: String,
        val order_id: String,
        val pair: Pair
)
