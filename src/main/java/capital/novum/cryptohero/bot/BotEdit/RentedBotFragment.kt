/*
 * Configures the bot edit screen for a rented bot. It reuses SimpleBotFragment's flow but swaps in
 * the rented tab list and the rented parameter layout. The entry, exit, indicator and stop-loss
 * hooks are left empty. The strategy picker is hidden but still filled. When a rent is assigned,
 * it takes precedence over the loaded bot for both the rent id and the strategy. getParams
 * assembles the request body that createBot posts to the rents bot endpoint before returning to
 * the bot menu.
 */
package capital.novum.cryptohero.bot.BotEdit

import android.os.Build
import android.view.View
import android.widget.EditText

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.ParameterFeatureViewModel
import capital.novum.cryptohero.bot.BotEdit.ViewModel.TypeTabEditBot
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.extension.getValueDouble
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.marketplace.TemplateRent

import java.util.Locale

class RentedBotFragment : SimpleBotFragment() {

    /**
     * Optional in practice: every read is guarded by isInitialized, so when it is never assigned
     * the code falls back to the fields of bot.
     */
    lateinit var rent: TemplateRent
    var botEditRented: Bot? = null

    /**
     * Futures exchanges get the feature layout. The same check sets isFeature in
     * updateValueIsFutures, so the layout and the futures fields in getParams agree when both see
     * the same exchange state.
     */
    override fun getLayoutId(): Int {
        if (isFuturesExchangeShow())
            return R.layout.fragment_bot_create_simple_feature
        else
            return R.layout.fragment_bot_create
    }

    override fun updateValueIsFutures() {
        isFeature = isFuturesExchangeShow()
    }

    override fun updateLayout(bot: Bot) {
        super.updateLayout(bot)
        // Runs after the base update so the apply-to-current-deal row stays hidden for rented
        // bots.
        footerBinding.lnrApplyToCurrentDeal.visibility = View.GONE
    }

    override fun buildLayoutHeader() {
        headerTab.delegate = this
        headerTab.bindingData(TypeTabEditBot.getAllListTabRented(context), positionTab.position)
        updateStateViewTab()
    }

    override var botType: String = ""

    /**
     * The strategy container is hidden, but the selector is still set, uppercased with
     * Locale.ROOT. The value comes from the rent template first, else from the loaded bot; with
     * neither, it keeps whatever the base build chose.
     */
    override fun buildLayoutStrategy() {
        super.buildLayoutStrategy()
        assetBinding.lnrStrategyContainer.visibility = View.GONE
        if (::rent.isInitialized) assetBinding.msStrategy.setSelectedOpt(
            rent.template.strategy.uppercase(
                Locale.ROOT
            )
        )
        else if (bot != null) assetBinding.msStrategy.setSelectedOpt(
            bot!!.strategy.uppercase(
                Locale.ROOT
            )
        )
    }

    override fun buildLayoutParameter() {
        parameterBotViewModel.buildLayoutForRentedBot()
    }

    override fun buildLayoutEntry() {
    }

    override fun buildLayoutExit() {
    }

    override fun updateLayoutInit(bot: Bot) {
        assetBotViewModel.selectedExchangePair = bot.exchange_pair
        headerBinding.edtBotName.setText(bot.name)

        assetBinding.msStrategy.setSelectedOpt(bot.strategy.uppercase(Locale.ROOT))
    }

    /**
     * Entry settings are not built for rented bots; this hook only triggers loadApiAccount.
     */
    override fun updateLayoutEntry(bot: Bot) {
        loadApiAccount()
    }

    override fun updateBotIndicators() {
    }

    override fun updateLayoutExit(bot: Bot) {

    }

    override fun updateLayoutSl() {

    }

    override fun loadIndicators() {

    }

    /**
     * Rent id precedence is the assigned rent, then the bot's rent_id, then 0 when both are
     * absent.
     */
    private fun getRentId(): Int {
        if (::rent.isInitialized) return rent.id

        return bot?.rent_id ?: 0
    }

    override fun getParams(): HashMap<String, String> {
        // An empty id marks a new record. It is used when there is no bot, or when a duplicate is
        // being created from one.
        val id: String = if (bot == null || botDuplicate != null) "" else bot!!.id.toString()
        val payload = hashMapOf(
            "id" to id,
            "name" to headerBinding.edtBotName.text.toString(),
            "exchange_pair_id" to assetBotViewModel.selectedExchangePair.id.toString(),
            "rent_id" to getRentId().toString()
        )
        val fundEt = view?.findViewById<EditText>(R.id.edt_initial_fund)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            payload["initial_fund"] = fundEt?.text.toString().getValueDouble().toString()
        } else {
            payload["initial_fund"] = (fundEt?.text.toString().toDoubleOrNull() ?: 0.0).toString()
        }
        // Futures fields are added only when the parameter view model is a
        // ParameterFeatureViewModel. Otherwise the payload carries no leverage, margin mode, price
        // type or order type, even with isFeature true.
        if (isFeature) {
            val paramFeatureRentedVM = parameterBotViewModel
            val paramRentFeatureView = parameterBotViewModel as? ParameterFeatureViewModel
            paramFeatureRentedVM.let {
                paramRentFeatureView?.let {
                    payload.putAll(
                        hashMapOf(
                            "leverage" to it.dataLeverage.getItemSelected(),
                            "margin_mode" to paramRentFeatureView.dataTypeMarginMode.typeMarginMode.type,
                            "price_type" to paramRentFeatureView.dataTypePrice.typePrice.type
                        )
                    )
                    payload["order_type"] =
                        paramFeatureRentedVM.dataTypeMarket.type.type
                }
            }
        }

        return payload
    }

    /**
     * Requires the selected exchange pair to be initialised, because getParams reads its id.
     */
    override fun createBot() {
        if (!assetBotViewModel.isSelectedExchangePairInit()) {
            mainActivity.showToast("Please wait a sec. Data is being loaded...")
        } else {
            val payload = getParams()
            // The response callback is empty. Queuing the LOAD_BOTS flag and opening
            // BotMenuFragment follow the call directly rather than running in the callback.
            mainActivity.postHttp("api/rents/bots", payload) {
            }
            mainActivity.callApiFlags.add("LOAD_BOTS")
            mainActivity.gotoFragment(BotMenuFragment())
        }
    }

    /**
     * Hides the section dividers of the trade pair, fund allocation, base order, extra order,
     * market type, frequency and contract type rows.
     */
    override fun buildLayoutForOnlyMe() {
        assetFeatureBinding.dividerTradePairAsset.visibility = View.GONE

        paramBinding.dividerFundAllocation.visibility = View.GONE
        paramBinding.dividerBaseOrder.visibility = View.GONE
        paramBinding.dividerExtraOrder.visibility = View.GONE
        paramBinding.dividerTypeMarket.visibility = View.GONE
        paramBinding.dividerFrequency.visibility = View.GONE
        assetFeatureBinding.dividerContractType.visibility = View.GONE
    }

    override fun validateParam(): String? {
        return null
    }
}
