/*
 * Holds a backtest's summary as a mutable data class, listing each position as a BackTestPos.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

/**
 * Only max_drawdown and sharpe_ratio have defaults (0.0); every other field must be passed.
 */
data class BackTest (
 var total_position: Int, 
 var profitable_position: Double, 
 var positions: List<BackTestPos>, 
 var return_value_avg: BigDecimal, 
 var total_performance: BigDecimal, 
 var min_idx: Float, 
 var max_idx: Float ,

var wl_ratio: BigDecimal, 
var avg_deal_duration: String, 
var avg_deal_duration_display: String, 
var trade_interval: String, 
var trade_interval_display: String, 
var apy: String,
var avg_monthly_deal: String,
var max_drawdown: Double = 0.0,
var sharpe_ratio: Double = 0.0,

)
