/*
 * Holds one trading bot's settings, state and related records in a mutable data class, and turns
 * its integer or string flags into booleans. Each check compares against an exact value: 1 for the
 * integer flags and the text "1" for the daisy-chain fields, so any other value reads as false.
 */
package capital.novum.cryptohero.model

import capital.novum.cryptohero.common_ui.tradingview.entity.TradingViewData
import java.math.BigDecimal

/**
 * Parameters without defaults, such as type, exchange, pair, deals and back_test, must be passed
 * in. Being a data class, equals and hashCode compare every constructor field, including the lists
 * and the nested trigger bot.
 */
data class Bot(
    var id: Int = 0,
    var type: String?,
    var exchange_id: Int = 0,
    var exchange: Exchange,
    var exchange_pair_id: String = "",
    var exchange_pair: ExchangePair,
    var pair: Pair,
    var name: String = "",
    var status: String = "",
    var strategy: String = "",
    var base_order_percentage: Float = 0f,
    var base_order_type: String = "",
    var extra_order_percentage: Float = 0f,
    var frequency: Int = 0,
    var profit: Double = 0.0,
    var take_profit: Double = 0.0,
    var stop_loss: Double = 0.0,
    var min_tp : Double = 0.0,
    var quantity: BigDecimal = BigDecimal.ZERO,
    var quote_quantity: BigDecimal = BigDecimal.ZERO,
    var updated_at: String = "",
    var created_at: String = "",
    var deleted_at: String = "",
    var activities: List<BotActivity>?,
    var deals: List<Deal>?,
    var paper_trading_enabled: Int = 0,
    var back_test: BackTest,
    var deals_analysis: BackTest,
    var initial_fund: BigDecimal = BigDecimal.ZERO,
    var back_test_time_frame: Int = 0,
    var time_frame: Int = 0,
    var deal_status: Int = 0,
    var deal_status_name: String = "",
    var deal_status_name_short: String = "",
    var bot_estimate: String = "",
    var bot_indicators: List<BotIndicator>,
    var current_deal_id: Int = 0,
    var indicator_triggers_entry: Int = 0,
    var number_entry: Int = 0,
    var indicator_triggers_exit: Int = 0,
    var number_exit: Int = 0,
    var finished_deals: List<Deal>,
    var open_orders: List<DealTradeHistory>,
    var open_order_num: Int = 0,
    var status_name: String = "",
    var entry_indicators: List<Indicator>,
    var exit_indicators: List<Indicator>,
    var tsls:List<BotTsl>,
    var dca_setting: DcaSetting,
    var off_after_close_deal: Int = 0,
    var entry_price: Double = 0.0,
    var is_submitted: Int = 0,
    var rent_id: Int? = null,
    var configs: GridCongigs? = null,
    var tv_alerts: List<TradingViewData>?,
    var force_enter_order: String = "",
    var order_type: String = "",
    var tps: List<BotTp> = arrayListOf(),
    var disable_after_deal_closed: Int = 0,
    var notice: String? = null,
    var exchange2: Exchange? = null,
    var initial_fund2: Double = 0.0,
    var do_not_deactivate: Int = 0,
    var daisy_chain: String = "0",
    var first_in_daisy_chain: String = "0",
    var trigger_bot_in_daisy_chain: String = "0",
    var trigger_bot_in_daisy_chain_model: Bot? = null,
    var hold_base_currency: Int = 0,

) {
    // Only exactly 1 counts, so 0 or 2 give false.
    val isHaveBaseCurrency: Boolean get() = hold_base_currency == 1

    fun isDoNotDeactive(): Boolean {
        return do_not_deactivate == 1
    }

    // May return null, and is not tied to the trigger_bot_in_daisy_chain string here, so the two
    // can disagree.
    fun getBotDaisyChain(): Bot? {
        return trigger_bot_in_daisy_chain_model
    }

    fun isDaisyChain(): Boolean {
        // daisy_chain defaults to "0"; text such as "true" or " 1" gives false.
        return daisy_chain == "1"
    }

    fun isFirstDaisyChain(): Boolean {
        return first_in_daisy_chain == "1"
    }

    // Builds a new list, leaving the input unchanged. It drops every bot whose id equals this
    // bot's, including duplicates, so ids [3, 5, 3] filtered by bot 3 give [5].
    fun filterDaisyChains(listDaisy : ArrayList<Bot>) : ArrayList<Bot> {
        return ArrayList(listDaisy.filter { it.id != this.id })
    }

    fun getStatusDeal(): TypeDealStatus {
        return TypeDealStatus.getTypeDeal(deal_status)
    }
}
