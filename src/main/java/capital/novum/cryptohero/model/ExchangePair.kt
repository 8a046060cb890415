/*
 * Holds one trading pair on one exchange, with its price, 24h change, volume, precision and
 * favourite flag, and turns the future_type text into a TypeFutures value.
 */
package capital.novum.cryptohero.model

import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.Entity.TypeFutures

data class ExchangePair(
    val id: Int,
    val exchange: Exchange,
    var pair: Pair,
    val exchange_id: Int,
    var pair_id: Int,
    var name: String,
    var current_price: Float,
    var change_24h: Float,
    var updated_price: Float,
    var price_precision: Int,
    var amount_precision: Int,
    var is_favored: Int,
    var vol: String,
    var lowhigh: String,
    var future_type: String = ""
) {
    /**
     * Passes future_type to TypeFutures.getType; future_type defaults to an empty string when not
     * given.
     */
    fun getTypeFuture(): TypeFutures {
        return if (future_type == null) {
            TypeFutures.usdsm
        } else {
            TypeFutures.getType(future_type)
        }
    }
}
