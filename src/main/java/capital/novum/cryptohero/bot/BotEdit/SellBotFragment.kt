/*
 * Sets up the bot edit screen for a sell bot on top of SimpleBotFragment, using sell-specific
 * parameter, entry and exit builders. Order sizing is fixed rather than read from the form: the
 * base order always takes 100 percent and extra orders 0, with no TradingView parameter.
 * getParamAdditional supplies the sell-only fields. updateStateViewTab shows one tab section at a
 * time.
 */
package capital.novum.cryptohero.bot.BotEdit

import android.view.View
import android.widget.LinearLayout

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.ViewModel.TypeTabEditBot
import capital.novum.cryptohero.model.BotType

class SellBotFragment : SimpleBotFragment() {

    override var botType: String = BotType.Sell.type

    /**
     * Chooses the futures layout from isFeature, so isFeature must be settled before the layout is
     * requested.
     */
    override fun getLayoutId(): Int {
        var layoutId = R.layout.fragment_bot_create_sell
        if (isFeature)
            layoutId = R.layout.fragment_bot_create_sell_feature

        return layoutId
    }

    override fun buildLayoutParameter() {
        parameterBotViewModel.buildLayouSellParameter()
    }

    override fun buildLayoutStrategy() {
        super.buildLayoutStrategy()
        // The strategy selector is built by the base class but its container stays hidden for sell
        // bots.
        assetBinding.lnrStrategyContainer.visibility = View.GONE
    }

    override fun buildLayoutForOnlyMe() {
        assetFeatureBinding.dividerTradePairAsset.visibility = View.GONE
    }

    override fun buildLayoutEntry() {
        entryBotViewModel.buildLayoutEntryForSellBot()
    }

    override fun buildLayoutExit() {
        exitBotViewModel.buildLayoutExitSellBot()
    }

    override fun getParmBaseOrderPercentage(): String {
        return "100"
    }

    override fun getTradingViewParam(): String? {
        return null
    }

    override fun getParamExtraOrderPercentage(): String {
        return "0"
    }

    /**
     * Combines the sell fields from the entry and exit view models with the base order type and
     * minimum take profit.
     */
    override fun getParamAdditional(): HashMap<String, String> {
        val extraParam = hashMapOf(
            "avg_entry_price" to entryBotViewModel.getAverageEntryPrice(),
            "sell_price" to exitBotViewModel.getSellPrice(),
            "base_order_type" to getParamBoType(),
            "min_tp" to getParamMinTp()
        )

        // The exit indicator count is sent only when positive; at 0 the key is left out rather
        // than sent as "0".
        if (ieBinding.sbIndicatorExit != null && ieBinding.sbIndicatorExit.progress > 0) {
            extraParam["indicator_triggers_exit"] = ieBinding.sbIndicatorExit.progress.toString()
        }

        return extraParam
    }

    override fun validateParam(): String? {
        return null
    }

    /**
     * When the pair changes, both the entry and exit view models refresh their currency.
     */
    override fun updateSelectedPair() {
        entryBotViewModel.updateCurrency()
        exitBotViewModel.updateCurrency()
    }

    /**
     * Hides all five sections first, then shows only the one matching positionTab. A tab value
     * with no branch below leaves every section hidden.
     */
    override fun updateStateViewTab() {
        assetBinding.layoutAsset.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.layout_param)?.visibility = View.GONE
        entrySellBinding.layoutEntry.visibility = View.GONE
        ieBinding.layoutExit.visibility = View.GONE
        view?.findViewById<LinearLayout>(R.id.layout_backtest)?.visibility = View.GONE

        when (positionTab) {
            TypeTabEditBot.Asset -> assetBinding.layoutAsset.visibility = View.VISIBLE
            TypeTabEditBot.TradeParam -> view?.findViewById<LinearLayout>(R.id.layout_param)?.visibility = View.VISIBLE
            TypeTabEditBot.Entry -> entrySellBinding.layoutEntry.visibility = View.VISIBLE
            TypeTabEditBot.Exit -> ieBinding.layoutExit.visibility = View.VISIBLE
            TypeTabEditBot.Backtest -> view?.findViewById<LinearLayout>(R.id.layout_backtest)?.visibility = View.VISIBLE
            else -> {
            }
        }

    }
}
