/*
 * Holds one trade row of a deal: order name, side, status, price, quantity, filled and average
 * amounts, and deal id.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

data class DealTradeTest(
    var name: String,
    var price: BigDecimal,
    var quantity: BigDecimal,
    var filled: BigDecimal,
    var average: BigDecimal,
    var status: String,
    var side: String,
    var created_at: String,
    var order_name: String,
    var deal_id : Int
)
