/*
 * Runs the grid-bot create and edit screen. It fills slider data holders for the price range,
 * order count, per-order amount, trade frequency and exit wait time and range, binds them into
 * view bindings taken from the fragment's view, and turns them back into request parameters.
 * buildLayout must run first: it fills the holders once and binds the entry, parameter and exit
 * sections. updateLayout then loads a saved Bot into the same holders and rebinds. Prices arrive
 * through the coin-discovery delegate into priceCurrently, and edits to the range, order count or
 * amount recompute the buy and sell totals that validateParam later checks.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.arrayslider.DataArraySlider
import capital.novum.cryptohero.common_ui.input.DataInputView
import capital.novum.cryptohero.common_ui.input.InputViewDelegate
import capital.novum.cryptohero.common_ui.inputslider.DataInputSlider
import capital.novum.cryptohero.common_ui.inputslider.InputSliderDelegate
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView
import capital.novum.cryptohero.databinding.BotCreateEntryGridBinding
import capital.novum.cryptohero.databinding.BotCreateExitGridBinding
import capital.novum.cryptohero.databinding.BotCreateGroupParameterFeatureBinding
import capital.novum.cryptohero.databinding.BotCreateOptionExitBinding
import capital.novum.cryptohero.databinding.BotCreateParameterBinding
import capital.novum.cryptohero.databinding.BotCreateParameterGridBinding
import capital.novum.cryptohero.databinding.BotCreateParameterGridFeatureBinding
import capital.novum.cryptohero.discover.system.DiscoverCoinDelegate
import capital.novum.cryptohero.discover.system.DiscoverCoinSubSystem
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.helper.InputFilterMinMax
import capital.novum.cryptohero.model.AccountResult
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotIndicator
import capital.novum.cryptohero.model.ExchangePair
import capital.novum.cryptohero.model.ExchangePairListResult
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.TypeTierSubscription
import capital.novum.cryptohero.service.BotService
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.Utils
import capital.novum.cryptohero.util.themes.ThemeManager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.text.DecimalFormat

/**
 * Serves as the delegate for its input views, input sliders, the indicator seek bar and price
 * discovery, so callbacks from all of them arrive at this one object and share its state.
 */
class GridBotViewModel: BaseBotViewModel(), InputViewDelegate,
    InputSliderDelegate, SeekBar.OnSeekBarChangeListener, AssetBotDelegate,
    DiscoverCoinDelegate {
    /**
     * Upper range percentage above mid price, sent as grid_upper_range; it starts at 0.1.
     */
    val rangePriceSell =  DataInputSlider()
    /**
     * Lower range percentage, sent as grid_lower_range; getTotalRequire also uses it, divided by
     * 100, as the percentage passed to DataHelper.getPrice.
     */
    val rangePriceBuy =  DataInputSlider()
    /**
     * Order count, moved in whole steps with its slider hidden; it starts at 1 and sets both the
     * loop length and the multiplier in getTotalRequire.
     */
    val numberOrders =  DataInputSlider()
    /**
     * Amount per order, starting at 11. updateApiAccount lowers its maximum to the available fund,
     * and updateSelectedPair changes its unit label to the pair's quote coin.
     */
    val perOrder =  DataInputSlider()

    /**
     * Trading-frequency choices. initData starts it with the free list and swaps in the pro list
     * once the user's tier is known.
     */
    val arraySliderTradeEntry = DataArraySlider()
    val waitTimeExit =  DataInputSlider()
    val outRangeLimitExit =  DataInputSlider()
    /**
     * Bound in initData. Reading any of these lateinit bindings before it is assigned throws,
     * which is why updateLayout checks exitGridBinding first.
     */
    lateinit var entryGridBinding: BotCreateEntryGridBinding
    lateinit var exitGridBinding: BotCreateExitGridBinding
    lateinit var optionExitBinding: BotCreateOptionExitBinding

    lateinit var paramBinding: BotCreateParameterBinding
    lateinit var paramGridBinding: BotCreateParameterGridBinding
    lateinit var paramGridFeatureBinding: BotCreateParameterGridFeatureBinding
    lateinit var groupParamFeatureBinding: BotCreateGroupParameterFeatureBinding
    /**
     * Set at the end of initData, so most of that setup runs only once per view model.
     */
    private var isInitData: Boolean = false
    /**
     * Assigned only by updateApiAccount; validateParam reads it, so that call must come first.
     */
    private lateinit var  account: AccountResult
    /**
     * Fallback for getTagSelectedReached when no button in its group is checked; buildLayoutExit
     * resets it to the cancel-all button.
     */
    private lateinit var selectedReached: RadioButton//for exit grid bot
    private lateinit var selectedRange: RadioButton //for exit grid bot

    /**
     * Spinner position of the entry type, turned into an EntryGridBotType by validateParam and
     * getParams.
     */
    var positionEntryType = 0

    /**
     * Mirrors the TradingView switch and decides whether indicator actions go to TradingView or to
     * the indicator dialog.
     */
    var isTradingView = false
    /**
     * True selects the lesser direction, sent as "0" by getDirection; false sends "1".
     */
    var isLesser = false
    lateinit var indicatorBotViewModel: IndicatorsBotViewModel

    /**
     * Set while the percent watcher rewrites its own field, so the setText it triggers is not
     * handled a second time.
     */
    private var isKeyLockTextPercent = false

    val discoverPrice = DiscoverCoinSubSystem()
    var selectedExchangePair: ExchangePair? = null
    /**
     * Price used for the totals in place of the selected pair's price. It is seeded only while
     * null or 0, and updateSelectedPair clears it.
     */
    var priceCurrently: Float? = null

    // exchange pair list used to set up discoverPrice
    var exchangePairListResult: ExchangePairListResult? = null

    fun initData(){

        // Runs before the once-only guard, so a futures bot gets the position-size title on every
        // call.
        if(isFutures()){
            perOrder.title = getString(R.string.per_position_size) ?: "Per Position Size"
        }

        if (isInitData){
            return
        }
        rangePriceSell.title = getString(R.string.upper_range_sell_price_limit) ?: "Upper Range Sell Price Limit"
        rangePriceSell.setupForGridBot()
        rangePriceSell.subTitleSlider = getString(R.string.above_mid_price) ?: "% above Mid Price"

        rangePriceBuy.title = getString(R.string.lower_range_buy_price_limit) ?: "Lower Range Sell Price Limit"
        rangePriceSell.toolTipTitle = (getString(R.string.description_mid_price)
            ?: "Mid Price is the mid point between the closest bid and offer price")

        rangePriceSell.updateValueData("0.1")
        rangePriceBuy.updateValueData("0.1")

        rangePriceBuy.setupForGridBot()
        rangePriceBuy.subTitleSlider = getString(R.string.below_mid_price) ?: "% below Mid Price"
        rangePriceBuy.subTextInput = "%"

        numberOrders.setupForGridBot()
        numberOrders.title = getString(R.string.number_of_orders_grid) ?: "No. of Orders Between Mid Price and Range Limit"
        numberOrders.stepSlider = 1F
        numberOrders.maxSlider = Double.MAX_VALUE
        numberOrders.isShowSlider = false
        numberOrders.setupForGridBot("")
        numberOrders.updateValueData("1")

        perOrder.maxSlider = Double.MAX_VALUE
        perOrder.setupForGridBot("")
        perOrder.title = getString(R.string.per_of_orders) ?: "Per Order Amount"
        perOrder.isShowSlider = false

        perOrder.textInput = "11"
        perOrder.valueData = 11F
        perOrder.textAdd = "USDT"

        rangePriceSell.tag = TagTradeParam.rangePriceSell.tag
        rangePriceBuy.tag = TagTradeParam.rangePriceBuy.tag
        numberOrders.tag = TagTradeParam.numberOrder.tag
        perOrder.tag = TagTradeParam.perOrder.tag


        //init for exit stige
        waitTimeExit.title = getString(R.string.wait_time) ?: "Wait Time"

        waitTimeExit.textAdd = " " + (getString(R.string.minutes) ?: "Minutes")
        waitTimeExit.stepSlider = 5F

        waitTimeExit.maxSlider = 5000.0
        waitTimeExit.toolTipTitle = getString(R.string.help_wait_time_grid) ?: "Wait Time"

        outRangeLimitExit.title = getString(R.string.outer_range_limit) ?: "Outer Range Limit"
        outRangeLimitExit.toolTipTitle = getString(R.string.help_out_range_limit) ?: "Outer Range Limit"

        outRangeLimitExit.textAdd = " %"

        waitTimeExit.tag = 1995
        outRangeLimitExit.tag = 1999


        arraySliderTradeEntry.title = getString(R.string.trading_frequency) ?: "Trading Frequency"

        arraySliderTradeEntry.toolTipTitle = getString(R.string.trading_frequency) ?: "Trading Frequency"

        // Free-tier list first; the callback below replaces it and rebinds the slider only when
        // the user is pro.
        arraySliderTradeEntry.listItem = BotService.getListFrequencyRangeFree()
        // Bound here rather than in setupDataToUI, because the tier callback and
        // buildLayoutParamerter both use it.
        entryGridBinding = BotCreateEntryGridBinding.bind(fragment.requireView())
        LocalData.getInformationUser(viewContrast.parentActivity) { user->
            if (DataHelper.getTypeTierUser(user) == TypeTierSubscription.pro){
                arraySliderTradeEntry.listItem = BotService.getListFrequencyRangePro()
                entryGridBinding.sliderTimeTradeEntry.bindingData(arraySliderTradeEntry)
            }
        }

        // Only runs if the futures feature binding was assigned before initData; it relabels that
        // field and hides its help icon.
        if (this::groupParamFeatureBinding.isInitialized){
            groupParamFeatureBinding.maxPositionSize.setText(getString(R.string.per_position_size))
            groupParamFeatureBinding.icHelpMaxPositionSize.visibility = View.GONE
        }

        isInitData = true
    }


    /**
     * Entry point for the first layout: fills the data holders, then binds every section.
     */
    fun buildLayout(){
        initData()
        setupDataToUI()
    }


    /**
     * Sets up the discovery subsystem once a pair list is available, points its observer at the
     * selected pair and seeds priceCurrently from the latest known value. An earlier price is kept
     * unless it is null or 0.
     */
    fun initDiscoverPrice(){

        // Setup needs the pair list, so until onExchangePairListLoaded stores one this step is
        // skipped and only the observer fields are set.
        if (!discoverPrice.isSetupted()){
            exchangePairListResult?.let {
                discoverPrice.setupFirstData(viewContrast.parentActivity, it)
            }
        }
        discoverPrice.observerPair.delegate = this
        discoverPrice.observerPair.pairWait = selectedExchangePair
        discoverPrice.observerPair.let {
            discoverPrice.getValuePair(
                it.getSymolPairWait()
            )
        }?.let {
            // Keeps a price that is already set, so a later discovery lookup does not override it.
            if ((priceCurrently == null || priceCurrently == 0F)){
                priceCurrently  = it.updated_price
            }
        }
    }

    /**
     * Binds the parameter, exit and entry sections in that order. buildLayoutExit comes last and
     * resets both exit radio fallbacks to the cancel-all buttons.
     */
    private fun setupDataToUI(){
        buildLayoutParamerter()

        // The exit binding is assigned here, so updateLayout and the radio list getters only work
        // after this line has run once.
        exitGridBinding = BotCreateExitGridBinding.bind(fragment.requireView())
        exitGridBinding.sliderWaitTime.bindingData(waitTimeExit)

        exitGridBinding.sliderOutRange.bindingData(outRangeLimitExit)
        exitGridBinding.sliderOutRange.setTextPercent(outRangeLimitExit.textInput ?: "")


        entryGridBinding.sliderTimeTradeEntry.bindingData(arraySliderTradeEntry)
        buildLayoutEntry()
        buildLayoutExit()
    }


    /**
     * Loads a saved bot's configs into the data holders and widgets, then rebinds so the views
     * show them. Without configs, the entry type falls back to imd and the direction to lesser.
     */
    fun updateLayout(bot: Bot){
        // The fragment binds the bot again once buildLayout has bound the grid sections.
        if (!::exitGridBinding.isInitialized) return
        initData()
        // Called before the radios are read below, so the exit binding is ready and the fallbacks
        // start at the cancel-all buttons.
        buildLayoutExit()

        var typeEntryBot = EntryGridBotType.imd
        var isLesserFromUIAPI = true

        bot.configs?.let {
            rangePriceSell.updateValueData(it.grid_upper_range)
            rangePriceBuy.updateValueData(it.grid_lower_range)
            numberOrders.updateValueData(it.grid_order_num)

            perOrder.updateValueData(it.grid_order_vol)
            waitTimeExit.updateValueData(it.grid_exit_wait_time)
            outRangeLimitExit.updateValueData(it.grid_exit_outer_range)
            val interfaceModel = OptionGridTrade.getOption(it.grid_exit_strategy_no_trade)
            // The old choice is unchecked first, so only the saved option stays checked. An
            // unknown code keeps the current button.
            selectedReached.setChecked(false)
            selectedReached =     when(interfaceModel){
                        OptionGridTrade.cancelRestart->{
                            exitGridBinding.cancelAllOpenReached
                        }
                        OptionGridTrade.stopBot->{
                            exitGridBinding.stopBotReached
                        }
                        OptionGridTrade.restartBot->{
                            exitGridBinding.doNotThingRestartReached
                        }
                        else -> selectedReached
                    }
            selectedReached.setChecked(true)

            // Same pattern for the has-trade strategy, which has a fourth keep-bot option.
            val interfaceTrade = OptionGridTrade.getOption(it.grid_exit_strategy_has_trade)
          selectedRange.setChecked(false)
            selectedRange=     when(interfaceTrade){
                OptionGridTrade.cancelRestart->{
                    exitGridBinding.cancelAllOpenRange
                }
                OptionGridTrade.stopBot->{
                    exitGridBinding.doNotThingStopBotRange
                }
                OptionGridTrade.restartBot->{
                    exitGridBinding.doNotThingRestartRange
                }
                OptionGridTrade.keepBot->{
                    exitGridBinding.doNotThingKeepBotRange
                }
                else -> selectedRange
            }
            selectedRange.setChecked(true)
            typeEntryBot =EntryGridBotType.getTypeEntry(it.grid_entry_type)
            // "0" maps to lesser, matching getDirection; any other value, null included, maps to
            // greater.
            isLesserFromUIAPI = it.grid_range_kline_direction == "0"

            entryGridBinding.edtPeriodNum.setText(it.grid_range_kline_num)

            // A missing or non-numeric value is shown as 0.
            val value = it.grid_range_kline_value?.takeIf { v -> v.toDoubleOrNull() != null } ?: "0"

            entryGridBinding.edtPercent.setText(value.toString())

            // Only the futures layout has the fund field, which holds the volume per order.
            fragment.view?.findViewById<android.widget.EditText>(R.id.edt_initial_fund)?.setText(it.grid_order_vol.toString())

        }
        // The frequency value is turned into its display name so the array slider can select it.
        val frequencyData= bot.frequency
        arraySliderTradeEntry.updateItemSelected(
            BotService.getFrequencyName(
                frequencyData
            )
        )

        // Rebinding resets selectedReached and selectedRange, but the saved buttons stay checked,
        // and getTagSelected reads checked state first.
        setupDataToUI()

        updateValueTotal()

        // Comes after setupDataToUI, which installs a fresh adapter on this spinner in
        // buildLayoutEntry. Selecting the position also fires the listener that shows or hides the
        // entry sections.
        entryGridBinding.spnEntryTypeGrid.setSelection(typeEntryBot.position,)

        updateStateLeser(isLesserFromUIAPI)
    }

    /**
     * Hides the daisy-chain trigger and wires the two exit radio groups. Each click unchecks every
     * button in its group and checks only the clicked one.
     */
    fun buildLayoutExit(){
         optionExitBinding = BotCreateOptionExitBinding.bind(fragment.requireView())
        optionExitBinding.lnrTriggerDaisyChain.visibility = View.GONE
        exitGridBinding.lnrHelpLeaveRemaining.setOneTimeClickListener{
            fragment.context?.let {
                Utils.showHelpDialog(it, getString(R.string.help_leave_remaining_grid) ?: "")
            }
        }

        for (item in listRadioButtonReached) {
            item.setOneTimeClickListener {
                for (itemInside in listRadioButtonReached) {
                    itemInside.isChecked = false
                }
                selectedReached = item
                selectedReached.isChecked = true
            }
        }

        for (item in listRadioButtonRange) {
            item.setOneTimeClickListener {
                for (itemInside in listRadioButtonRange) {
                    itemInside.isChecked = false
                }
                selectedRange = item
                selectedRange.isChecked = true

            }
        }

        // Defaults applied on every call, including the calls made by updateLayout and
        // setupDataToUI.
        selectedReached = exitGridBinding.cancelAllOpenReached
        selectedRange = exitGridBinding.cancelAllOpenRange
    }

    /**
     * Rebuilt from exitGridBinding on each access, so it can only be read after the exit binding
     * is assigned.
     */
    private val listRadioButtonReached:List<RadioButton>
        get()= listOf(
            exitGridBinding.cancelAllOpenReached,
            exitGridBinding.stopBotReached,
            exitGridBinding.doNotThingRestartReached)

    private val listRadioButtonRange:List<RadioButton>
        get()= listOf(
            exitGridBinding.cancelAllOpenRange,
            exitGridBinding.doNotThingRestartRange,
            exitGridBinding.doNotThingStopBotRange,
            exitGridBinding.doNotThingKeepBotRange)


    /**
     * The futures layout binds only the range and order-count inputs and delegates only the upper
     * range. The spot layout also binds the per-order input and delegates all four, so its edits
     * reach valueChanged.
     */
    fun buildLayoutParamerter(){

        if (isFutures()){
            paramGridFeatureBinding = BotCreateParameterGridFeatureBinding.bind(fragment.requireView())
            paramGridFeatureBinding.inputRange.bindingData(rangePriceSell)
            paramGridFeatureBinding.inputRangeSell.bindingData(rangePriceBuy)
            paramGridFeatureBinding.inputNumberOrder.bindingData(numberOrders)

            paramGridFeatureBinding.inputRange.setTextPercent(rangePriceSell.textInput ?: "")
            paramGridFeatureBinding.inputRangeSell.setTextPercent(rangePriceBuy.textInput ?: "")
            paramGridFeatureBinding.inputRange.delegate = this
        }
        else{
            paramGridBinding = BotCreateParameterGridBinding.bind(fragment.requireView())
            paramGridBinding.inputRange.bindingData(rangePriceSell)
            paramGridBinding.inputRangeSell.bindingData(rangePriceBuy)
            paramGridBinding.inputNumberOrder.bindingData(numberOrders)
            paramGridBinding.inputPerOrder.bindingData(perOrder)

            paramGridBinding.inputRange.setTextPercent(rangePriceSell.textInput ?: "")
            paramGridBinding.inputRangeSell.setTextPercent(rangePriceBuy.textInput ?: "")

            paramGridBinding.inputRange.delegate = this
            paramGridBinding.inputRangeSell.delegate = this
            paramGridBinding.inputNumberOrder.delegate = this
            paramGridBinding.inputPerOrder.delegate = this
        }

        //update init state
        updateStateLeser(isLesser)

        entryGridBinding.paramLesser.setOneTimeClickListener {
            updateStateLeser(true)
        }

        entryGridBinding.paramGreater.setOneTimeClickListener {
            updateStateLeser(false)
        }

    }


    /**
     * Stores the account, caps the per-order amount at the available fund and fills the coin and
     * balance labels; a missing fund is shown as 0.
     */
    fun updateApiAccount(account: AccountResult){
        this.account = account
        account.getFundAvaible()?.let {
            perOrder.maxSlider = it.toDouble()
        }
        fragment.view?.findViewById<TextView>(R.id.txt_param_coin_name)?.setText(" "+account.quote.coin_name)

        fragment.view?.findViewById<TextView>(R.id.txt_param_coin_name_sell)?.setText(" "+account.base.coin_name)
        val df = Utils.getDf4()
        fragment.view?.findViewById<TextView>(R.id.txt_avbl)?.setText("${df.format(account.getFundAvaible() ?: 0)} ${ account.quote.coin_name}")


        fragment.view?.findViewById<TextView>(R.id.txt_avbl_sell)?.setText("${df.format(account.getFundSellAvaible() ?: 0)} ${ account.base.coin_name}")
    }

    /**
     * Stores the direction and highlights its label, red for lesser and green for greater, while
     * the other label takes the theme title colour.
     */
    fun updateStateLeser(isLesser: Boolean){
        this.isLesser = isLesser
        if(this.isLesser){
            entryGridBinding.paramLesser.setTextColor(fragment.resources.getColor(R.color.ch_red))
            entryGridBinding.paramGreater.setTextColor(ThemeManager.getColorTheme(fragment.context, R.attr.text_title_theme))
        }
        else{
            entryGridBinding.paramGreater.setTextColor(fragment.resources.getColor(R.color.ch_green))
            entryGridBinding.paramLesser.setTextColor(ThemeManager.getColorTheme(fragment.context, R.attr.text_title_theme))
        }
    }

    /**
     * TradingView mode adds a TradingView item; otherwise the entry indicator dialog opens.
     */
    private fun onClickAddIndicator(){
        if (isTradingView){
            indicatorBotViewModel.addTradingView(false)
        }
        else{
            indicatorBotViewModel.showIndicatorsDialog("entry")
        }
    }
    @SuppressLint("SetTextI18n")
    fun buildLayoutEntry(){
        val adapter = ArrayAdapter.createFromResource(
            mainActivity,
            R.array.entry_type_array_grid,
            android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        entryGridBinding.spnEntryTypeGrid.adapter = adapter


        entryGridBinding.spnEntryTypeGrid.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?, pos: Int, id: Long
            ) {

                // Stored for validateParam and getParams.
                positionEntryType = pos

                // Reset to visible on each selection, so only position 0 ends up hiding the
                // frequency slider.
                entryGridBinding.sliderTimeTradeEntry.visibility = View.VISIBLE
                when(pos) {
                    //0, 1, 2
                    0-> {
                        entryGridBinding.txtValueSpnEntryTypeGrid.setText(UIUtils.getValueStringInArray(fragment.context,pos,R.array.entry_type_array_grid))
                        entryGridBinding.lnrEntryIndicatorsGrid.visibility = View.GONE
                        entryGridBinding.layoutInputPeriod.visibility = View.GONE
                        entryGridBinding.layoutPeriod.visibility = View.GONE
                        entryGridBinding.sliderTimeTradeEntry.visibility = View.GONE
                    }
                    1->{
                        entryGridBinding.txtValueSpnEntryTypeGrid.setText(UIUtils.getValueStringInArray(fragment.context,pos,R.array.entry_type_array_grid))
                        entryGridBinding.lnrEntryIndicatorsGrid.visibility = View.VISIBLE
                        entryGridBinding.layoutInputPeriod.visibility = View.GONE
                        entryGridBinding.layoutPeriod.visibility = View.GONE

                    }
                    2->{
                        entryGridBinding.txtValueSpnEntryTypeGrid.setText(UIUtils.getValueStringInArray(fragment.context,pos,R.array.entry_type_array_grid))
                        entryGridBinding.lnrEntryIndicatorsGrid.visibility = View.GONE
                        entryGridBinding.layoutInputPeriod.visibility = View.VISIBLE
                        entryGridBinding.layoutPeriod.visibility = View.VISIBLE
                    }

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}

        }
        entryGridBinding.txtIndicator.setOneTimeClickListener {
            onClickAddIndicator()
        }

        entryGridBinding.btnAddIndicator.setOneTimeClickListener{
            onClickAddIndicator()
        }

        entryGridBinding.btnAddTradingView.setOneTimeClickListener {
            onClickAddIndicator()
        }

        entryGridBinding.swLayoutTradingView.isChecked = isTradingView

        // Flips the flag instead of reading the switch, then tells the indicator model so it can
        // swap its entry list.
        entryGridBinding.swLayoutTradingView.setOneTimeClickListener{
            isTradingView = !isTradingView
            indicatorBotViewModel.setupForStateTradingView(isTradingView,false)
        }
        entryGridBinding.sbIndicator.setOnSeekBarChangeListener(this)

        entryGridBinding.lnrHelpCreate.setOneTimeClickListener {
            fragment.context?.let {
                Utils.showHelpDialog(it, getString(R.string.help_price_different_lesser_greater) ?: "")
            }
        }
       entryGridBinding.edtPercent.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        entryGridBinding.edtPercent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Caps the percent field. For example "150" is cut to "15" and "100.5" to "10",
                // while "100" stays "100" and "99.5" is left unchanged. Only values of 100 or more
                // with more than two characters are rewritten.
                if(!isKeyLockTextPercent){
                    val valueText = entryGridBinding.edtPercent.text.toString()
                    val value = valueText.toDoubleOrNull() ?: 0.0
                    if(value >= 100.0 && valueText.length > 2){
                        val valueInput = ( if(value == 100.0) "100" else {  valueText.subSequence(0,2).toString() })
                        // The lock is held around setText, which fires this watcher again; the
                        // cursor is then moved to the end.
                        isKeyLockTextPercent = true
                        entryGridBinding.edtPercent.setText(valueInput)
                        entryGridBinding.edtPercent.setSelection(valueInput.length)
                        isKeyLockTextPercent = false
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Keeps the period count within the bounds given to InputFilterMinMax, 2 and 999999999.
        entryGridBinding.edtPeriodNum.filters = (arrayOf<InputFilter>(InputFilterMinMax("2", "999999999")))
    }

    /**
     * Reads the switch itself rather than isTradingView.
     */
    fun isTradingViewOnUI():Boolean{
        return entryGridBinding.swLayoutTradingView.isChecked
    }

    /**
     * Recomputes the totals when any of the four tagged parameter inputs changes.
     */
    override fun valueChanged(data: DataInputView) {
        if (
            (data.tag == TagTradeParam.perOrder.tag) ||
            (data.tag == TagTradeParam.numberOrder.tag) ||
            (data.tag == TagTradeParam.rangePriceSell.tag)||
            (data.tag == TagTradeParam.rangePriceBuy.tag)

        )
        updateValueTotal()
    }

    override fun valueChanged(data: DataInputSlider) {
        if (
            (data.tag == TagTradeParam.perOrder.tag) ||
            (data.tag == TagTradeParam.numberOrder.tag) ||
            (data.tag == TagTradeParam.rangePriceSell.tag) ||
            (data.tag == TagTradeParam.rangePriceBuy.tag)

        )updateValueTotal()
    }

    /**
     * Returns the selected pair's updated price. It returns 1 when no pair is selected or the
     * price is 0 or below, so a missing price never divides the totals by zero.
     */
    private fun getPricePairRecently(): Float{
        val pricePair: Float
        if (selectedExchangePair!=null){
            val pair = selectedExchangePair
            pricePair = pair!!.updated_price
            if (pricePair <=0F){
                return 1F
            }
            return pair.updated_price
        }

        return 1F
    }


    /**
     * Clears the seeded price so the newly selected pair's price can replace it, recomputes the
     * totals and relabels the per-order unit with the quote coin, falling back to "USDT".
     */
    fun updateSelectedPair(){
        priceCurrently = null

        initDiscoverPrice()

        updateValueTotal()
        val coinAdd= selectedExchangePair?.pair?.to ?: "USDT"
        perOrder.textAdd = coinAdd
        fragment.view?.findViewById<InputSliderView>(R.id.input_per_order)?.bindingData(perOrder)
    }


    /**
     * Writes both totals into the spot parameter binding. Any exception thrown while computing or
     * writing them is printed and the labels are left unchanged.
     */
    private fun updateValueTotal(){

        // Skips the update until the base view contract is set.
        if (!isInitViewContrast()) {
            return
        }
        try {
            val df: DecimalFormat = Utils.getDf4()
            paramGridBinding.txtParamTotalFundBuy.setText(df.format(getTotalRequire(false)))
            paramGridBinding.txtParamTotalFundSell.setText(df.format(getTotalRequire(true)))


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Buy total is order count times amount per order, for example 3 × 11 = 33. Sell total adds
     * amount / DataHelper.getPrice(i, price, lower percent / 100) for i from 1 to the order count.
     * Both are 0 when the amount is 0, and sell is 0 when the price is 0 or below.
     */
    private fun getTotalRequire(isSell: Boolean): Double{

        // The seeded discovery price wins; otherwise the selected pair's price, or 1.
        val currentPairPrice:Float = priceCurrently ?: getPricePairRecently()
        val percentMarketPrice = rangePriceBuy.getDataDoubleInput() / 100
        var requireBuy = 0.0
        val requireSell: Double =  if (perOrder.getDataDoubleInput() ==0.0){
            0.0
        } else {
            requireBuy = numberOrders.getDataIntInput() * perOrder.getDataDoubleInput()
            if(currentPairPrice <= 0){
                0.0
            }
            else{
                val price = currentPairPrice.toDouble()
                var x = 0.0
                for (i in 1..numberOrders.getDataIntInput()){
                    x+=(1/DataHelper.getPrice( i, price, percentMarketPrice))
                }
                x * perOrder.getDataDoubleInput()
            }
        }

        return if  (isSell){
            requireSell
        } else{
            requireBuy
        }

    }

    /**
     * Returns the first problem as a message, or null when the parameters pass. It checks the buy
     * total against the available fund, then the minimum per-order amount, then the entry
     * condition for indicator entries.
     */
    fun validateParam(): String?{
        account.getFundAvaible()?.toDouble()?.let {
            if (getTotalRequire(false) > it){
                return getString(R.string.warning_fun_require_than_total)
            }
        }

        if (perOrder.getDataIntInput() < DataHelper.minAmountTradeBot){

           return  String.format(getString(R.string.warning_min_per_order_amount) ?: "", DataHelper.minAmountTradeBot.toInt().toString())
        }
        else if (
            (EntryGridBotType.getTypeEntry(positionEntryType) == EntryGridBotType.osc) &&
                ( (getIndicatorSelected() < indicatorBotViewModel.getMinIndicator(false) && !isTradingView) ||
            (isTradingView && indicatorBotViewModel.countItemTradingView(false) == 0)))
        {
            return String.format(getString(R.string.require_select_al_least_one_entry_condition) ?: "", indicatorBotViewModel.getMinIndicator(false))
        }
       return null
    }
    /**
     * Shows the indicator count as a label, for example "3 of 5".
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (seekBar!=null && seekBar.id == entryGridBinding.sbIndicator.id){
            val value = entryGridBinding.sbIndicator

            entryGridBinding.txtIndicator.text = value.progress.toString() + " of "+ value.max
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    private fun getIndicatorSelected(): Int {
        return entryGridBinding.sbIndicator.progress
    }

    // 0 when lesser is selected, 1 when greater
    private fun getDirection(): Int {
        return  if (isLesser)0 else 1
    }

    /**
     * A checked button wins; the stored fallback is used only when none in the group is checked.
     */
    private fun getTagSelectedReached(): String {
        for (data in listRadioButtonReached){
                 if(data.isChecked) return data.tag.toString()
        }
        return selectedReached.tag.toString()
    }
    private fun getTagSelectedRange(): String {
        for (data in listRadioButtonRange){
            if(data.isChecked) return data.tag.toString()
        }
        return selectedRange.tag.toString()
    }


    //request params for the grid bot
    fun getParams():HashMap<String, String>{
        // Shared fields go in first, then the entry type adds its own. imd forces frequency "5",
        // osc adds the indicator JSON and trigger count, and range adds the k-line value, count
        // and direction.
        val typeEntry = EntryGridBotType.getTypeEntry(positionEntryType)
        // The volume goes through BigDecimal so trailing zeros are dropped, for example 11.0 is
        // sent as "11".
        val map = hashMapOf(
            "type" to "grid",
            "grid_upper_range" to rangePriceSell.getDataDoubleInput().toString(),
            "grid_lower_range" to rangePriceBuy.getDataDoubleInput().toString(),
            "grid_order_num" to numberOrders.getDataIntInput().toString(),
            "grid_order_vol" to perOrder.getDataDoubleInput().toBigDecimal().stripTrailingZeros().toPlainString(),

            "grid_entry_type" to typeEntry.toString(),

            "frequency" to BotService.getFrequencyValue(arraySliderTradeEntry.getItemSelected()).toString(),


            "grid_exit_wait_time" to  waitTimeExit.getDataIntInput().toString(),
            "grid_exit_outer_range" to outRangeLimitExit.getDataDoubleInput().toString(),
            "grid_exit_strategy_no_trade" to getTagSelectedReached(),
            "grid_exit_strategy_has_trade" to getTagSelectedRange()
        )
        when(typeEntry){
            EntryGridBotType.imd ->{
                map["frequency"] = "5"
            }
            EntryGridBotType.osc->{
                map["bot_indicators"] = getBotIndicatorAsParam()
                map["indicator_triggers_entry"] = getIndicatorSelected().toString()
            }
            EntryGridBotType.range->{
                map["grid_range_kline_value"]= entryGridBinding.edtPercent.text.toString()
                map["grid_range_kline_num"]= entryGridBinding.edtPeriodNum.text.toString()
                map["grid_range_kline_direction"] = getDirection().toString()
            }
            else ->{}
        }
        return map
    }
    /**
     * Serialises the entry indicator list from the indicator model as one JSON array string.
     */
    private fun getBotIndicatorAsParam(): String{
        val moshi = Moshi.Builder().build()
        val listType = Types.newParameterizedType(List::class.java, BotIndicator::class.java)
        val adapter: JsonAdapter<List<BotIndicator>> = moshi.adapter(listType)
        return adapter.toJson(indicatorBotViewModel.getListBotInicatorUI())
    }

    /**
     * Stores the list and reruns price setup, which could not finish before a list existed.
     */
    override fun onExchangePairListLoaded(exchangePair: ExchangePairListResult) {
        this.exchangePairListResult = exchangePair
        initDiscoverPrice()
    }

    /**
     * Accepts updates only for the selected pair, copying the price into it. The totals are
     * recomputed only when no price had been seeded yet.
     */
    override fun updateValuePair(pairWait: ExchangePair) {
        if (pairWait == null ) return
        val pairWaitSaved = selectedExchangePair
        if (pairWaitSaved != null && pairWait.id == pairWaitSaved.id){
            pairWaitSaved.updated_price = pairWait.updated_price

            if ((priceCurrently == null || priceCurrently == 0F)){
                priceCurrently  = pairWait.updated_price
                updateValueTotal()
            }
        }
    }
}
