/*
 * Builds and reads back the exit part of the bot create/edit screen: take profit, stop loss and
 * trailing stop loss, indicator exit triggers, the daisy-chain trigger bot, and the sell or price
 * exit fields. The build methods pick a layout for the current bot type and wire click, seek bar
 * and spinner listeners. The updateLayout methods copy a stored Bot's values into the views. The
 * get*Param and validateParam methods read the views back into strings or Moshi JSON. The lateinit
 * bindings must be assigned before any build method runs, and tslType/tpType, which the spinners
 * set, decide which fields the getters read.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.Switch
import android.widget.TextView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.DataUI.DataItemProfit
import capital.novum.cryptohero.bot.BotEdit.DataUI.DataItemStopLoss
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.common_ui.inputslider.DataInputSlider
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView
import capital.novum.cryptohero.common_ui.inputslider.InputSliderViewHorizontal
import capital.novum.cryptohero.databinding.BotCreateIeBinding
import capital.novum.cryptohero.databinding.BotCreateIeDcaBinding
import capital.novum.cryptohero.databinding.BotCreateIeOptionsBinding
import capital.novum.cryptohero.databinding.BotCreateIeTakeProfitBinding
import capital.novum.cryptohero.databinding.BotCreateOptionExitBinding
import capital.novum.cryptohero.extension.isBotType
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItem
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItemDelegate
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotTp
import capital.novum.cryptohero.model.BotTsl
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.marketplace.CandidateListResult
import capital.novum.cryptohero.trade.TradeboardFragment
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.UIUtils
import com.skydoves.powermenu.MenuAnimation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.util.Locale

/**
 * Acts as the seek bar listener for the indicator exit count and as the strategy listener, so a
 * long/short switch rewrites every guide text in the stop loss and take profit rows.
 */
class ExitBotViewModel : BaseBotViewModel(), OnSeekBarChangeListener,
    ParameterBotViewModel.OnChangeStrategy {
    /**
     * Trading-view toggling and the indicator picker are handed off to this object, always with
     * the exit flag (true or "exit").
     */
    var indicatorBotViewModel = IndicatorsBotViewModel()
    /**
     * Nearly every method reads this binding directly, and setupBaseLayoutExit is the only one
     * that checks isInitialized first. Using it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ieBinding: BotCreateIeBinding
    lateinit var ieDcaBinding: BotCreateIeDcaBinding
    lateinit var ieOptionsBinding: BotCreateIeOptionsBinding
    lateinit var optionExitBinding: BotCreateOptionExitBinding
    lateinit var ieTakeProfitBinding: BotCreateIeTakeProfitBinding
    /**
     * The trading-view switch flips this flag. requestAddIndicator then uses it to choose between
     * adding a trading-view entry and opening the indicator dialog.
     */
    var isTradingView = false
    /**
     * Null until the daisy_chain request returns. When it is null, requestShowListDaisyChain
     * starts that request instead of showing the menu.
     */
    var listBotDaisyChain: ArrayList<Bot>? = null
    /**
     * The chosen trigger bot. Null means "none", and the label then shows R.string.none.
     */
    var botDaisyChain: Bot? = null
    /**
     * Holds "absolute", "fix" or "variable". The stop loss spinner or updateLayoutSl sets it, and
     * getStopLossParam and getTslParam branch on it.
     */
    var tslType = "absolute"
    var tpType = "absolute"
    /**
     * Model list for the variable stop loss rows. Each row view is added and removed together with
     * its entry here. updateLayoutSl may replace this list with a reversed view of bot.tsls.
     */
    var botTslsVariable: MutableList<BotTsl> = ArrayList()
    /**
     * Set only by updateLayoutSl for a "fix" stop loss; its first element fills the fixed fields.
     */
    private var botTslsFix: List<BotTsl> = ArrayList()

    var botTpVariable: MutableList<BotTp> = ArrayList()
    private var botTpFix: List<BotTp> = ArrayList()

    /**
     * Pairs each variable row's model with its guide TextViews so updateDataStrategy can rewrite
     * those texts when the strategy changes.
     */
    private var listUITslVariable: MutableList<DataItemStopLoss> = ArrayList()
    private var listUITpVariable: MutableList<DataItemProfit> = ArrayList()
    /**
     * Replaces both UI lists with empty ones, so this view model no longer holds TextViews from
     * the destroyed layout.
     */
    override fun onDestroy() {
        super.onDestroy()
        listUITslVariable = ArrayList()
        listUITpVariable = ArrayList()
    }

    /**
     * Percent slider data for the minimum exit profit field. setupBaseLayoutExit sets its title
     * and weight and binds it.
     */
    val dataMinProfit = DataInputSlider.createDataSliderPercent()

    /**
     * Setup layout
     */
    fun buildLayoutExitSellBot() {
        setupBaseLayoutExit()
        setupTakeProfit()
        ieTakeProfitBinding.lnrTakeProfitExit.visibility = View.GONE
        ieBinding.lnrExitStoploss.visibility = View.GONE
        ieBinding.lnrSellBotExit.visibility = View.VISIBLE
        ieBinding.lnrSetupTradingViewExit.visibility = View.VISIBLE
        ieBinding.rltEditTextSellExit.setOneTimeClickListener {
            setFoucsEditText(ieBinding.edtTakeSellExit)
        }
        updateCurrency()
        // Registers this class as the listener, so onProgressChanged keeps the "x of y" summary
        // current.
        ieBinding.sbIndicatorExit.setOnSeekBarChangeListener(this)
        ieBinding.swLayoutTradingViewExit.isChecked = isTradingView
        ieBinding.dividerIeProfit.visibility = View.GONE
        // Each tap flips the flag before calling indicatorBotViewModel, so it always receives the
        // new state. The call after this block applies the initial state once.
        ieBinding.swLayoutTradingViewExit.setOneTimeClickListener {
            isTradingView = !isTradingView
            indicatorBotViewModel.setupForStateTradingView(isTradingView, true)
        }
        indicatorBotViewModel.setupForStateTradingView(isTradingView, true)

    }
    /**
     * The summary text and both add buttons set up in setupBaseLayoutExit all call this one
     * method.
     */
    private fun requestAddIndicator(){
        if (isTradingView) {
            indicatorBotViewModel.addTradingView(true)
        } else {
            indicatorBotViewModel.showIndicatorsDialog("exit")
        }
    }
    /**
     * Shows the expected-price exit block and hides the simple-bot block. Tapping the description
     * opens a help dialog whose title is "expected sell price" for long and "expected buy price"
     * for short, with contentDescription as its body.
     */
    fun buildLayoutExitPriceBot() {
        setupBaseLayoutExit()
        ieBinding.lnrPriceBotExit.visibility = View.VISIBLE
        ieBinding.lnrBotSimpleCreate.visibility = View.GONE
        ieBinding.lnrDescriptionPriceExit.setOneTimeClickListener {
            // If the fragment is not a SimpleBotFragment, the cast gives null and no dialog is
            // shown.
            var popupInputConfigFragment = fragment as? SimpleBotFragment
            val contentDescription = contentDescription
            val title =
                if (!isStrategyLong) fragment.resources.getString(R.string.expected_buy_price) else fragment.resources.getString(
                    R.string.expected_sell_price
                )
            popupInputConfigFragment?.showHelpDialog(title, contentDescription)
        }
        ieBinding.rltEditTextPriceExit.setOneTimeClickListener {
            setFoucsEditText(ieBinding.edtTakePriceExit)
        }
        ieBinding.tvCurrencyPriceExit.setOneTimeClickListener {
            setFoucsEditText(ieBinding.edtTakePriceExit)
        }
        updateCurrency()
    }

    /**
     * Yields the single key disable_after_deal_closed: "1" when the stop-bot-on-close switch is
     * checked, and "0" when it is unchecked or the view or switch cannot be found.
     */
    fun getBaseParamExit(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            put(
                "disable_after_deal_closed",
                if (((fragment.view?.findViewById(R.id.chk_option_exit_stop_bot_close) as Switch?))?.isChecked == true) {
                    "1"
                } else {
                    "0"
                }
            )
        }
    }

    /**
     * Copies the current currency label into the price exit currency text.
     */
    fun updateCurrency() {
        ieBinding.tvCurrencyPriceExit.text = contentCurrencyNow
        ieBinding.tvCurrencyPriceExit.text = contentCurrencyNow
    }

    /**
     * Both getters return the raw field text with no parsing or validation, so an empty field
     * gives "".
     */
    fun getSellPrice() = ieBinding.edtTakeSellExit.text.toString()
    fun getPriceExit() = ieBinding.edtTakePriceExit.text.toString()

    /**
     * The help text for a long strategy is the sell-price help, and for short it is the buy-price
     * help. The entered price and currency are then appended; for example, price 100 and currency
     * USDT give "<help> 100 USDT".
     */
    private val contentDescription: String
        get() {
            var contentTooltipSell =
                if (isStrategyLong) fragment.resources.getString(R.string.help_sell_price_bot) else fragment.resources.getString(
                    R.string.help_buy_price_bot
                )
            contentTooltipSell += " ${getPriceExit()}"
            contentTooltipSell += " $contentCurrencyNow"
            return contentTooltipSell
        }


    /**
     * Called at the start of every build method. It binds optionExitBinding from the fragment's
     * root view each time, and requireView throws if the fragment has no view. ieTakeProfitBinding
     * is used without a check, so it must already be assigned.
     */
    fun setupBaseLayoutExit() {
        optionExitBinding = BotCreateOptionExitBinding.bind(fragment.requireView())
        dataMinProfit.title = getString(R.string.osc_exit_min)
        dataMinProfit.weightTitle = 3f
        // The min-profit slider, the stop loss defaults and the three add-indicator entry points
        // are wired only when ieBinding has been assigned.
        if (this::ieBinding.isInitialized) {
            ieBinding.edtOscMinExit.bindingData(dataMinProfit)
            ieBinding.edtTslAbsolute.setTextPercentDefault(0.toString())
            ieBinding.edtStoploss.setTextPercentDefault(
                0.toString(),
                getString(R.string.stop_loss),
                getString(R.string.stop_loss_help)
            )

            ieBinding.txtIndicatorExitSummary.setOneTimeClickListener {
                requestAddIndicator()
            }
            ieBinding.btnAddIndicatorExit.setOneTimeClickListener {
                requestAddIndicator()
            }
            ieBinding.btnAddTradingViewExit.setOneTimeClickListener {
                requestAddIndicator()
            }
        }


        // Simple, Sell, Price and Grid bots hide the apply-stop option row; any other type keeps
        // the visibility the layout gives it.
        if (botType.isBotType(BotType.Simple)) {
            optionExitBinding.lnrApplyStopExit.visibility = View.GONE
        } else if (botType.isBotType(BotType.Sell) || botType.isBotType(BotType.Price) || botType.isBotType(
                BotType.Grid
            )
        ) {
            optionExitBinding.lnrApplyStopExit.visibility = View.GONE
        }
        // Both take profit inputs start at 5, while the stop loss inputs above start at 0.
        ieTakeProfitBinding.edtTpAbsolute.setTextPercentDefault(5.toString())
        ieTakeProfitBinding.edtTakeProfit.setTextPercentDefault(
            5.toString(),
            getString(R.string.take_profit),
            getString(R.string.take_profit_help)
        )

        // Tapping the daisy-chain row opens the candidate menu, loading the list first if needed.
        optionExitBinding.lnrTriggerDaisyChain.setOneTimeClickListener {
            requestShowListDaisyChain()
        }
    }

    /**
     * Requests api/daisy_chain with the exchange id stored in preferences, defaulting to 0. Only a
     * CandidateListResult is used: the bots are copied, the bot's saved trigger is matched again,
     * and the menu opens if a user tap started the load. If viewContrast or parentActivity is
     * null, no request is made.
     */
    private fun getListDaisyChain(isUserInteract: Boolean = false) {
        val params = HashMap<String, String>()
        params["exchange_id"] = getFromPref("selected_exchange_id", 0).toString()

        viewContrast?.parentActivity?.requestHttp("api/daisy_chain", params
        ) {
            (it as? CandidateListResult)?.let { candidateListResult ->
                listBotDaisyChain = ArrayList(candidateListResult.bots)
                updateFirstBotDaisyChain()
                if (isUserInteract) {
                    requestShowListDaisyChain()
                }
            }
        }
    }

    /**
     * Finds the candidate whose id, as a string, equals bot.trigger_bot_in_daisy_chain. That
     * match, or null when the list or the bot is missing or nothing matches, is stored on both
     * this view model and the bot, and the label is updated.
     */
    private fun updateFirstBotDaisyChain() {
        botDaisyChain =
            listBotDaisyChain?.firstOrNull { it.id.toString() == bot?.trigger_bot_in_daisy_chain }
        bot?.trigger_bot_in_daisy_chain_model = botDaisyChain
        requestChooseBotDaisyChain(botDaisyChain)
    }

    /**
     * A null list starts a fetch with isUserInteract = true, and the fetch callback calls back
     * into this method so the menu opens once the data arrives. Otherwise the list is narrowed by
     * bot.filterDaisyChains when a bot exists, and an empty result shows a message instead of a
     * menu.
     */
    private fun requestShowListDaisyChain(){
        val listBot = listBotDaisyChain
        if (listBot == null) {
            getListDaisyChain(true)
        } else {
            var list: ArrayList<Bot> = listBot
            bot?.filterDaisyChains(listBot)?.let { filtered ->
                list = filtered
            }
            if (list.size == 0){
                UIUtils.showMessageDialog(
                    mainActivity,
                    getString(R.string.message_list_daisy_chain_is_empty)
                )
            }else{
                // A "None" entry is placed at index 0 of the menu, and null is placed at index 0
                // of the parallel list, so menu position p maps to listOptionUpdate[p]. For
                // example, position 0 clears the choice and position 2 picks list[1].
                val listOption = IconPowerMenuItem.getListOptionBots(list)
                listOption.add(0, IconPowerMenuItem().apply { title = getString(R.string.none)?:"None" })
                val listOptionUpdate = ArrayList<Bot?>(list)
                listOptionUpdate.add(0, null)
                // The menu is anchored to ieOptionsBinding.txtTimesInARow, falling back to
                // txtValueBotChain when that view is null. ieOptionsBinding must be assigned
                // before this runs.
                UIUtils.showPoupMenuOption(mainActivity,ieOptionsBinding.txtTimesInARow?:optionExitBinding.txtValueBotChain,
                listOption, object : IconPowerMenuItemDelegate {
                    override fun onClickItem(position: Int, item: IconPowerMenuItem) {
                        requestChooseBotDaisyChain(listOptionUpdate[position])
                    }
                }, MenuAnimation.SHOWUP_TOP_RIGHT, 620)

            }
        }
    }

    /**
     * Changes only this view model's selection and label. Among the methods here, only
     * updateFirstBotDaisyChain also writes the choice into bot.trigger_bot_in_daisy_chain_model.
     */
    private fun requestChooseBotDaisyChain(bot: Bot?) {
        this.botDaisyChain = bot
        optionExitBinding.txtValueBotChain.text = bot?.name?:getString(R.string.none)

    }




    /**
     * Main exit setup for bot types that are not sell or price bots. All steps run inside the try
     * block, so any exception is logged and the remaining setup for that call is skipped.
     */
    fun buildLayoutExit() {
        try {


            setupBaseLayoutExit()
            setupTakeProfit()
            // For DCA bots, the extra-order seek bar writes into the indicator exit summary text:
            // progress 0 shows R.string.no_limit and progress 3 shows "3". Stop loss and trading
            // view are not set up in this branch.
            if (botType.isBotType(BotType.DCA)) {
                ieDcaBinding.sbEoNum.setOnSeekBarChangeListener(object :
                    OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        val strValue =
                            if (progress == 0) getString(R.string.no_limit) else progress.toString()
                        (fragment.view?.findViewById(R.id.txt_indicator_exit_summary) as TextView?)?.text =
                            strValue
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                })
            } else if (botType.isBotType(BotType.Advanced) || botType.isBotType(BotType.Exit)) {
                //show options
                ieOptionsBinding.lnrOffBotOption.visibility = View.VISIBLE
                setupStopLoss()
                ieBinding.edtStoploss.setTextPercentDefault(
                    0.toString(),
                    getString(R.string.stop_loss),
                    getString(R.string.stop_loss_help)
                )
                ieBinding.btnAddIndicatorExit.setOneTimeClickListener {
                    if (isTradingView) {
                        indicatorBotViewModel.addTradingView(true)
                    } else {
                        indicatorBotViewModel.showIndicatorsDialog("exit")
                    }
                }
                ieBinding.sbIndicatorExit.setOnSeekBarChangeListener(this)
                ieBinding.swLayoutTradingViewExit.isChecked = isTradingView
                ieBinding.swLayoutTradingViewExit.setOneTimeClickListener {
                    isTradingView = !isTradingView
                    indicatorBotViewModel.setupForStateTradingView(isTradingView, true)
                }
                indicatorBotViewModel.setupForStateTradingView(isTradingView, true)
            } else {
                setupStopLoss()
                ieBinding.edtStoploss.setTextPercentDefault(
                    0.toString(),
                    getString(R.string.stop_loss),
                    getString(R.string.stop_loss_help)
                )
                ieBinding.btnAddIndicatorExit.setOneTimeClickListener {
                    if (isTradingView) {
                        indicatorBotViewModel.addTradingView(true)
                    } else {
                        indicatorBotViewModel.showIndicatorsDialog("exit")
                    }
                }
                ieBinding.sbIndicatorExit.setOnSeekBarChangeListener(this)
                ieBinding.swLayoutTradingViewExit.isChecked = isTradingView
                ieBinding.swLayoutTradingViewExit.setOneTimeClickListener {
                    isTradingView = !isTradingView
                    indicatorBotViewModel.setupForStateTradingView(isTradingView, true)
                }
                indicatorBotViewModel.setupForStateTradingView(isTradingView, true)
            }
        } catch (e: Exception) {
            Log.e("ExitBotViewModel", "buildLayoutExit")
            e.printStackTrace()
        }
    }

    /**
     * Returns the display label at a position in sl_type_array. When it returns null, the spinner
     * listener falls back to an English literal.
     */
    private fun getValueOptionStopLoss(position: Int): String? {
        return getValueStringInArray(position, R.array.sl_type_array)
    }

    /**
     * Simple bots hide the min-profit row and the advanced stop loss block. Other bots show the
     * advanced block, hide the plain stop loss and the variable list, and let the spinner reveal
     * the matching inputs. Each call appends one more zero-valued variable row to both the model
     * list and the views.
     */
    private fun setupStopLoss() {

        //Setup stoploss
        if (botType.isBotType(BotType.Simple)) {
            ieBinding.lnrOscMinExit.visibility = View.GONE
            ieBinding.lnrSlAdvance.visibility = View.GONE
        } else {
            ieBinding.lnrSlAdvance.visibility = View.VISIBLE
            ieBinding.edtStoploss.visibility = View.GONE
            ieBinding.lnrTslVariable.visibility = View.GONE



            //setup tsl type
            val adapterType = ArrayAdapter.createFromResource(
                mainActivity,
                R.array.sl_type_array,
                android.R.layout.simple_spinner_item
            )
            adapterType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            ieBinding.spnSlType.adapter = adapterType
            ieBinding.spnSlType.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    pos: Int,
                    id: Long
                ) {
                    // Spinner positions 0, 1 and 2 map to "absolute", "fix" and "variable", so
                    // this order must match the entries in sl_type_array. Each case shows only the
                    // input group for that type.
                    when (pos) {
                        0 -> {
                            tslType = "absolute"
                            ieBinding.txtValueSpnStopLossType.text =
                                getValueOptionStopLoss(pos) ?: "Absolute"
                            ieBinding.edtTslAbsolute.visibility = View.VISIBLE
                            ieBinding.lnrTslFix.visibility = View.GONE
                            ieBinding.lnrTslVariable.visibility = View.GONE
                        }

                        1 -> {
                            tslType = "fix"
                            ieBinding.txtValueSpnStopLossType.text =
                                getValueOptionStopLoss(pos) ?: "Fix"
                            ieBinding.lnrTslFix.visibility = View.VISIBLE
                            ieBinding.lnrTslVariable.visibility = View.GONE
                            ieBinding.edtTslAbsolute.visibility = View.GONE

                        }

                        2 -> {
                            tslType = "variable"
                            ieBinding.txtValueSpnStopLossType.text =
                                getValueOptionStopLoss(pos) ?: "Variable"
                            ieBinding.lnrTslVariable.visibility = View.VISIBLE
                            ieBinding.lnrTslFix.visibility = View.GONE
                            ieBinding.edtTslAbsolute.visibility = View.GONE
                        }

                    }
                }


                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

            //default variable item
            val item = BotTsl("variable", 0f, 0f, 0f)
            botTslsVariable.add(item)
            addVariableTsl(item)

            ieBinding.btnAddTsl.setOneTimeClickListener {
                val item = BotTsl("variable", 0f, 0f, 0f)
                botTslsVariable.add(item)
                addVariableTsl(item)
            }
        }

        // The advanced option row follows the visibility just chosen for the advanced stop loss
        // block.
        ieBinding.lnrSlAdvanceOption.visibility =
            ieBinding.lnrSlAdvance.visibility
    }

    /**
     * The context comes from viewContrast.mainFragment, and any null along that chain passes a
     * null context to UIUtils.
     */
    private fun getValueStringInArray(position: Int, idArray: Int): String? {
        val context = viewContrast?.mainFragment?.context
        return UIUtils.getValueStringInArray(context, position, idArray)
    }

    private fun getValueOptionTakeProfit(position: Int): String? {
        return getValueStringInArray(position, R.array.tp_type_array)

    }

    /**
     * Advanced, DCA and Exit bots show the advanced take profit block and hide the exit
     * take-profit row. Simple bots show only the plain take profit input, and other types hide
     * both. The spinner and the default zero row are set up for every type, and each call appends
     * one more row.
     */
    private fun setupTakeProfit() {
        if (botType.isBotType(BotType.Advanced) ||
            botType.isBotType(BotType.DCA) || botType.isBotType(BotType.Exit)
        ) {
            ieTakeProfitBinding.lnrTpAdvance.visibility = View.VISIBLE
            ieTakeProfitBinding.lnrTakeProfitExit.visibility = View.GONE
        } else if (botType.isBotType(BotType.Simple)) {
            ieTakeProfitBinding.edtTakeProfit.visibility = View.VISIBLE
            ieTakeProfitBinding.lnrTpAdvance.visibility = View.GONE
        } else {
            ieTakeProfitBinding.edtTakeProfit.visibility = View.GONE
            ieTakeProfitBinding.lnrTpAdvance.visibility = View.GONE
            ieTakeProfitBinding.edtTakeProfit.visibility = View.GONE
        }

        //setup tp type
        val adapterType = ArrayAdapter.createFromResource(
            mainActivity,
            R.array.tp_type_array,
            android.R.layout.simple_spinner_item
        )
        adapterType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        ieTakeProfitBinding.spnTpType.adapter = adapterType
        ieTakeProfitBinding.spnTpType.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, pos: Int, id: Long) {
                // Positions map to "absolute", "fix" and "variable" in the same way as the stop
                // loss spinner. Choosing variable also forces the advanced block visible.
                when (pos) {
                    0 -> {
                        tpType = "absolute"
                        ieTakeProfitBinding.txtValueSpnTpType.text =
                            getValueOptionTakeProfit(pos) ?: "Absolute"
                        ieTakeProfitBinding.edtTpAbsolute.visibility = View.VISIBLE
                        ieTakeProfitBinding.lnrTpFix.visibility = View.GONE
                        ieTakeProfitBinding.lnrTpVariable.visibility = View.GONE
                    }

                    1 -> {
                        tpType = "fix"
                        ieTakeProfitBinding.txtValueSpnTpType.text =
                            getValueOptionTakeProfit(pos) ?: "Fix"
                        ieTakeProfitBinding.lnrTpFix.visibility = View.VISIBLE
                        ieTakeProfitBinding.lnrTpVariable.visibility = View.GONE
                        ieTakeProfitBinding.edtTpAbsolute.visibility = View.GONE

                    }

                    2 -> {
                        tpType = "variable"
                        ieTakeProfitBinding.txtValueSpnTpType.text =
                            getValueOptionTakeProfit(pos) ?: "Variable"
                        ieTakeProfitBinding.lnrTpAdvance.visibility = View.VISIBLE
                        ieTakeProfitBinding.lnrTpFix.visibility = View.GONE
                        ieTakeProfitBinding.edtTpAbsolute.visibility = View.GONE
                        ieTakeProfitBinding.lnrTpVariable.visibility = View.VISIBLE

                    }

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        //default variable item
        val item = BotTp("variable", 0f, 0f)
        botTpVariable.add(item)
        addVariableTp(item)
        ieTakeProfitBinding.btnAddTp.setOneTimeClickListener {
            val item = BotTp("variable", 0f, 0f)
            botTpVariable.add(item)
            addVariableTp(item)
        }
        // The advanced option row follows the visibility of the advanced take profit block.
        ieTakeProfitBinding.lnrTpAdvanceOption.visibility =
            ieTakeProfitBinding.lnrTpAdvance.visibility

    }

    /**
     * Syncs the switch and the flag from outside without calling indicatorBotViewModel, unlike a
     * tap on the switch.
     */
    fun updateSelectedTradingView(isSelected: Boolean) {
        (fragment.view?.findViewById(R.id.sw_layout_trading_view_exit) as Switch?)?.isChecked =
            isSelected
        isTradingView = isSelected
    }

    /**
     * Inflates one variable stop loss row, appends it to the list view and fills its percent
     * fields from tsl. The guide texts use the long wording only when selectedStrategy equals
     * "Long"; any other value gets the short wording. The row is also registered for strategy
     * updates, and the add button hides once the row count equals MAX_TSL_VARIABLE.
     */
    protected fun addVariableTsl(tsl: BotTsl) {
        val tslItem =
            layoutInflater.inflate(R.layout.item_tsl_variable, null) as LinearLayout
        ieBinding.lnrTslVariableList.addView(tslItem)
        tslItem.setTopMargin(R.dimen.tsl_item_top_margin)


        val btnTslDelete = tslItem.findViewById<View>(R.id.btn_tsl_delete)
        // Deleting a row removes its view, its model entry and its UI entry. The add button comes
        // back whenever the remaining count is below the limit.
        btnTslDelete.setOneTimeClickListener {
            ieBinding.lnrTslVariableList.removeView(tslItem)
            botTslsVariable.remove(tsl)
            val dataRemove =
                listUITslVariable.firstOrNull { it.data == tsl }
            if (dataRemove != null) {
                listUITslVariable.remove(dataRemove)
            }

            if (ieBinding.lnrTslVariableList.childCount < SimpleBotFragment.MAX_TSL_VARIABLE) {
                ieBinding.btnAddTsl.visibility = View.VISIBLE
            }
        }

        //init data
        (tslItem.findViewById(R.id.edt_tsl_var_sl_percent) as EditText).setText(
            tsl.sl_percentage.toString()
        )
        val contentGuideSlPercent = if (selectedStrategy == "Long") {
            getString(R.string.below_current_price)
        } else {
            getString(R.string.above_current_price)
        }
        val txtTslVarGuideSlPercent = (tslItem.findViewById(
            R.id.txt_tsl_var_guide_sl_percent
        ) as TextView)
        txtTslVarGuideSlPercent.text = " $contentGuideSlPercent"


        (tslItem.findViewById(R.id.edt_tsl_var_trigger_percent) as EditText).setText(
            tsl.trigger_percentage.toString()
        )
        val contentGuideTriggerPercent = if (selectedStrategy == "Long") {
            getString(R.string.above_buy_price)
        } else {
            getString(R.string.below_sell_price)
        }
        val txtTslVarGuideTriggerPercent = (tslItem.findViewById(
            R.id.txt_tsl_var_guide_trigger_percent
        ) as TextView)
        txtTslVarGuideTriggerPercent.text = " $contentGuideTriggerPercent"

        // Registering the row's TextViews lets updateDataStrategy rewrite its guides later without
        // looking the views up again.
        listUITslVariable.add(
            DataItemStopLoss(
                tsl,
                txtTslVarGuideSlPercent,
                txtTslVarGuideTriggerPercent
            )
        )

        if (ieBinding.lnrTslVariableList.childCount == SimpleBotFragment.MAX_TSL_VARIABLE) {
            ieBinding.btnAddTsl.visibility = View.GONE
        }
    }

    /**
     * The take profit version of addVariableTsl. The first guide reads "Sell " for long and "Buy "
     * for short, capitalized with a trailing space, and the add button hides at MAX_TP_VARIABLE
     * rows.
     */
    protected fun addVariableTp(tp: BotTp) {
        val tpItem = layoutInflater.inflate(R.layout.item_tp_variable, null) as LinearLayout
        ieTakeProfitBinding.lnrTpVariableList.addView(tpItem)
        tpItem.setTopMargin(R.dimen.tsl_item_top_margin)

        val btnTpDelete = tpItem.findViewById<View>(R.id.btn_tp_delete)

        btnTpDelete.setOneTimeClickListener {
            ieTakeProfitBinding.lnrTpVariableList.removeView(tpItem)
            botTpVariable.remove(tp)
            val dataRemove =
                listUITpVariable.firstOrNull { it.data == tp }
            if (dataRemove != null) {
                listUITpVariable.remove(dataRemove)
            }
            if (ieTakeProfitBinding.lnrTpVariableList.childCount < SimpleBotFragment.MAX_TP_VARIABLE) {
                ieTakeProfitBinding.btnAddTp.visibility = View.VISIBLE
            }
        }

        //init data
        (tpItem.findViewById(R.id.edt_tp_var_sl_percent) as EditText).setText(
            tp.tp_percentage.toString()
        )
        val txtTpVarGuideSlPercent =
            (tpItem.findViewById(R.id.txt_tp_var_guide_sl_percent) as TextView)
        val textActionSell = if (selectedStrategy == "Long") {
            getString(R.string.sell)
        } else {
            getString(R.string.buy)
        }
        txtTpVarGuideSlPercent.text = "${textActionSell?.capitalize()} "


        (tpItem.findViewById(R.id.edt_tp_var_trigger_percent) as EditText).setText(
            tp.trigger_percentage.toString()
        )
        val contentGuideTriggerPercent = if (selectedStrategy == "Long") {
            getString(R.string.above_buy_price)
        } else {
            getString(R.string.below_sell_price)
        }
        val txtTpVarGuideTriggerPercent =
            (tpItem.findViewById(R.id.txt_tp_var_guide_trigger_percent) as TextView)
        txtTpVarGuideTriggerPercent.text = " $contentGuideTriggerPercent"

        listUITpVariable.add(
            DataItemProfit(
                tp,
                txtTpVarGuideSlPercent,
                txtTpVarGuideTriggerPercent
            )
        )

        if (ieTakeProfitBinding.lnrTpVariableList.childCount == SimpleBotFragment.MAX_TP_VARIABLE) {
            ieTakeProfitBinding.btnAddTp.visibility = View.GONE
        }
    }


    /**
     * Relabels the expected exit price title, updates every variable row, then rewrites the fixed
     * stop loss and take profit guides through fragment.view lookups, which are skipped when the
     * view is gone. updateDataStrategy reads selectedStrategy rather than isLong, so the variable
     * rows follow whatever selectedStrategy holds at that moment.
     */
    override fun onChangeStrategy(isLong: Boolean) {
        fragment.view?.findViewById<TextView>(R.id.title_expected_exit_price)?.setText(
            fragment.resources
                .getString(
                    if (isLong)
                        R.string.expected_sell_price else R.string.expected_buy_price
                )

        )
        updateDataStrategy()

        //fixed stoploss guides
        val contentGuideSlPercent =
            getString(if (isLong) R.string.below_current_price else R.string.above_current_price)
        fragment.view?.findViewById<TextView>(R.id.txt_tsl_fix_guide_sl_percent)?.text =
            " $contentGuideSlPercent"
        val contentGuideTriggerPercent =
            if (isLong) getString(R.string.above_buy_price) else getString(R.string.below_sell_price)
        fragment.view?.findViewById<TextView>(R.id.txt_tsl_fix_guide_trigger_percent)?.text =
            contentGuideTriggerPercent

        //fixed take profit guides
        val contentTpGuideSlPercent =
            getString(if (isLong) R.string.sell else R.string.buy).toString().lowercase()
                .capitalize() + " "
        fragment.view?.findViewById<TextView>(R.id.txt_tp_fix_guide_sl_percent)?.text =
            contentTpGuideSlPercent
        val contentTpGuideTriggerPercent =
            if (isLong) getString(R.string.above_buy_price) else getString(R.string.below_sell_price)
        fragment.view?.findViewById<TextView>(R.id.txt_tp_fix_guide_trigger_percent)?.text =
            " $contentTpGuideTriggerPercent"
    }

    /**
     * Rewrites the guide texts of every tracked variable row. For a long strategy, a take profit
     * row reads " Sell" plus " <above buy price>"; for any other strategy it reads " Buy" plus "
     * <below sell price>".
     */
    private fun updateDataStrategy() {
        //take profit strategy content
        val actionTp = selectedStrategy == "Long"
        val textActionTp = if (actionTp) {
            getString(R.string.sell)
        } else {
            getString(R.string.buy)
        }

        val contentTriggerTP =
            " " + if (selectedStrategy == "Long")
                getString(R.string.above_buy_price) else getString(R.string.below_sell_price)


        for (item in listUITpVariable) {
            item.textGuideSell?.text =
                " ${textActionTp?.lowercase(Locale.getDefault())?.capitalize()}"
            item.textGuideAbove?.text = contentTriggerTP
        }
        val contentStoplossStrategy =
            if (selectedStrategy == "Long")
                getString(R.string.below_current_price) else getString(R.string.above_current_price)

        val contentTriggerSL = " " + if (selectedStrategy == "Long")
            getString(R.string.above_buy_price) else getString(R.string.below_sell_price)
        for (item in listUITslVariable) {
            item.textGuideBellowCurentPrice?.setText(contentStoplossStrategy)
            item.textGuideAbove?.setText(contentTriggerSL)
        }
    }

    /**
     * Loads stop loss settings from the bot. A non-empty tsls list takes its type from the first
     * element and moves the spinner to that key's index in sl_type_array_key. "fix" fills the
     * fixed fields from the first element. Any other type, including "absolute", rebuilds the
     * variable rows. An empty tsls list puts stop_loss into the absolute slider.
     */
    fun updateLayoutSl() {
        if (botType.isBotType(BotType.Simple)) {
            //Ignore
            ieBinding.lnrSlAdvance.visibility = View.GONE
        } else {
            bot?.let {
                if (it.tsls.isNotEmpty()) {
                    tslType = it.tsls[0].sl_type
                    ieBinding.spnSlType.setSelection(
                        fragment.resources.getStringArray(R.array.sl_type_array_key)
                            .indexOf(tslType)
                    )
                    if (tslType == "fix") {
                        botTslsFix = it.tsls
                        ieBinding.edtTslFixSlPercent.setText(botTslsFix[0].sl_percentage.toString())
                        val contentGuideSlPercent = if (it.strategy == "Long") {
                            getString(R.string.below_current_price)
                        } else {
                            getString(R.string.above_current_price)
                        }
                        ieBinding.txtTslFixGuideSlPercent.text = " $contentGuideSlPercent"

                        val contentGuideTriggerPercent = if (it.strategy == "Long") {
                            getString(R.string.above_buy_price)
                        } else {
                            getString(R.string.below_sell_price)
                        }

                        ieBinding.txtTslFixGuideTriggerPercent?.text = contentGuideTriggerPercent
                        ieBinding.edtTslFixTriggerPercent?.setText(
                            botTslsFix[0].trigger_percentage.toString()
                        )

                    } else {
                        //variable tsl
                        botTslsVariable = (it.tsls as MutableList<BotTsl>).asReversed()
                        ieBinding.lnrTslVariableList.removeAllViews()
                        for (tsl in botTslsVariable) {
                            addVariableTsl(tsl)
                        }

                    }
                } else {
                    //default value
                    fragment.view?.findViewById<InputSliderViewHorizontal?>(R.id.edt_tsl_absolute)
                        ?.setTextPercent(it.stop_loss.toString())
                }

            }
        }
    }

    /**
     * Loads take profit settings from the bot in the same way as updateLayoutSl. The spinner index
     * is looked up in sl_type_array_key, and a type not found there (-1) falls back to position 0.
     * An empty or null tps list puts take_profit into the absolute slider.
     */
    fun updateLayoutTpl() {
        if (botType.isBotType(BotType.Simple)) {
            //Ignore
            ieTakeProfitBinding.lnrTpAdvance.visibility = View.GONE
        } else {
            bot?.let {
                if (it.tps?.isNotEmpty() == true) {
                    val tpsItem = it.tps!!
                    tpType = tpsItem[0].tp_type
                    var indexTpType =
                        fragment.resources.getStringArray(R.array.sl_type_array_key).indexOf(
                            tpType
                        )
                    if (indexTpType == -1) {
                        indexTpType = 0
                    }
                    ieTakeProfitBinding.spnTpType.setSelection(indexTpType)
                    if (tpType == "fix") {
                        botTpFix = tpsItem
                        ieTakeProfitBinding.edtTpFixSlPercent.setText(botTpFix[0].tp_percentage.toString())
                        val contentGuideSlPercent = if (it.strategy == "Long") {
                            getString(R.string.sell)
                        } else {
                            getString(R.string.buy)
                        }
                        ieTakeProfitBinding.txtTpFixGuideSlPercent.text =
                            "${contentGuideSlPercent.toString().lowercase(Locale.getDefault()).capitalize()} "

                        val contentGuideTriggerPercent = if (it.strategy == "Long") {
                            getString(R.string.above_buy_price)
                        } else {
                            getString(R.string.below_sell_price)
                        }

                        ieTakeProfitBinding.txtTpFixGuideTriggerPercent.text =
                            " $contentGuideTriggerPercent"
                        ieTakeProfitBinding.edtTpFixTriggerPercent.setText(
                            botTpFix[0].trigger_percentage.toString()
                        )

                    } else {
                        //variable tp
                        botTpVariable = (it.tps as MutableList<BotTp>).asReversed()
                        ieTakeProfitBinding.lnrTpVariableList.removeAllViews()
                        for (tp in botTpVariable) {
                            addVariableTp(tp)
                        }

                    }
                } else {
                    //default value
                    fragment.view?.findViewById<InputSliderViewHorizontal?>(R.id.edt_tp_absolute)
                        ?.setTextPercent(it.take_profit.toString())
                }


            }
        }
    }

    /**
     * Simple bots, and any type other than "absolute", read the plain stop loss input; only
     * "absolute" reads the absolute slider.
     */
    fun getStopLossParam() = if (botType.isBotType(BotType.Simple) || tslType != "absolute")
        ieBinding.edtStoploss.editText().text.toString()
    else ieBinding.edtTslAbsolute.editText().text.toString()

    /**
     * Builds the trailing stop loss JSON from the visible row views, not from botTslsVariable, so
     * values typed by the user are picked up. A row is kept when either percent is above 0: rows
     * (sl 2, trigger 5) and (0, 0) give one element. "absolute" gives an empty list, which
     * serializes to "[]".
     */
    fun getTslParam(): String {
        val listTsl = ArrayList<BotTsl>()
        if (tslType == "variable") {
            for (i in 0..ieBinding.lnrTslVariableList.getChildCount() - 1) {
                val child = ieBinding.lnrTslVariableList.getChildAt(i)
                val slPercent = TradeboardFragment.getFloatNumber(
                    (child.findViewById(R.id.edt_tsl_var_sl_percent) as EditText).text
                )
                val tiggerPercent = TradeboardFragment.getFloatNumber(
                    (child.findViewById(R.id.edt_tsl_var_trigger_percent) as EditText).text
                )
                if (slPercent > 0 || tiggerPercent > 0) {
                    val tsl = BotTsl("variable", tiggerPercent, slPercent, 0f)
                    listTsl.add(tsl)
                }
            }
        } else if (tslType == "fix") {
            //fix tsl
            val slPercent =
                TradeboardFragment.getFloatNumber(ieBinding.edtTslFixSlPercent.text)
            val tiggerPercent =
                TradeboardFragment.getFloatNumber(ieBinding.edtTslFixTriggerPercent.text)
            if (slPercent > 0 || tiggerPercent > 0) {
                val tsl = BotTsl("fix", tiggerPercent, slPercent, 0f)
                listTsl.add(tsl)
            }
        }
        // Moshi needs the parameterized List<BotTsl> type to build a list adapter; a fresh Moshi
        // instance is built on each call.
        val moshi: Moshi = Moshi.Builder().build()
        val listType: Type =
            Types.newParameterizedType(MutableList::class.java, BotTsl::class.java)
        val botTslsAdapter: JsonAdapter<List<BotTsl>> = moshi.adapter(listType)
        return botTslsAdapter.toJson(listTsl)
    }

    /**
     * Only non-Simple bots with a variable take profit are checked. The sell percents of all rows
     * are summed, and a sum below 100 returns the error text while 100 or more returns null. For
     * example, 40 + 50 = 90 fails and 60 + 40 passes.
     */
    fun validateParam(): String? {
        if (!botType.isBotType(BotType.Simple) && tpType == "variable") {
            var totalValue = 0f
            for (i in 0..ieTakeProfitBinding.lnrTpVariableList.getChildCount() - 1) {
                val child = ieTakeProfitBinding.lnrTpVariableList.getChildAt(i)
                val slPercent = TradeboardFragment.getFloatNumber(
                    (child.findViewById(R.id.edt_tp_var_sl_percent) as EditText).text
                )
                totalValue += slPercent
            }
            if (totalValue < 100) {
                return getString(R.string.the_total_percent_of_variable_take_profit_must_is_100)
            }
        }
        return null
    }

    /**
     * Picks the take profit field the same way getStopLossParam picks the stop loss field, and
     * returns "" when the text is null.
     */
    fun getTpParam(): String {
        return if (botType.isBotType(BotType.Simple) || tpType != "absolute")
            ieTakeProfitBinding.edtTakeProfit.editText().text?.toString() ?: ""
        else ieTakeProfitBinding.edtTpAbsolute.editText().text?.toString() ?: ""
    }

    /**
     * Serializes take profit rows in the same way as getTslParam, with BotTp taking the trigger
     * percent before the sell percent. A type other than "fix" or "variable" yields "[]".
     */
    fun getTplsParam(): String {
        val listTsl = ArrayList<BotTp>()
        if (tpType == "variable") {
            for (i in 0..ieTakeProfitBinding.lnrTpVariableList.getChildCount() - 1) {
                val child = ieTakeProfitBinding.lnrTpVariableList.getChildAt(i)
                val slPercent = TradeboardFragment.getFloatNumber(
                    (child.findViewById(R.id.edt_tp_var_sl_percent) as EditText).text
                )
                val triggerPercent = TradeboardFragment.getFloatNumber(
                    (child.findViewById(R.id.edt_tp_var_trigger_percent) as EditText).text
                )
                if (slPercent > 0 || triggerPercent > 0) {
                    val tsl = BotTp("variable", triggerPercent, slPercent)
                    listTsl.add(tsl)
                }
            }
        } else if (tpType == "fix") {
            //fix tp
            val slPercent =
                TradeboardFragment.getFloatNumber(ieTakeProfitBinding.edtTpFixSlPercent.text)
            val triggerPercent =
                TradeboardFragment.getFloatNumber(ieTakeProfitBinding.edtTpFixTriggerPercent.text)
            if (slPercent > 0 || triggerPercent > 0) {
                val tsl = BotTp("fix", triggerPercent, slPercent)
                listTsl.add(tsl)
            }
        }
        val moshi: Moshi = Moshi.Builder().build()
        val listType: Type =
            Types.newParameterizedType(MutableList::class.java, BotTp::class.java)
        val botTslsAdapter: JsonAdapter<List<BotTp>> = moshi.adapter(listType)
        return botTslsAdapter.toJson(listTsl)
    }

    /**
     * Pushes a saved bot into the exit views through fragment.view lookups, so a missing view is
     * skipped. A Price bot fills only the price field and returns early. For a daisy-chain bot, a
     * missing candidate list starts an async fetch that matches the trigger again when it arrives.
     * The immediate match then runs against whatever list exists, possibly none.
     */
    fun updateLayoutExit(bot: Bot) {
        (fragment.view?.findViewById(R.id.chk_option_exit_stop_bot_close) as Switch?)?.isChecked =
            bot.disable_after_deal_closed != 0

        if (bot.type == BotType.Price.type) {
            updateLayoutExitPrice(bot)
            return
        }
        if (bot.isDaisyChain()) {
            if (listBotDaisyChain == null) {
                getListDaisyChain()
            }
            updateFirstBotDaisyChain()

        }

        // bot.profit fills both the plain take profit and the absolute take profit inputs.
        fragment.view?.findViewById<InputSliderView?>(R.id.edt_take_profit)
            ?.setTextPercent(bot.profit.toString())
        fragment.view?.findViewById<InputSliderViewHorizontal?>(R.id.edt_tp_absolute)
            ?.setTextPercent(bot.profit.toString())
        // For DCA bots, the extra-order seek bar gets extra_order_percentage truncated to an Int,
        // and the deal-close count is filled. Stop loss fields are left untouched.
        if (bot.type == BotType.DCA.type) {
            (fragment.view?.findViewById(R.id.sb_eo_num) as SeekBar?)?.setProgress(
                bot.extra_order_percentage.toInt()
            )
            (fragment.view?.findViewById(R.id.edt_number_deal_close) as EditText?)?.setText(
                bot.off_after_close_deal.toString()
            )
            (fragment.view?.findViewById(R.id.sb_eo_num) as SeekBar?)?.setProgress(
                bot.extra_order_percentage.toInt()
            )
        } else {
            // The other types copy stop_loss into both stop loss inputs, min_tp into the
            // min-profit slider, and the sell price (0.0 when configs is null) into the sell exit
            // field.
            fragment.view?.findViewById<InputSliderView?>(R.id.edt_stoploss)
                ?.setTextPercent(bot.stop_loss.toString())

            fragment.view?.findViewById<InputSliderViewHorizontal?>(R.id.edt_tsl_absolute)
                ?.setTextPercent(bot.stop_loss.toString())

            fragment.view?.findViewById<InputSliderView?>(R.id.edt_osc_min_exit)
                ?.setTextPercent(bot.min_tp.toString())

            val sellPrice = bot.configs?.sell_price ?: 0.0
            fragment.view?.findViewById<EditText?>(R.id.edt_take_sell_exit)
                ?.setText(sellPrice.toString())

            if (bot.type == BotType.Advanced.type) {
                //load more config for Advanced bot
                (fragment.view?.findViewById(R.id.edt_number_deal_close) as EditText?)?.setText(
                    bot.off_after_close_deal.toString()
                )
            }
        }
    }


    /**
     * A price bot's target price is stored in bot.profit.
     */
    private fun updateLayoutExitPrice(bot: Bot) {
        ieBinding.edtTakePriceExit.setText(bot.profit.toString())
    }

    /**
     * Sets the seek bar maximum to the number of exit indicators, then shows the bot's trigger
     * count clamped to that maximum. For example, 5 triggers with 3 indicators shows "3 of 3".
     * With no bot, only the maximum changes.
     */
    fun updateLayoutBotIndicatorsExit(totalIndicatorExit: Int) {
        val sbIndicatorExit = (fragment.view?.findViewById(R.id.sb_indicator_exit) as SeekBar?)
        sbIndicatorExit?.max = totalIndicatorExit
        bot?.let {
            sbIndicatorExit?.setProgress(it.indicator_triggers_exit)
            var selectedNumber = it.indicator_triggers_exit
            val max = sbIndicatorExit?.max ?: 0
            if (selectedNumber >= max) {
                selectedNumber = max
            }

            (fragment.view?.findViewById(R.id.txt_indicator_exit_summary) as TextView?)?.text =
                "$selectedNumber of $max"
        }

    }

    /**
     * Only the indicator exit seek bar updates the summary, and it uses that bar's own progress
     * and max, for example "2 of 4".
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        //move progress of seekbar
        if (seekBar?.id == ieBinding.sbIndicatorExit.id)
            ieBinding.txtIndicatorExitSummary.text =
                "${ieBinding.sbIndicatorExit.progress} of ${ieBinding.sbIndicatorExit.max}"
    }

    /**
     * After the base update, reapplies the strategy labels using DataHelper.isLongBot, so the
     * guide texts match the loaded bot.
     */
    override fun updateData() {
        super.updateData()

        bot?.let {
            onChangeStrategy(DataHelper.isLongBot(it))
        }
    }

    /**
     * Required by OnSeekBarChangeListener; touch start and stop need no handling here.
     */
    override fun onStartTrackingTouch(p0: SeekBar?) {

    }

    override fun onStopTrackingTouch(p0: SeekBar?) {
    }
}
