/*
 * Shows one deal's details. buildLayout wires the refresh, close and delete buttons, with
 * confirmation dialogs on close and delete, then fetches the deal by dealId. Both that fetch and a
 * manual refresh are rendered by refreshUI, which stores the sorted deal in the shared deal field,
 * fills the texts with precision-aware formatting, rebuilds the trade-history list and shows or
 * hides buttons by status. Close, refresh and delete read that field, so they depend on a
 * completed fetch. A successful close or delete adds reload names to mainActivity.callApiFlags and
 * leaves the screen.
 */
package capital.novum.cryptohero.deal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.Entity.TypeFutures
import capital.novum.cryptohero.bot.BotEdit.ViewModel.TypeTriangleStrategy
import capital.novum.cryptohero.databinding.FragmentDealDetailBinding
import capital.novum.cryptohero.deal.adapter.DealDetailAdapter
import capital.novum.cryptohero.extension.formatPercent
import capital.novum.cryptohero.extension.formatString
import capital.novum.cryptohero.extension.isBotType
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.Deal
import capital.novum.cryptohero.model.DealResult
import capital.novum.cryptohero.model.Result
import capital.novum.cryptohero.service.BotService
import capital.novum.cryptohero.util.Constants
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.Utils

class DealDetailFragment : BaseNewFragment() {
    private lateinit var binding: FragmentDealDetailBinding
    /**
     * Assigned only in refreshUI; exitDeal, refreshDeal and deleteDeal read deal.id, so they throw
     * UninitializedPropertyAccessException if run before the first response arrives.
     */
    private lateinit var deal: Deal
    lateinit var adapter: DealDetailAdapter
    /**
     * Must be set before buildLayout runs, otherwise loadDealDetail requests id "0".
     */
    var dealId = 0
    /**
     * Runs once the delete request returns, before its success is checked, so it also fires for a
     * failed delete.
     */
    var didFinishDeleteDeal: (() -> Unit)? = null

    /**
     * A null argument throws NullPointerException here, because of the non-null assertion.
     */
    fun setDealId(dealId: Int?) {
        this.dealId = dealId!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDealDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun updateFooter() {
        mainActivity.hideFooter()
    }

    /**
     * The listeners are installed before the fetch starts, but a tap before the response arrives
     * reaches a method that reads the still-unset deal.
     */
    override fun buildLayout() {
        setupToolbarOnlyBack(binding.toolbar, getString(R.string.deal_detail))
        binding.btnRefresh.setOneTimeClickListener { refreshDeal() }
        binding.btnCloseDeal.setOneTimeClickListener {
            showConfirmDlg("Confirmation", "Are you sure to close the deal?") {
                exitDeal()
            }
        }
        binding.btnDeleteDeal.setOneTimeClickListener {
            showConfirmDlg("Confirmation", "Are you sure to delete the deal?") {
                deleteDeal()
            }
        }
        loadDealDetail()
        // On a futures exchange this label switches to the margin-value wording.
        binding.shortVolTimeText.text = getString(
            if (isFuturesExchangeShow()) R.string.short_margin_value_time else R.string.short_vol_time
        )
    }

    /**
     * force is sent as a string, "0" on the user's tap and "1" only on the retry from the negative
     * handler below.
     */
    fun exitDeal(force: Int = 0) {
        val params = hashMapOf("id" to deal.id.toString(), "status" to "cancelled", "force" to force.toString())
        // On success, both deals and bots are flagged for reload before the fragment is popped, so
        // the previous screen refetches them.
        val refreshDeals = { it: Any ->
            mainActivity.showToast("Succeeded")
            mainActivity.callApiFlags.add("LOAD_DEALS")
            mainActivity.callApiFlags.add("LOAD_BOTS")
            mainActivity.supportFragmentManager.popBackStack()
        }
        // On a negative response the request is sent again with force
        mainActivity.requestHttpWithNegative(
            "api/update_deal_status", params, null, refreshDeals
        ) {
            // The retry reuses this same negative handler, so only a negative answer to the
            // unforced request sends the status update again with force "1".
            if (force == 0) exitDeal(1)
        }
    }

    /**
     * The response is rendered by the same refreshUI path as the initial load, which rebuilds the
     * adapter and button states.
     */
    private fun refreshDeal() {
        val params = HashMap<String, Any>()
        params["deal_id"] = deal.id.toString()

        mainActivity.requestHttp("api/deal/refresh", params, ::refreshUI)
    }

    fun deleteDeal() {
        val params = HashMap<String, Any>()
        params["id"] = deal.id.toString()
        // On a failed result, only didFinishDeleteDeal runs and the screen stays open.
        mainActivity.requestHttp("api/deal/delete", params) {
            val result = it as Result
            didFinishDeleteDeal?.invoke()
            if (result.isCallSuccess) {
                mainActivity.callApiFlags.add("LOAD_DEALS")
                val onBackPressed: () -> Unit = mainActivity::onBackPressed
                onBackPressed()
            }
        }
    }

    fun loadDealDetail() {
        val params = HashMap<String, Any>()
        params["id"] = dealId.toString()
        mainActivity.requestHttp("api/deal", params, ::refreshUI)
    }

    /**
     * The response must be a DealResult carrying a deal; any other type throws ClassCastException,
     * and a null deal throws NullPointerException.
     */
    private fun refreshUI(it: Any) {
        val result = it as DealResult
        deal = result.deal!!
        deal = DataHelper.sortHistoryDealGridBot(deal)
        if (binding.txtBotName == null) {
            return
        }
        binding.txtBotName.text = deal.bot_name
        binding.txtDealId.text = "D#${deal.id}"
        Utils.setStrategyTagItemBot(binding.txtDealStrategy, deal.strategy)
        // A deal without its own exchange or pair falls back to exchange_pair, which must then be
        // non-null.
        var exchange1 = deal.exchange
        if (exchange1 == null) {
            exchange1 = deal.exchange_pair!!.exchange
        }
        var pair1 = deal.pair
        if (pair1 == null) {
            pair1 = deal.exchange_pair!!.pair
        }
        binding.imgExchangeIcon.loadImage(exchange1?.image)
        binding.imgBaseIcon.loadImage(pair1?.base_image)
        binding.txtPairName2.text = deal.exchange_pair!!.name

        var pricePrecision = deal.exchange_pair!!.price_precision
        var amountPrecision = deal.exchange_pair!!.amount_precision
        val coinM = isFuturesExchangeShow() && deal.getTypeFuture() == TypeFutures.coinm

        // Coin-M futures show prices with the amount precision
        if (coinM){
            pricePrecision = deal.exchange_pair!!.amount_precision
            // Amounts then use a fixed futures format instead of the pair's amount precision.
            amountPrecision = Constants.NUMBER_FORMAT_AMOUNT_FUTURES
        }
        val df = Utils.getDf(pricePrecision)
        val botType = DataHelper.getBotType(deal)
        // The unit after volume and profit is normally the quote currency. For an intra-arbitrage
        // deal whose strategy is not long, it is the base currency instead. For example, a pair
        // from "ETH" to "USDT" with a non-long strategy labels the volume in ETH.
        var to = pair1?.to ?: ""
        if (botType == BotType.IntraArbitrage) {
            if (deal.getStrategy() != TypeTriangleStrategy.long) {
                to = pair1?.from ?: ""
            }
        }

        // The executed volume is formatted with the price precision, which for coin-M is the
        // pair's amount precision.
        binding.txtOrderVolume.text = "${df.format(deal.executed_vol)} $to"

        Utils.setRedBlueText(
            binding.txtProfitLossUsd,
            deal.net_profit,
            df,
            " $to ",
            ""
        )

        Utils.setRedBlueText(
            binding.txtProfitLossPercentage,
            deal.profit_value,
            Utils.df2
        )
        binding.txtDealStatus.text = deal.status.capitalize()
        adapter = DealDetailAdapter()
        adapter.isShowIconExchangeDeal = deal.bot_type.isBotType(BotType.InterArbitrage)
        // Cancelled trades are dropped before display; the adapter receives the deal and both
        // formatters so each row can be formatted the same way as the header.
        adapter.data = deal.deal_trade_histories.filter { it.status != "cancelled" }
        adapter.deal = deal
        adapter.dfAmount = Utils.getDf(amountPrecision)
        adapter.dfPrice = df
        adapter.isFutures = isFuturesExchangeShow()
        // Unlike the local coinM, this flag does not also require a futures exchange.
        adapter.isCoinM = deal.getTypeFuture() == TypeFutures.coinm
        binding.rcvOrderList.layoutManager = LinearLayoutManager(activity)
        binding.rcvOrderList.adapter = adapter
        val futuresExchangeShow = isFuturesExchangeShow()
        binding.lnrSharpeRatio?.visibility = View.GONE
        binding.lnrSharpeLiquidationPrice?.visibility = View.GONE
        // Only "working" and "waiting" deals can be closed or refreshed. Any other status offers
        // only deletion and keeps both futures rows hidden.
        if (deal.status != "working" && deal.status != "waiting") {
            binding.btnCloseDeal.visibility = View.GONE
            binding.btnRefresh.visibility = View.GONE
            binding.btnDeleteDeal.visibility = View.VISIBLE
        } else {
            binding.btnCloseDeal.visibility = View.VISIBLE
            binding.btnRefresh.visibility = View.VISIBLE
            binding.btnDeleteDeal.visibility = View.GONE
            // For open deals, the margin-ratio and liquidation rows appear only on a futures
            // exchange.
            binding.lnrSharpeLiquidationPrice?.visibility = if (futuresExchangeShow) View.VISIBLE else View.GONE
            binding.lnrSharpeRatio?.visibility = if (futuresExchangeShow) View.VISIBLE else View.GONE
        }
        binding.imgTypeBot.setImageResource(BotService.getImageId(deal.bot_type))
        if (DataHelper.isTypeBot(deal, BotType.Grid)) {
            binding.txtDealStrategy.visibility = View.GONE
        } else {
            binding.txtDealStrategy.visibility = View.VISIBLE
        }
        // Grid bots label the column with mid price and other bot types with average cost; coin-M
        // futures deals override either label with the contracts wording.
        var stringShortTitleAvg = getString(if (
                botType == BotType.Grid
            ) R.string.short_qty_mid_price else R.string.short_qty_avg_cost)
        if (coinM) {
            if (deal.getTypeFuture() == TypeFutures.coinm) {
                stringShortTitleAvg = getString(R.string.short_quantity_contracts_coin_m)
            }
        }
        binding.shortTitleAvg.text = stringShortTitleAvg
        if (binding.txtValueSharpeRatio != null) {
            // A deal without a position shows 0.0 for both margin ratio and liquidation price.
            val up = deal.position?.margin_ratio ?: 0.0
            binding.txtValueSharpeRatio.text = up.formatPercent()
        }
        if (binding.txtValueLiquidationPrice != null) {
            binding.txtValueLiquidationPrice.text = (deal.position?.liquidation_price ?: 0.0).formatString()
        }
    }
}
