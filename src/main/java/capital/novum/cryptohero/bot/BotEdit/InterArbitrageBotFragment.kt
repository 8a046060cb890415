/*
 * Sets up the screen for creating or editing an inter-arbitrage bot on top of SimpleBotFragment,
 * handing most layout work and extra request parameters to interArbitrageViewMdoel. addViewModel
 * registers that view model, shares assetBotViewModel with it and builds the header, so it needs
 * the fragment view to exist already. Choosing a pair goes through the partner exchanges loaded
 * into the view model. Before saving, validateParam resolves the second exchange from the label on
 * screen. getParams then merges the base parameters with the view model's own.
 */
package capital.novum.cryptohero.bot.BotEdit

import android.widget.LinearLayout
import android.widget.TextView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.ViewModel.InterArbitrageBotViewModel
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView
import capital.novum.cryptohero.extension.isBotType
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.Exchange
import capital.novum.cryptohero.service.BotService
import capital.novum.cryptohero.trade.TypeDisplayPair
import capital.novum.cryptohero.util.UIUtils

open class InterArbitrageBotFragment : SimpleBotFragment() {

    /**
     * Open so a subclass can point it at another view model; by default it is the inherited
     * interArbitrageBotViewModel.
     */
    open var interArbitrageViewMdoel: InterArbitrageBotViewModel = interArbitrageBotViewModel
    /**
     * Filled only by validateParam, from the partner whose exchange name matches the
     * txt_exchange_2 label; stays null when nothing matches.
     */
    var exchangeTwo: Exchange? = null

    override var botType: String = "inter_arbitrage"

    /**
     * The icon shown in imgTypeBot comes from botType, so a subclass that overrides botType
     * changes the icon.
     */
    override fun buildLayoutHeaderSection() {
        headerBinding.apply {
            imgIconBack.setOneTimeClickListener {
                // From the menu flow, the back button clears the fragment stack and opens
                // BotMenuFragment. Otherwise it runs beforeBackButtonPressed and then pops one
                // entry.
                if (isBackToMainMenu)
                {
                    mainActivity.emptyFragment()
                    mainActivity.gotoFragment(BotMenuFragment())
                }
                else
                {
                    beforeBackButtonPressed()
                    mainActivity.supportFragmentManager.popBackStack()
                }
            }
            // open pair selection
            requireView().findViewById<LinearLayout>(R.id.lnr_pair).setOneTimeClickListener {
                showExchangePairSelectDialog()
            }
            imgTypeBot.setImageResource(BotService.getImageId(botType))
        }
    }

    /**
     * Returns an error message to show, or null when the parameters are valid.
     */
    override fun validateParam(): String? {
        val pairTxt: CharSequence? = view?.findViewById<TextView>(R.id.txt_exchange_2)?.text
        // The first partner whose exchange name equals the label wins. A missing view or unloaded
        // partner data leads to the same error as no match.
        val partnerList = interArbitrageBotViewModel.listPartnersResult?.partners?.filter { x -> x.exchange?.name == pairTxt }

        exchangeTwo = partnerList?.firstOrNull()?.exchange

        interArbitrageViewMdoel.exchangeTwo = exchangeTwo
        if (interArbitrageViewMdoel.exchangeTwo == null) {
            return getString(R.string.message_empty_exchange_2)
        }

        return null
    }

    /**
     * This bot type has no strategy choice, so the strategy is fixed.
     */
    override fun getSelectedStrategy(): String
        = "Long"

    override fun isWaitInitData(): Boolean {
        return false
    }

    /**
     * Sends the take-profit field text as typed, with no parsing or range check.
     */
    override fun getParamAdditional(): HashMap<String, String> {
        val dict = java.util.HashMap<String, String>()
        val profit = requireView().findViewById<InputSliderView>(R.id.edt_take_profit).editText().text.toString()
        dict["profit"] = profit
        return dict
    }

    override fun getParams(): HashMap<String, String> {
        val dict = super.getParams()
        // A subclass whose botType is the intra type takes its extras from
        // intraArbitrageBotViewModel. Keys added here replace base keys of the same name.
        if (botType.isBotType(BotType.IntraArbitrage))
        {
            dict.putAll(intraArbitrageBotViewModel.getAddParam())
        }
        else
        {
            dict.putAll(interArbitrageViewMdoel.getAddParam())
        }
        return dict
    }

    override fun getParmBaseOrderPercentage(): String {
        return "100"
    }

    /**
     * requireView throws if this runs before the view is created, because buildLayoutHeaderSection
     * looks up lnr_pair.
     */
    override fun addViewModel() {
        super.addViewModel()

        listViewModel.add(interArbitrageViewMdoel)
        interArbitrageViewMdoel.assetBotViewModel = assetBotViewModel

        buildLayoutHeaderSection()

        // viewContrast is set only for the inter type; the intra subclass sets its own.
        if (botType.isBotType(BotType.InterArbitrage)) {
            interArbitrageBotViewModel.viewContrast = this
        }
    }

    override fun buildLayoutParameter() {

    }

    override fun buildLayoutEntry() {
        interArbitrageViewMdoel.buildLayout()
    }

    /**
     * The order-layer help is wired only for the inter type. The minimum-profit default of 5 is
     * applied only to a new bot (bot == null), so a loaded bot keeps its value.
     */
    override fun buildLayoutForOnlyMe() {
        if (botType.isBotType(BotType.InterArbitrage)) {
            requireView().findViewById<LinearLayout>(R.id.lnr_order_layer)
                .setOneTimeClickListener {
                    UIUtils.showMessageDialog(
                        context,
                        getString(R.string.help_order_layer),
                        getString(R.string.order_layers)
                    )
                }
        }

        if (bot == null)
        {
            requireView().findViewById<InputSliderView>(R.id.edt_take_profit).setTextPercentDefault(
                "5",
                getString(R.string.minimum_profit),
                getString(R.string.description_minimum_profit))
        }

        requireView().findViewById<LinearLayout>(R.id.lnr_trade_frequency_help)
            .setOneTimeClickListener {
                UIUtils.showMessageDialog(
                    context,
                    getString(R.string.trading_frequency_help),
                    getString(R.string.trading_frequency)
                )
            }
    }

    override fun updateLayout(bot: Bot)
    {
        super.updateLayout(bot)
        if (botType.isBotType(BotType.InterArbitrage))
        {
            // isRequestedChangedPair is cleared after the view model has loaded the bot.
            interArbitrageViewMdoel.updateLayout(bot)
            isRequestedChangedPair = false
        }
    }

    override fun updateLayoutEntry(bot: Bot) {

    }

    /**
     * There are three outcomes. A toast appears while partner data is still null, a message dialog
     * appears when the current pair list is empty, and otherwise the one-tab pair picker opens.
     */
    override fun showExchangePairSelectDialog() {
        // partner data not loaded yet
        if (interArbitrageViewMdoel.listPartnersResult == null) {
            UIUtils.showMessageToast(
                context,
                getString(R.string.loading_data)
            )
            return
        }

        val pairs = interArbitrageViewMdoel.getListExchangePairNow()
        if (pairs.size == 0) {
            UIUtils.showMessageDialog(
                context,
                getString(R.string.message_empty_pair_for_intra_arbitrage)
            )
            return
        }

        interArbitrageViewMdoel.showExchangePairSelectDialog(TypeDisplayPair.oneTabPair, pairs)
    }

    override fun loadExchangePairs() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bot_create_inter_arbitrage
    }
}
