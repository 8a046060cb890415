/*
 * Holds one trading deal's state as a mutable data class and adds three accessors that turn its
 * raw string and pair fields into enum types. Each accessor falls back to a fixed default when its
 * source field is null, and otherwise hands the value to a lookup on another type.
 */
package capital.novum.cryptohero.model

import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.Entity.TypeFutures
import capital.novum.cryptohero.bot.BotEdit.ViewModel.TypeTriangleStrategy
import java.math.BigDecimal

/**
 * Every property is a var, so callers may change a deal in place. Only position, executed and
 * profit_value_abs have defaults, so every other argument must be given.
 */
data class Deal(
    var id: Int,
    var exchange_id: Int,
    var exchange: Exchange,
    var exchange_image: String,
    var exchange_pair_id: String,
    var exchange_pair: ExchangePair,
    var pair: Pair,
    var status: String,
    var status_name: String,
    var strategy: String,
    var first_order_volume: BigDecimal,
    var extra_order_volume: BigDecimal,
    var extra_order_max: Int,
    var extra_order_num: Int,
    var order_step: Double,
    var profit: BigDecimal,
    var stop_loss: Double,
    var quantity: BigDecimal,
    var quote_quantity: BigDecimal,
    var updated_at: String,
    var created_at: String,
    var deleted_at: String,
    var activities: List<BotActivity>?,
    var marks: List<Mark>,
    var deal_trade_histories: List<DealTradeHistory>,
    var bot_type: String,
    var bot_name: String,
    var pair_name: String,
    var deal_seq: Int,
    var current_price: BigDecimal,
    var executed_vol: BigDecimal,
    var balance_base_start: BigDecimal,
    var balance_quote_start: BigDecimal,
    var average_cost: BigDecimal,
    var profit_value: BigDecimal,
    var performance: BigDecimal,
    var return_value: BigDecimal,
    var net_profit: BigDecimal,
    var base_order_price: BigDecimal,
    var stop_loss_price: BigDecimal,
    var tp_price: BigDecimal,
    var min_price: BigDecimal,
    var max_price: BigDecimal,
    var base_name: String?,
    var position: PositionFutures? = null,
    var executed: Double = 0.0,
    var profit_value_abs: Double = 0.0
) {

    // The result is nullable because the pair's own getTypeFuture may return null; only a null
    // exchange_pair gives coinm here.
    fun getTypeFuture(): TypeFutures? {
        exchange_pair ?: run {
            return TypeFutures.coinm
        }
        return exchange_pair.getTypeFuture()
    }

    // A null bot_type gives Simple, and any other string is mapped by BotType.get.
    fun getTypeBot(): BotType {
        bot_type ?: run {
            return BotType.Simple
        }
        return BotType.get(bot_type)
    }

    // A null strategy defaults to long.
    fun getStrategy(): TypeTriangleStrategy {
        strategy ?: return TypeTriangleStrategy.long
        // Parsing the strategy string is left to getTypeTriangleStrategy.
        return TypeTriangleStrategy.getTypeTriangleStrategy(strategy)
    }
}
