/*
 * Shows the asset dashboard for the selected exchange: a tabbed pager of trade-type pages, a
 * balance header, and deposit, reduce, transfer and repay buttons that open other fragments.
 * buildLayout drives setup by creating the pager adapter once, wiring pager and tabs, and setting
 * button visibility; for futures exchanges it also requests the asset summary. The summary is
 * cached in assetSummary and re-rendered on each tab switch, with tabRecently choosing which
 * fields are shown. A "LOAD_DASHBOARD" flag on the main activity makes every child page reload its
 * data.
 */
package capital.novum.cryptohero.dashboard_new

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.dashboard_new.adapter.TradeTypePagerAdapter
import capital.novum.cryptohero.databinding.FragmentDashboardNewBinding
import capital.novum.cryptohero.extension.isHaveChild
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.AssetsSummaryResult
import capital.novum.cryptohero.trade.TransferFragment
import capital.novum.cryptohero.util.Utils

import com.google.android.material.tabs.TabLayout

import java.math.BigDecimal

class DashboardFragment : BaseNewFragment(), AssetFragmentDelegate {

    private lateinit var binding: FragmentDashboardNewBinding
    /**
     * Cached summary from the last request; stays null until the first response, and the tab
     * listener can only re-render totals once it is set.
     */
    private var assetSummary: AssetsSummaryResult? = null
    /**
     * Text of the last selected tab; it chooses which summary fields are shown, the
     * isolated-specific deposit hiding, and the isSpot flag given to TransferFragment.
     */
    var tabRecently = AssetFragment.tradeTypeOverview
    private lateinit var adapter: TradeTypePagerAdapter
    /**
     * Kept so buildSpotCrossIsolated can detach the previous listener before adding a new one,
     * since that method runs on every layout pass.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun updateFooter() {
        mainActivity.updateFooter(R.id.lnr_footer3)
    }

    override fun buildLayout() {
        // The adapter survives later buildLayout calls, so the child pages it owns are not
        // recreated when the view is rebuilt.
        if (!::adapter.isInitialized) {
            initAdapter()
        }
        updateLayout()
        // In futures mode the interaction row stays hidden even though updateLayout may have just
        // shown it.
        if (isFuturesExchangeShow()) binding.lnrInteraction.visibility = View.GONE
        if (isFuturesExchangeShow()) {
            loadExchangeTotal()
        }
    }

    override fun updateToolBarHeader() {
        requestShowToolBarExchangeTitle (
            callBack = {
                onExchangeSelected()
            }
        )
    }

    private fun initAdapter() {
        // The futures flag is read once here; switching exchange rebuilds a fresh
        // DashboardFragment rather than updating this adapter.
        adapter = TradeTypePagerAdapter(childFragmentManager).apply {
            delegate = this@DashboardFragment
            isFutures = isFuturesExchangeShow()
        }
    }

    private fun updateLayout() {
        updateHeaderBtns()
        val isNeedReloadData = mainActivity.callApiFlags.contains("LOAD_DASHBOARD")
        // Both branches rebuild the pager wiring; only the flagged branch also forces the existing
        // child pages to reload.
        if (assetSummary == null || isNeedReloadData) {
            buildSpotCrossIsolated()
            if (isNeedReloadData) {
                // The flag is consumed once; every child page reloads its data
                mainActivity.callApiFlags.remove("LOAD_DASHBOARD")
                childFragmentManager.fragments.forEach {
                    (it as BotMenuFragment.ViewPagerChildFragment).reloadData()
                }
            }
        }
        else {
            buildSpotCrossIsolated()
        }
        binding.btnDeposit.setOneTimeClickListener {
            val fragment = DepositFragment()
            fragment.exchange = mainActivity.selectedExchange!!
            mainActivity.gotoFragment(fragment)
        }

        // This overrides the deposit visibility set in updateHeaderBtns: the button shows only
        // when the selected exchange has id 0.
        if (mainActivity.selectedExchange != null) {
            binding.btnDeposit.visibility = if (mainActivity.selectedExchange!!.id == 0) View.VISIBLE else View.GONE
        }
        else {
            binding.btnDeposit.visibility = View.GONE
        }
        binding.btnReduce.visibility = binding.btnDeposit.visibility
        binding.btnReduce.setOneTimeClickListener {
            val fragment = DepositFragment()
            fragment.isReduce = true
            fragment.exchange = mainActivity.selectedExchange!!
            mainActivity.gotoFragment(fragment)
        }
        binding.btnTransfer.setOneTimeClickListener {
            val exchange = mainActivity.selectedExchange
            if (exchange != null) {
                // Transfer opens only when an exchange is selected; isSpot depends on whether the
                // current tab label matches "spot".
                val fragment = TransferFragment().apply {
                    this.exchange = exchange
                    this.isSpot = tabRecently.isHaveChild("spot")
                }
                mainActivity.gotoFragment(fragment)
            }
        }

        binding.btnRepay.setOneTimeClickListener {
            val exchange = mainActivity.selectedExchange
            if (exchange != null) {
                val fragment = TransferFragment().apply {
                    this.exchange = exchange
                    this.isSpot = tabRecently.isHaveChild("spot")
                    // Same screen as transfer, switched to repay mode through its view model.
                    this.viewModel.typeDisplay = "repay"
                }
                mainActivity.gotoFragment(fragment)
            }
        }
    }
    private fun onExchangeSelected() {
        // Clears the fragment stack and pushes a new dashboard, so all cached summary and tab
        // state start over for the newly chosen exchange.
        mainActivity.emptyFragment()
        mainActivity.gotoFragment(DashboardFragment())
    }

    private fun isShowInteraction(): Boolean {
        return mainActivity.isPaperExchangeSeleted ()
    }

    private fun updateHeaderBtns() {
        binding.lnrInteraction.visibility = if (isShowInteraction()) View.VISIBLE else View.GONE
        // Deposit needs both a selected exchange and the interaction row; transfer and repay are
        // always hidden by this method.
        binding.btnDeposit.visibility = if (mainActivity.selectedExchange == null || (!isShowInteraction() )) View.GONE else View.VISIBLE
        if (tabRecently.isHaveChild("isolated")) {
            binding.btnDeposit.visibility = View.GONE
        }
        binding.btnReduce.visibility = binding.btnDeposit.visibility
        binding.btnTransfer.visibility = View.GONE
        binding.btnRepay.visibility = View.GONE
    }

    private fun buildSpotCrossIsolated() {
        binding.txtEquityTotal.text = assetSummary?.total_fiat_str
        binding.viewPagerTradeType.adapter = adapter
        // Keeps up to eight neighbouring pages alive so switching tabs does not recreate their
        // fragments.
        binding.viewPagerTradeType.offscreenPageLimit = 8
        binding.tabsTradeType.setupWithViewPager(binding.viewPagerTradeType)
        // Without this removal each rebuild would add another listener and one tab change would
        // run the handler several times.
        tabSelectedListener?.let { binding.tabsTradeType.removeOnTabSelectedListener(it) }
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Stores the label, re-renders the totals from the cached summary for the new
                // category, then refreshes the header buttons.
                tabRecently = tab.text.toString()
                assetSummary?.let { requestUpdateAssetsSummaryResult(it) }
                binding.btnRepay.visibility = if (tab.text == "Spot" || isPaperExchange()) View.GONE else View.VISIBLE
                updateHeaderBtns()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        }
        tabSelectedListener = listener
        binding.tabsTradeType.addOnTabSelectedListener(listener)
    }

    private fun isPaperExchange(): Boolean {
        return mainActivity?.getExchangeSelected()?.id == 0
    }

    fun loadExchangeTotal() {
        // Uses the stored exchange id, defaulting to 0 when none is saved; the callback casts the
        // response to AssetsSummaryResult.
        val exchangeId = getFromPref("selected_exchange_id", 0)
        val exParams = hashMapOf("exchange_id" to exchangeId.toString())
        mainActivity.requestHttp("api/v2/dashboard/assets_summary", exParams) { result ->
            requestUpdateAssetsSummaryResult(result as AssetsSummaryResult)
        }
    }

    override fun requestUpdateAssetsSummaryResult(assetSumary: AssetsSummaryResult) {
        assetSummary = assetSumary
        var btcValue = BigDecimal.ZERO
        var stringValue = ""
        if (binding.txtEquityTotal != null) {
            // Categories are checked in order spot, cross, isolated, falling back to totals; for
            // example, a tab matching "cross" shows cross_fiat_str and cross_btc, and a null
            // cross_btc is shown as zero.
            if (tabRecently.isHaveChild("spot")) {
                stringValue = assetSummary?.spot_fiat_str ?: ""
                btcValue = assetSummary?.spot_btc ?: BigDecimal.ZERO
            }
            else if (tabRecently.isHaveChild("cross")){
                stringValue = assetSummary?.cross_fiat_str ?: ""
                btcValue = assetSummary?.cross_btc ?: BigDecimal.ZERO
            }
            else if (tabRecently.isHaveChild("isolated")) {
                stringValue = assetSummary?.isolated_fiat_str ?: ""
                btcValue = assetSummary?.isolated_btc ?: BigDecimal.ZERO
            }
            else {
                stringValue = assetSummary?.total_fiat_str ?: ""
                btcValue = assetSummary?.total_btc?: BigDecimal.ZERO
            }
        }

        binding.txtTitleTotalTab.text = String.format(getString(R.string.total_balance_value), tabRecently)
        binding.txtEquityTotal.text = stringValue
        // BTC amount is formatted with Utils.df8, while the fiat line uses the server-provided
        // string as is.
        binding.txtValueTotalBalance.text = Utils.df8.format(btcValue)
    }
}
