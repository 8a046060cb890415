/*
 * Reuses the inter-arbitrage screen for intra-arbitrage bots. It adds its own
 * IntraArbitrageBotViewModel, skips the second-exchange check and derives the strategy from the
 * triangle-strategy switch.
 */
package capital.novum.cryptohero.bot.BotEdit

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.ViewModel.IntraArbitrageBotViewModel
import capital.novum.cryptohero.bot.BotEdit.ViewModel.TypeTriangleStrategy
import capital.novum.cryptohero.common_ui.MySwitch
import capital.novum.cryptohero.model.Bot

open class IntraArbitrageBotFragment : InterArbitrageBotFragment() {

    /**
     * This is a separate instance from the inherited intraArbitrageBotViewModel, and both are used
     * below.
     */
    var intraArbitrageViewModel: IntraArbitrageBotViewModel = IntraArbitrageBotViewModel()

    override var botType: String = "intra_arbitrage"

    /**
     * The partner-exchange check does not apply here, so validation always passes.
     */
    override fun validateParam() : String?
    {
        return null
    }

    override fun updateLayout(bot: Bot)
    {
        super.updateLayout(bot)

        intraArbitrageBotViewModel.updateLayout(bot)
    }

    override fun getSelectedStrategy(): String
        {
            // viewContrast is assigned here if still unset, so the strategy can be read before
            // addViewModel has run.
            if (!intraArbitrageViewModel.isInitializedViewContrast()) {
                intraArbitrageViewModel.viewContrast = this
            }

            // Both the short and both settings send "Short"; any other setting sends "Long".
            return  when (intraArbitrageViewModel.getTypeStrategySelect()) {
                TypeTriangleStrategy.short,TypeTriangleStrategy.both -> "Short"
                else -> "Long"
            }
        }

    override fun addViewModel() {
        super.addViewModel()
        listViewModel.add(intraArbitrageViewModel)
        intraArbitrageViewModel.assetBotViewModel = assetBotViewModel

        intraArbitrageBotViewModel.viewContrast = this

        // Flipping the triangle strategy calls updateApiAccount.
        intraArbitrageViewModel.delegateChangeTriangleStrategy = object :
            MySwitch.OnSwitchListener {
            override fun onSwitchTo(selectedText: String) {
                updateApiAccount()
            }
        }
    }

    /**
     * The pair row opens the picker of the view model that loads the intra pairs; the parent's
     * picker reads partner exchanges, which this screen never loads.
     */
    override fun showExchangePairSelectDialog() {
        intraArbitrageBotViewModel.showExchangePairSelectDialog()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bot_create_intra_arbitrage
    }
}
