/*
 * Grid-bot editor screen built on SimpleBotFragment: it picks a spot or futures layout, binds
 * three extra view bindings to the same root view, and shows one section per selected tab. A
 * GridBotViewModel is wired in initViewModel and receives the asset view model's pair list and
 * selected pair in buildLayout. getParams merges that view model's parameters with the bot name,
 * pair id, edit id, TradingView alerts and futures fields. updateLayout loads an existing bot into
 * the shared view models and then into this one. The lateinit bindings are set in onViewCreated,
 * and any tab or parameter code that reads them earlier throws.
 */
package capital.novum.cryptohero.bot.BotEdit

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.ViewModel.GridBotViewModel
import capital.novum.cryptohero.bot.BotEdit.ViewModel.TypeTabEditBot
import capital.novum.cryptohero.common_ui.tradingview.entity.TradingViewData
import capital.novum.cryptohero.common_ui.tradingview.entity.TradingViewSetupData
import capital.novum.cryptohero.databinding.BotCreateBacktestGridBinding
import capital.novum.cryptohero.databinding.BotCreateExitGridBinding
import capital.novum.cryptohero.databinding.FragmentBotCreateGridBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.service.BotService

import java.util.HashMap

class GridBotFragment : SimpleBotFragment() {

    /**
     * Added to listViewModel in initViewModel, so updateLayout refreshes its data and bot type
     * along with the other view models.
     */
    var viewModel = GridBotViewModel()
    lateinit var createGridBinding: FragmentBotCreateGridBinding
    lateinit var exitGridBinding: BotCreateExitGridBinding
    lateinit var backtestGridBinding: BotCreateBacktestGridBinding

    override fun getLayoutId(): Int {
        // The same isFeature flag decides whether getParamFutures adds any fields.
        return if (isFeature) {
            R.layout.fragment_bot_create_grid_feature
        } else {
            R.layout.fragment_bot_create_grid
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three bindings bind to one root view, so each must find its views in whichever
        // layout getLayoutId chose.
        exitGridBinding = BotCreateExitGridBinding.bind(view)
        createGridBinding = FragmentBotCreateGridBinding.bind(view)
        backtestGridBinding = BotCreateBacktestGridBinding.bind(view)
    }

    override fun updateStateViewTab() {
        // Every section is hidden first, so only the current tab's section ends up visible; tabs
        // in the else branch leave all five hidden.
        assetBinding.layoutAsset.isVisible = false
        // The trade-param section is found by id, not through a binding; if the view or the id is
        // absent, this step does nothing.
        view?.findViewById<LinearLayout>(R.id.layout_param_grid)?.isVisible = false
        entryGridBinding.layoutEntryGrid.isVisible = false
        exitGridBinding.layoutExitGrid.isVisible = false
        backtestGridBinding.layoutBacktest.isVisible = false
        when (positionTab) {
            TypeTabEditBot.Asset -> assetBinding.layoutAsset.isVisible = true
            TypeTabEditBot.TradeParam -> view?.findViewById<LinearLayout>(R.id.layout_param_grid)
                ?.let { it.isVisible = true }

            TypeTabEditBot.Entry -> entryGridBinding.layoutEntryGrid.isVisible = true
            TypeTabEditBot.Exit -> exitGridBinding.layoutExitGrid.isVisible = true
            TypeTabEditBot.Backtest -> backtestGridBinding.layoutBacktest.isVisible = true
            else -> {}
        }
    }


    override fun buildLayoutHeader() {
        super.buildLayoutHeader()
        hideKeyboard()
    }

    override fun buildLayout() {
        super.buildLayout()
        viewModel.buildLayout()
        // The lateinit fields are checked before reading them, because reading an unset one would
        // throw.
        if (assetBotViewModel.isExchangePairListResultInit()) {
            viewModel.exchangePairListResult = assetBotViewModel.exchangePairListResult
        }
        // Makes the grid view model the delegate for pair-list updates from the asset view model.
        assetBotViewModel.delegateListPair = viewModel
        if (assetBotViewModel.isSelectedExchangePairInit()) {
            viewModel.selectedExchangePair = assetBotViewModel.selectedExchangePair
        }
        bindingBotData()
    }

    override fun buildLayoutParameter() {
    }

    override fun buildLayoutEntry() {

    }

    override fun buildLayoutExit() {

    }

    override fun buildLayoutHelperDlgs() {
        entryGridBinding.lnrEntryIndicators.setOneTimeClickListener {
            showHelpDialog("Entry Indicators")
        }
    }

    override fun buildLayoutForOnlyMe() {
        assetFeatureBinding.dividerTradePairAsset.isVisible = false
    }

    override fun getPrefixTextFundAvailable(): String {
        return ""
    }

    override fun updateSelectedPair() {
        // The pair is copied before updateSelectedPair runs, so the view model works on the newly
        // chosen pair.
        viewModel.selectedExchangePair = assetBotViewModel.selectedExchangePair
        viewModel.updateSelectedPair()
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.indicatorBotViewModel = indicatorBotViewModel
        viewModel.viewContrast = this
        viewModel.updateData()
        viewModel.botType = botType
        listViewModel.add(viewModel)
    }


    override fun updateApiAccount() {
        viewModel.updateApiAccount(account)
    }

    override fun getParamAdditional(): HashMap<String, String> {
        return hashMapOf()
    }

    override fun getParams(): HashMap<String, String> {
        val data = viewModel.getParams()
        data["name"] = headerBinding.edtBotName.text.toString()
        data["exchange_pair_id"] = assetBotViewModel.selectedExchangePair.id.toString()
        // The id is sent only when editing a saved bot; a new bot or a duplicate sends "".
        data["id"] = if (bot != null && botDuplicate == null) bot!!.id.toString() else ""
        val tvParam = getTradingViewParam()
        // When entry alerts exist, entry is marked as indicator-triggered and bot_indicators is
        // sent as an empty JSON list.
        if (tvParam != null) {
            data["tv_alerts"] = tvParam
            data["indicator_triggers_entry"] = "1"
            data["bot_indicators"] = "[]"
        }
        if (tvParam == null) {
            data["tv_alerts"] = "[]"
        }
        // Added last, so any futures key overwrites the same key set earlier.
        data.putAll(getParamFutures())
        return data
    }

    override fun getParamFutures(): HashMap<String, String> {
        // A spot bot gets an empty map, so putAll in getParams adds nothing.
        if (!isFeature) return hashMapOf()
        val data = super.getParamFutures()
        // The futures layout's fund field holds the volume per order; a null text becomes an empty string.
        data["grid_order_vol"] = (requireView().findViewById<android.widget.EditText>(R.id.edt_initial_fund).text ?: "").toString()
        return data
    }

    override fun getTradingViewParam(): String? {
        // Null unless there are alerts, the flag is on and the UI shows TradingView; only the
        // entry alerts are serialized.
        if (indicatorBotViewModel.listTradingView.size <= 0 || !viewModel.isTradingView || !viewModel.isTradingViewOnUI()) return null
        val listData = arrayListOf<TradingViewSetupData>()
        indicatorBotViewModel.listTradingView.forEach {
            if (it.isEntry) listData.add(it)
        }
        return TradingViewData.getListContentJson(listData)
    }


    override fun validateParam(): String? {
        return viewModel.validateParam()
    }

    override fun updateLayout(bot: Bot) {
        // A null type keeps the current botType, which is then pushed to every registered view
        // model.
        bot.type?.let { botType = it }
        listViewModel.forEach {
            it.updateData()
            it.botType = botType
        }
        updateLayoutInit(bot)
        updateLayoutAsset(bot)
        // A nonzero id that is not being duplicated means edit mode: the apply-to-current-deal row
        // shows and the button reads UPDATE.
        if (bot.id != 0 && botDuplicate == null) {
            footerBinding.lnrApplyToCurrentDeal.isVisible = true
            createGridBinding.btnEditBot.text = "UPDATE"
        }
        headerBinding.imgTypeBot.setImageResource(BotService.getImageId(bot.type))
        viewModel.updateLayout(bot)
        updateLayoutTradingView(bot)
        // Recomputed after the alerts load, so getTradingViewParam follows the loaded bot's entry
        // alerts.
        viewModel.isTradingView = TradingViewSetupData.isHaveEntryTradingView(indicatorBotViewModel.listTradingView)
    }
}
