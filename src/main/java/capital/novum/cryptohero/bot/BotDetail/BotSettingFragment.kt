/*
 * Shows a read-only summary of a bot's settings as one page of the bot detail pager. Each rebuild
 * reads the Bot from the parent BotDetailFragment, clears the container and inflates one
 * type-specific layout into it. That layout is filled from the bot's fields, and then the futures
 * block and common rows are filled through setupForLayoutFutures. A force-entry button appears
 * when the bot has a non-empty force_enter_order; after confirmation it posts a place-order
 * request and asks the parent to reload. The binding is assigned in onViewCreated, so no rebuild
 * may run before that.
 */
package capital.novum.cryptohero.bot.BotDetail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.bot.BotEdit.ViewModel.EntryGridBotType
import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.Entity.TypeFutures
import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.Entity.TypeTradePairFutures
import capital.novum.cryptohero.bot.BotEdit.ViewModel.TypeTriangleStrategy
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.common_ui.tradingview.entity.TradingViewSetupData
import capital.novum.cryptohero.common_ui.typemarket.entity.TypeMarginMode
import capital.novum.cryptohero.common_ui.typemarket.entity.TypeMarket
import capital.novum.cryptohero.common_ui.typemarket.entity.TypePrice
import capital.novum.cryptohero.databinding.BotSettingDcaBinding
import capital.novum.cryptohero.databinding.BotSettingExitBinding
import capital.novum.cryptohero.databinding.BotSettingGridBinding
import capital.novum.cryptohero.databinding.BotSettingInterArbitrageBinding
import capital.novum.cryptohero.databinding.BotSettingIntraArbitrageBinding
import capital.novum.cryptohero.databinding.BotSettingRentedBinding
import capital.novum.cryptohero.databinding.BotSettingSellBinding
import capital.novum.cryptohero.databinding.BotSettingSimpleBinding
import capital.novum.cryptohero.databinding.FragmentBotSettingBinding
import capital.novum.cryptohero.extension.formatPercent
import capital.novum.cryptohero.extension.formatString
import capital.novum.cryptohero.extension.isHaveChild
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.Result
import capital.novum.cryptohero.service.BotService
import capital.novum.cryptohero.util.DataHelper
import java.math.BigDecimal
import kotlin.math.roundToInt

class BotSettingFragment : BaseFragment(), BotMenuFragment.ViewPagerChildFragment {
    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit. The build
     * methods declare a local binding that shadows this one, so inside them binding means the
     * inflated child layout.
     */
    private lateinit var binding: FragmentBotSettingBinding

    override fun getLayoutId(): Int
        = R.layout.fragment_bot_setting

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBotSettingBinding.bind(view)
    }

    /**
     * While this page is shown, the main activity's footer stays hidden.
     */
    override fun updateFooter() {
        mainActivity.hideFooter()
    }

    /**
     * A visibility change to true triggers a rebuild, so the page shows whatever bot the parent
     * holds at that moment.
     */
    override fun setMenuVisibility(isvisible: Boolean) {
        super.setMenuVisibility(isvisible)
        if (isvisible) {
            updateLayout()
        }
    }

    /**
     * Rebuilds the content and then wires the force button. The confirm text fills its placeholder
     * with the lowercased button label, such as the base-order or extra-order entry label.
     */
    override fun buildLayout() {
        updateLayout()
        binding.btnForceEntry.setOneTimeClickListener {
            var message = getString(R.string.confirm_force_bot)
            message = String.format(message, getContentButtonForce().lowercase())
            showConfirmDlg(getString(R.string.confirmation), message) {
                forceOrder()
            }
        }
    }

    /**
     * Returns without changes when there is no parent, the parent is not a BotDetailFragment, or
     * it has no bot yet. The label is read before the null check, but that is harmless because
     * getContentButtonForce returns "" in the same cases.
     */
    private fun updateLayout() {
        val parentFragment = parentFragment
        if (parentFragment != null) {
            val fragmentParent = parentFragment as? BotDetailFragment
            val bot = fragmentParent?.bot
            val forceType = getContentButtonForce()
            if (bot == null)
                return
            binding.apply {
                txtBotType.text = SimpleBotFragment.getBotTypeName(bot.type ?: "", context)
                // Each build method inflates with the container as root, which attaches the new
                // layout. Without this clear, every rebuild would stack another settings layout
                // under the old ones.
                viewBotTypeLayoutContainer.removeAllViews()
                buildLayoutByBotType(bot)
                // The button is visible only when there is a label to show, and its text is the
                // uppercased label.
                if (forceType.isNotEmpty())
                    btnForceEntry.visibility = View.VISIBLE
                else
                    btnForceEntry.visibility = View.GONE
                btnForceEntry.text = forceType.uppercase()
            }
        }
    }

    /**
     * Sends the bot id and its force_enter_order as order_name. The path keeps the {id}
     * placeholder, and the id travels in the params map. Nothing is shown on failure. On success,
     * the parent reloads the bot through loadDetail, which may change or clear the force label.
     */
    internal fun forceOrder() {
        parentFragment ?: return
        val fragmentParent = parentFragment as? BotDetailFragment
        val bot = fragmentParent?.bot ?: return
        val params = hashMapOf("id" to bot.id.toString(), "order_name" to bot.force_enter_order)
        mainActivity.postHttp("api/bots/{id}/place-order", params) {
            // Only a Result whose isCallSuccess is true counts as success; a response of any other
            // type is treated as not successful.
            if ((it as? Result)?.isCallSuccess == true) {
                mainActivity.showToast(getString(R.string.success))
                fragmentParent?.loadDetail()
            }
        }
    }

    /**
     * Maps force_enter_order to a label: "" when there is no bot or the field is empty, the
     * base-order label for exactly "base", and the extra-order label for any other non-empty
     * value.
     */
    private fun getContentButtonForce(): String {
        val parentFragment = parentFragment
        val fragmentParent = parentFragment as? BotDetailFragment
        val bot = fragmentParent?.bot ?: return ""
        if (bot.force_enter_order.isEmpty())
            return ""
        else if (bot.force_enter_order == "base")
            return getString(R.string.entry_base_order)
        return getString(R.string.entry_extra_order)
    }

    /**
     * Only the six types listed get their own layout. Any other non-null type, including Price and
     * Advanced, falls through to the simple layout, which handles those two itself. Because of the
     * early return, every later builder that uses bot.type!! sees a non-null type.
     */
    private fun buildLayoutByBotType(bot: Bot) {
        // A bot without a type is shown with the rented layout
        val type = bot.type ?: return buildRentedBotLayout(bot)
        if (type == BotType.DCA.type)
            buildDcaBotLayout(bot)
        else if (type == BotType.Exit.type)
            buildExitBotLayout(bot)
        else if (type == BotType.Grid.type)
            buildGridBotLayout(bot)
        else if (type == BotType.Sell.type)
            buildSellBotLayout(bot)
        else if (type == BotType.InterArbitrage.type)
            buildInterArbitrageBotLayout(bot)
        else if (type == BotType.IntraArbitrage.type)
            buildIntraArbitrageBotLayout(bot)
        else
            buildSimpleBotLayout(bot)
    }

    /**
     * Delegates to the inherited isFuturesExchangeShow check; setupForLayoutFutures and the rented
     * layout use it to choose which rows to show.
     */
    fun isFutures(): Boolean {
        return isFuturesExchangeShow()
    }

    /**
     * Every lookup is null-safe, so layouts that lack one of these rows simply skip it.
     * disable_after_deal_closed of 0 shows "No", and any other value shows "Yes".
     */
    private fun setupLayoutCommon(layout: View, bot: Bot) {
        val contentDeal = if (bot.disable_after_deal_closed == 0) layout.context.getString(R.string.no) else layout.context.getString(R.string.yes)
        layout.findViewById<TextView?>(R.id.disable_after_deal_close)?.text = contentDeal
        layout.findViewById<TextView?>(R.id.deactive_bot)?.text = String.format(layout.context.getString(R.string.deactivate_bot_after_stop_loss_hit), bot.off_after_close_deal.toString())
        val type = BotType.get(bot.type ?: "")

        // The deactivate-after-stop-loss row and its divider are shown only for Advanced bots.
        layout.findViewById<TextView>(R.id.deactive_bot)?.visibility = if (type == BotType.Advanced) View.VISIBLE else View.GONE
        layout.findViewById<View>(R.id.divider_deactive_bot)?.visibility = if (type == BotType.Advanced) View.VISIBLE else View.GONE
    }

    /**
     * Toggles between the futures and non-futures blocks, but fills the futures fields either way.
     * Defaults apply when data is missing: "Perpetual" when DataHelper finds no pair type, "10"
     * when there is no leverage config, and 0 when there is no initial fund. It ends with
     * setupLayoutCommon, so every caller also gets the common rows.
     */
    private fun setupForLayoutFutures(layout: View, bot: Bot) {
        layout.findViewById<View>(R.id.lnr_not_futures)?.visibility = if (isFutures()) View.GONE else View.VISIBLE
        layout.findViewById<View>(R.id.lnr_futures)?.visibility = if (isFutures()) View.VISIBLE else View.GONE
        layout.findViewById<TextView>(R.id.txt_futures_type)?.text = TypeFutures.getContentTypeDisplay(bot)
        val typePairFutures = DataHelper.getPairType(bot.exchange_pair)?.let {
            TypeTradePairFutures.getContentDisplay(
                it,
                view?.context
            )
        }
            ?: "Perpetual"
        layout.findViewById<TextView>(R.id.txt_pair_type)?.text = typePairFutures
        layout.findViewById<TextView>(R.id.txt_leverage)?.text = bot.configs?.leverage ?: "10"
        layout.findViewById<TextView>(R.id.txt_max_position_size)?.text = (bot.initial_fund
            ?: BigDecimal.ZERO).toString()

        val typeMarginMode = TypeMarginMode.getTypeMarginMode(bot.configs?.margin_mode ?: "")
        layout.findViewById<TextView>(R.id.txt_margin_mode)?.text = TypeMarginMode.getContentType(typeMarginMode, view?.context)

        val typeMarket = TypeMarket.getTypeMarket(bot.order_type)
        layout.findViewById<TextView>(R.id.txt_order_type)?.text = TypeMarket.getContentType(typeMarket, view?.context)

        val typePrice = TypePrice.getTypeMarginMode(bot.configs?.price_type ?: "")
        layout.findViewById<TextView>(R.id.txt_price_type)?.text = TypePrice.getContentType(typePrice, view?.context)

        // This runs after the generic max position value, so for grid types it overwrites that
        // value with grid_order_vol and relabels the row as a per-position size.
        if ((bot.type ?: "").isHaveChild(BotType.Grid.type)) {
            layout.findViewById<TextView>(R.id.txt_max_position_size)?.text = (bot.configs?.grid_order_vol
                ?: BigDecimal.ZERO).toString()
            layout.findViewById<TextView>(R.id.max_position_size)?.text = getString(R.string.per_position_size)
        }
        setupLayoutCommon(layout, bot)
    }

    /**
     * Shows the fund in the pair's quote (to) currency, the frequency and the profit, along with
     * both exchange names and the after-deal action.
     */
    private fun buildInterArbitrageBotLayout(bot: Bot) {
        var inflater = layoutInflater
        val view = inflater.inflate(R.layout.bot_setting_inter_arbitrage, binding.viewBotTypeLayoutContainer)
        val binding = BotSettingInterArbitrageBinding.bind(view)
        binding.txtInitialFund.text = "${bot.initial_fund} ${bot.exchange_pair.pair?.to}"
        binding.txtFrequency.text = BotService.getFrequencyName(bot.frequency)
        // This take-profit text survives only when configs is null; otherwise the block below
        // replaces it with a restart or stop label.
        binding.exitConditions.text = getString(R.string.take_profit) + " ${bot.profit}%"

        bot.configs?.apply {
            // An is_multi_layer matching "0" through isHaveChild shows the first-layer-only label;
            // anything else shows the multi label.
            if (is_multi_layer.isHaveChild("0"))
                binding.txtOrderLayer.text = context?.getString(R.string.first_layer_only)
            else
                binding.txtOrderLayer.text = context?.getString(R.string.multi)

            if (exit_strategy.isHaveChild("restart_bot"))
                binding.exitConditions.text = context?.getString(R.string.restart_bot)
            else
                binding.exitConditions.text = context?.getString(R.string.stop_bot)
        }

        binding.txtNameExchange2.text = bot.exchange2?.name
        binding.txtNameExchange1.text = bot.exchange_pair.exchange?.name
        binding.txtProfit.text = bot.profit.formatPercent(2)
        setupForLayoutFutures(view, bot)
    }

    /**
     * The strategy decides the fund shown. Short shows initial_fund2 in the pair's base (from)
     * currency, and any other strategy shows initial_fund in the quote (to) currency. The pair
     * must be non-null here because of the !! accesses.
     */
    private fun buildIntraArbitrageBotLayout(bot: Bot) {
        var inflater = layoutInflater
        val view = inflater.inflate(R.layout.bot_setting_intra_arbitrage, binding.viewBotTypeLayoutContainer)
        val binding = BotSettingIntraArbitrageBinding.bind(view)
        val typeStrategy = TypeTriangleStrategy.getTypeTriangleStrategy(bot.strategy)
        var showSymbol = bot.exchange_pair.pair!!.to
        if (typeStrategy == TypeTriangleStrategy.short) {
            showSymbol = bot.exchange_pair.pair!!.from
        }
        binding.txtInitialFund.text = "${bot.initial_fund} ${showSymbol}"
        if (typeStrategy == TypeTriangleStrategy.short) {
            binding.txtInitialFund.text = "${bot.initial_fund2} ${showSymbol}"
        }
        binding.txtFrequency.text = BotService.getFrequencyName(bot.frequency)
        binding.txtValueBaseCurrency.text = getString(if (bot.isHaveBaseCurrency) R.string.yes else R.string.no)
        // In this layout, exitConditions holds the profit value formatted with formatPercent(2)
        // rather than a list of conditions.
        binding.exitConditions.text = bot.profit.formatPercent(2)

        bot.configs?.apply {
            if (exit_strategy.isHaveChild("restart_bot"))
                binding.txtAfterCompleteDeal.text = context?.getString(R.string.restart_bot)
            else
                binding.txtAfterCompleteDeal.text = context?.getString(R.string.stop_bot)
        }

        // The second fund row appears only for the both strategy and shows initial_fund2 through
        // formatString(6), in the base currency.
        binding.lnrNotFuturesFund2.visibility = if (typeStrategy == TypeTriangleStrategy.both) View.VISIBLE else View.GONE
        binding.txtInitialFund2.text = "${bot.initial_fund2.formatString(6)} ${bot.exchange_pair.pair!!.from}"
        setupForLayoutFutures(view, bot)
    }

    /**
     * setupForLayoutFutures runs first, and then for futures this hides the rented fund row and
     * the common settings block that was just filled.
     */
    private fun buildRentedBotLayout(bot: Bot) {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.bot_setting_rented, binding.viewBotTypeLayoutContainer)
        // The comparison with "Long" is exact and case-sensitive. A match shows the quote (to)
        // symbol; any other strategy, including null, shows the base (from) symbol.
        val showSymbol = if (bot.strategy == "Long") bot.exchange_pair.pair!!.to else bot.exchange_pair.pair!!.from
        val binding = BotSettingRentedBinding.bind(view)
        binding.txtInitialFund.text = "${bot.initial_fund} $showSymbol"
        setupForLayoutFutures(view, bot)
        if (isFutures()) {
            binding.lnrFundRented.visibility = View.GONE
            view.findViewById<View>(R.id.lnr_setting_common)?.visibility = View.GONE
        }
    }

    /**
     * Shows the fund, the frequency and the exit conditions built by showConditions, looking up
     * each view by id in the inflated layout.
     */
    private fun buildExitBotLayout(bot: Bot) {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.bot_setting_exit, binding.viewBotTypeLayoutContainer)
        val showSymbol = if (bot.strategy == "Long") bot.exchange_pair.pair!!.to else bot.exchange_pair.pair!!.from
        val binding = BotSettingExitBinding.bind(view)
        view.findViewById<TextView>(R.id.txt_initial_fund).text = "${bot.initial_fund} $showSymbol"
        view.findViewById<TextView>(R.id.txt_frequency).text = BotService.getFrequencyName(bot.frequency)
        view.findViewById<TextView>(R.id.exit_conditions).text = showConditions(bot, "exit")
        setupForLayoutFutures(view, bot)
    }

    /**
     * Shows the grid range, order count and volume as raw config values, and the range bounds with
     * a percent sign.
     */
    private fun buildGridBotLayout(bot: Bot) {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.bot_setting_grid, binding.viewBotTypeLayoutContainer)
        val binding = BotSettingGridBinding.bind(view)
        binding.txtUpper.text = "${bot.configs?.grid_upper_range} %"
        binding.txtLower.text = "${bot.configs?.grid_lower_range} %"
        binding.txtOrderNum.text = "${bot.configs?.grid_order_num}"
        binding.txtOrderVol.text = "${bot.configs?.grid_order_vol}"
        val values = "${bot.configs?.grid_exit_wait_time}"
        // A wait time of "0" means the bot waits forever; any other value is shown as minutes, so
        // "15" becomes "15" followed by the minutes label.
        var waitTime: String = if (values == "0") getString(R.string.forever) else
            "$values ${getString(R.string.minutes)}"
        binding.txtWaitTime.text = waitTime
        binding.txtOuterRange.text = "${bot.configs?.grid_exit_outer_range} %"

        val typeEntry = EntryGridBotType.getTypeEntry(bot.configs?.grid_entry_type ?: "")
        binding.txtEntryType.text = EntryGridBotType.getContentSettingTypeEntry(typeEntry, context)
        // Any TradingView entries returned by DataHelper override the entry-type label set just
        // above.
        if (DataHelper.getListTradingView(bot).size > 0) {
            binding.txtEntryType.text = getString(R.string.tradingView_alerts)
        }
        binding.txtNoTrade.text = DataHelper.getContentNoTrade(bot?.configs?.grid_exit_strategy_no_trade
            ?: "", context)

        binding.txtHasTrade.text = DataHelper.getContentNoTrade(bot?.configs?.grid_exit_strategy_has_trade
            ?: "", context)
        setupForLayoutFutures(view, bot)
    }

    /**
     * The average entry price and the sell price default to 0.0 when configs is null. Both are
     * labelled with the quote currency.
     */
    private fun buildSellBotLayout(bot: Bot) {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.bot_setting_sell, binding.viewBotTypeLayoutContainer)
        val showSymbol = if (bot.strategy == "Long") bot.exchange_pair.pair!!.to else bot.exchange_pair.pair!!.from
        val binding = BotSettingSellBinding.bind(view)
        binding.txtInitialFund.text = "${bot.initial_fund} $showSymbol"
        binding.txtFrequency.text = BotService.getFrequencyName(bot.frequency)
        binding.entryConditions.text = "${bot.configs?.avg_entry_price ?: 0.0} ${bot.exchange_pair.pair?.to}"
        binding.priceSellBot.text = "${bot.configs?.sell_price ?: 0.0} ${bot.exchange_pair.pair?.to}"
        binding.exitConditions.text = showConditions(bot, "exit")
        binding.valueMinTp.text = "${bot.min_tp}%"
        setupForLayoutFutures(view, bot)
    }

    /**
     * The base and extra percentages come from the bot. The extra-order count is round((100 −
     * base) / extra), and it is 0 when extra ≤ 0 so nothing is divided by zero. For example, base
     * 40 and extra 20 give 60 / 20 = 3, shown as "3 (20.0%)"; base 50 and extra 30 give 1.67,
     * which rounds to 2.
     */
    private fun buildSimpleBotLayout(bot: Bot) {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.bot_setting_simple, binding.viewBotTypeLayoutContainer)
        val showSymbol = if (bot.strategy == "Long") bot.exchange_pair.pair!!.to else bot.exchange_pair.pair!!.from
        val binding = BotSettingSimpleBinding.bind(view)
        binding.txtInitialFund.text = "${bot.initial_fund} $showSymbol"
        binding.txtBoPercentage.text = "${bot.base_order_percentage}%"
        binding.txtBaseOrderType.text = bot.base_order_type.uppercase()
        val countEntry = if (bot.extra_order_percentage <= 0.0F) 0 else {
            ((100 - bot.base_order_percentage) / bot.extra_order_percentage).roundToInt()
        }
        binding.txtEoPercentage.text = "$countEntry (${bot.extra_order_percentage}%)"
        binding.txtFrequency.text = BotService.getFrequencyName(bot.frequency)
        binding.entryConditions.text = showConditions(bot, "entry")
        binding.exitConditions.text = showConditions(bot, "exit")
        // Price bots have no extra orders, so that section is hidden. The daisy-chain section
        // starts hidden and is shown only for Advanced bots that are in a daisy chain.
        val type = BotType.get(bot.type!!)
        if (type == BotType.Price)
            binding.lnrSettingExtraOrder.visibility = View.GONE

        binding.lnrSettingDaisyChain.visibility = View.GONE
        if (type == BotType.Advanced && bot.isDaisyChain()) {
            binding.lnrSettingDaisyChain.visibility = View.VISIBLE
            binding.txtFirstDaisyChain.text = getString(if (bot.isFirstDaisyChain())
                R.string.yes else R.string.no)
        }
        setupForLayoutFutures(view, bot)
    }

    /**
     * Any exception while filling this layout is only printed, which leaves the inflated layout
     * partly filled instead of crashing the page.
     */
    private fun buildDcaBotLayout(bot: Bot) {
        try {
            val inflater = layoutInflater
            val view = inflater.inflate(R.layout.bot_setting_dca, binding.viewBotTypeLayoutContainer)
            val binding = BotSettingDcaBinding.bind(view)
            var textFirstBuy = getString(R.string.no_limit)
            // An initial fund of 0 or less is shown as "no limit"; a positive fund is shown with
            // the currency chosen by strategy.
            if (bot.initial_fund.toDouble() > 0) {
                val symbol = if (bot.strategy == "Long") bot.exchange_pair.pair!!.to else bot.exchange_pair.pair!!.from
                textFirstBuy = "${bot.initial_fund} $symbol"
            }
            binding.initialFund.text = textFirstBuy
            binding.entryTypeValue.text = getEntryType(bot).capitalize()

            // Three entry modes. The time mode shows a schedule and hides the sub-buy and
            // martingale rows. The indicator mode hides the first-buy row and lists entry
            // indicators. Any other mode is price-based: value "0" means an immediate buy,
            // otherwise the buy happens at the price in value; value2 is the price change from the
            // last trade and value3 is the martingale percent.
            if (bot.dca_setting.entry_type == "time") {
                binding.txtFirstBuy.text = getString(R.string.buy_at)
                binding.firstBuyType.text = getString(R.string.every) + " " + getDcaTimeEntry(bot)
                binding.lnrIdSubbuy.visibility = View.GONE
                binding.lnrMartingale.visibility = View.GONE
            } else if (bot.dca_setting.entry_type == "indicator") {
                binding.lnrFirstBuy.visibility = View.GONE
                binding.txtSubBuy.text = getString(R.string.indicator)
                binding.subBuyValue.text = showConditions(bot, "entry")
                binding.txtMartingaleValue.text = "${bot.dca_setting.value3}%"
            } else {
                binding.firstBuyType.text = if (bot.dca_setting.value == "0") getString(R.string.immediate) else getString(R.string.at_price) + " " + bot.dca_setting.value
                binding.subBuyValue.text = getString(R.string.when_price_changes) + " " + bot.dca_setting.value2 + getString(R.string.from_last_trade)
                binding.txtMartingaleValue.text = "${bot.dca_setting.value3}%"
            }

            // For DCA bots, extra_order_percentage is shown as a whole order count; for example
            // 5.0 becomes "5", and 0 or less means no limit.
            var valuesExit = if (bot.extra_order_percentage <= 0) getString(R.string.no_limit) else
                getString(R.string.number_of_orders) + " ${bot.extra_order_percentage.toInt()}"

            if (!bot.tps.isNullOrEmpty()) {
                val tpTypeArray = resources.getStringArray(R.array.tp_type_array)
                val arrayTypeExitValue = resources.getStringArray(R.array.sl_type_array_key)
                // The key array and the label array are parallel. The position of the first tps
                // entry's tp_type in the key array selects its label.
                val tpTypeLabel = tpTypeArray[arrayTypeExitValue.indexOf(bot.tps[0].tp_type)]
                valuesExit += "\n${tpTypeLabel} \n"
            } else if (bot.profit > 0.0) {
                valuesExit += "\n${getString(R.string.take_profit)} ${bot.profit}% \n"
            }
            binding.txtExitConditions.text = valuesExit
            setupForLayoutFutures(view, bot)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Builds the schedule text: daily gives the day label alone, weekly and monthly put value2
     * between the day label and the week or month suffix, and any other value returns value2
     * alone.
     */
    private fun getDcaTimeEntry(bot: Bot): String {
        val day = getString(R.string.day)
        if (bot.dca_setting.value == "daily") {
            return day
        } else if (bot.dca_setting.value == "weekly") {
            return "$day ${bot.dca_setting.value2} ${getString(R.string.of_week)}"
        } else if (bot.dca_setting.value == "monthly") {
            return "$day ${bot.dca_setting.value2} ${getString(R.string.of_month)}"
        }
        return "${bot.dca_setting.value2}"
    }

    /**
     * The "percentage" entry type becomes buy-down for Long bots and sell for any other strategy.
     * Other types are returned raw and then capitalized by the caller.
     */
    private fun getEntryType(bot: Bot): String {
        if (bot.dca_setting.entry_type == "percentage") {
            return if (bot.strategy == "Long") getString(R.string.buy_down) else getString(R.string.sell)
        }
        return bot.dca_setting.entry_type
    }

    /**
     * Price bots show only a value with the uppercased quote symbol: profit for exit and
     * entry_price for entry. For the other types, the exit text stacks a take-profit line, an
     * optional minimum-profit line and a stop-loss line, each ending in " \n". Indicator text
     * follows for both entry and exit.
     */
    private fun showConditions(bot: Bot, type: String): String {
        val typeBot = BotType.get(bot.type!!)
        if (typeBot == BotType.Price) {
            val symbol = bot.exchange_pair.pair!!.to.uppercase()
            if (type == "exit")
                return "${bot.profit} ${symbol}"
            return "${bot.entry_price} ${symbol}"
        }
        var valuesExit = ""
        if (type == "exit") {
            // Bots other than "simple" with a take-profit list use the label of the first entry;
            // otherwise a positive profit shows a plain take-profit percentage.
            if (bot.type != "simple" && !bot.tps.isNullOrEmpty()) {
                val tpTypeArray = resources.getStringArray(R.array.tp_type_array)
                val arrayTypeExitValue = resources.getStringArray(R.array.sl_type_array_key)
                val tpTypeLabel = tpTypeArray[arrayTypeExitValue.indexOf(bot.tps[0].tp_type)]
                valuesExit += "${tpTypeLabel} \n"
            } else if (bot.profit > 0.0) {
                valuesExit += "${getString(R.string.take_profit)} ${bot.profit}% \n"
            }
            // The minimum-profit line is added only for Advanced bots with a positive min_tp.
            if (typeBot == BotType.Advanced && bot.min_tp > 0.0)
                valuesExit += "${getString(R.string.minimum_profit)} ${bot.min_tp}% \n"
        }

        if (type == "exit") {
            // Works like the take-profit rule, but for trailing stop losses, which are looked up
            // through the stop-loss label array, with a plain positive stop_loss as the fallback.
            if (bot.type != "simple" && !bot.tsls.isEmpty()) {
                val arraySlType = resources.getStringArray(R.array.sl_type_array)
                val arrayTypeExitValue = resources.getStringArray(R.array.sl_type_array_key)
                val slType = arraySlType[arrayTypeExitValue.indexOf(bot.tsls[0].sl_type)]
                valuesExit += "${slType} \n"
            } else if (bot.stop_loss > 0.0) {
                valuesExit += "${getString(R.string.stop_loss)} ${bot.stop_loss}% \n"
            }
        }

        var stringIndicator = ""
        var countIndicatorShow = 0
        // Only indicators whose type equals the requested "entry" or "exit" are collected. Each
        // name gets ", " appended, so one indicator named RSI gives "RSI, ", which is trimmed to
        // "RSI" below.
        bot.bot_indicators.forEach {
            if (it.type == type) {
                stringIndicator += "${it.name}, "
                countIndicatorShow++
            }
        }
        // Indicator text, replaced by the TradingView label when alerts are set
        var valuesIndicator = ""
        val triggers = if (type == "exit") bot.indicator_triggers_exit else bot.indicator_triggers_entry
        // With zero triggers for this side, no indicator names are shown, even when matching
        // indicators exist.
        if (triggers > 0) {
            if (countIndicatorShow > 1)
                valuesIndicator = "$triggers" + "" + countIndicatorShow + "" + stringIndicator.trimEnd().trimEnd(',')
            else
                valuesIndicator = stringIndicator.trimEnd().trimEnd(',')
        }
        bot.tv_alerts?.run {
            if (type == "entry") {
                if (TradingViewSetupData.isHaveEntryTradingView(this))
                    valuesIndicator = getString(R.string.tradingView_alerts)
            } else {
                if (TradingViewSetupData.isHaveExitTradingView(this))
                    valuesIndicator = getString(R.string.tradingView_alerts)
            }
        }
        // The final trimEnd drops the trailing " \n" of the last condition line.
        return (valuesExit + valuesIndicator).trimEnd()
    }

    /**
     * Rebuilds the whole page through buildLayout, which also sets the force button's click
     * listener again.
     */
    override fun reloadData() {
        val txtBotType = binding.txtBotType
        buildLayout()
    }

}
