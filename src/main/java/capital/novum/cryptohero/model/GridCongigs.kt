/*
 * Holds a set of grid settings as mutable properties, nearly all stored as strings that default to
 * empty. Only sell_price and avg_entry_price are numeric, starting at 0.0.
 */
package capital.novum.cryptohero.model

class GridCongigs {
    var grid_upper_range = ""
    var grid_lower_range = ""
    var grid_order_num = ""
    var grid_order_vol = ""
    var grid_entry_type = ""
    var sell_price: Double = 0.0
    var avg_entry_price: Double = 0.0
    var grid_exit_wait_time= ""
    var grid_exit_outer_range = ""
    var grid_exit_strategy_no_trade = ""
    var grid_exit_strategy_has_trade = ""
    var grid_range_kline_num = ""
    var grid_range_kline_value = ""
    var grid_range_kline_direction = ""
    /**
     * These four string fields have non-empty defaults ("1", "0", "restart_bot", "0"), so they
     * carry a value even when never assigned.
     */
    var leverage = "1"
    var margin_mode = ""
    var price_type = ""
    var is_multi_layer = "0"
    var exit_strategy = "restart_bot"
    var extra_price_gap_min = "0"

}
