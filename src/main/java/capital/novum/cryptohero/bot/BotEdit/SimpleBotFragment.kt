/*
 * Drives a screen that creates, edits or duplicates a trading bot, and backtests it. onViewCreated
 * binds the layout parts that exist for the current botType and isFeature values and hands them to
 * a set of view models. buildLayout then wires those view models to this fragment, builds each
 * section, fills the screen from bot and starts loading indicators, exchange pairs, account
 * balance and candles. The view models share this fragment's bot, botDuplicate, botType, account
 * and selectedBackTestTimeFrame. Saving and backtesting both go through getParams, which merges
 * values from the bindings and every view model into one string map that is posted to the server.
 * Because most bindings are lateinit and only some are bound for each type, onViewCreated must run
 * before any builder, and code reached by a type that lacks a binding throws
 * UninitializedPropertyAccessException unless it first checks ::x.isInitialized.
 */
package capital.novum.cryptohero.bot.BotEdit

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.Backtest.BacktestTradesDialog
import capital.novum.cryptohero.bot.Backtest.adapter.DataDealTrade
import capital.novum.cryptohero.bot.BotEdit.ViewModel.AssetBotViewModelL
import capital.novum.cryptohero.bot.BotEdit.ViewModel.BacktestBotViewModel
import capital.novum.cryptohero.bot.BotEdit.ViewModel.BaseBotViewContrast
import capital.novum.cryptohero.bot.BotEdit.ViewModel.BaseBotViewModel
import capital.novum.cryptohero.bot.BotEdit.ViewModel.EntryBotViewModel
import capital.novum.cryptohero.bot.BotEdit.ViewModel.ExitBotViewModel
import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.AssetFeatureViewModel
import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.Entity.TypeFutures
import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.ParameterFeatureViewModel
import capital.novum.cryptohero.bot.BotEdit.ViewModel.IndicatorsBotViewModel
import capital.novum.cryptohero.bot.BotEdit.ViewModel.InterArbitrageBotViewModel
import capital.novum.cryptohero.bot.BotEdit.ViewModel.IntraArbitrageBotViewModel
import capital.novum.cryptohero.bot.BotEdit.ViewModel.ParameterBotViewModel
import capital.novum.cryptohero.bot.BotEdit.ViewModel.TypeTabEditBot
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.common_ui.tabview.ItemTabHeaderDelegate
import capital.novum.cryptohero.common_ui.tabview.TabHeaderView
import capital.novum.cryptohero.common_ui.tradingview.entity.TradingViewData
import capital.novum.cryptohero.common_ui.tradingview.entity.TradingViewSetupData
import capital.novum.cryptohero.databinding.BotCreateAssetBinding
import capital.novum.cryptohero.databinding.BotCreateAssetDcaBinding
import capital.novum.cryptohero.databinding.BotCreateBacktestBinding
import capital.novum.cryptohero.databinding.BotCreateChartBinding
import capital.novum.cryptohero.databinding.BotCreateEntry2Binding
import capital.novum.cryptohero.databinding.BotCreateEntryDcaBinding
import capital.novum.cryptohero.databinding.BotCreateEntryGridBinding
import capital.novum.cryptohero.databinding.BotCreateEntrySellBinding
import capital.novum.cryptohero.databinding.BotCreateExitGridBinding
import capital.novum.cryptohero.databinding.BotCreateFooterBinding
import capital.novum.cryptohero.databinding.BotCreateGroupAssetFeatureBinding
import capital.novum.cryptohero.databinding.BotCreateHeaderBinding
import capital.novum.cryptohero.databinding.BotCreateIeBinding
import capital.novum.cryptohero.databinding.BotCreateIeDcaBinding
import capital.novum.cryptohero.databinding.BotCreateIeOptionsBinding
import capital.novum.cryptohero.databinding.BotCreateIeTakeProfitBinding
import capital.novum.cryptohero.databinding.BotCreateParameterBinding
import capital.novum.cryptohero.databinding.BotCreateParameterDcaBinding
import capital.novum.cryptohero.databinding.BotCreateParameterDcaFeatureBinding
import capital.novum.cryptohero.databinding.BotCreateParameterFeatureBinding
import capital.novum.cryptohero.databinding.BotCreateParameterGridBinding
import capital.novum.cryptohero.databinding.BotCreateParameterGridFeatureBinding
import capital.novum.cryptohero.databinding.CustomViewGraphicBinding
import capital.novum.cryptohero.databinding.DcaEntryOscBinding
import capital.novum.cryptohero.databinding.DcaEntryPercentageBinding
import capital.novum.cryptohero.databinding.FragmentBotCreateBinding
import capital.novum.cryptohero.databinding.FragmentBotCreateDcaBinding
import capital.novum.cryptohero.databinding.FragmentBotCreateGridBinding
import capital.novum.cryptohero.databinding.FragmentBotCreateInterArbitrageBinding
import capital.novum.cryptohero.databinding.FragmentBotCreateIntraArbitrageBinding
import capital.novum.cryptohero.databinding.FragmentBotCreateSellBinding
import capital.novum.cryptohero.extension.formatString
import capital.novum.cryptohero.extension.getValueDouble
import capital.novum.cryptohero.extension.isBotType
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.main.fragment.adapter.MarketAdapter
import capital.novum.cryptohero.model.AccountCoin
import capital.novum.cryptohero.model.AccountResult
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotIndicator
import capital.novum.cryptohero.model.BotResult
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.TypeTierSubscription
import capital.novum.cryptohero.service.BotService
import capital.novum.cryptohero.trade.TradeboardFragment
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.UIUtils

import com.bumptech.glide.Glide
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.math.RoundingMode
import java.util.Locale

/**
 * The view models reach the fragment through BaseBotViewContrast (getMainFragment,
 * getParentActivity, getDataBot). Strategy toggles come in through OnChangeStrategy, and tab
 * clicks come in through ItemTabHeaderDelegate. Most members are open, so a subclass can replace
 * single sections or single request parameters and keep the rest of the flow.
 */
open class SimpleBotFragment : BaseFragment(), BaseBotViewContrast,
    ParameterBotViewModel.OnChangeStrategy, ItemTabHeaderDelegate {

    /**
     * This string is tested with isBotType to choose bindings, builders and parameters.
     * updateLayout overwrites it with bot.type when that is non-null, so any choice made before
     * that point used the value as it was then.
     */
    open var botType: String = "Simple"
    /**
     * Set only in the response callback of loadApiAccount. Until then, isInitAccount is false and
     * updateApiAccount returns before reading it.
     */
    protected lateinit var account: AccountResult
    protected val isInitAccount: Boolean
        get() = ::account.isInitialized

    /**
     * Assigned in every branch of onViewCreated from that type's root binding. buildLayoutHeader
     * and requestScrollToTab drive it.
     */
    lateinit var headerTab: TabHeaderView

    protected lateinit var adapter: MarketAdapter

    /**
     * getLayoutId and onViewCreated read this as it stands when they run. updateValueIsFutures,
     * the first step of buildLayout, overwrites it from isFuturesExchangeShow(), and
     * preInitViewModel then depends on the new value.
     */
    var isFeature = false
    /**
     * The bot being edited, or null when creating. A non-null botDuplicate makes the screen save a
     * new bot: getParams sends an empty id, onClickBtnEditBot calls createBot, and updateLayout
     * keeps the create label and hides the apply-to-current-deal row.
     */
    var bot: Bot? = null
    var botDuplicate: Bot? = null
    lateinit var btnEditBot: Button

    /**
     * Only the subset that matches botType and isFeature is bound in onViewCreated. Any member
     * that reads an unbound one throws, which is why several methods check ::name.isInitialized
     * first.
     */
    lateinit var assetBinding: BotCreateAssetBinding
    lateinit var assetDcaBinding: BotCreateAssetDcaBinding
    lateinit var paramBinding: BotCreateParameterBinding
    lateinit var paramFeatureBinding: BotCreateParameterFeatureBinding
    lateinit var paramDcaBinding: BotCreateParameterDcaBinding
    lateinit var paramDcaFeatureBinding: BotCreateParameterDcaFeatureBinding
    lateinit var paramGridBinding: BotCreateParameterGridBinding
    lateinit var paramGridFeatureBinding: BotCreateParameterGridFeatureBinding


    lateinit var entrySellBinding: BotCreateEntrySellBinding
    lateinit var entryBinding: BotCreateEntry2Binding
    lateinit var entryDcaBinding: BotCreateEntryDcaBinding
    lateinit var entryGridBinding: BotCreateEntryGridBinding
    lateinit var ieBinding: BotCreateIeBinding
    lateinit var ieOptionsBinding: BotCreateIeOptionsBinding
    lateinit var ieDcaBinding: BotCreateIeDcaBinding
    lateinit var ieTpBinding: BotCreateIeTakeProfitBinding
    lateinit var ieGridBinding: BotCreateExitGridBinding
    lateinit var backtestBinding: BotCreateBacktestBinding
    lateinit var customViewBinding: CustomViewGraphicBinding
    lateinit var dcaEntryOscBinding: DcaEntryOscBinding
    lateinit var dcaEntryPercentageBinding: DcaEntryPercentageBinding
    lateinit var headerBinding: BotCreateHeaderBinding
    lateinit var footerBinding: BotCreateFooterBinding
    lateinit var assetFeatureBinding: BotCreateGroupAssetFeatureBinding
    lateinit var chartBinding: BotCreateChartBinding

    lateinit var interBinding: FragmentBotCreateInterArbitrageBinding
    lateinit var intraBinding: FragmentBotCreateIntraArbitrageBinding

    /**
     * When true, the back icon clears the activity's fragments and opens BotMenuFragment instead
     * of popping the back stack.
     */
    var isBackToMainMenu = false

    override fun updateFooter() {
        getMainActivity().hideFooter()
    }

    /**
     * Chooses the futures layout when isFeature is already true at inflation time.
     */
    override fun getLayoutId(): Int {
        return if (isFeature) R.layout.fragment_bot_create_simple_feature else R.layout.fragment_bot_create
    }

    /**
     * Each section view model gets its bindings in onViewCreated and its fragment link, botType
     * and first data in initViewModel.
     */
    protected var exitBotViewModel: ExitBotViewModel = ExitBotViewModel()
    protected var entryBotViewModel = EntryBotViewModel()
    protected var indicatorBotViewModel = IndicatorsBotViewModel()
    protected var parameterBotViewModel: ParameterBotViewModel = ParameterBotViewModel()

    protected var parameterFeatureBinding: ParameterFeatureViewModel = ParameterFeatureViewModel()
    protected var backtestViewModel = BacktestBotViewModel()

    var interArbitrageBotViewModel = InterArbitrageBotViewModel()
    var intraArbitrageBotViewModel = IntraArbitrageBotViewModel()

    var assetBotViewModel: AssetBotViewModelL = AssetBotViewModelL()

    /**
     * Holds the tag value of the chosen backtest radio button. It starts at 365 and is replaced by
     * the radio listener (only positive tags) or by updateLayoutInit from bot. getParams sends it
     * as back_test_time_frame unless a custom date range replaces that key.
     */
    protected var selectedBackTestTimeFrame = 365
    /**
     * Read and then cleared by updateApiAccount. While it is true, that method resets the initial
     * fund field to "0".
     */
    var isRequestedChangedPair = false
    /**
     * Becomes true the first time updateApiAccount finds a zero or oversized initial fund. From
     * then on, a zero fund is always rewritten to "0", even for a duplicated bot.
     */
    var isSetupedCopyFund = false
    /**
     * Rebuilt by initViewModel. updateLayout and onDestroy walk it, so a view model left out of
     * addViewModel gets no updateData, botType or onDestroy calls from this fragment.
     */
    protected var listViewModel = ArrayList<BaseBotViewModel>()
    /**
     * The section tab that updateStateViewTab shows. onItemClick and requestScrollToTab change it,
     * and each change re-runs buildLayoutHeader.
     */
    var positionTab: TypeTabEditBot = TypeTabEditBot.Asset

    /**
     * Every branch sets btnEditBot and headerTab. The header, footer and chart bindings are bound
     * for all types after the branch. The binding classes bind to the same root view, so each one
     * assumes its views exist in the inflated layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // DCA binds its own asset, entry, exit and parameter bindings and never binds
        // assetBinding, paramBinding, entryBinding or ieBinding. Base members that read those
        // throw for this type.
        if (botType.isBotType(BotType.DCA)) {
            val binding = FragmentBotCreateDcaBinding.bind(view)
            assetDcaBinding = BotCreateAssetDcaBinding.bind(view)
            entryDcaBinding = BotCreateEntryDcaBinding.bind(view)
            ieDcaBinding = BotCreateIeDcaBinding.bind(view)
            if (!isFeature) {
                paramDcaBinding = BotCreateParameterDcaBinding.bind(view)
            } else {
                paramDcaFeatureBinding = BotCreateParameterDcaFeatureBinding.bind(view)
            }
            backtestBinding = BotCreateBacktestBinding.bind(view)
            dcaEntryOscBinding = DcaEntryOscBinding.bind(view)
            dcaEntryPercentageBinding = DcaEntryPercentageBinding.bind(view)
            ieTpBinding = BotCreateIeTakeProfitBinding.bind(view)
            customViewBinding = CustomViewGraphicBinding.bind(view)
            // The backtest view model receives whichever parameter binding was just bound. The
            // other property stays unset.
            if (!isFeature) {
                backtestViewModel.paramDcaBinding = paramDcaBinding
            } else {
                backtestViewModel.paramDcaFeatureBinding = paramDcaFeatureBinding
            }
            backtestViewModel.customViewBinding = customViewBinding
            exitBotViewModel.ieTakeProfitBinding = ieTpBinding
            exitBotViewModel.ieDcaBinding = ieDcaBinding
            indicatorBotViewModel.dcaEntryOscBinding = dcaEntryOscBinding
            parameterBotViewModel.backtestBinding = backtestBinding
            btnEditBot = binding.btnEditBot
            headerTab = binding.headerTab
        } else if (botType.isBotType(BotType.Grid)) {
            val binding = FragmentBotCreateGridBinding.bind(view)
            assetBinding = BotCreateAssetBinding.bind(view)
            entryGridBinding = BotCreateEntryGridBinding.bind(view)
            ieGridBinding = BotCreateExitGridBinding.bind(view)
            if (isFeature) {
                paramGridFeatureBinding = BotCreateParameterGridFeatureBinding.bind(view)
            } else {
                paramGridBinding = BotCreateParameterGridBinding.bind(view)
            }
            btnEditBot = binding.btnEditBot
            headerTab = binding.headerTab

            indicatorBotViewModel.entryGridBinding = entryGridBinding
            assetBotViewModel.assetBinding = assetBinding
        } else if (botType.isBotType(BotType.Sell)) {
            val binding = FragmentBotCreateSellBinding.bind(view)
            assetBinding = BotCreateAssetBinding.bind(view)
            entrySellBinding = BotCreateEntrySellBinding.bind(view)
            if (isFeature) {
                paramFeatureBinding = BotCreateParameterFeatureBinding.bind(view)
            } else {
                paramBinding = BotCreateParameterBinding.bind(view)
            }
            ieBinding = BotCreateIeBinding.bind(view)

            ieTpBinding = BotCreateIeTakeProfitBinding.bind(view)
            exitBotViewModel.ieTakeProfitBinding = ieTpBinding

            exitBotViewModel.ieBinding = ieBinding
            entryBotViewModel.entrySellBinding = entrySellBinding
            indicatorBotViewModel.ieBinding = ieBinding

            btnEditBot = binding.btnEditBot
            headerTab = binding.headerTab
        } else if (botType.isBotType(BotType.IntraArbitrage)) {
            intraBinding = FragmentBotCreateIntraArbitrageBinding.bind(requireView())
            intraArbitrageBotViewModel.assetBotViewModel = assetBotViewModel
            btnEditBot = intraBinding.btnEditBotIntra
            headerTab = intraBinding.headerTab
        } else if (botType.isBotType(BotType.InterArbitrage)) {
            interBinding = FragmentBotCreateInterArbitrageBinding.bind(requireView())
            interArbitrageBotViewModel.assetBotViewModel = assetBotViewModel
            btnEditBot = interBinding.btnEditBot
            headerTab = interBinding.headerTab
        } else {
            val binding = FragmentBotCreateBinding.bind(view)
            assetBinding = BotCreateAssetBinding.bind(view)
            entryBinding = BotCreateEntry2Binding.bind(view)
            ieBinding = BotCreateIeBinding.bind(view)
            ieOptionsBinding = BotCreateIeOptionsBinding.bind(view)
            backtestBinding = BotCreateBacktestBinding.bind(view)
            ieTpBinding = BotCreateIeTakeProfitBinding.bind(view)
            customViewBinding = CustomViewGraphicBinding.bind(view)

            // Only the non-futures branch passes a parameter binding to parameterBotViewModel. In
            // the futures branch, only the backtest view model gets paramFeatureBinding here.
            if (!isFeature) {
                paramBinding = BotCreateParameterBinding.bind(view)
                backtestViewModel.paramBinding = paramBinding
                parameterBotViewModel.paramBinding = paramBinding
            } else {
                paramFeatureBinding = BotCreateParameterFeatureBinding.bind(view)
                backtestViewModel.paramFeatureBinding = paramFeatureBinding
            }

            backtestViewModel.customViewBinding = customViewBinding
            btnEditBot = binding.btnEditBot
            headerTab = binding.headerTab

            indicatorBotViewModel.entry2Binding = entryBinding
            indicatorBotViewModel.ieBinding = ieBinding

            entryBotViewModel.entry2Binding = entryBinding
            exitBotViewModel.ieOptionsBinding = ieOptionsBinding
            exitBotViewModel.ieBinding = ieBinding

            parameterBotViewModel.backtestBinding = backtestBinding
            exitBotViewModel.ieTakeProfitBinding = ieTpBinding
        }
        headerBinding = BotCreateHeaderBinding.bind(view)
        footerBinding = BotCreateFooterBinding.bind(view)
        chartBinding = BotCreateChartBinding.bind(view)

        // assetFeatureBinding exists only for non-arbitrage types. buildLayoutHeaderSection reads
        // it without a check, and buildLayout only calls that method for those types.
        if (!botType.isBotType(BotType.InterArbitrage) && !botType.isBotType(BotType.IntraArbitrage)) {
            assetFeatureBinding = BotCreateGroupAssetFeatureBinding.bind(view)
            assetBotViewModel.groupAssetFeatureBinding = assetFeatureBinding
        }
        parameterBotViewModel.chartBinding = chartBinding
    }

    /**
     * The help title "Strategy" must match a key in getHelpMessageByTitle, or the dialog shows the
     * title itself.
     */
    open fun buildLayoutStrategy() {
        assetBinding.lnrStrategy.setOneTimeClickListener {
            showHelpDialog("Strategy")
        }

        parameterBotViewModel.buildLayoutStrategy()
    }

    open fun buildLayoutParameter() {
        parameterBotViewModel.buildLayoutParameter()
    }

    /**
     * The listener must be attached before buildTabBacktest runs, because that method's
     * check(R.id.rb_5) fires it and so sets selectedBackTestTimeFrame from that button's tag.
     */
    open fun buildLayoutBacktest() {
        backtestBinding.rgBacktest.setOnCheckedChangeListener { _, i ->
            if (i >= 0) {
                val radioButton = view?.findViewById<RadioButton>(i)
                // A missing or non-numeric tag gives 0, and 0 is not applied. For example, a tag
                // of "30" sets selectedBackTestTimeFrame to 30 and passes 30 to the backtest view
                // model.
                val backTestTimeFrame = radioButton?.tag.toString().toIntOrNull() ?: 0
                if (backTestTimeFrame > 0) {
                    selectedBackTestTimeFrame = backTestTimeFrame
                    updateSelectDate(selectedBackTestTimeFrame)
                }
            }
        }
        buildTabBacktest()
    }

    /**
     * Starts on rb_5 and hides the custom date row. It then fetches the user's subscription tier,
     * and the callback re-selects the radio button that matches selectedBackTestTimeFrame, so a
     * value loaded from a bot in the meantime wins over rb_5.
     */
    open fun buildTabBacktest() {
        backtestBinding.rgBacktest.check(R.id.rb_5)
        backtestBinding.btnRunBacktest.setOneTimeClickListener {
            callApiBacktest()
        }
        backtestBinding.viewTradesLog.setOneTimeClickListener {
            // The trades log needs a selected exchange pair for its from and to symbols. Without
            // one, the click does nothing.
            if (assetBotViewModel.isSelectedExchangePairInit()) {
                val dlg = BacktestTradesDialog()
                val detail = DataDealTrade()
                detail.data = DataHelper.getListDataDealTest(backtestViewModel.botResult?.bot?.back_test)
                detail.fromPair = assetBotViewModel.selectedExchangePair.pair.from
                detail.toPair = assetBotViewModel.selectedExchangePair.pair.to
                dlg.setData(detail)
                // fragmentManager is null once the fragment is detached, and the dialog is then
                // not shown.
                fragmentManager?.let { dlg.show(it, "BackrestTradesDialog") }
            }
        }
        backtestBinding.lnrCustomDate.visibility = View.GONE
        backtestViewModel.buildTabBacktest()
        LocalData.getInformationUser(getMainActivity()) {
            val typeUser = DataHelper.getTypeTierUser(it)
            updateStateLayoutBacktest(typeUser)
        }
    }

    private fun updateSelectDate(date: Int) {
        backtestViewModel.updateSelectDate(date)
    }

    fun updateStateLayoutBacktest(typeUser: TypeTierSubscription) {
        backtestViewModel.updateStateLayoutBacktest(typeUser) {
            updateSelectBackTest()
        }
    }

    /**
     * The parameter and entry rows are guarded. The exit, take-profit and stop-loss rows use
     * ieBinding and ieTpBinding unguarded, so every type that reaches this method must have bound
     * both.
     */
    open fun buildLayoutHelperDlgs() {
        if (::paramBinding.isInitialized) {
            paramBinding.lnrFundAllowcation.setOneTimeClickListener {
                showHelpDialog("Fund Allocation")
            }

            paramBinding.lnrBaseOrderLimit.setOneTimeClickListener {
                showHelpDialog("Base Order Limit")
            }

            paramBinding.lnrBaseOrderType.setOneTimeClickListener {
                showHelpDialog("Base Order Type")
            }

            paramBinding.lnrExtraOrder.setOneTimeClickListener {
                showHelpDialog("Extra Order")
            }
        }
        if (::entryBinding.isInitialized) {
            entryBinding.lnrEntryIndicators.setOneTimeClickListener {
                showHelpDialog("Entry Indicators")
            }
        }
        ieBinding.lnrExitIndicators.setOneTimeClickListener {
            showHelpDialog("Exit Conditions")
        }
        ieTpBinding.lnrTakeProfit.setOneTimeClickListener {
            showHelpDialog("Take Profit")
        }
        ieBinding.lnrStopLoss.setOneTimeClickListener {
            showHelpDialog("Stop Loss")
        }
    }


    /**
     * The back icon either resets to the bot menu or runs beforeBackButtonPressed before popping,
     * depending on isBackToMainMenu. The exchange icon is loaded only when the asset view model
     * already holds an exchange.
     */
    open fun buildLayoutHeaderSection() {
        headerBinding.imgIconBack.setOneTimeClickListener {
            if (isBackToMainMenu) {
                getMainActivity().emptyFragment()
                getMainActivity().gotoFragment(BotMenuFragment())
            } else {
                beforeBackButtonPressed()
                getMainActivity().supportFragmentManager.popBackStack()
            }
        }

        if (assetBotViewModel.isExchangeInit()) {
            Glide.with(getMainActivity())
                .load(assetBotViewModel.exchange.image)
                .into(assetFeatureBinding.imgExchangeIcon)
        }

        assetFeatureBinding.lnrPair.setOneTimeClickListener {
            showExchangePairSelectDialog()
        }
        headerBinding.imgTypeBot.setImageResource(BotService.getImageId(botType))
    }


    /**
     * For IntraArbitrage the listener goes on the view found by the id btn_edit_bot_intra, and the
     * safe call skips it if that view is missing. Other types use btnEditBot from onViewCreated.
     */
    fun buildLayoutFooter() {
        if (botType.isBotType(BotType.IntraArbitrage)) {
            requireView().findViewById<Button>(R.id.btn_edit_bot_intra)?.setOneTimeClickListener {
                onClickBtnEditBot()
            }
        } else {
            btnEditBot.setOneTimeClickListener {
                onClickBtnEditBot()
            }
        }
    }

    /**
     * An update needs an existing bot with a positive id and no duplicate in progress. For
     * example, a bot with id 12 and a null botDuplicate is updated. Id 0, no bot, or any
     * botDuplicate creates a new bot.
     */
    private fun onClickBtnEditBot() {
        val currentBot = bot
        if (currentBot != null && currentBot.id > 0 && botDuplicate == null) {
            updateBot()
        } else {
            createBot()
        }
    }

    /**
     * The type's default name is written first. updateLayout, through updateLayoutInit, then
     * replaces it with bot.name when a bot is loaded. The cursor is put at the end of whichever
     * text remains.
     */
    open fun bindingBotData() {
        headerBinding.edtBotName.setText(getBotTypeName(botType, context))
        bot?.let {
            updateLayout(it)
        }
        headerBinding.edtBotName.requestFocus()
        headerBinding.edtBotName.setSelection(headerBinding.edtBotName.text.toString().length)
    }

    /**
     * The futures subclasses are swapped in before addViewModel so that listViewModel holds the
     * new instances. Anything given to the replaced instances beforehand, such as bindings set in
     * onViewCreated, stays on the old objects.
     */
    open fun preInitViewModel() {
        if (isFeature) {
            parameterBotViewModel = ParameterFeatureViewModel()
            assetBotViewModel = AssetFeatureViewModel()
        }
    }

    /**
     * Each call starts a new list. The wiring runs before the loop, so each view model already
     * knows its partners when updateData runs with viewContrast and botType set.
     */
    open fun initViewModel() {
        listViewModel = ArrayList()
        preInitViewModel()

        addViewModel()
        parameterBotViewModel.listener = this
        entryBotViewModel.indicatorBotViewModel = indicatorBotViewModel
        exitBotViewModel.indicatorBotViewModel = indicatorBotViewModel

        backtestViewModel.assetBotViewModel = assetBotViewModel

        listViewModel.forEach {
            it.viewContrast = this
            it.botType = botType
            it.updateData()
        }
    }

    /**
     * The order here is the order updateLayout and onDestroy visit the view models. At most one
     * arbitrage view model is added, matched by exact type string rather than isBotType.
     */
    open fun addViewModel() {
        listViewModel.add(entryBotViewModel)
        listViewModel.add(exitBotViewModel)
        listViewModel.add(indicatorBotViewModel)
        listViewModel.add(assetBotViewModel)
        listViewModel.add(parameterBotViewModel)
        listViewModel.add(backtestViewModel)
        if (botType == BotType.IntraArbitrage.type) {
            listViewModel.add(intraArbitrageBotViewModel)
        } else if (botType == BotType.InterArbitrage.type) {
            listViewModel.add(interArbitrageBotViewModel)
        }
    }

    /**
     * updateValueIsFutures must come first so that preInitViewModel sees the final isFeature. The
     * arbitrage types skip every section builder. All types then build the footer and header and
     * fill from bot, then load indicators and exchange pairs. buildLayoutForOnlyMe reads
     * entryBinding and ieBinding unguarded, so types without them must replace it.
     */
    override fun buildLayout() {
        updateValueIsFutures()
        initViewModel()
        if (botType.isBotType(BotType.InterArbitrage)) {
            interArbitrageBotViewModel.buildLayout()
        } else if (botType.isBotType(BotType.IntraArbitrage)) {
            intraArbitrageBotViewModel.buildLayout()
        } else {
            builLayoutCommon()
            buildLayoutStrategy()
            buildLayoutParameter()
            buildLayoutHelperDlgs()
            buildLayoutEntry()
            buildLayoutExit()
            buildLayoutHeaderSection()
            if (::backtestBinding.isInitialized) {
                buildLayoutBacktest()
            }
        }

        buildLayoutFooter()

        buildLayoutHeader()

        bindingBotData()

        loadIndicators()

        loadExchangePairs()

        buildLayoutForOnlyMe()
        buildLayoutDuplicate()
    }

    open fun updateValueIsFutures() {
        isFeature = isFuturesExchangeShow()
    }

    /**
     * On futures exchanges the percent-of-orders label, found by id, switches to the position-size
     * text. If the view is missing, nothing changes.
     */
    open fun builLayoutCommon() {
        parameterBotViewModel.buildLayoutCommon()
        assetBotViewModel.buildLayoutCommon()
        if (isFuturesExchangeShow()) {
            view?.findViewById<TextView>(R.id.per_of_orders)
                ?.text = getString(R.string.per_position_size)
        }
    }

    /**
     * The duplicate layout is prepared only when botDuplicate is set. The bot fields themselves
     * come from updateLayout.
     */
    open fun buildLayoutDuplicate() {
        if (botDuplicate != null) {
            parameterBotViewModel.buildLayoutDuplicate()
        }
    }

    private fun requestEditName() {
        headerBinding.edtBotName.requestFocus()
    }

    /**
     * Runs again on every tab change, so the listeners are re-attached each time. listTab lives in
     * the companion and is shared by all instances; here it is replaced with the context-aware
     * list before the tab header is bound at positionTab.
     */
    open fun buildLayoutHeader() {
        headerBinding.edtBotName.setOneTimeClickListener {
            requestEditName()
        }
        headerBinding.lnrEditIcNameBot.setOneTimeClickListener {
            hideKeyboard()
            headerBinding.edtBotName.clearFocus()
        }
        headerTab.delegate = this
        listTab = TypeTabEditBot.getAllListTab(context)
        headerTab.bindingData(listTab, positionTab.position)
        updateStateViewTab()
    }

    /**
     * All five sections are hidden and then the one for positionTab is shown. Arbitrage layouts
     * are found by id, and other types use bindings. The parameter section comes from paramBinding
     * when bound, or else from paramFeatureBinding. The entry, exit and backtest bindings must be
     * bound for this path.
     */
    open fun updateStateViewTab() {
        if (botType.isBotType(BotType.InterArbitrage) || botType.isBotType(BotType.IntraArbitrage)) {
            val layoutAsset = requireView().findViewById<LinearLayout>(R.id.layout_asset)
            val layoutParam = requireView().findViewById<LinearLayout>(R.id.layout_param)
            val layoutEntry = requireView().findViewById<LinearLayout>(R.id.layout_entry)
            val layoutExit = requireView().findViewById<LinearLayout>(R.id.layout_exit)
            val layoutBacktest = requireView().findViewById<LinearLayout>(R.id.layout_backtest)

            layoutAsset.visibility = View.GONE
            layoutParam.visibility = View.GONE
            layoutEntry.visibility = View.GONE
            layoutExit.visibility = View.GONE
            layoutBacktest.visibility = View.GONE

            when (positionTab) {
                TypeTabEditBot.Asset -> layoutAsset.visibility = View.VISIBLE
                TypeTabEditBot.TradeParam -> layoutParam.visibility = View.VISIBLE
                TypeTabEditBot.Entry -> layoutEntry.visibility = View.VISIBLE
                TypeTabEditBot.Exit -> layoutExit.visibility = View.VISIBLE
                TypeTabEditBot.Backtest -> layoutBacktest.visibility = View.VISIBLE
                else -> {}
            }
        } else {
            assetBinding.layoutAsset.visibility = View.GONE

            val layoutParam: LinearLayout = if (::paramBinding.isInitialized) {
                paramBinding.layoutParam
            } else {
                paramFeatureBinding.layoutParam
            }
            layoutParam.visibility = View.GONE
            entryBinding.layoutEntry.visibility = View.GONE
            ieBinding.layoutExit.visibility = View.GONE
            backtestBinding.layoutBacktest.visibility = View.GONE
            when (positionTab) {
                TypeTabEditBot.Asset -> {
                    assetBinding.layoutAsset.visibility = View.VISIBLE
                }
                TypeTabEditBot.TradeParam -> {
                    layoutParam.visibility = View.VISIBLE
                }
                TypeTabEditBot.Entry -> {
                    entryBinding.layoutEntry.visibility = View.VISIBLE
                }
                TypeTabEditBot.Exit -> {
                    ieBinding.layoutExit.visibility = View.VISIBLE
                }
                TypeTabEditBot.Backtest -> {
                    backtestBinding.layoutBacktest.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    /**
     * The caller's callback receives whatever view the tab header passes back after scrolling to
     * the new position.
     */
    fun requestScrollToTab(typeTab: TypeTabEditBot, callBack: (view: View?) -> Unit) {
        positionTab = typeTab
        buildLayoutHeader()
        headerTab.requestScrollToPostion(positionTab.position) {
            callBack(it)
        }
    }

    /**
     * Only the position is used. It is mapped to a tab type and the header is rebuilt, which also
     * updates which section is visible.
     */
    override fun onItemClick(position: Int, value: String) {
        positionTab = TypeTabEditBot.getTypeTab(position)
        buildLayoutHeader()
    }

    open fun buildLayoutEntry() {
        entryBotViewModel.buildLayoutEntryOsc()
    }

    open fun buildLayoutExit() {
        exitBotViewModel.buildLayoutExit()
    }

    /**
     * Hides the TradingView setup and alert rows on both the entry and exit sections. The base
     * class never shows them again.
     */
    open fun buildLayoutForOnlyMe() {
        entryBinding.lnrSetupTradingView.visibility = View.GONE
        ieBinding.lnrSetupTradingViewExit.visibility = View.GONE
        entryBinding.lnrTradingView.visibility = View.GONE
        ieBinding.lnrTradingViewExit.visibility = View.GONE
    }

    /**
     * Copies the bot's pair, backtest range and name onto the screen. The radio group is
     * re-selected only when a backtest section exists.
     */
    open fun updateLayoutInit(bot: Bot) {
        assetBotViewModel.selectedExchangePair = bot.exchange_pair
        selectedBackTestTimeFrame = bot.back_test_time_frame

        if (::backtestBinding.isInitialized) {
            updateSelectBackTest()
        }
        headerBinding.edtBotName.setText(bot.name)
    }

    private fun clearSelectBackTest() {
        backtestBinding.rgBacktest.clearCheck()
    }

    /**
     * The group is cleared, and then the first five children are scanned for one whose tag equals
     * selectedBackTestTimeFrame. For example, with a value of 90 and a child tagged "90", that
     * child is checked. If no tag matches, the group stays empty. Each scanned child's tag must
     * parse as an Int, and children after the fifth are never matched.
     */
    private fun updateSelectBackTest() {
        clearSelectBackTest()
        for (i in 0 until 5) {
            val value = selectedBackTestTimeFrame
            val child = backtestBinding.rgBacktest.getChildAt(i)
            if (child != null) {
                val tag = child.tag.toString()
                if (tag.toInt() == value) {
                    backtestBinding.rgBacktest.check(child.id)
                }
            }
        }
    }

    /**
     * Changing the pair only requests new candles here. Subclasses can add more.
     */
    open fun updateSelectedPair() {
        callDataKLine()
    }

    /**
     * A selected pair's symbol is returned as stored. Otherwise the bot's pair is uppercased, and
     * with neither, "BTC" is returned.
     */
    fun getCurrencyPairFrom(): String {
        if (assetBotViewModel.isSelectedExchangePairInit()) {
            return assetBotViewModel.selectedExchangePair.pair.from
        } else {
            return bot?.exchange_pair?.pair?.from?.uppercase(Locale.getDefault()) ?: "BTC"
        }
    }

    /**
     * Follows the same order as getCurrencyPairFrom for the quote side, and falls back to the
     * uppercased R.string.USDT text.
     */
    fun getCurrencyPair(): String {
        if (assetBotViewModel.isSelectedExchangePairInit()) {
            return assetBotViewModel.selectedExchangePair.pair.to
        } else {
            return bot?.exchange_pair?.pair?.to?.uppercase(Locale.getDefault())
                ?: resources.getString(R.string.USDT).uppercase(Locale.getDefault())
        }
    }

    open fun updateLayoutAsset(bot: Bot) {
        assetBotViewModel.updateLayoutAsset(bot)
    }

    open fun updateLayoutParameter(bot: Bot) {
        parameterBotViewModel.updateLayoutParameter(bot)
    }

    open fun updateLayoutFrequency() {
        parameterBotViewModel.updateLayoutFrequency()
    }

    open fun updateLayoutExit(bot: Bot) {
        exitBotViewModel.updateLayoutExit(bot)
    }

    /**
     * bot.type replaces botType before the view models refresh. Each view model runs updateData
     * before it is handed the new botType. The sections are then filled in a fixed order, starting
     * with pair and name, then asset, parameters, entry indicators, stop-loss and take-profit,
     * exit, and TradingView. For a saved bot (id not 0) that is not being duplicated, the button
     * reads Update and the apply-to-current-deal row is shown.
     */
    open fun updateLayout(bot: Bot) {
        bot.type?.let {
            botType = it
        }
        listViewModel.forEach {
            it.updateData()
            it.botType = botType
        }
        updateLayoutInit(bot)
        updateLayoutAsset(bot)
        updateLayoutParameter(bot)
        updateLayoutEntry(bot)
        updateLayoutSl()
        updateLayoutExit(bot)
        updateLayoutTradingView(bot)

        if (bot.id != 0 && botDuplicate == null) {
            footerBinding.lnrApplyToCurrentDeal.visibility = View.VISIBLE
            btnEditBot.text = getString(R.string.update)
        }

        headerBinding.imgTypeBot.setImageResource(BotService.getImageId(bot.type))
    }


    /**
     * Both sides are marked as using TradingView only if the indicator view model's TradingView
     * list has at least one entry for that side.
     */
    open fun updateLayoutTradingView(bot: Bot) {
        indicatorBotViewModel.updateItemTradingViewUi(bot)
        exitBotViewModel.updateSelectedTradingView(TradingViewSetupData.isHaveExitTradingView(
            indicatorBotViewModel.listTradingView))
        entryBotViewModel.updateSelectedTradingView(TradingViewSetupData.isHaveEntryTradingView(
            indicatorBotViewModel.listTradingView))
    }

    /**
     * The bot argument is not read. updateBotIndicators works from the bot field instead.
     */
    open fun updateLayoutEntry(bot: Bot) {
        updateBotIndicators()
    }

    open fun updateLayoutSl() {
        exitBotViewModel.updateLayoutSl()
        exitBotViewModel.updateLayoutTpl()
    }

    open fun showExchangePairSelectDialog() {
        assetBotViewModel.showExchangePairSelectDialog()
    }

    /**
     * A non-empty content is shown as is. Otherwise the text is looked up from the title.
     */
    open fun showHelpDialog(title: String, content: String? = null) {
        val message = if (content.isNullOrEmpty()) getHelpMessageByTitle(title) else content
        UIUtils.showMessageDialog(context, message, title)
    }

    /**
     * Futures exchanges get their own text only for "Fund Allocation" and "Base Order Limit".
     * Every other title uses the shared table. An unknown title, for example "Leverage", comes
     * back as the message itself.
     */
    private fun getHelpMessageByTitle(title: String): String {
        if (isFuturesExchangeShow()) {
            if (title == "Fund Allocation") {
                return resources.getString(R.string.fund_allocation_futures_help)
            } else if (title == "Base Order Limit") {
                return resources.getString(R.string.base_order_limit_futures_help)
            }
        }
        return when (title) {
            "Entry Indicators" -> resources.getString(R.string.entry_indicators_help)
            "Take Profit" -> resources.getString(R.string.take_profit_help)
            "Stop Loss" -> resources.getString(R.string.stop_loss_help)
            "Fund Allocation" -> resources.getString(R.string.fund_allocation_help)
            "Base Order Limit" -> resources.getString(R.string.base_order_limit_help)
            "Base Order Type" -> resources.getString(R.string.base_order_type_help)
            "Trading Frequency" -> resources.getString(R.string.trading_frequency_help)
            "Exit Conditions" -> resources.getString(R.string.exit_conditions_help)
            "Indicator" -> resources.getString(R.string.indicator_help)
            "Trading Pair" -> resources.getString(R.string.trade_pair_help)
            "Extra Order" -> resources.getString(R.string.extra_order_help)
            "Backtesting" -> resources.getString(R.string.backtesting_help)
            "Strategy" -> resources.getString(R.string.strategy_help)
            "Exchange" -> resources.getString(R.string.exchange_help)
            else -> {
                title
            }
        }
    }

    /**
     * Sets the bo and eo seek bars to 50 and 2 when those views exist. updateApiAccount calls this
     * only when no bot is loaded.
     */
    open fun setDefaultBeo() {
        view?.findViewById<SeekBar>(R.id.sb_bo)?.progress = 50
        view?.findViewById<SeekBar>(R.id.sb_eo)?.progress = 2
    }

    /**
     * Shows a loading state and then fetches the balance for the selected exchange and pair.
     * selectedExchangePair is read without the isSelectedExchangePairInit check, so a pair must
     * already be chosen. The account kind is "spot" unless a futures exchange is shown with an
     * AssetFeatureViewModel, in which case it is that model's futures type.
     */
    open fun loadApiAccount() {
        assetBotViewModel.displayLoadingAccount(parameterBotViewModel.boPercentage)
        view?.findViewById<TextView>(R.id.txt_avbl)?.text =
            "${getPrefixTextFundAvailable()}..."

        var type = "spot"
        if (isFuturesExchangeShow()) {
            (assetBotViewModel as? AssetFeatureViewModel)?.let {
                type = it.getTypeFutures().type
            }
        }
        val params: HashMap<String, String> = hashMapOf(
            "exchange_id" to "${assetBotViewModel.selectedExchangePair.exchange_id}",
            "pair_id" to "${assetBotViewModel.selectedExchangePair.pair_id}",
            "account" to type
        )
        getMainActivity().requestHttpNoSpinner("api/account", params) { result ->
            val response = result as AccountResult
            account = response
            updateApiAccount()
        }
    }

    /**
     * A pair id of "0" means no pair is selected. A frequency with no valid name falls back to
     * "1d". Layouts without the backtest section (Sell, Grid) request no candles.
     */
    fun callDataKLine() {
        val pairId = assetBotViewModel.getIdSelectedPair()
        if (pairId == "0" || !::backtestBinding.isInitialized) return

        val frequencyParam =
            BotService.getFrequencyNameValidate(parameterBotViewModel.frequency)
                ?.lowercase(Locale.getDefault()) ?: "1d"
        // When the backtest view model returns true for this pair and frequency, no request is
        // made.
        if (backtestViewModel.addAndCheckPairToCallKline(pairId, frequencyParam)) return
        val paramMore = backtestViewModel.getMoreParamForKline(selectedBackTestTimeFrame)
        val params: HashMap<String, String> =
            hashMapOf("pair_id" to pairId, "frequency" to frequencyParam)
        params.putAll(paramMore)

        getMainActivity().requestHttpNoSpinner("api/klines", params) { }
    }

    /**
     * Stops if the fragment is no longer live. The base-order percentage is refreshed even when no
     * account has arrived yet. The balance label, unit label and fund field are then taken from
     * the first bound parameter binding in the order plain, DCA, Grid, falling back to lookup by
     * id. Grid and futures layouts get no fund field, so the fund reset below is skipped for them.
     */
    open fun updateApiAccount() {
        if (!isLive()) return
        parameterBotViewModel.updateBoPercentage(parameterBotViewModel.boPercentage.toInt())
        if (!isInitAccount) {
            return
        }
        parameterBotViewModel.account = account
        var txtAvbl: TextView? = null
        var txtUnitPair: TextView? = null
        var edtInitialFund: EditText? = null
        txtAvbl = when {
            ::paramBinding.isInitialized -> {
                paramBinding.txtAvbl
            }
            ::paramDcaBinding.isInitialized -> {
                paramDcaBinding.txtAvbl
            }
            ::paramGridBinding.isInitialized -> {
                paramGridBinding.txtAvbl
            }
            else -> {
                view?.findViewById(R.id.txt_avbl)
            }
        }
        txtUnitPair = when {
            ::paramBinding.isInitialized -> {
                paramBinding.txtUnitPair
            }
            ::paramDcaBinding.isInitialized -> {
                paramDcaBinding.txtUnitPair
            }
            else -> {
                view?.findViewById(R.id.txt_unit_pair)
            }
        }
        edtInitialFund = when {
            ::paramBinding.isInitialized -> {
                paramBinding.edtInitialFund
            }
            ::paramDcaBinding.isInitialized -> {
                paramDcaBinding.edtInitialFund
            }
            else -> {
                null
            }
        }

        // Long uses the quote coin and Short the base coin. Sell always uses the base coin.
        // Futures then override both by margin kind. For example, a coinm futures bot on Long
        // shows the base coin, and any other futures type shows the quote coin.
        var asset: AccountCoin = account.quote

        asset = if (getSelectedStrategy() == "Long") {
            account.quote
        } else {
            account.base
        }

        if (botType.isBotType(BotType.Sell)) {
            asset = account.base
        }
        (assetBotViewModel as? AssetFeatureViewModel)?.let {
            asset = if (it.getTypeFutures() == TypeFutures.coinm) {
                account.base
            } else {
                account.quote
            }
        }
        // The balance is rounded down to the asset's precision so it never reads higher than it
        // is. For example, 12.3456 at scale 2 shows as 12.34.
        val scale = getPrecision()
        val assetValue =
            asset.asset_value.setScale(scale, RoundingMode.FLOOR).formatString(scale)
        txtAvbl?.text = "${getPrefixTextFundAvailable()}${assetValue} ${asset.coin_name}"

        txtUnitPair?.text = asset.coin_name
        view?.findViewById<TextView>(R.id.txt_unit_pair_per_amount_dca)?.text =
            asset.coin_name
        view?.findViewById<TextView>(R.id.txt_unit_pair_place_order_dca)?.text =
            asset.coin_name

        // Text that is not a number counts as 0.0 in the comparison.
        val amount = edtInitialFund?.text.toString().toDoubleOrNull() ?: 0.0
        val balance = assetValue.toDoubleOrNull() ?: 0.0

        // This fires when the fund is zero or negative, or is above the balance after a pair
        // change. The field is rewritten to "0" except on the first pass for a duplicated bot
        // whose fund reads exactly 0. Either way isSetupedCopyFund becomes true.
        if (edtInitialFund != null && (TradeboardFragment.getFloatNumber(edtInitialFund.text) <= 0.0f || (amount > balance && isRequestedChangedPair))) {
            if (TradeboardFragment.getFloatNumber(edtInitialFund.text) != 0.0f || isSetupedCopyFund || botDuplicate == null) {
                edtInitialFund.setText("0")
            }
            isSetupedCopyFund = true
        }
        if (bot == null) {
            setDefaultBeo()
        }
        // Any pair change resets the fund to "0", and the flag is then cleared so this happens
        // once per change.
        if (isRequestedChangedPair) {
            if (edtInitialFund != null) {
                edtInitialFund.setText("0")
            }
        }
        isRequestedChangedPair = false
    }

    fun getPrecision(): Int {
        return assetBotViewModel.getPrecision()
    }

    /**
     * Indicators are dropped for any side handled by TradingView. With TradingView on entry, only
     * exit indicators are kept; with it on exit, exit indicators are removed. The rest is
     * serialized with Moshi as a JSON list, "[]" when none remain.
     */
    open fun getBotIndicatorAsParam(): String {
        val indicators = java.util.ArrayList<BotIndicator>()
        for (indicator in indicatorBotViewModel.getListBotInicatorUI()) {
            if (entryBotViewModel.isTradingView && !DataHelper.isExitIndicator(indicator)) {
                continue
            }
            if (exitBotViewModel.isTradingView && DataHelper.isExitIndicator(indicator)) {
                continue
            }
            indicators.add(indicator)
        }
        val moshi = Moshi.Builder().build()
        val listType = Types.newParameterizedType(MutableList::class.java, BotIndicator::class.java)
        val adapter = moshi.adapter<List<BotIndicator>>(listType)

        return adapter.toJson(indicators)
    }

    /**
     * Returns null when there are no TradingView setups. Otherwise it keeps the setups whose side
     * currently uses TradingView, which can be an empty list when neither side is switched on.
     */
    open fun getTradingViewParam(): String? {
        if (indicatorBotViewModel.listTradingView.size > 0) {

            val indicators = java.util.ArrayList<TradingViewSetupData>()
            for (indicator in indicatorBotViewModel.listTradingView) {
                if (indicator.isEntry && entryBotViewModel.isTradingView) {
                    indicators.add(indicator)
                } else if (!indicator.isEntry && exitBotViewModel.isTradingView) {
                    indicators.add(indicator)
                }
            }
            return TradingViewData.getListContentJson(indicators)

        } else {
            return null
        }
    }

    open fun getTslParam(): String {
        return exitBotViewModel.getTslParam()
    }

    /**
     * True until both the indicator list and a selected exchange pair are available. createBot and
     * callApiBacktest refuse to send until then.
     */
    open fun isWaitInitData(): Boolean {
        return !indicatorBotViewModel.checkIndicatorInitialized() || !assetBotViewModel.isSelectedExchangePairInit()
    }

    /**
     * Validation runs only on API 24 and up, and the first error is shown in a dialog instead of
     * sending. On success the main activity is flagged to reload bots and this screen is popped.
     * The response is not read.
     */
    open fun createBot() {
        if (isWaitInitData()) {
            getMainActivity().showToast("Please wait a sec. Data is being loaded...")
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val errorMsg = validateParam()
            errorMsg?.let {
                getMainActivity().showNoticeDialog(
                    resources.getString(R.string.message), errorMsg)
                return
            }
        }

        getMainActivity().postHttp("api/bots", getParams()) { result ->
            getMainActivity().callApiFlags.add("LOAD_BOTS")
            getMainActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Applies the same readiness and validation checks as createBot and posts to the same
     * endpoint. The request differs only in the id that getParams fills in for an existing bot.
     */
    fun updateBot() {
        if (!indicatorBotViewModel.checkIndicatorInitialized() || !assetBotViewModel.isSelectedExchangePairInit()) {
            getMainActivity().showToast("Please wait a sec. Data is being loaded...")
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val errorMsg = validateParam()
            errorMsg?.let {
                getMainActivity().showNoticeDialog(
                    resources.getString(R.string.message), errorMsg)
                return
            }
        }

        getMainActivity().postHttp("api/bots", getParams()) { result ->
            val botResult = result as BotResult
            getMainActivity().showToast("Bot has been updated!")
            getMainActivity().callApiFlags.add("LOAD_BOTS")
            getMainActivity().supportFragmentManager.popBackStack()
        }
    }

    open fun getParamExtraOrderPercentage(): String {
        return parameterBotViewModel.eoPercent.toString()
    }

    open fun getParmBaseOrderPercentage(): String {
        return parameterBotViewModel.boPercentage.toString()
    }

    open fun getParamTp(): String {
        return exitBotViewModel.getTpParam()
    }

    /**
     * Reads the raw text of the minimum exit oscillator field, so ieBinding must be bound.
     */
    open fun getParamMinTp(): String {
        return ieBinding.edtOscMinExit.editText().text.toString()
    }

    /**
     * "static" is returned when the selected text, lowercased, equals "static" or equals the
     * R.string.order_static text. That resource string is compared without lowercasing, so it only
     * matches if it is already lowercase. Any other selection, including an empty one, gives
     * "dynamic".
     */
    open fun getParamBoType(): String {
        if (!isFeature) {
            return if (paramBinding.msBaseOrderType.selectedText
                    .lowercase(Locale.ROOT) != "static" && paramBinding.msBaseOrderType.selectedText
                    .lowercase(Locale.ROOT) != getString(R.string.order_static)
            ) "dynamic" else "static"
        } else {
            return if (paramFeatureBinding.msBaseOrderType.selectedText
                    .lowercase(Locale.ROOT) != "static" && paramFeatureBinding.msBaseOrderType.selectedText
                    .lowercase(Locale.ROOT) != getString(R.string.order_static)
            ) "dynamic" else "static"
        }
    }

    /**
     * Keys are written in order, and later putAll calls replace earlier keys. The custom date
     * range replaces back_test_time_frame. The backtest and parameter extras come next, then the
     * entry trigger count, TradingView alerts, order type, exit values, getParamAdditional and,
     * last, the futures keys. The id is empty when creating or duplicating, and type is sent
     * lowercased.
     */
    open fun getParams(): HashMap<String, String> {
        val botId = if (bot != null && botDuplicate == null) bot?.id.toString() else ""
        val botType = this.botType.lowercase(Locale.getDefault())

        val params: HashMap<String, String> = hashMapOf(
            "id" to botId,
            "name" to headerBinding.edtBotName.text.toString(),
            "type" to botType,
            "exchange_pair_id" to assetBotViewModel.getIdSelectedExchanePair(),
            "extra_order_percentage" to getParamExtraOrderPercentage(),
            "base_order_percentage" to getParmBaseOrderPercentage(),
            "frequency" to parameterBotViewModel.frequency.toString(),
            "strategy" to getSelectedStrategy(),
            "back_test_time_frame" to selectedBackTestTimeFrame.toString(),
            "apply_to_current_deal" to if (footerBinding.chkApplyCurrentDeal.isChecked) "1" else "0",
            "bot_indicators" to getBotIndicatorAsParam(),
        )
        // initial_fund is added only when a view with this id exists. Below API 24 it is always
        // sent as "0.0".
        view?.findViewById<EditText>(R.id.edt_initial_fund)?.let { editInitialFund ->
            val initialFund = editInitialFund.text.toString()
            params["initial_fund"] = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                initialFund.getValueDouble()
            } else {
                0.0
            }).toString()
        }
        val customDate = backtestViewModel.getParamCustomDate()
        if (customDate != null) {
            params.remove("back_test_time_frame")
            params.putAll(customDate)
        }
        params.putAll(backtestViewModel.getMoreParam())
        params.putAll(parameterBotViewModel.getMoreParam())

        // The entry slider value is sent only when it reaches the minimum indicator count.
        if (::entryBinding.isInitialized && entryBinding.sbIndicator != null && entryBinding.sbIndicator.progress >= indicatorBotViewModel.getMinIndicator(
                false)
        ) {
            params["indicator_triggers_entry"] = entryBinding.sbIndicator.progress.toString()
        }
        // When TradingView alerts are present for either side, indicator_triggers_entry is forced
        // to "1", replacing the slider value above.
        if (entryBotViewModel.isTradingView || exitBotViewModel.isTradingView) {
            getTradingViewParam()?.let { paramsAlert ->
                params["tv_alerts"] = paramsAlert
                params["indicator_triggers_entry"] = "1"
            }
        }
        // Grid sends no order_type. IntraArbitrage reads it from its own view model, and all other
        // types read it from the parameter view model.
        if (!this.botType.isBotType(BotType.Grid)) {
            if (this.botType.isBotType(BotType.IntraArbitrage)) {
                params["order_type"] = intraArbitrageBotViewModel.dataTypeMarket.type.type
            } else {
                params["order_type"] = parameterBotViewModel.dataTypeMarket.type.type
            }
        }

        params.putAll(exitBotViewModel.getBaseParamExit())
        params.putAll(getParamAdditional())
        params.putAll(getParamFutures())
        return params
    }

    /**
     * Only the futures parameter view model supplies leverage, margin mode and price type. In
     * every other case the map is empty, so nothing is overwritten.
     */
    open fun getParamFutures(): HashMap<String, String> {
        if (isFeature) {
            (parameterBotViewModel as? ParameterFeatureViewModel)?.let {
                return hashMapOf(
                    "leverage" to it.dataLeverage.getItemSelected(),
                    "margin_mode" to it.dataTypeMarginMode.typeMarginMode.type,
                    "price_type" to it.dataTypePrice.typePrice.type,
                )
            }
        }
        return hashMapOf()
    }

    open fun isHaveEntryTradingView(): Boolean {
        return entryBotViewModel.isTradingView && TradingViewSetupData.isHaveEntryTradingView(
            indicatorBotViewModel.listTradingView)
    }

    /**
     * Returns the first error message or null. First, types that need an oscillator entry must
     * meet the minimum indicator count unless TradingView covers entry. Next, the fund must be
     * strictly above the exchange's minimum notional, which counts as 0.0 when absent; for
     * example, a minimum of 10 rejects a fund of 10. Last, the exit view model's own checks run.
     */
    open fun validateParam(): String? {
        val typeOfBot = BotType.get(botType)
        if (DataHelper.needOscEntry(typeOfBot) && indicatorBotViewModel.getValueIndicatorEntry() < indicatorBotViewModel.getMinIndicator(
                false)
        ) {
            if (isHaveEntryTradingView()) {
                return null
            }
            return String.format(getString(R.string.require_select_al_least_one_entry_condition),
                indicatorBotViewModel.getMinIndicator(false))
        }
        // DCA reads its own fund field when bound. Other types use paramBinding when bound, and
        // with no fund field the minimum check is skipped.
        var edtInitialFund = if (typeOfBot == BotType.DCA && ::paramDcaBinding.isInitialized) paramDcaBinding.edtInitialFund else {
            if (::paramBinding.isInitialized) {
                paramBinding.edtInitialFund
            } else {
                null
            }
        }
        if (edtInitialFund != null) {
            val unitPair = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                edtInitialFund.text.toString().getValueDouble()
            } else {
                edtInitialFund.text.toString().toDouble()
            }

            val minNotional: Number = assetBotViewModel.exchange.ch_min_notional ?: 0.0
            if (unitPair <= minNotional.toDouble()) return String.format(getString(R.string.min_require_allocation),
                minNotional.toString())
        }
        return exitBotViewModel.validateParam()
    }


    /**
     * Reads ieBinding and the base-order selector directly, so every type that uses this base
     * version must have them bound.
     */
    open fun getParamAdditional(): HashMap<String, String> {
        return hashMapOf(
            "base_order_type" to getParamBoType(),
            "profit" to getParamTp(),
            "indicator_triggers_exit" to ieBinding.sbIndicatorExit.progress.toString(),
            "stop_loss" to getStopLossParam(),
            "min_tp" to getParamMinTp(),
            "tsls" to getTslParam(),
            "tps" to getTplParam(),
        )
    }

    open fun getTplParam(): String {
        return exitBotViewModel.getTplsParam()
    }

    open fun getStopLossParam(): String {
        return exitBotViewModel.getStopLossParam()
    }

    /**
     * "Long" when the selected text matches the localized long label or "long", ignoring case in
     * the default locale. Any other text, including no selection, gives "Short". Reads
     * assetBinding, which DCA never binds.
     */
    open fun getSelectedStrategy(): String {
        return if (assetBinding.msStrategy.selectedText
                .lowercase(Locale.getDefault()) == getString(R.string.strategy_long).toString().lowercase(Locale.getDefault()) || assetBinding.msStrategy.selectedText
                .lowercase(Locale.getDefault()) == "long"
        ) "Long" else "Short"
    }

    /**
     * Does nothing without a bot or before indicators are loaded. The second value of the pair
     * sets how many exit indicators the exit layout shows, and the account balance is then
     * fetched, so for a saved bot the balance waits on the indicator list.
     */
    open fun updateBotIndicators() {
        bot?.let {
            if (indicatorBotViewModel.checkIndicatorInitialized()) {
                val (_, totalIndicatorExit) = indicatorBotViewModel.updateDataBot(
                    it)
                updateLayoutBotIndicatorsExit(totalIndicatorExit)
                loadApiAccount()
            }
        }
    }

    open fun updateLayoutBotIndicatorsExit(totalIndicatorExit: Int) {
        exitBotViewModel.updateLayoutBotIndicatorsExit(totalIndicatorExit)
    }

    open fun loadIndicators() {
        indicatorBotViewModel.loadIndicators()
    }

    open fun loadExchangePairs() {
        assetBotViewModel.loadExchangePairs()
    }

    /**
     * Sends the same parameter map as saving, so the backtest reflects the unsaved screen state.
     * The BotResult is handed to the backtest view model for display.
     */
    fun callApiBacktest() {
        if (indicatorBotViewModel.checkIndicatorInitialized() && assetBotViewModel.isSelectedExchangePairInit()) {
            getMainActivity().requestHttp("api/get_back_test_data", getParams()) { result ->
                val botResult = result as BotResult
                backtestViewModel.displayBacktest(botResult)
            }
        } else {
            getMainActivity().showToast("Please wait a sec. Data is being loaded...")
        }

    }

    /**
     * Both forward slider totals to the view model that owns the matching text.
     */
    open fun updateBoText(boPercentTotal: Float, fundQuote: Float) {
        assetBotViewModel.updateBoText(boPercentTotal, fundQuote)
    }

    open fun updateEoPercentage(eoPercentTotal: Float) {
        parameterBotViewModel.updateEoPercentage(eoPercentTotal)
    }

    /**
     * These three implement BaseBotViewContrast, which lets the view models reach this fragment,
     * its activity and the bot being edited.
     */
    override fun getMainFragment(): Fragment {
        return this
    }

    override fun getParentActivity(): MainActivity {
        return getMainActivity()
    }

    override fun getDataBot(): Bot? {
        return bot
    }

    /**
     * On futures the fund label follows the margin kind, with coinm using the short-side fund and
     * others the long side, regardless of isLong. The entry and exit view models then receive
     * isLong.
     */
    override fun onChangeStrategy(isLong: Boolean) {

        (assetBotViewModel as? AssetFeatureViewModel)?.let {
            if (it.getTypeFutures() == TypeFutures.coinm) {
                parameterBotViewModel.updateFundShort()
            } else {
                parameterBotViewModel.updateFundLong()
            }
        }
        entryBotViewModel.onChangeStrategy(isLong)
        exitBotViewModel.onChangeStrategy(isLong)
    }

    /**
     * Each view model in listViewModel gets onDestroy before the fragment's own teardown.
     */
    override fun onDestroy() {
        listViewModel.forEach {
            it.onDestroy()
        }
        super.onDestroy()
    }

    companion object {
        const val MAX_TP_VARIABLE = 5
        const val MAX_TSL_VARIABLE = 5

        /**
         * Shared by every instance of this fragment. It starts from the list built without a
         * context, and buildLayoutHeader replaces it each time it runs.
         */
        var listTab = TypeTabEditBot.getAllListTab()

        // Clicking the header toggles the section that follows it in the parent
        fun setExpanableAction(viewHeader: View) {
            // The section is the parent's child at index 1, found once when the listener is
            // attached. The header's parent must therefore be a ViewGroup with at least two
            // children.
            val expandableLayout = (viewHeader.parent as ViewGroup).getChildAt(1)
            viewHeader.setOneTimeClickListener {
                if (expandableLayout.visibility == View.VISIBLE) {
                    collapse(expandableLayout)
                } else {
                    expand(expandableLayout)
                }
            }
        }

        /**
         * Measures the view at the parent's exact width and unbounded height to get its natural
         * height, then grows it from 1 pixel to that height.
         */
        fun expand(v: View) {
            val matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec((v.parent as View).width,
                View.MeasureSpec.EXACTLY)
            val wrapContentMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
            val targetHeight = v.measuredHeight

            v.layoutParams.height = 1
            v.visibility = View.VISIBLE
            val a = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    // On the last frame the height becomes WRAP_CONTENT, so the section can still
                    // resize after its content changes.
                    v.layoutParams.height = if (interpolatedTime == 1f) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        (targetHeight * interpolatedTime).toInt()
                    }
                    v.requestLayout()
                }

                override fun willChangeBounds(): Boolean = true
            }
            // Duration is the height in dp, taken as milliseconds. For example, 300 px at density
            // 2 runs 150 ms.
            a.duration = (targetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
            v.startAnimation(a)
        }

        /**
         * Shrinks from the current measured height and sets GONE on the last frame. The last
         * height written stays in layoutParams, but expand always restarts from 1 pixel.
         */
        fun collapse(v: View) {
            val initialHeight = v.measuredHeight
            val a = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    if (interpolatedTime == 1f) {
                        v.visibility = View.GONE
                    } else {
                        v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                        v.requestLayout()
                    }
                }

                override fun willChangeBounds(): Boolean = true
            }
            a.duration = (initialHeight / v.context.resources.displayMetrics.density).toInt().toLong()
            v.startAnimation(a)
        }

        /**
         * Delegates to BotType. The context is optional and is passed through unchanged.
         */
        fun getBotTypeName(botType: String, context: Context? = null): String {
            return BotType.getBotTypeName(botType, context)
        }
    }

    /**
     * Placed before the balance and before the loading dots in the available-fund label. The base
     * class adds no text, and subclasses can supply a label.
     */
    open fun getPrefixTextFundAvailable(): String {
        return ""
    }
}
