/*
 * Mutable data class describing one order within a deal, with exchange details and price, quantity
 * and fill amounts.
 */
package capital.novum.cryptohero.model

data class DealTradeHistory(

    var bot_id: Int,
    var name: String,
    var order_id: String,
    var deal_id: Int,
    var type: String,
    var side: String,
    var status: String,
    var time: String,
    var price: Double,
    var exchange: Exchange,
    var quantity: Double,
    var filled: Double,
    var quote_quantity: Double,
    var average: Double,
    var execute: Double,
    var created_at: String,
    var updated_at: String,
    var description: String,
    var executed: Double = 0.0,
    var exchange_pair: ExchangePair? = null

)
