/*
 * Shows a summary of bot profit fetched from api/bot_profit and lets the user refresh it or open
 * completed deals. Each fetched BotProfitResult goes through updatePerformance, which stores it
 * and draws it in dollars, then again once the user's currency is read from LocalData. Drawing is
 * skipped until the binding exists, so a result that arrives before the view is created is kept in
 * profitResult and drawn later by buildLayout.
 */
package capital.novum.cryptohero.bot

import android.os.Bundle
import android.view.View
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.listbot.adapter.BotListAdapter
import capital.novum.cryptohero.databinding.FragmentBotPerformanceBinding
import capital.novum.cryptohero.extension.div
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.model.BotProfitResult
import capital.novum.cryptohero.model.BotResult
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.util.Utils
import java.math.BigDecimal
import java.text.DecimalFormat

class BotPerformanceFragment : BaseFragment(), BotMenuFragment.ViewPagerChildFragment
{
    private lateinit var binding: FragmentBotPerformanceBinding
    lateinit var adapter: BotListAdapter
    override var isFragmentMain = false
    // A positive id hides the link to completed deals.
    var botId = 0
    var timeFrame: String? = null
    var df2: DecimalFormat = Utils.df2
    var position = -1
    var currency = "$"
    var profitResult: BotProfitResult? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBotPerformanceBinding.bind(view)
    }

    override fun updateFooter() {
        mainActivity.updateFooter(R.id.lnr_footer1)
    }

    override fun buildLayout()
    {
        // Fetch only when no result is held yet, without a spinner; a held result is drawn below
        // instead.
        if (this.profitResult == null) {
            loadPerformance(false)
        }
        if (botId > 0) {
            binding.lnrViewCompleteDeal.visibility = View.GONE
        } else {
            binding.lnrViewCompleteDeal.visibility = View.VISIBLE
            binding.lnrViewCompleteDeal.setOneTimeClickListener {
                val f = CompletedDealsFragment()
                mainActivity.gotoFragment(f)
            }
        }
        binding.swiperefresh.setOnRefreshListener {
            // The pull indicator is dismissed at once; reloadData calls loadPerformance with its
            // default spinner.
            binding.swiperefresh.isRefreshing = false
            reloadData()
        }

        // A local copy lets the nullable mutable property be smart-cast.
        val p = this.profitResult
        if (p != null) {
            updatePerformance(p)
        }
    }

    fun updatePerformance(profitResult: BotProfitResult) {
        this.profitResult = profitResult
        // Reset to the dollar sign so it stays when the user's settings give no currency.
        currency = "$"
        reloadDataFollowCurrency(profitResult)

        // Without the activity the user's settings can't be read, so only the dollar rendering
        // remains.
        if (!isInitializedMainActivity()) {
            return
        }
        LocalData.getInformationUser(mainActivity) {
            if (it == null || it.settings == null || it.settings.currency == null) return@getInformationUser
            currency = it.settings.currency
            reloadDataFollowCurrency(profitResult)
        }
    }

    private fun reloadDataFollowCurrency(profitResult: BotProfitResult) {
        this.profitResult = profitResult

        // The view may not have been created yet
        if (this::binding.isInitialized == false) {
            return
        }

        Utils.setTextKeptColor(binding.txtPnl, profitResult.current_profit, df2, " " + currency)
        binding.txtWlRatio.text = profitResult.current_wl_ratio.toString() + "%"
        binding.txtTradeCompleted.text = profitResult.trade_number.toString()
        binding.txtSharpeRatio.text = df2.format(profitResult.sharpe_ratio)

        // Average profit per trade is current_profit divided by trade_number through the project's
        // div extension.
        val avgTradeProfit = profitResult.current_profit.div(BigDecimal.valueOf(profitResult.trade_number.toLong()))
        Utils.setTextKeptColor(binding.txtAvgTradeProfit, avgTradeProfit, df2, " " + currency)
    }

    fun loadPerformance(showSpinner: Boolean = true) {
        // The exchange comes from the selected_exchange_id preference, defaulting to 0, and a
        // missing time frame is sent as ALL.
        val params = hashMapOf(
            "exchange_id" to getFromPref("selected_exchange_id", 0).toString(),
            "time_frame" to (timeFrame ?: "ALL")
        )
        // The success callback casts the response to BotProfitResult and passes it to
        // updatePerformance; the error callback does nothing.
        mainActivity.callApi("api/bot_profit", params, showSpinner, "", {
            val r = it as BotProfitResult
            updatePerformance(r)
        }, { })
    }

    fun onCallApiSuccess(it: Any)
    {
        val result = it as BotResult

        // The cast throws if this fragment is not hosted by a BotMenuFragment, whose pages are
        // rebuilt here.
        val parentFragment = parentFragment as BotMenuFragment
        parentFragment.buildPages()
    }

    override fun reloadData() {
        loadPerformance()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bot_performance
    }

    override fun requestAttachFragment() {

    }
}
