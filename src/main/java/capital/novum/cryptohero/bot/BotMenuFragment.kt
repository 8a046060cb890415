/*
 * Shows the bots tab: a profit chart with a timeframe selector above a tabbed pager of bot pages,
 * plus toolbar actions for switching exchange and starting a new bot. buildLayout drives setup: if
 * the activity has no exchanges it reloads them and then loads data and builds tabs, otherwise it
 * builds tabs directly. Two separate requests fill shared state, so either may finish first:
 * loadBotProfit stores profitResult and redraws the chart, and loadPercent stores dailyPnlResult
 * and refreshes the report values. Bot creation checks the user's tier and the exchange kind
 * before opening an editor fragment chosen by bot type.
 */
package capital.novum.cryptohero.bot

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.AdvanceBotFragment
import capital.novum.cryptohero.bot.BotEdit.DcaBotFragment
import capital.novum.cryptohero.bot.BotEdit.ExitBotFragment
import capital.novum.cryptohero.bot.BotEdit.GridBotFragment
import capital.novum.cryptohero.bot.BotEdit.InterArbitrageBotFragment
import capital.novum.cryptohero.bot.BotEdit.IntraArbitrageBotFragment
import capital.novum.cryptohero.bot.BotEdit.PriceBotFragment
import capital.novum.cryptohero.bot.BotEdit.SellBotFragment
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.bot.adapter.BotMenuPagerAdapter
import capital.novum.cryptohero.bot.typebot.TypeBotBottomSheet
import capital.novum.cryptohero.bot.typebot.apdater.OptionBotTypeAdaper
import capital.novum.cryptohero.common_ui.interface_.AppBarStateChangeListener
import capital.novum.cryptohero.databinding.FragmentBotsTabBinding
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.customview.ToolbarDelegateAction
import capital.novum.cryptohero.model.BotProfitResult
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.DailyPnlResult
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.TypeTierSubscription
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.TypeFormatTime
import capital.novum.cryptohero.util.UIUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.appbar.AppBarLayout

class BotMenuFragment : BaseNewFragment(), TimeFrameView.OnTimeframeSelectedListener {
    /**
     * Pending tab index, applied once by requestReloadSubTabSelected and then cleared.
     */
    var subTadSelected: Int? = null
    /**
     * Last bot_profit answer, kept so buildLayout can redraw the chart and hand it to the pager
     * adapter when the view is rebuilt.
     */
    var profitResult: BotProfitResult? = null
    var dailyPnlResult: DailyPnlResult? = null
    lateinit var pagerAdapter: BotMenuPagerAdapter

    lateinit var binding: FragmentBotsTabBinding
    /**
     * Stays free until a getUserTier callback sets it from the stored user information.
     */
    var typeUser = TypeTierSubscription.free

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every other method reads binding, so none of them may run before this assignment.
        binding = FragmentBotsTabBinding.bind(view)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bots_tab
    }

    override fun updateFooter() {
        mainActivity.updateFooter(R.id.lnr_footer1)
    }

    override fun buildLayout() {
        // The adapter is created once per fragment instance and kept across view rebuilds.
        if (!::pagerAdapter.isInitialized) {
            pagerAdapter = BotMenuPagerAdapter(childFragmentManager)
            pagerAdapter.context = context
        }
        // Hands the adapter the current timeframe and any cached profit, so pages have them before
        // a new request answers.
        if (::pagerAdapter.isInitialized) {
            pagerAdapter.timeFrame = this.timeFrame
            this.profitResult?.let {
                pagerAdapter.profitResult = it
            }
        }
        binding.graphProfit.graphic.setNoDataText(getString(R.string.bot_realized_profit_chart))
        binding.graphProfit.timeFrame?.buildLayout(this)
        // With no exchanges loaded, the data loads wait in the reload callback. Otherwise
        // buildTabs starts the loads itself.
        if (mainActivity.userExchanges.isNullOrEmpty()) {
            mainActivity.checkAndReloadExchangeSelected {
                this.loadPercent()
                this.loadBotProfit()
                this.buildTabs()
            }
        } else {
            mainActivity.checkUpdateExchangeSelected()
            this.buildTabs()
        }
        // Draws from cached results right away. The full graph is rebuilt only when a profit
        // answer is already held.
        binding.graphProfit.updateValueReport(profitResult, this.dailyPnlResult)
        profitResult?.let {
            val timeframe = this.timeFrame
            with(binding.graphProfit) {
                val typeFormatTime = TypeFormatTime.getTypeFormatTime(timeframe)
                buildBotProfitGraph(mainActivity, it, true, typeFormatTime)
            }
        }
    }

    /**
     * The left button and the title both open the exchange change. The right button opens the bot
     * type sheet, and its isCreate flag is not used.
     */
    private var delegateAction = object : ToolbarDelegateAction {
        override fun onClickLeftButton(data: DataToolBar) {
            requestChangeExchange()
        }

        override fun onClickTitle(data: DataToolBar) {
            requestChangeExchange()
        }

        override fun onClickRightButton(data: DataToolBar, isCreate: Boolean) {
            showBotTypeDialog()
        }
    }

    /**
     * Label text of the timeframe selector, or "ALL" when the selector or its text is missing. The
     * same string is sent as time_frame and mapped to the axis date format.
     */
    val timeFrame: String
        get() = binding.graphProfit.timeFrame?.getTextView()?.text?.toString() ?: "ALL"

    override fun updateToolBarHeader() {
        super.updateToolBarHeader()
        mainActivity.setupLayoutToolBarHeader(true, delegateAction)
    }

    /**
     * After the exchange changes, reloads both data sets, the child pages and the toolbar header.
     */
    private fun requestChangeExchange() {
        mainActivity.requestChangeExchange {
            loadPercent()
            loadBotProfit()
            this.refreshChildData()
            updateToolBarHeader()
        }
    }

    /**
     * Picking a type closes the sheet and hands off to gotoBotCreateFragment, which applies the
     * tier and exchange checks. The sheet is shown only when fragmentManager is non-null.
     */
    private fun showBotTypeDialog() {
        val sheet = TypeBotBottomSheet()
        getUserTier()
        sheet.typeUser = typeUser
        sheet.nameTitle =
            String.format(getString(R.string.selected_name_for), mainActivity.getExchangeNameSelected())
        sheet.delegate = object : OptionBotTypeAdaper.OnViewListener {
            override fun onViewClicked(type: BotType) {
                sheet.dismiss()
                gotoBotCreateFragment(type.type)
            }
        }
        fragmentManager?.run {
            sheet.show(this, "TypeBotBottomSheet")
        }
    }

    private fun getUserTier() {
        LocalData.getInformationUser(mainActivity) { result ->
            typeUser = DataHelper.getTypeTierUser(result)
        }
    }

    /**
     * Does nothing when no exchange is selected.
     */
    internal fun gotoBotCreateFragment(type: String) {
        mainActivity.selectedExchange?.let { exchange ->
            getUserTier()

            // Simple bots are allowed on any tier, and every other type needs a tier other than
            // free. Grid also needs isPro, so a paid tier that isPro rejects can create a DCA bot
            // but not a Grid bot.
            var isTypeAllowed = BotType.get(type) == BotType.Simple
            if (!isTypeAllowed) {
                isTypeAllowed = typeUser != TypeTierSubscription.free
            }

            if (BotType.get(type) == BotType.Grid && !TypeTierSubscription.isPro(typeUser)) {
                isTypeAllowed = false
            }

            if (isTypeAllowed) {
                // Paper exchanges (name containing "Paper") and futures exchanges (is_future == 1)
                // reject both arbitrage types with a notice and return without navigating.
                if (exchange.name.contains("Paper") || exchange.is_future == 1) {
                    if (BotType.get(type) == BotType.IntraArbitrage || BotType.get(type) == BotType.InterArbitrage) {
                        showMessage(
                            getString(R.string.notice), String.format(
                                getString(R.string.please_connect_to_another_exchange),
                                BotType.getNameOptionSelectTypeBot(BotType.get(type), context)
                            )
                        )
                        return
                    }
                }

                // Passing this lets the editor copy the host's futures flag.
                val fragmentCreate = getBotCreatingFragment(type, this@BotMenuFragment)
                fragmentCreate.botType = type
                fragmentCreate.assetBotViewModel.exchange = exchange

                mainActivity.gotoFragment(fragmentCreate)
            } else {
                showMessage(
                    getString(R.string.notice), String.format(
                        getString(R.string.upgrade_account_to_create_bot),
                        BotType.getNameOptionSelectTypeBot(BotType.get(type), context)
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Maps the type string through BotType.get. Any type not listed, Simple included, gets a
         * plain SimpleBotFragment.
         */
        fun getBotCreatingFragment(
            type: String, fragmentCreate: BaseFragment? = null
        ): SimpleBotFragment {
            var bot: SimpleBotFragment = when (BotType.get(type)) {
                BotType.DCA -> DcaBotFragment()
                BotType.Exit -> ExitBotFragment()
                BotType.Advanced -> AdvanceBotFragment()
                BotType.Price -> PriceBotFragment()
                BotType.Grid -> GridBotFragment()
                BotType.Sell -> SellBotFragment()
                BotType.InterArbitrage -> InterArbitrageBotFragment()
                BotType.IntraArbitrage -> IntraArbitrageBotFragment()
                else -> SimpleBotFragment()
            }
            bot.botType = type
            // The futures flag is copied only when a host fragment is passed. Otherwise `isFeature`
            // keeps the fragment's default.
            fragmentCreate?.run {
                bot.isFeature = isFuturesExchangeShow()
            }
            return bot
        }
    }

    /**
     * Only the profit request takes the timeframe, so only it is repeated.
     */
    override fun onTimeframeSelected(textView: TextView) {
        this.loadBotProfit()
    }

    /**
     * A no-op until exchanges exist. The "LOAD_BOTS" flag is removed before the refresh, so it
     * triggers a child reload only once.
     */
    fun buildTabs() {
        if (mainActivity.userExchanges.isNullOrEmpty()) {
            return
        }
        this.buildPages()
        this.loadPercent()
        this.loadBotProfit()
        if (mainActivity.callApiFlags.contains("LOAD_BOTS")) {
            mainActivity.callApiFlags.remove("LOAD_BOTS")
            this.refreshChildData()
        }
        updateToolBarHeader()
    }

    /**
     * Returns null when there is no tab at that position or reading the binding throws.
     */
    fun getTabView(positionTab: Int): View? {
        return try {
            binding.tabsMain.getTabAt(positionTab)?.view
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only children that implement ViewPagerChildFragment are reloaded. Any other child fragment
     * is skipped.
     */
    fun refreshChildData() {
        for (fragment in childFragmentManager.fragments) {
            (fragment as? ViewPagerChildFragment)?.reloadData()
        }
    }

    /**
     * The exchange id comes from preferences and is 0 when unset. The adapter gets the new
     * timeframe before the request, so pages see it while the answer is pending.
     */
    fun loadBotProfit() {
        val timeframe = this@BotMenuFragment.timeFrame

        val params = hashMapOf(
            "exchange_id" to getFromPref("selected_exchange_id", 0).toString(),
            "time_frame" to timeframe
        )

        if (::pagerAdapter.isInitialized) {
            pagerAdapter.timeFrame = timeframe
        }

        mainActivity.requestHttpNoSpinner("api/bot_profit", params) {
            val result = it as BotProfitResult

            // Cached for later redraws from buildLayout and buildBotProfitGraph.
            this.profitResult = result

            binding.graphProfit?.run {
                // Combines the new profit with whatever daily PnL is cached, which is null if
                // loadPercent has not answered yet.
                this.updateValueReport(result, this@BotMenuFragment.dailyPnlResult)
                this@BotMenuFragment.buildBotProfitGraph(
                    mainActivity,
                    result,
                    true,
                    TypeFormatTime.getTypeFormatTime(timeframe),
                )
            }

            if (::pagerAdapter.isInitialized) {
                pagerAdapter.profitResult = result
            }

        }
    }

    /**
     * Sends only the exchange id, so this result does not depend on the selected timeframe.
     */
    fun loadPercent() {
        val params = hashMapOf(
            "exchange_id" to getFromPref("selected_exchange_id", 0).toString(),
        )

        mainActivity.requestHttpNoSpinner(
            "api/v2/dashboard/daily_pnl", params
        ) { result ->
            result as DailyPnlResult
            // Stored for the profit answer's redraw, and drawn now in case that answer came first.
            dailyPnlResult = result
            binding.graphProfit?.updateValueReport(profitResult, result)
        }
    }

    /**
     * Rebuilds the chart from scratch. The x value is the history index, not a time, and the time
     * labels are laid onto those positions. For example, profits 5, -2 and 8 become points (0,5),
     * (1,-2) and (2,8).
     */
    fun buildBotProfitGraph(
        context: Context,
        profitResult: BotProfitResult,
        isSimple: Boolean = false,
        typeFormatTime: TypeFormatTime = TypeFormatTime.dateMonth
    ) {
        binding.graphProfit.updateValueReport(profitResult, dailyPnlResult)
        // Clears the chart's child views before the new data is attached.
        binding.graphProfit.graphic.removeAllViews()
        val values = ArrayList<Entry>()
        for ((index, item) in profitResult.histories.withIndex()) {
            values.add(Entry(index.toFloat(), item.profit.toFloat()))
        }

        // The "Customized values" label is used only when isSimple is false. Callers here pass
        // true, so the data set label is empty.
        val set1 = LineDataSet(values, if (!isSimple) "Customized values" else "")
        UIUtils.setupBaseChart(context, set1)


        binding.graphProfit.graphic.xAxis.let {
            UIUtils.setupBaseXAsis(context, it)
        }

        // Labels are derived from the same histories list, so each label lines up with its point
        // index.
        val listTime = DataHelper.getListTimeHistory(
            profitResult.histories, typeFormatTime
        )
        UIUtils.setupTimeXAsis(binding.graphProfit.graphic, listTime)

        binding.graphProfit.graphic.axisRight?.let {
            UIUtils.setupBaseYAsis(context, it)
        }
        // Asks for five left-axis labels without forcing that exact count.
        binding.graphProfit.graphic.axisLeft?.setLabelCount(5, false)

        val data = LineData(set1).apply {
            setDrawValues(false)
        }
        binding.graphProfit.graphic.data = data

        UIUtils.setupBaseLineChart(binding.graphProfit.graphic)

        binding.graphProfit.invalidate()
    }

    /**
     * Creates the adapter if buildLayout has not, then wires the app bar, pager and tabs.
     */
    fun buildPages() {
        if (!::pagerAdapter.isInitialized) {
            pagerAdapter = BotMenuPagerAdapter(childFragmentManager)
            pagerAdapter.context = context
        }
        binding.graphProfit.run {
            bindingData(false)
        }
        binding.appBar.addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: State
            ) {
                // When the app bar collapses, the graph view's bindingData(false) is called again,
                // matching the call made during setup.
                if (state == State.COLLAPSED) {
                    binding.graphProfit.bindingData(false)
                }
            }
        })

        binding.viewpagerMain?.run {
            adapter = pagerAdapter
            // Keeps two pages on each side of the current one alive, so refreshChildData also
            // reaches those fragments.
            offscreenPageLimit = 2
        }
        // Tab titles come from the adapter attached just above.
        binding.tabsMain?.setupWithViewPager(binding.viewpagerMain)
        requestReloadSubTabSelected()
    }

    /**
     * Applies a pending tab index only if it is within the tab count. It is cleared in every case,
     * so it is used at most once.
     */
    fun requestReloadSubTabSelected() {
        if (binding.tabsMain == null) return
        if (this.subTadSelected != null) {
            val subNumb: Int = this.subTadSelected?.toInt() ?: 0
            if (subNumb < binding.tabsMain.tabCount) {
                binding.tabsMain?.setScrollPosition(subNumb, 0f, true)
                binding.viewpagerMain.currentItem = subNumb
            }
        }
        this.subTadSelected = null
    }

    /**
     * Implemented by pager pages that can reload their data when the exchange changes or
     * "LOAD_BOTS" is set.
     */
    interface ViewPagerChildFragment {
        fun reloadData()
    }
}
