/*
 * Drives the intra-arbitrage bot edit screen around a three-way long/short/both strategy switch, a
 * pair list fetched for the selected exchange, and account balances shown per strategy.
 * buildLayout is the entry point: it installs the switch listener, starts the pair request through
 * initData, and then builds the asset, trade parameter, entry and exit sections. Each strategy
 * change resets both fund fields, shows or hides the second fund row and reloads the account,
 * whose response fills the balance labels through updateApiAccount. When an existing bot is
 * edited, updateLayout restores its saved choices, and getAddParam turns the current selections
 * into request parameters.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.os.Build
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.IntraArbitrageBotFragment
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.Entity.TypeFutures
import capital.novum.cryptohero.common_ui.MySwitch
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView
import capital.novum.cryptohero.common_ui.typemarket.DataTypeMarket
import capital.novum.cryptohero.common_ui.typemarket.TypeMarketView
import capital.novum.cryptohero.common_ui.typemarket.entity.TypeMarket
import capital.novum.cryptohero.extension.formatString
import capital.novum.cryptohero.extension.getValueDouble
import capital.novum.cryptohero.extension.isHaveChild
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.AccountCoin
import capital.novum.cryptohero.model.AccountResult
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.ExchangePair
import capital.novum.cryptohero.model.ExchangePairResult
import capital.novum.cryptohero.trade.TypeDisplayPair
import capital.novum.cryptohero.util.Constants
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.UIUtils
import com.bumptech.glide.Glide

class IntraArbitrageBotViewModel : InterArbitrageBotViewModel() {
    override var bot: Bot? = null
    /**
     * Stays null until the intra pair request returns an ExchangePairResult; while it is null the
     * pair dialog only shows a loading toast.
     */
    var exchangePairResult: ExchangePairResult? = null
    /**
     * Holds the order type; updateLayout sets its type from the bot, and updateUIDataTypeMarket
     * binds it into the TypeMarketView.
     */
    var dataTypeMarket: DataTypeMarket = DataTypeMarket()
    /**
     * Optional outside hook, called after this class has reacted to a strategy change and given
     * the same selected text.
     */
    var delegateChangeTriangleStrategy: MySwitch.OnSwitchListener? = null

    override fun buildLayout() {
        val view = fragment.requireView()
        val viewHelpTriangle = view.findViewById<View>(R.id.lnr_triangle_help)
        viewHelpTriangle.setOneTimeClickListener {
            UIUtils.showMessageDialog(
                fragment.context,
                getString(R.string.help_triangl_arbitrage_strategy)
            )
        }
        view.findViewById<MySwitch>(R.id.sw_triangle)
            .buildLayout(
                TypeTriangleStrategy.long.getLocalize(mainActivity),
                TypeTriangleStrategy.short.getLocalize(mainActivity),
                TypeTriangleStrategy.both.getLocalize(mainActivity)
            )
        val switchListener = object : MySwitch.OnSwitchListener {
            override fun onSwitchTo(selectedText: String) {
                // The fund fields are reset before the account is reloaded, so the new balances
                // never sit beside amounts typed for the previous strategy; the outside delegate
                // runs last.
                updateStateFund2()
                loadApiAccount()
                delegateChangeTriangleStrategy?.onSwitchTo(selectedText)
            }
        }

        view.findViewById<MySwitch>(R.id.sw_triangle)
            .listener = switchListener

        // initData only starts an asynchronous request, so the pair list may still be null while
        // the rest of the layout is built.
        initData()
        // Run once here so the second fund row matches the switch's initial selection before any
        // user change.
        updateStateFund2()

        buildLayoutAsset()
        buildLayoutTradeParam()
        buildEntryLayout()
        buildExitLayout()
    }

    override fun buildLayoutAsset() {
        val view = fragment.requireView()
        val imgBaseCoin = view.findViewById<ImageView>(R.id.img_base_coin)
        // Clears the base coin icon until a pair is chosen in onExchangePairSelected.
        imgBaseCoin.loadImage("")
        val txtSelectedPair = view.findViewById<TextView>(R.id.txt_selected_pair)
        txtSelectedPair.text = getString(R.string.none)
        view.findViewById<TextView>(R.id.txt_selected_pair).setOnClickListener {
            showExchangePairSelectDialog()
        }

        // When no exchange is selected, the exchange icon and name keep whatever the layout shows.
        val selectedExchange = Constants.selectedExchange
        if (selectedExchange != null) {
            val imgExchange1 = view.findViewById<ImageView>(R.id.img_exchange_icon_1)
            imgExchange1.loadImage(selectedExchange.image)
            val txtExchange1 = view.findViewById<TextView>(R.id.txt_exchange_1)
            txtExchange1.text = selectedExchange.name
        }
    }

    override fun showExchangePairSelectDialog() {
        // If the pair result is still null, this call also starts a new pair request as a side
        // effect.
        val listChild = getListExchangePairNow()
        val context = fragment.context

        if (exchangePairResult == null) {
            if (context != null) {
                UIUtils.showMessageToast(
                    context,
                    context.getString(R.string.loading_data)
                )
            }
            return
        }

        // The request has finished but gave no pairs, including the case where exchange_pairs
        // itself is null.
        if (listChild.size == 0) {
            UIUtils.showMessageDialog(
                fragment.context,
                getString(R.string.message_empty_pair_for_intra_arbitrage)
            )
            return
        }
        showExchangePairSelectDialog(TypeDisplayPair.oneTabPair, listChild)
    }

    fun updateStateFund2() {
        val lnrFund2 =
            fragment.requireView().findViewById<LinearLayout>(R.id.lnr_fund_allowcation_2)
        // The second fund row belongs only to the both strategy, which needs an amount for each
        // side.
        if (getTypeStrategySelect() == TypeTriangleStrategy.both) {
            lnrFund2.visibility = View.VISIBLE
        } else {
            lnrFund2.visibility = View.GONE
        }
        // These resets use fragment.view with null checks, so they are skipped when the view is
        // gone instead of throwing like requireView above.
        fragment.view?.findViewById<EditText>(R.id.edt_initial_fund)?.setText("0")
        fragment.view?.findViewById<EditText>(R.id.edt_initial_fund_2)?.setText("0")
    }

    override fun onExchangePairSelected() {
        super.onExchangePairSelected()

        Glide.with(mainActivity).load(selectedExchangePair.pair.base_image)
            .into(fragment.requireView().findViewById<ImageView>(R.id.img_base_coin))

        fragment.requireView().findViewById<TextView>(R.id.txt_selected_pair).text =
            DataHelper.getNamePair(selectedExchangePair)
        // Records that the user picked a pair on this screen.
        isRequestedChangedPair = true
    }

    override fun loadApiAccount() {
        fragment.requireView().findViewById<TextView>(R.id.txt_avbl).text = "..."
        // The account type defaults to spot; only a SimpleBotFragment that shows a futures
        // exchange sends the type mapped from the value_type_futures text through TypeFutures.
        var type: String = "spot"
        if (fragment is SimpleBotFragment && (fragment as SimpleBotFragment).isFuturesExchangeShow()) {
            type =
                TypeFutures.getTypeWithContentDisplay(fragment.view?.findViewById<TextView>(R.id.value_type_futures)?.text.toString()).type
        }

        val params = hashMapOf(
            "exchange_id" to selectedExchangePair.exchange_id.toString(),
            "pair_id" to selectedExchangePair.pair_id.toString(),
            "account" to type
        )
        // The response is cast straight to AccountResult and stored in account before
        // updateApiAccount reads it.
        mainActivity.requestHttpNoSpinner(
            "api/account",
            params
        ) {
            account = it as AccountResult
            updateApiAccount()
        }
    }

    override fun updateApiAccount() {
        super.updateApiAccount()

        // Other fragment types get only the base class update.
        if (fragment is IntraArbitrageBotFragment) {
            val theFragment = (fragment as IntraArbitrageBotFragment)
            val quoteCoin: AccountCoin = account.quote
            val baseCoin: AccountCoin = account.base
            theFragment.getPrecision()

            // Both balances are formatted to 8 decimal places.
            var quoteString = quoteCoin.asset_value.formatString(8)
            var baseString = baseCoin.asset_value.formatString(8)
            // Long shows the quote coin in the main row and short the base coin; both shows quote
            // in the main row and base, with the available-fund prefix, in the second row.
            when (getTypeStrategySelect()) {
                TypeTriangleStrategy.long -> {
                    theFragment.requireView().findViewById<TextView>(R.id.txt_avbl)?.text =
                        "$quoteString ${quoteCoin.coin_name}"
                    theFragment.requireView().findViewById<TextView>(R.id.txt_unit_pair)?.text =
                        quoteCoin.coin_name
                }

                TypeTriangleStrategy.short -> {
                    theFragment.requireView().findViewById<TextView>(R.id.txt_avbl)?.text =
                        "$baseString ${baseCoin.coin_name}"
                    theFragment.requireView().findViewById<TextView>(R.id.txt_unit_pair)?.text =
                        baseCoin.coin_name
                }

                else -> {
                    theFragment.requireView()
                        .findViewById<TextView>(R.id.txt_avbl2).text =
                        theFragment.getPrefixTextFundAvailable() + "$baseString ${baseCoin.coin_name}"
                    theFragment.requireView()
                        .findViewById<TextView>(R.id.txt_unit_pair_2)?.text =
                        baseCoin.coin_name
                    theFragment.requireView()
                        .findViewById<TextView>(R.id.txt_avbl)?.text =
                        "$quoteString ${quoteCoin.coin_name}"
                    theFragment.requireView().findViewById<TextView>(R.id.txt_unit_pair)?.text =
                        quoteCoin.coin_name
                }
            }
            // viewContrast is assigned only on the first update and kept afterwards.
            if (!isInitializedViewContrast()) {
                viewContrast = theFragment
            }

            // For both, the main row is rewritten with the prefix added, replacing the unprefixed
            // text set in the else branch.
            if (getTypeStrategySelect() == TypeTriangleStrategy.both) {
                theFragment.requireView().findViewById<TextView>(R.id.txt_avbl)?.text =
                    theFragment.getPrefixTextFundAvailable() + "$quoteString ${quoteCoin.coin_name}"
            }
        }
    }


    private fun updateUIDataTypeMarket() {
        val typeMarketView = fragment.view?.findViewById<TypeMarketView>(R.id.type_market_view)
        typeMarketView?.bindingData(dataTypeMarket)
    }

    override fun initData() {
        // The exchange id comes from preferences and falls back to 0 when none is stored.
        val params = hashMapOf(
            "exchange_id" to getFromPref(
                "selected_exchange_id",
                0
            ).toString()
        )
        viewContrast.getParentActivity().requestHttp(
            "api/arbitrage/intra",
            params
        ) {
            // Any other response type leaves the result null, so the next pair lookup asks again.
            exchangePairResult = if (it is ExchangePairResult) it else null

            // A default pair is picked only for a new bot; an edited bot keeps its own pair.
            if (bot == null) {
                updatePairDefault()
            }
        }
    }

    override fun updateLayout(bot: Bot) {
        super.updateLayout(bot);
        val view = fragment.requireView()
        val switchTriangle = view.findViewById<MySwitch>(R.id.sw_triangle)
        // The stored strategy string is mapped to the enum, whose index selects the matching
        // switch option.
        val typeTriangle =
            TypeTriangleStrategy.getTypeTriangleStrategy(bot.strategy)
        switchTriangle.setSelectedOpt(typeTriangle.getIndexTriangleStrategy())

        // The second fund is restored only for the both strategy, the only one that shows its row.
        if (typeTriangle == TypeTriangleStrategy.both) {
            view.findViewById<EditText>(R.id.edt_initial_fund_2)
                .setText(bot.initial_fund2.formatString(8))
        }

        fragment.view?.findViewById<EditText>(R.id.edt_initial_fund)
            ?.setText(bot.initial_fund.formatString(8))

        view.findViewById<CheckBox>(R.id.cb_base_currency)?.isChecked = bot.isHaveBaseCurrency
        dataTypeMarket.type = TypeMarket.getTypeMarket(bot.order_type)
        fragment.view?.findViewById<InputSliderView>(R.id.edt_take_profit)
            ?.let {
                it.setTextPercentDefault(
                    bot.profit.toString(),
                    getString(R.string.minimum_profit),
                    getString(R.string.description_minimum_profit)
                );
            }
        // With an exit strategy present, a restart_bot child checks Restart and anything else
        // checks Stop; without one, both radios stay as they are.
        val exitStrategy = bot.configs?.exit_strategy
        if (exitStrategy != null) {
            if (exitStrategy.isHaveChild("restart_bot")) {
                fragment.view?.findViewById<RadioButton>(R.id.restart_bot)?.isChecked = true
                fragment.view?.findViewById<RadioButton>(R.id.stop_bot)?.isChecked = false
            } else {
                fragment.view?.findViewById<RadioButton>(R.id.restart_bot)?.isChecked = false
                fragment.view?.findViewById<RadioButton>(R.id.stop_bot)?.isChecked = true
            }
        }
    }

    fun getTypeStrategySelect(): TypeTriangleStrategy {
        // An empty string is passed when the switch has no selected text.
        return TypeTriangleStrategy.getTypeTriangleStrategy(
            fragment.context,
            fragment.requireView().findViewById<MySwitch>(R.id.sw_triangle).getValueSelectedText()
                ?: ""
        )
    }

    override fun getAddParam(): HashMap<String, String> {
        val params = hashMapOf<String, String>()
        params["strategy"] = getTypeStrategySelect().type
        params["exit_strategy"] = getTag(getListRadioButtonCompletedDeal())

        // For short, initial_fund2 is read from the main fund field and parsed as a double on API
        // 24 and above, otherwise sent as 0.0; for example, typing 1.5 gives "1.5" on a newer
        // device and "0.0" on an older one.
        if (getTypeStrategySelect() == TypeTriangleStrategy.short) {
            val edtFund2 = (fragment.requireView().findViewById<EditText>(R.id.edt_initial_fund)
                ?.text ?: "0").toString()
            params["initial_fund2"] = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                edtFund2.getValueDouble()
            } else {
                0.0
            }.toString()
        }

        // For both, the second field's raw text is sent unparsed, or an empty value when the field
        // is missing.
        if (getTypeStrategySelect() == TypeTriangleStrategy.both) {

            val edtFund2 = fragment.requireView().findViewById<EditText>(R.id.edt_initial_fund_2)
                ?.text ?: ""
            params["initial_fund2"] =
                edtFund2.toString()
        }
        // The frequency is always sent as 5, whatever the frequency switch shows.
        params["frequency"] = "5"
        // The checkbox state is sent as "1" when checked and "0" otherwise.
        params["hold_base_currency"] = if (fragment.requireView().findViewById<CheckBox>(R.id.cb_base_currency).isChecked) "1" else "0"
        return params
    }

    override fun buildLayoutTradeParam() {
        super.buildLayoutTradeParam()
        fragment.requireView().findViewById<MySwitch>(R.id.ms_trade_frequency)
            .hiddenOption(false)
        updateUIDataTypeMarket()
    }

    override fun getListExchangePairNow(): List<ExchangePair> {
        if (exchangePairResult == null) {
            initData()
        }
        // While the request is pending, an empty list is returned.
        return exchangePairResult?.exchange_pairs ?: arrayListOf()
    }

    private fun loadAvailableFund() {
    }

    override fun buildEntryLayout() {
        // intra-arb bot has no entry conditions
        // don't do anything
    }

}
