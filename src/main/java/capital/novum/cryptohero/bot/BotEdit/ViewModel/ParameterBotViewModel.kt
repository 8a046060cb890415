/*
 * Runs the parameter section of the bot create and edit screen. It binds the layout variant that
 * fits the bot type and market, and connects the fund field, base order and extra order seek bars,
 * order type switch and frequency slider back to itself. It can also fill those widgets from a
 * saved Bot. User edits reach updateBoPercentage and updateEoPercentage through the listener
 * callbacks, and these keep boPercentage, eoPercent and the summary texts in step. The frequency
 * slider goes through valueChanged into updateStateBackTest, which relabels the backtest ranges
 * and clears the chart. Several methods read the lateinit bindings that buildLayoutCommon sets,
 * and Kotlin throws when an unset lateinit is read, so buildLayoutCommon has to run before them.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.common_ui.MySwitch
import capital.novum.cryptohero.common_ui.arrayslider.ArraySliderDelegate
import capital.novum.cryptohero.common_ui.arrayslider.ArraySliderView
import capital.novum.cryptohero.common_ui.arrayslider.DataArraySlider
import capital.novum.cryptohero.common_ui.inputslider.DataInputSlider
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView
import capital.novum.cryptohero.common_ui.typemarket.DataTypeMarket
import capital.novum.cryptohero.common_ui.typemarket.TypeMarketView
import capital.novum.cryptohero.common_ui.typemarket.entity.TypeMarket
import capital.novum.cryptohero.databinding.BotCreateAssetBinding
import capital.novum.cryptohero.databinding.BotCreateBacktestBinding
import capital.novum.cryptohero.databinding.BotCreateChartBinding
import capital.novum.cryptohero.databinding.BotCreateIeBinding
import capital.novum.cryptohero.databinding.BotCreateParameterBinding
import capital.novum.cryptohero.databinding.BotCreateParameterDcaBinding
import capital.novum.cryptohero.databinding.BotCreateParameterDcaFeatureBinding
import capital.novum.cryptohero.databinding.BotCreateParameterFeatureBinding
import capital.novum.cryptohero.databinding.BotCreateParameterGridBinding
import capital.novum.cryptohero.databinding.BotCreateParameterGridFeatureBinding
import capital.novum.cryptohero.extension.capitalizeFirst
import capital.novum.cryptohero.extension.isBotType
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.AccountResult
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.TypeTierSubscription
import capital.novum.cryptohero.service.BotService
import capital.novum.cryptohero.trade.TradeboardFragment
import capital.novum.cryptohero.util.Constants
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.Utils

import java.math.RoundingMode
import java.util.Locale

import kotlin.math.roundToInt

/**
 * Listens to its own widgets: the strategy and order type switches call onSwitchTo, the fund
 * fields call afterTextChanged, the seek bars call onProgressChanged and the frequency slider
 * calls valueChanged. The class is open so subclasses can replace the build and update steps and
 * the prefix of the available fund label.
 */
open class ParameterBotViewModel : BaseBotViewModel(), MySwitch.OnSwitchListener,
    TextWatcher, SeekBar.OnSeekBarChangeListener, ArraySliderDelegate {

    /**
     * Called after the fund display has been switched. isLong is true from the long branch and
     * false from the short one, even for a Sell bot whose fund sides are swapped.
     */
    interface OnChangeStrategy {
        fun onChangeStrategy(isLong: Boolean)
    }

    lateinit var backtestBinding: BotCreateBacktestBinding
    /**
     * buildLayoutCommon binds one of the six spot and futures parameter bindings for a given bot
     * type and market. The others stay unset unless another build method binds them, so code that
     * reaches a sibling binding has to check isInitialized first.
     */
    lateinit var paramBinding: BotCreateParameterBinding
    lateinit var paramDcaBinding: BotCreateParameterDcaBinding
    lateinit var paramGridBinding: BotCreateParameterGridBinding

    lateinit var paramFeatureBinding: BotCreateParameterFeatureBinding
    lateinit var paramDcaFeatureBinding: BotCreateParameterDcaFeatureBinding
    lateinit var paramGridFeatureBinding: BotCreateParameterGridFeatureBinding


    lateinit var chartBinding: BotCreateChartBinding
    lateinit var ieBinding: BotCreateIeBinding
    /**
     * onSwitchTo checks this and skips the fund update when it is unset, but updateFundShort and
     * updateFundLong read it directly.
     */
    lateinit var account : AccountResult
    /**
     * Number of extra orders, derived from a saved bot in updateLayoutParameter.
     */
    var eoNum = 0
    /**
     * Share of the fund for each extra order after the base order is taken, as computed by
     * updateEoPercentage.
     */
    var eoPercent = 0f
    /**
     * Base order share of the initial fund in percent, taken from the sb_bo seek bar or from a
     * saved bot.
     */
    var boPercentage = 0f
    /**
     * The sb_eo seek bar, looked up again on every updateEoPercentage call; updateEoText writes
     * nothing while it is null.
     */
    var sbEo: SeekBar? = null
    /**
     * Frequency in minutes, as the cases in updateStateBackTest show (60 is named 1h, 1440 is
     * named 1D). The name below is set together with it there and in valueChanged.
     */
    var frequency: Int = Constants.DEFAULT_TRADE_FREQUENCY
    var frequencyName: String = Constants.DEFAULT_TRADE_FREQUENCY_STRING
    /**
     * Data for the trading frequency slider, reused across rebinds. listItem holds frequency names
     * and itemSelected is the index into that list.
     */
    val arraySliderTradeEntry = DataArraySlider()
    /**
     * Market order type shown by the type market views; it is filled from a saved bot's order_type
     * before being bound.
     */
    var dataTypeMarket = DataTypeMarket()
    var listener: OnChangeStrategy? = null

    /**
     * Decimal places for fund amounts; 0 when the fragment is not a SimpleBotFragment.
     */
    fun getPrecision(): Int {
        return (fragment as? SimpleBotFragment)?.getPrecision() ?: 0
    }

    /**
     * Picks the binding by market and bot type: futures and spot each split into DCA, Grid and
     * everything else. Only spot DCA and the spot default attach this object as the fund watcher.
     * The minimum extra order row is hidden for DCA and Grid, and in the spot default it is shown
     * only for Advanced bots. The frequency slider is built afterwards in every case.
     */
    open fun buildLayoutCommon() {
        if (isFutures()) {
            if (botType == BotType.DCA.type) {
                paramDcaFeatureBinding =
                    BotCreateParameterDcaFeatureBinding.bind(fragment.requireView())
                fragment.view?.findViewById<LinearLayout>(R.id.lnr_minimum_extra_order)?.visibility =
                    View.GONE
            } else if (botType == BotType.Grid.type) {
                paramGridFeatureBinding =
                    BotCreateParameterGridFeatureBinding.bind(fragment.requireView())
            } else {
                paramFeatureBinding = BotCreateParameterFeatureBinding.bind(fragment.requireView())
            }
        } else {
            if (botType == BotType.DCA.type) {
                paramDcaBinding = BotCreateParameterDcaBinding.bind(fragment.requireView())
                paramDcaBinding.edtInitialFund.addTextChangedListener(this)
                fragment.view?.findViewById<LinearLayout>(R.id.lnr_minimum_extra_order)?.visibility =
                    View.GONE
            } else if (botType == BotType.Grid.type) {
                paramGridBinding = BotCreateParameterGridBinding.bind(fragment.requireView())
                fragment.view?.findViewById<LinearLayout>(R.id.lnr_minimum_extra_order)?.visibility =
                    View.GONE
            } else {
                paramBinding = BotCreateParameterBinding.bind(fragment.requireView())
                paramBinding.edtInitialFund.addTextChangedListener(this)
                paramBinding.lnrMinimumExtraOrder.visibility = if (botType.isBotType(BotType.Advanced))
                    View.VISIBLE else View.GONE

            }
        }

        buildLayoutFrequency()
    }

    /**
     * The copy starts with an empty fund rather than the source bot's amount, in whichever layout
     * holds the fund field.
     */
    open fun buildLayoutDuplicate() {
        fragment.view?.findViewById<EditText>(R.id.edt_initial_fund)?.setText("")
    }

    /**
     * Binds the futures-style feature layout over the view tree on every call, then wires the base
     * order type switch and both feature seek bars to this object. The spot fields are wired only
     * when buildLayoutCommon has already bound paramBinding.
     */
    open fun buildLayoutParameter() {
        paramFeatureBinding =
            BotCreateParameterFeatureBinding.bind(fragment.requireView())

        // Tapping the lnr_help_deaactivate row opens a message dialog with the
        // help_deaactivate_fund text.
        fragment.view?.findViewById<View>(R.id.lnr_help_deaactivate)?.apply {
            setOneTimeClickListener {
                UIUtils.showMessageDialog(mainActivity,
                    getString(R.string.help_deaactivate_fund),
                    getString(R.string.do_not_deactivate))
            }
        }

        // The base order type switch offers capitalized static and dynamic labels and reports to
        // onSwitchTo. A change there moves no fund unless its text equals a strategy label, but it
        // always recomputes the base and extra order texts.
        paramFeatureBinding.apply {
            msBaseOrderType.buildLayout(
                getString(R.string.order_static).toString().capitalizeFirst(),
                getString(R.string.order_dynamic).toString().capitalizeFirst()
            )
            paramFeatureBinding.msBaseOrderType.listener = this@ParameterBotViewModel
        }

        if (::paramBinding.isInitialized) {
            paramBinding.apply {
                edtInitialFund.addTextChangedListener(this@ParameterBotViewModel)
                sbBo.setOnSeekBarChangeListener(this@ParameterBotViewModel)
                sbEo.setOnSeekBarChangeListener(this@ParameterBotViewModel)

                updateUIDataTypeMarket()

                // Input-only field for the minimum price gap between extra orders. It has a
                // percent suffix, is capped at 100 and starts at 0; getMoreParam reads it back.
                val minimumExtra = DataInputSlider.createDataOnlyInput()
                minimumExtra.title = getString(R.string.minimum_price_gap_extra_order)?:"Minimum price gap extra order"
                minimumExtra.textAdd = "%"
                minimumExtra.maxSlider = 100.0;
                paramBinding.edtMinimumExtraOder.bindingData(minimumExtra)
                paramBinding.edtMinimumExtraOder.editText().setText("0")

                // Unlike buildLayoutCommon, this also shows the row for simple bots.
                paramBinding.lnrMinimumExtraOrder.visibility = if (botType.isBotType(BotType.Advanced) || isSimpleBot()) View.VISIBLE else View.GONE
            }
        }
        paramFeatureBinding.apply {
            sbBo.setOnSeekBarChangeListener(this@ParameterBotViewModel)
            sbEo.setOnSeekBarChangeListener(this@ParameterBotViewModel)

        }

    }

    /**
     * Builds extra request fields. extra_price_gap_min is added only when the minimum extra order
     * field exists and the bot is Advanced, and it takes the field's raw text, for example "2.5".
     * In every other case the map comes back empty.
     */
    fun getMoreParam(): HashMap<String, String> {
        var hash : HashMap<String, String> = HashMap()

        fragment.view?.findViewById<InputSliderView?>(R.id.edt_minimum_extra_oder)?.let {
            if (botType.isBotType(BotType.Advanced)) {
                val min_extra = paramBinding.edtMinimumExtraOder.editText().text.toString()
                hash["extra_price_gap_min"] = min_extra
            }
        }

        return hash

    }

    /**
     * Pushes dataTypeMarket into the type market view that is present. For DCA bots that is the
     * spot DCA view when its binding exists; for other spot bots it is the view found by id.
     */
    private fun updateUIDataTypeMarket() {
        if (botType.isBotType(BotType.DCA)) {
            if (::paramDcaBinding.isInitialized) {
                paramDcaBinding.typeMarketViewDca.bindingData(dataTypeMarket)
            } else {
                paramDcaFeatureBinding.layoutParamDca
            }
        } else if (!isFutures()) {
            fragment.view?.findViewById<TypeMarketView>(R.id.type_market_view)?.let {
                it.bindingData(dataTypeMarket)
            }
        }

    }

    /**
     * Applies only to spot DCA, and reads paramDcaBinding directly, so buildLayoutCommon must have
     * bound it first.
     */
    open fun buildLayoutDCAParameter() {
        if (!isFutures()) {
            paramDcaBinding.lnrHelpDeaactivate.setOneTimeClickListener {
                UIUtils.showMessageDialog(
                    mainActivity,
                    getString(R.string.help_deaactivate_fund),
                    getString(R.string.do_not_deactivate)
                )
            }

            updateUIDataTypeMarket()

            paramDcaBinding.edtInitialFund.addTextChangedListener(this)

            // An unlimited fund is stored as a fund of 0 with the allocation and available rows
            // hidden. Unchecking shows the rows again but leaves the 0 in place.
            // updateDCALayoutParameter checks the box for any saved fund at or below 0, which
            // matches this convention.
            paramDcaBinding.cbUnlimit.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    paramDcaBinding.edtInitialFund.setText("0")
                    paramDcaBinding.lnrFundAllowcation.visibility = View.GONE
                    paramDcaBinding.lnrAvailableFund.visibility = View.GONE
                } else {
                    paramDcaBinding.lnrFundAllowcation.visibility = View.VISIBLE
                    paramDcaBinding.lnrAvailableFund.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Exit bots keep only the fund and frequency: the base order type, the base and extra order
     * rows and their dividers are hidden. paramBinding must already be bound.
     */
    open fun buildLayoutExitParameter() {
        updateUIDataTypeMarket()
        paramFeatureBinding =
            BotCreateParameterFeatureBinding.bind(fragment.requireView())
        paramFeatureBinding.lnrBaseOrderTypeContainer.visibility = View.GONE
        paramBinding.lnrBo.visibility = View.GONE
        paramBinding.lnrEo.visibility = View.GONE
        paramBinding.edtInitialFund.addTextChangedListener(this)
        paramBinding.dividerExtraOrder.visibility = View.GONE
        paramBinding.dividerBaseOrder.visibility = View.GONE
        buildLayoutFrequency()
    }

    /**
     * Price bots use the full parameter layout without the extra order row.
     */
    open fun buildLayoutPriceParameter() {
        buildLayoutParameter()
        paramBinding.lnrEo.visibility = View.GONE
        paramBinding.dividerExtraOrder.visibility = View.GONE
    }

    /**
     * Sell bots hide both order rows and the base order type switch, which leaves the fund field.
     */
    open fun buildLayouSellParameter() {
        buildLayoutParameter()
        paramBinding.lnrBo.visibility = View.GONE
        paramBinding.lnrEo.visibility = View.GONE
        paramFeatureBinding.lnrBaseOrderTypeContainer.visibility = View.GONE
        paramBinding.dividerExtraOrder.visibility = View.GONE
        paramBinding.dividerBaseOrder.visibility = View.GONE
    }

    /**
     * Rented bots show no order setup, no frequency and neither type market view; paramBinding
     * must already be bound.
     */
    open fun buildLayoutForRentedBot() {
        paramBinding.lnrBaseOrderTypeContainer.visibility = View.GONE
        paramBinding.lnrBo.visibility = View.GONE
        paramBinding.lnrEo.visibility = View.GONE
        paramBinding.edtInitialFund.addTextChangedListener(this)
        paramBinding.lnrFrequencyContainer.visibility = View.GONE

        fragment.view?.findViewById<TypeMarketView>(R.id.type_market_view_dca)?.visibility = View.GONE

        paramBinding.typeMarketView.visibility = View.GONE
    }

    /**
     * For a frequency it knows, this sets frequency and its name and relabels the five backtest
     * range buttons. Each tag is the range in days that matches its label, so 7 goes with 1W and
     * 365 with 1Y. Shorter frequencies get shorter ranges: 5 covers 1D to 1M and 1440 covers 1W to
     * 1Y. An unknown value leaves frequency and the buttons as they were.
     */
    private fun updateStateBackTest(timeFrequency: Int) {

        if (::backtestBinding.isInitialized) {
            when (timeFrequency) {
                5 -> {
                    frequency = 5
                    frequencyName = "5m"
                    backtestBinding.rb1.tag = 1
                    backtestBinding.rb1.text = "1D"
                    backtestBinding.rb2.tag = 3
                    backtestBinding.rb2.text = "3D"
                    backtestBinding.rb3.tag = 7
                    backtestBinding.rb3.text = "1W"
                    backtestBinding.rb4.tag = 14
                    backtestBinding.rb4.text = "2W"
                    backtestBinding.rb5.tag = 30
                    backtestBinding.rb5.text = "1M"
                }
                15 -> {
                    frequency = 15
                    frequencyName = "15m"
                    backtestBinding.rb1.tag = 1
                    backtestBinding.rb1.text = "1D"
                    backtestBinding.rb2.tag = 7
                    backtestBinding.rb2.text = "1W"
                    backtestBinding.rb3.tag = 14
                    backtestBinding.rb3.text = "2W"
                    backtestBinding.rb4.tag = 28
                    backtestBinding.rb4.text = "4W"
                    backtestBinding.rb5.tag = 42
                    backtestBinding.rb5.text = "6W"
                }
                60 -> {
                    frequency = 60
                    frequencyName = "1h"
                    backtestBinding.rb1.tag = 1
                    backtestBinding.rb1.text = "1D"
                    backtestBinding.rb2.tag = 7
                    backtestBinding.rb2.text = "1W"
                    backtestBinding.rb3.tag = 30
                    backtestBinding.rb3.text = "1M"
                    backtestBinding.rb4.tag = 90
                    backtestBinding.rb4.text = "3M"
                    backtestBinding.rb5.tag = 180
                    backtestBinding.rb5.text = "6M"
                }
                120 -> {
                    frequency = 120
                    frequencyName = "2h"
                    backtestBinding.rb1.tag = 1
                    backtestBinding.rb1.text = "1D"
                    backtestBinding.rb2.tag = 7
                    backtestBinding.rb2.text = "1W"
                    backtestBinding.rb3.tag = 30
                    backtestBinding.rb3.text = "1M"
                    backtestBinding.rb4.tag = 90
                    backtestBinding.rb4.text = "3M"
                    backtestBinding.rb5.tag = 180
                    backtestBinding.rb5.text = "6M"
                }
                240 -> {
                    frequency = 240
                    frequencyName = "4h"
                    backtestBinding.rb1.tag = 7
                    backtestBinding.rb1.text = "1W"
                    backtestBinding.rb2.tag = 30
                    backtestBinding.rb2.text = "1M"
                    backtestBinding.rb3.tag = 90
                    backtestBinding.rb3.text = "3M"
                    backtestBinding.rb4.tag = 180
                    backtestBinding.rb4.text = "6M"
                    backtestBinding.rb5.tag = 365
                    backtestBinding.rb5.text = "1Y"
                }
                1440 -> {
                    frequency = 1440
                    frequencyName = "1D"
                    backtestBinding.rb1.tag = 7
                    backtestBinding.rb1.text = "1W"
                    backtestBinding.rb2.tag = 30
                    backtestBinding.rb2.text = "1M"
                    backtestBinding.rb3.tag = 90
                    backtestBinding.rb3.text = "3M"
                    backtestBinding.rb4.tag = 180
                    backtestBinding.rb4.text = "6M"
                    backtestBinding.rb5.tag = 365
                    backtestBinding.rb5.text = "1Y"
                }
            }

            // Subscribers get the 1W to 1Y set for every frequency from 15 upward; a frequency of
            // 5 keeps its short set.
            if (LocalData.isSubcribed(fragment.context) && timeFrequency >= 15) {
                backtestBinding.rb1.tag = 7
                backtestBinding.rb1.text = "1W"
                backtestBinding.rb2.tag = 30
                backtestBinding.rb2.text = "1M"
                backtestBinding.rb3.tag = 90
                backtestBinding.rb3.text = "3M"
                backtestBinding.rb4.tag = 180
                backtestBinding.rb4.text = "6M"
                backtestBinding.rb5.tag = 365
                backtestBinding.rb5.text = "1Y"
            }

        }

        // The chart binding is created on first use. Clearing the graphic and invalidating means
        // no plot from before the change stays on screen.
        if (!::chartBinding.isInitialized)
            chartBinding = BotCreateChartBinding.bind(fragment.requireView())

        chartBinding.backTestingsChart.graphic.clear()
        chartBinding.backTestingsChart.invalidate()

        //update time trade
        arraySliderTradeEntry.itemSelected = arraySliderTradeEntry.listItem.indexOfFirst {
            // Example: with frequency 60, the first name whose value maps to 60 becomes selected.
            BotService.getFrequencyValue(it) == frequency
        }
        if (arraySliderTradeEntry.itemSelected == -1) {
            //update default
            arraySliderTradeEntry.itemSelected = 0
        }
        // Rebinds the slider with the new index, through paramBinding when it is bound and
        // otherwise by looking the view up by id.
        if (::paramBinding.isInitialized) {
            paramBinding.sliderTimeTrade.bindingData(arraySliderTradeEntry)
        } else {
            fragment.view?.findViewById<ArraySliderView>(R.id.slider_time_trade)?.let {
                it.bindingData(arraySliderTradeEntry)
            }
        }

    }


    /**
     * Builds the slider from the free frequency list, or the simple list for Simple bots. Once
     * user information arrives, pro users on non-Simple bots get the pro list, and the extra order
     * seek bar is capped by tier.
     */
    open fun buildLayoutFrequency() {
        arraySliderTradeEntry.title = getString(R.string.trading_frequency) ?: "Trading Frequency"
        arraySliderTradeEntry.toolTipTitle =
            getString(R.string.trading_frequency_help) ?: "The time interval at which a candlestick data is evaluated. The shorter the time interval, the faster the bot will execute a trade. The maximum Backtest period is shorter for a shorter time interval as well."

        arraySliderTradeEntry.listItem = BotService.getListFrequencyRangeFree()
        arraySliderTradeEntry.tag = 1985
        if (botType.isBotType(BotType.Simple)) {
            arraySliderTradeEntry.listItem = BotService.getListFrequencyRangeSimple()
        }

        val sliderTime = fragment.view?.findViewById<ArraySliderView>(R.id.slider_time_trade)
        // On a rebuild the slider still holds an index into the pro list: this bind is not
        // reported, so that index is not read as a frequency of this list.
        sliderTime?.delegate = null
        sliderTime?.bindingData(arraySliderTradeEntry)
        sliderTime?.delegate = this

        LocalData.getInformationUser(viewContrast.getParentActivity()) {
            val typeTier = DataHelper.getTypeTierUser(it)
            if (typeTier == TypeTierSubscription.pro && !botType.isBotType(
                    BotType.Simple
                )
            ) {
                // The new maximum fires the slider's listener at the old index, which is another
                // frequency in this list: the one held (a saved bot's or the default) is reselected.
                val kept = frequency
                arraySliderTradeEntry.listItem = BotService.getListFrequencyRangePro()
                sliderTime?.bindingData(arraySliderTradeEntry)
                frequency = kept
                updateStateBackTest(kept)
            }

            // Extra order caps: 10 for futures, and for spot Simple bots 10 on the free tier, 30
            // on premium and 100 on pro. Other bots are not changed here.
            if (isFutures()) {
                if (::paramFeatureBinding.isInitialized) {
                    paramFeatureBinding.sbEo.max = 10
                }
            } else {
                if (botType.isBotType(BotType.Simple)) {
                    if (typeTier == TypeTierSubscription.free) {
                        paramBinding.sbEo.max = 10
                    } else if (typeTier == TypeTierSubscription.premium) {
                        paramBinding.sbEo.max = 30
                    } else if (typeTier == TypeTierSubscription.pro) {
                        paramBinding.sbEo.max = 100
                    }
                }
            }
        }

        // Applies the default frequency through updateStateBackTest, which relabels the ranges and
        // reselects the slider entry for the current frequency.
        updateStateBackTest(Constants.DEFAULT_TRADE_FREQUENCY)
    }


    /**
     * A Sell bot swaps the fund sides: long shows the base asset and short shows the quote asset.
     */
    private fun changeStrategyLong() {
        var isSell = botType.isBotType(BotType.Sell)
        if (isSell) {
            updateFundShort()
        } else {
            updateFundLong()
        }
        listener?.onChangeStrategy(true)
    }

    /**
     * Mirror of changeStrategyLong; the listener receives false.
     */
    private fun changeStrategyShort() {
        var isSell = botType.isBotType(BotType.Sell)
        if (isSell) {
            updateFundLong()
        } else {
            updateFundShort()
        }
        listener?.onChangeStrategy(false)
    }

    /**
     * Shows the base asset's available amount floored to getPrecision decimals, so 1.23456 at
     * precision 2 shows 1.23. It then resets the fund to 0, which recomputes the order texts when
     * this object is the field's watcher.
     */
    fun updateFundShort(){
        paramBinding.txtAvbl.text = getPrefixTextFundAvailable() + account.base.asset_value.setScale(getPrecision(), RoundingMode.FLOOR) + " " + account.base.coin_name
        paramBinding.edtInitialFund.setText("0")

        paramBinding.txtUnitPair.text = account.base.coin_name
    }

    /**
     * Same as updateFundShort, but for the quote asset.
     */
    fun updateFundLong(){
        paramBinding.txtAvbl.text = getPrefixTextFundAvailable() + account.quote.asset_value.setScale(getPrecision(), RoundingMode.FLOOR) + " " + account.quote.coin_name
        paramBinding.edtInitialFund.setText("0")
        paramBinding.txtUnitPair.text = account.quote.coin_name
    }

    /**
     * Matches the lowercased label first against the literal long and short and then against the
     * localized strategy labels. Any other text, or an unset account, leaves the fund alone. The
     * base and extra order texts are recomputed in every case.
     */
    override fun onSwitchTo(selectedText: String) {
        if (::account.isInitialized){
            when (selectedText.lowercase(Locale.getDefault())) {
                "long" -> {
                    changeStrategyLong()
                }
                "short" -> {
                    changeStrategyShort()
                }
                getString(R.string.strategy_long).toString().lowercase(Locale.getDefault()) -> {
                    changeStrategyLong()
                }
                getString(R.string.strategy_short).toString().lowercase(Locale.getDefault()) -> {
                    changeStrategyShort()
                }
                else -> {

                }
            }
        }

        updateBoPercentage(boPercentage.toInt())
        updateEoPercentage(100f - boPercentage.toInt())
    }

    /**
     * Text placed before the available amount; it is empty here.
     */
    open fun getPrefixTextFundAvailable(): String {
        return ""
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Every fund edit recomputes the order texts using the current base order share.
     */
    override fun afterTextChanged(s: Editable?) {
        updateBoPercentage(boPercentage.toInt())
        updateEoPercentage(100f - boPercentage.toInt())
    }

    /**
     * Compares the moving bar's id with sb_bo and sb_eo found in the view; the -100 and -101
     * fallbacks stop a missing bar from matching. A change on the extra order bar recomputes from
     * the base order bar, spreading 100 minus its progress over the extra orders.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val sbBo = fragment.view?.findViewById<SeekBar>(R.id.sb_bo)
        val sbEo = fragment.view?.findViewById<SeekBar>(R.id.sb_eo)
        val bo_id = sbBo?.id ?: -100
        val eo_id = sbEo?.id ?: -101
        when (seekBar?.id) {
            bo_id -> {
                updateBoPercentage(progress)
            }
            eo_id -> {
                sbBo?.let {
                    updateEoPercentage(100f - it.progress)
                }
            }

            // The exit indicator bar shows its count, for example 3 of 5.
            ieBinding.sbIndicatorExit.id -> {
                ieBinding.txtIndicatorExitSummary.text =
                    ieBinding.sbIndicatorExit.progress.toString() + " of " + ieBinding.sbIndicatorExit.max
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    /**
     * Stores the share first, so it is kept even when there is no fund field and the method
     * returns early. It then passes the share and fund to updateBoText and refreshes the extra
     * orders with the remainder.
     */
    fun updateBoPercentage(progress: Int) {
        boPercentage = progress.toFloat()
        val edtInitialFund = fragment.view?.findViewById<EditText>(R.id.edt_initial_fund) ?: return
        updateBoText(boPercentage, TradeboardFragment.getFloatNumber(edtInitialFund.text))
        updateEoPercentage(100f - boPercentage.toInt())
    }

    /**
     * Forwards to the asset view model of a SimpleBotFragment and does nothing for any other
     * fragment.
     */
    open fun updateBoText(progress: Float, initialFund: Float) {
        (fragment as? SimpleBotFragment)?.assetBotViewModel
            ?.updateBoText(progress, initialFund)
    }

    /**
     * Divides the share left for extra orders by the count on sb_eo: 60 spread over 4 orders gives
     * 15. A count of 0 yields 0 instead of dividing. The quotient goes through Utils.df2's format
     * and is parsed back to a Float.
     */
    open fun updateEoPercentage(eoPercentTotal: Float) {
        sbEo = fragment.view?.findViewById(R.id.sb_eo)
        if (sbEo != null) {
            val eoPercentSafe = if (sbEo?.progress == 0) 0f else Utils.df2.format(
                eoPercentTotal / sbEo!!.progress
            ).toFloat()
            this.eoPercent = eoPercentSafe
            updateEoText(eoPercentSafe)
        }
    }

    /**
     * Shows the count and the per-order share, for example 4 (15.0%), reading the count from the
     * bar.
     */
    fun updateEoText(eoPercent: Float) {
        if (sbEo != null) {
            val txtEo = fragment.view?.findViewById<TextView>(R.id.txt_eo_percentage)
            txtEo?.text = fragment.view?.findViewById<SeekBar>(R.id.sb_eo)?.progress.toString() + " (" + eoPercent + "%)"
        }
    }

    /**
     * Fills the spot DCA form from a saved bot. The per-order field shows base_order_percentage,
     * and cbUnlimit follows the saved fund.
     */
    open fun updateDCALayoutParameter(bot: Bot) {
        paramDcaBinding.edtInitialFund.setText(bot.initial_fund.toString())
        boPercentage = bot.base_order_percentage
        frequency = bot.frequency

        paramDcaBinding.cbUnlimit.isChecked = bot.initial_fund.toFloat() <= 0
        paramDcaBinding.edtPerOrder.setText(bot.base_order_percentage.toString())
        dataTypeMarket.type = TypeMarket.getTypeMarket(bot.order_type)

        updateLayoutBaseBot(bot)
    }

    /**
     * Exit bots restore only the market order type.
     */
    open fun updateExitLayoutParameter(bot: Bot) {
        dataTypeMarket.type = TypeMarket.getTypeMarket(bot.order_type)
        updateUIDataTypeMarket()
    }

    /**
     * Shared ending of both update methods. It restores the do-not-deactivate checkbox, rebinds
     * the market type and sets the minimum extra order gap, using 0 when the bot has no configs
     * value.
     */
    private fun updateLayoutBaseBot(bot: Bot) {
        fragment.view?.findViewById<CheckBox?>(R.id.cb_do_not_deactivate)?.let {
            it.isChecked = bot.isDoNotDeactive()
        }
        updateUIDataTypeMarket()

        //update extra price gap min
        fragment.view?.findViewById<InputSliderView?>(R.id.edt_minimum_extra_oder)?.let {
            val textEx = bot.configs?.extra_price_gap_min ?: "0"
            it.setTextPercent(textEx)
        }


    }

    open fun updateLayoutParameter(bot: Bot) {
        bot.order_type?.let{
            dataTypeMarket.type = TypeMarket.getTypeMarket(bot.order_type)
        }
        fragment.view?.findViewById<EditText?>(R.id.edt_initial_fund)?.let {
            it.setText(bot.initial_fund.toString())
        }
        bot.base_order_percentage
        boPercentage = bot.base_order_percentage

        // Setting progress can fire onProgressChanged when this object listens on sb_bo, which
        // runs updateBoPercentage again with the same value.
        fragment.view?.findViewById<SeekBar?>(R.id.sb_bo)?.let {
            it.progress = boPercentage.toInt()
        }

        bot.initial_fund?.let {
            updateBoText(boPercentage, bot.initial_fund.toFloat())
        }
        // Works the extra order count back from the stored per-order share: a base of 40 and an
        // extra of 15 give (100 - 40) / 15 = 4 orders, and a share of 0 or less gives 0. The
        // stored share is then shown as it is, without being recomputed from the bar.
        eoNum =
            if (bot.extra_order_percentage <= 0) 0 else ((100 - boPercentage) / bot.extra_order_percentage).roundToInt()

        fragment.view?.findViewById<SeekBar?>(R.id.sb_eo)?.let {
            it.progress = eoNum
        }
        updateEoText(bot.extra_order_percentage)
        updateLayoutFrequency()

        (bot.base_order_type ?: "").let {
            if (it == "static") {
                fragment.view?.findViewById<MySwitch?>(R.id.ms_base_order_type)?.setSelectedOpt(
                    getString(
                        (R.string.order_static)
                    ).toString()
                )
            } else {
                fragment.view?.findViewById<MySwitch?>(R.id.ms_base_order_type)?.setSelectedOpt(
                    getString(
                        R.string.order_dynamic
                    ).toString()
                )
            }
        }


        updateLayoutBaseBot(bot)
    }

    /**
     * Nothing changes when no bot is loaded.
     */
    open fun updateLayoutFrequency() {
        bot?.let {
            frequency = it.frequency
            updateStateBackTest(it.frequency)
        }
    }

    /**
     * Labels the strategy switch with the localized long and short texts and sends its changes to
     * onSwitchTo.
     */
    open fun buildLayoutStrategy() {
        assetBinding = BotCreateAssetBinding.bind(fragment.requireView())

        assetBinding.msStrategy.buildLayout(
            getString(R.string.strategy_long).toString(),
            getString(R.string.strategy_short).toString()
        )

        assetBinding.msStrategy.listener = this
    }

    public open fun performanceSelectStrategy(isLong: Boolean) {
        assetBinding.msStrategy.setSelectedOpt(if (isLong) "long" else "sell")
    }

    /**
     * Maps the selected slider name to its frequency value, refreshes the backtest ranges, and
     * calls callDataKLine when the host is a SimpleBotFragment.
     */
    override fun valueChanged(data: DataArraySlider) {
        frequencyName = data.listItem[data.itemSelected]
        frequency = BotService.getFrequencyValue(frequencyName)

        updateStateBackTest(frequency)

        (viewContrast as? SimpleBotFragment)?.callDataKLine()
    }
}
