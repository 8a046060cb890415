/*
 * Configures the price-bot screen, routing parameter, entry and exit layouts to the matching view
 * models. It builds the extra request parameters from the entry and exit prices.
 */
package capital.novum.cryptohero.bot.BotEdit

import capital.novum.cryptohero.model.Bot

class PriceBotFragment : SimpleBotFragment() {

    override var botType: String = "price"

    override fun buildLayoutParameter() {
        parameterBotViewModel.buildLayoutPriceParameter()
    }

    override fun buildLayoutEntry() {
        entryBotViewModel.buildLayoutEntryForPriceBot()
    }

    override fun buildLayoutExit() {
        exitBotViewModel.buildLayoutExitPriceBot()
    }

    /**
     * When a bot is loaded, only the exit layout is rebuilt.
     */
    public override fun updateLayoutEntry(bot: Bot)
    {
        exitBotViewModel.buildLayoutExit()
    }

    /**
     * The entry and exit currency labels are refreshed after the base fragment applies the new
     * pair.
     */
    override fun updateSelectedPair() {
        super.updateSelectedPair()
        entryBotViewModel.updateCurrency()
        exitBotViewModel.updateCurrency()
    }

    override fun getParamExtraOrderPercentage(): String {
        return "0"
    }

    /**
     * The profit value sent is the exit price.
     */
    override fun getParamAdditional(): HashMap<String, String> {
        val dict = java.util.HashMap<String, String>()
        dict["entry_price"] = entryBotViewModel.getPriceEntry()
        dict["profit"] = exitBotViewModel.getPriceExit()
        dict["base_order_type"] = getParamBoType()
        return dict
    }

    override fun buildLayoutForOnlyMe() {

    }

    /**
     * This screen sends no trading-view parameter.
     */
    override fun getTradingViewParam(): String? {
        return null
    }
}
