/*
 * Mutable futures position record: numeric fields start at zero, leverage at 1 and margin_mode at
 * "cross".
 */
package capital.novum.cryptohero.model

class PositionFutures {
    var amount: Double = 0.0
    var entry_price: Double = 0.0
    var exchange_pair_id = 0
    var id = 0
    var liquidation_price: Double = 0.0
    var maint_margin: Double = 0.0
    var margin_ratio: Double = 0.0
    var unrealized_profit: Double = 0.0
    var user_id = 0
    var leverage = 1
    var margin_mode = "cross"
    /**
     * Both timestamps default to fixed ISO-8601 UTC strings until they are overwritten.
     */
    var created_at = "2022-09-30T02:51:15.000000Z"
    var updated_at = "2022-11-09T10:34:41.000000Z"
}
