/*
 * Drives the edit screen of an arbitrage bot that trades one pair across two exchanges. It asks
 * the server for the partner exchanges of the exchange saved in preferences, shows or picks a
 * second exchange, picks a pair both exchanges share, and loads the account balance for that pair.
 * Control runs in a chain: the partner response or a user pick sets exchangeTwo, then
 * onChangeExchange calls updatePairDefault, which calls changeExchangePair, which calls
 * onExchangePairSelected, which calls loadApiAccount and finally updateApiAccount. That chain
 * shares listPartnersResult, exchangeTwo, selectedExchangePair and account. getAddParam reads the
 * chosen exchange, layer, exit strategy and frequency back out of the views as request parameters.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.Entity.TypeFutures
import capital.novum.cryptohero.bot.adapter.ExchangeConnectedAdapter
import capital.novum.cryptohero.bot.adapter.ExchangeConnectedAdapterDelegate
import capital.novum.cryptohero.bot.adapter.PairFilterDialogAdapter
import capital.novum.cryptohero.common_ui.MySwitch
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView
import capital.novum.cryptohero.extension.formatString
import capital.novum.cryptohero.extension.isHaveChild
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.AccountResult
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.Exchange
import capital.novum.cryptohero.model.ExchangePair
import capital.novum.cryptohero.model.ExchangePairListResult
import capital.novum.cryptohero.model.ListPartnersResult
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.PartnersModel
import capital.novum.cryptohero.setting.fragment.ConnectionListFragment
import capital.novum.cryptohero.trade.PairSelectPagerAdapter
import capital.novum.cryptohero.trade.TypeDisplayPair
import capital.novum.cryptohero.util.Constants
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.Utils

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout

import java.math.RoundingMode

/**
 * The class is open, and most build and update steps are open too, so a subclass can replace
 * single steps and keep the chain between them.
 */
open class InterArbitrageBotViewModel : BaseBotViewModel() {

    /**
     * This is the second exchange. It stays null until the partner response, a user pick or
     * updateLayout sets it, and getAddParam sends it as "0" while it is null.
     */
    var exchangeTwo: Exchange? = null
    /**
     * This is null until the partner response arrives, and it stays null if that response is not a
     * ListPartnersResult. The pair dialog and the exchange picker both check it first.
     */
    var listPartnersResult: ListPartnersResult? = null

    /**
     * This turns true on the first partner response, whatever its type. Until then the exchange 2
     * row only shows a loading toast.
     */
    private var isLoaded = false
    lateinit var exchangePairListResult: ExchangePairListResult
    /**
     * This is assigned only by changeExchangePair or a dialog pick. Read it through
     * getMySelectedExchangePair or an isInitialized check, because reading it earlier throws.
     */
    lateinit var selectedExchangePair: ExchangePair

    lateinit var assetBotViewModel: AssetBotViewModelL

    var nameTypePairSelected : String? = null
    /**
     * This is set when a pair is chosen and cleared by updateApiAccount, so the initial fund is
     * reset once per pair change.
     */
    var isRequestedChangedPair: Boolean = false
    /**
     * loadApiAccount's response sets this, so updateApiAccount must run only after that response.
     */
    protected lateinit var account: AccountResult
    /**
     * searchSymbol fills this with the usdt list of its last result.
     */
    var exchangePairList: List<ExchangePair>? = null

    /**
     * This is created here so it exists before any pair selection writes selectedExchangePair into
     * it.
     */
    init {
        assetBotViewModel =
            AssetBotViewModelL()
    }

    /**
     * updateStateUiExchange2 runs first so the exchange 2 row shows "none" or the current exchange
     * before the async partner request in initData returns. The remaining steps only wire views.
     * Every step needs the fragment's view to exist.
     */
    open fun buildLayout() {
        updateStateUiExchange2()
        initData()
        buildLayoutAsset()
        buildLayoutTradeParam()
        buildEntryLayout()
        buildExitLayout()
    }

    /**
     * The exchange id comes from preferences and falls back to 0. The response auto-picks a
     * partner only when no exchange is chosen yet and no bot is being edited, so an earlier pick
     * or a loaded bot is never overwritten.
     */
    open fun initData() {
        val param = HashMap<String, String>()
        param["exchange_id"] = getFromPref("selected_exchange_id", 0).toString()

        viewContrast.getParentActivity().requestHttp(
            "api/arbitrage/inter"
            , param
        ) { response ->
            isLoaded = true
            listPartnersResult = response as? ListPartnersResult
            if (exchangeTwo == null && bot == null) {
                // For partners [A, B] this picks A's exchange. For an empty or missing list it
                // stays null, and the row shows "none".
                exchangeTwo =
                    if (listPartnersResult == null || listPartnersResult!!.partners == null)
                        null
                    else
                        listPartnersResult!!.partners.firstOrNull()?.exchange
                // The UI is redrawn here, as it is in reloadExchange.
                updateStateUiExchange2()
            }
        }
    }

    /**
     * This sends the same request with the same handling as initData, so calling it refreshes
     * listPartnersResult and isLoaded.
     */
    fun reloadExchange() {
        val param = HashMap<String, String>()
        param["exchange_id"] = getFromPref("selected_exchange_id", 0).toString()

        viewContrast.getParentActivity().requestHttp(
            "api/arbitrage/inter"
            , param
        ) { response ->
            isLoaded = true
            listPartnersResult = response as? ListPartnersResult
            if (exchangeTwo == null && bot == null) {
                exchangeTwo =
                    if (listPartnersResult == null || listPartnersResult!!.partners == null)
                        null
                    else
                        listPartnersResult!!.partners.firstOrNull()?.exchange
                updateStateUiExchange2()
            }
        }
    }

    /**
     * exchangeTwo is set before the redraw, and the redraw then calls updatePairDefault, which
     * picks the first shared pair. changeExchangePair runs afterwards so the bot's own pair
     * replaces that default. In the reverse order the bot's pair would be overwritten.
     */
    open fun updateLayout(bot: Bot) {
        val view = fragment.requireView()
        exchangeTwo = bot.exchange2
        updateStateUiExchange2()
        changeExchangePair(bot.exchange_pair)
        val configs = bot.configs
        if (configs != null) {
            var layerButton = view.findViewById<RadioButton>(R.id.first_layer)
            // Only the value "1" selects multi_layer; any other value keeps first_layer.
            if (configs.is_multi_layer == "1") {
                layerButton = view.findViewById(R.id.multi_layer)
            }
            if (layerButton != null) {
                selectItemButtonRadio(getListRadioButtonOrderLayer(), layerButton)
                // Exit layer
                var exitButton = view.findViewById<RadioButton>(R.id.restart_bot)
                // restart_bot stays selected only when isHaveChild reports "restart_bot" in
                // exit_strategy; otherwise stop_bot is selected.
                if (!configs.exit_strategy.isHaveChild("restart_bot")) {
                    exitButton = view.findViewById(R.id.stop_bot)
                }
                selectItemButtonRadio(getListRadioButtonCompletedDeal(), exitButton)
            }
            // The take-profit slider is filled with the bot's profit, together with its label and
            // description strings.
            fragment.requireView().findViewById<InputSliderView>(R.id.edt_take_profit)
                .setTextPercentDefault(bot.profit.toString(),
                    getString(R.string.minimum_profit),
                    getString(R.string.description_minimum_profit))
            fragment.requireView()
                .findViewById<InputSliderView>(R.id.edt_take_profit)
        }
    }

    /**
     * While the lateinit is unset, each read returns a new empty result, so changes made to it are
     * not kept.
     */
    val exchangePairListResultNotNull: ExchangePairListResult
        get() {
            if (!::exchangePairListResult.isInitialized) {
                return ExchangePairListResult()
            }
            return exchangePairListResult
        }

    /**
     * This returns null until a pair has been selected at least once.
     */
    fun getMySelectedExchangePair(): ExchangePair? {
        if (!::selectedExchangePair.isInitialized) {
            return null
        }
        return selectedExchangePair
    }

    fun getTypeDisplayListPair(): TypeDisplayPair {
        return if (isFutures()) TypeDisplayPair.futures else TypeDisplayPair.normal
    }

    /**
     * For example, exchange 2 with id 7, the first-layer tag, the restart tag and the 5-minute
     * option give exchange_id2=7, those two tags, and frequency=5. A group with nothing checked
     * sends "".
     */
    open fun getAddParam(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["exchange_id2"] = (if (exchangeTwo == null) 0 else exchangeTwo!!.id).toString()
        params["is_multi_layer"] = getTag(getListRadioButtonOrderLayer())
        params["exit_strategy"] = getTag(getListRadioButtonCompletedDeal())
        params["frequency"] = tradeFrequencySelect

        return params
    }

    /**
     * The query is sent uppercased with the saved exchange id. Only the result's usdt list is
     * kept, and onResult runs after exchangePairList has been replaced.
     */
    fun searchSymbol(searchItem: String, onResult: () -> Unit = {}) {
        val params = hashMapOf(
            "exchange_id" to getFromPref("selected_exchange_id", 0).toString(),
            "symbol" to searchItem.uppercase()
        )
        mainActivity.requestHttp("api/exchange_pair/list",
            params) { baseResultModel ->
            val res = baseResultModel as ExchangePairListResult
            exchangePairList = res.usdt
            onResult()
        }
    }

    /**
     * Show pair selection dialog
     */
    fun showExchangePairSelectDialog(forceTypeDisplay:TypeDisplayPair? = null, listPairOneTab: List<ExchangePair> = ArrayList()) {

        // forceTypeDisplay overrides the futures/normal choice from getTypeDisplayListPair.
        // listPairOneTab supplies the pairs when one-tab mode is used.
        val view = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_exchange_pair_filter,null)
        val edtSearch = view.findViewById<EditText>(R.id.edt_search_dialog)
        val viewPager = view.findViewById<ViewPager>(R.id.view_pager_dialog)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Setting the same text again fires afterTextChanged, so the newly shown page is
            // filtered with the current query. The cursor is then put back at the end.
            override fun onPageSelected(position: Int) {
                edtSearch.setText(edtSearch.text)
                edtSearch.setSelection(edtSearch.text.toString().length)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        val adapter = PairSelectPagerAdapter()
        adapter.exchangePairListResult = exchangePairListResultNotNull
        // Both ids fall back to 0 while no pair is selected.
        adapter.selectedExchangeId = (getMySelectedExchangePair()?.exchange_id?:0)
        adapter.selectedExchangePairId = (getMySelectedExchangePair()?.id?:0)
        adapter.typeDisplayPairSelect = (forceTypeDisplay?:getTypeDisplayListPair())
        adapter.listPairOneTab = listPairOneTab
        viewPager.adapter = adapter
        val tabLayout: TabLayout = view.findViewById(R.id.tabs_main_dialog)
        tabLayout.setupWithViewPager(viewPager)
        // The tabs stay linked to the pager but are never shown.
        tabLayout.visibility = View.GONE


        adapter.edtSearch = edtSearch
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The query is used as a case-insensitive regex on each pair name of the current page,
            // so "btc" matches "BTC/USDT". A query that is not a valid regex, such as "(", throws
            // for every item, which empties the list and starts the server search.
            override fun afterTextChanged(s: Editable?) {
                val recyclerView = adapter.listRcl.get(viewPager.currentItem)
                val adapterRec = recyclerView?.adapter as PairFilterDialogAdapter
                val listSearch = adapterRec.originData.filter {
                    try {
                        it.name.contains(s.toString().toRegex(RegexOption.IGNORE_CASE))
                    }catch (e: Exception) {
                        false
                    }
                } as ArrayList<ExchangePair>
                adapterRec.data = listSearch
                // The server search runs only when the local filter finds nothing.
                if (adapterRec.data.size == 0) {
                    val query = s.toString()
                    // Fall back to the symbol search's result when it arrives, if the query is
                    // still the same; only pairs of the dialog's own list can be picked.
                    searchSymbol(query) {
                        if ((exchangePairList != null && !exchangePairList!!.isEmpty()) && edtSearch.text.toString() == query) {
                            adapterRec.data = exchangePairList!!.filter { p -> adapterRec.originData.any { it.id == p.id } }
                            adapterRec.notifyDataSetChanged()
                        }
                    }
                }
                // This refreshes the list at once for the local result; the server callback
                // refreshes it again if it replaces the data.
                adapterRec.notifyDataSetChanged()
            }
        })
        // The sheet title falls back to "Select Pair" when the string lookup returns null.
        val fragment = UIUtils.createLayoutBottomSheet(view,getString(R.string.select_pair)?:"Select Pair")
        val imgCancel = view.findViewById<ImageView>(R.id.img_cancel)
        imgCancel.setOneTimeClickListener {
            fragment.dismiss()
        }

        // A pick closes the sheet and stores the pair in both this model and assetBotViewModel
        // before onExchangePairSelected refreshes the views and loads the account.
        adapter.delegate = object : PairFilterDialogAdapter.PairSelectedListener {
            override fun onPairSelected(exchangePair: ExchangePair, nameTypePair: String) {
                fragment.dismiss()
                selectedExchangePair = exchangePair
                nameTypePairSelected = nameTypePair
                assetBotViewModel.selectedExchangePair = selectedExchangePair
                onExchangePairSelected()
            }
        }
        fragment.isShowViewHeaderTitle = false
        UIUtils.showBottomSheet(viewContrast.getMainFragment(), fragment)
    }

    /**
     * The pair views start as "none", and tapping the pair text opens the overridable no-argument
     * dialog. Exchange 1 is shown from Constants.selectedExchange.
     */
    open fun buildLayoutAsset() {
        val mySelf = this.fragment
        val imgBaseCoin = mySelf.requireView().findViewById<ImageView>(R.id.img_base_coin)
        imgBaseCoin.loadImage("")
        mySelf.requireView().findViewById<TextView>(R.id.txt_selected_pair).text =
            getString(R.string.none)
        mySelf.requireView().findViewById<TextView>(R.id.txt_selected_pair).setOnClickListener {
            showExchangePairSelectDialog()
        }
        //Exchange 2
        val viewMySelf = mySelf.view
        if (viewMySelf != null) {
            val lnrExchange2 = viewMySelf.findViewById<LinearLayout>(R.id.lnr_exchange_2)
            if (lnrExchange2 != null) {
                lnrExchange2.setOneTimeClickListener {
                    // Taps are ignored, apart from a toast, until any partner response has
                    // arrived.
                    if (!isLoaded) {
                        UIUtils.showMessageToast(
                            mainActivity,
                            getString(R.string.loading_data) ?: ""
                        )
                    } else {
                        var isDisplayGotoScreenExchange = false
                        // With no partners, the user is offered the connection list screen;
                        // otherwise a list of partner exchanges opens.
                        if (listPartnersResult == null || listPartnersResult!!.partners.size <= 0) {
                            isDisplayGotoScreenExchange = true
                        } else {
                            requestChangeExchange()
                        }
                        if (isDisplayGotoScreenExchange) {
                            Utils.showConfirmDialog(mainActivity,
                                getString(R.string.please_connect_to_another_exchange)) {
                                mainActivity.gotoFragment(ConnectionListFragment())
                            }
                        }
                    }
                }
            }
        }
        if (exchangeTwo != null) {
            onChangeExchange(exchangeTwo!!)
        }
        //Exchange 1
        val exchange = Constants.selectedExchange
        if (exchange != null) {
            mySelf.requireView().findViewById<ImageView>(R.id.img_exchange_icon_1)
                .loadImage(exchange.image)
            mySelf.requireView().findViewById<TextView>(R.id.txt_exchange_1).text = exchange.name
        }
    }

    /**
     * This must equal the switch's first option text exactly, because tradeFrequencySelect
     * compares against it.
     */
    private val localizeOptionTradeParam5m: String
        get() = "5 " + getString(R.string.minutes)

    /**
     * The two options are built from the same "minutes" string as localizeOptionTradeParam5m.
     * hiddenOption(true) is called for users that LocalData does not report as pro.
     */
    open fun buildLayoutTradeParam() {
        val swTradeFrequency =
            fragment.requireView().findViewById<MySwitch>(R.id.ms_trade_frequency)
        swTradeFrequency.setBackground(R.color.ch_red, R.color.ch_green)
        swTradeFrequency
            .buildLayout("5 " + getString(R.string.minutes), "15 " + getString(R.string.minutes))
        if (!LocalData.isProUser(mainActivity)) {
            swTradeFrequency.hiddenOption(true)
        }
    }

    open fun buildEntryLayout() {
        buildListRadioButton(getListRadioButtonOrderLayer())
    }

    open fun buildExitLayout() {
        buildListRadioButton(getListRadioButtonCompletedDeal())
    }

    /**
     * Only itemSelected ends up checked. If it is not in the list, every button is unchecked.
     */
    private fun selectItemButtonRadio(listButton: List<RadioButton>, itemSelected: RadioButton) {
        for (rb in listButton) {
            if (rb == itemSelected) {
                rb.isChecked = true
            } else {
                rb.isChecked = false
            }
        }
    }

    /**
     * A click unchecks every button in the list and then checks the clicked one, so at most one
     * button in the list stays checked.
     */
    private fun buildListRadioButton(listButton: List<RadioButton>) {
        for (rb in listButton) {
            rb.setOneTimeClickListener {
                for (rb2 in listButton) {
                    rb2.isChecked = false
                }
                rb.isChecked = true
            }
        }
    }

    private fun getListRadioButtonOrderLayer(): List<RadioButton> = listOf(
        fragment.requireView().findViewById<RadioButton>(R.id.first_layer),
        fragment.requireView().findViewById<RadioButton>(R.id.multi_layer)
    )

    protected fun getListRadioButtonCompletedDeal(): List<RadioButton> = listOf(
        fragment.requireView().findViewById<RadioButton>(R.id.restart_bot),
        fragment.requireView().findViewById<RadioButton>(R.id.stop_bot)
    )

    /**
     * This returns the tag of the first checked button, or "" when none is checked. The sent
     * values therefore come from the layout's tags.
     */
    protected fun getTag(listButton: List<RadioButton>): String
    {
        for(rb in listButton){
            if(rb.isChecked){
                return rb.tag.toString()
            }
        }
        return ""
    }

    /**
     * Partners without an exchange are left out of the list. A pick closes the dialog and calls
     * onChangeExchange with the duplicate check on, so picking the current exchange keeps the
     * current pair.
     */
    private fun requestChangeExchange() {
        val adapterExchange = ExchangeConnectedAdapter()
        if (listPartnersResult != null) {
            var listData = ArrayList<Exchange>()
            for (partner: PartnersModel in listPartnersResult!!.partners) {
                partner.exchange?.apply {
                    listData.add(this)
                }
            }
            adapterExchange.listData = listData
        }
        val dialog = UIUtils.createDialogList(mainActivity, adapterExchange)
        adapterExchange.delegateView = object : ExchangeConnectedAdapterDelegate {
            override fun onItemSelected(exchange: Exchange) {
                if (dialog != null) {
                    dialog.dismiss()
                }
                onChangeExchange(exchange)
            }
        }
    }

    /**
     * Any selected text other than the 5-minute label, including none, maps to "15".
     */
    private val tradeFrequencySelect: String
        get() = if (fragment.requireView()
                .findViewById<MySwitch>(R.id.ms_trade_frequency).getValueSelectedText() == localizeOptionTradeParam5m
        ) "5" else "15"

    /**
     * The null branch uses fragment.view?, so it does nothing when no view exists. The non-null
     * branch goes through onChangeExchange, which needs the view.
     */
    private fun updateStateUiExchange2() {
        if (exchangeTwo == null) {
            fragment.view?.findViewById<ImageView>(R.id.img_exchange_icon_2)?.apply {
                visibility = View.GONE
            }
            fragment.view?.findViewById<TextView>(R.id.txt_exchange_2)?.apply {
                text = getString(R.string.none)
            }
        }
        if (exchangeTwo != null) {
            // With the duplicate check off, the same exchange is still redrawn and its default
            // pair reapplied.
            onChangeExchange(exchangeTwo!!,false)
        }
    }

    /**
     * With isCheckDuplicate set, an exchange whose id equals the current one returns without
     * changes. Otherwise the exchange is stored and drawn, and the pair is reset to the first pair
     * it shares.
     */
    fun onChangeExchange(exchange: Exchange, isCheckDuplicate:Boolean = true) {
        val imgExchangeIcon2 = fragment.requireView().findViewById<ImageView>(R.id.img_exchange_icon_2)
        val txtExchangeName2 = fragment.requireView().findViewById<TextView>(R.id.txt_exchange_2)
        if (exchangeTwo != null && exchange.id == exchangeTwo!!.id && isCheckDuplicate) {
            return
        }
        this.exchangeTwo = exchange
        imgExchangeIcon2.visibility = View.VISIBLE
        imgExchangeIcon2.loadImage(exchange.image)
        txtExchangeName2.text = exchange.name
        updatePairDefault()
    }

    /**
     * Show pair selection dialog
     */
    open fun showExchangePairSelectDialog() {
        // A null result means the partner request has not answered yet, or answered with another
        // type.
        if (listPartnersResult == null) {
            UIUtils.showMessageToast(
                fragment.context,
                getString(R.string.loading_data)!!)
            return
        }
        val listExchangePairNow = getListExchangePairNow()
        // An exchange 2 without shared pairs gets a message instead of an empty dialog.
        if (listExchangePairNow.size == 0) {
            UIUtils.showMessageDialog(fragment.context, getString(R.string.message_empty_pair_for_intra_arbitrage))
            return
        }

        showExchangePairSelectDialog(TypeDisplayPair.oneTabPair, listExchangePairNow)
    }

    /**
     * This returns shared_pairs of the first partner whose exchange id equals exchangeTwo's id.
     * Because both sides are nullable, a null exchangeTwo also matches a partner that has no
     * exchange. With no match it returns an empty list.
     */
    open fun getListExchangePairNow():List<ExchangePair>
    {
        if(listPartnersResult != null)
        {
            listPartnersResult!!.partners.forEach { model ->
                if(model.exchange?.id == exchangeTwo?.id){
                    return model.shared_pairs
                }
            }
        }
        return arrayListOf()
    }
    /**
     * Select the first shared pair of Exchange 2, or clear the selection when there is none
     */
    fun updatePairDefault() {
        val listExchangePairNow = getListExchangePairNow()
        // Clearing resets only the image and text. selectedExchangePair keeps the previous pair,
        // because a lateinit cannot be unset.
        if (listExchangePairNow.size == 0) {
            val imgBaseCoin =
                fragment.requireView().findViewById<ImageView>(R.id.img_base_coin)
            imgBaseCoin.loadImage("")
            fragment.requireView()
                .findViewById<TextView>(R.id.txt_selected_pair).text =
                getString(R.string.none)
        } else {
            changeExchangePair(listExchangePairNow[0])
        }
    }

    /**
     * This does nothing before the first pair is set. isRequestedChangedPair is raised before
     * loadApiAccount so that the coming updateApiAccount resets the initial fund.
     */
    open fun onExchangePairSelected() {
        if (::selectedExchangePair.isInitialized) {
            if(fragment != null) {
                val bitmap: ImageView =
                    fragment.requireView().findViewById(R.id.img_base_coin)
                Glide.with(mainActivity).load(selectedExchangePair.pair.base_image)
                    .into(bitmap!!)
                fragment.requireView().findViewById<TextView>(R.id.txt_selected_pair).text =
                    DataHelper.getNamePair(selectedExchangePair)
                isRequestedChangedPair = true
                loadApiAccount()
            }
        }
    }

    /**
     * The balance shows "..." until the response arrives. The account type comes from the futures
     * type text when a SimpleBotFragment shows futures, and is "spot" otherwise.
     */
    open fun loadApiAccount()
    {
        fragment.requireView().findViewById<TextView>(R.id.txt_avbl).text = "..."
        var type =
            if (fragment is SimpleBotFragment && (fragment as SimpleBotFragment).isFuturesExchangeShow()
            ) TypeFutures.getTypeWithContentDisplay(
                fragment.requireView().findViewById<TextView>(R.id.value_type_futures).text.toString())
                .type
            else "spot"
        val params = hashMapOf(
            "exchange_id" to selectedExchangePair.exchange_id.toString(),
            "pair_id" to selectedExchangePair.pair_id.toString(),
            "account" to type
        )
        mainActivity.requestHttpNoSpinner("api/account", params) {
            this.account = it as AccountResult
            updateApiAccount()
        }
    }

    open fun updateApiAccount() {
        val txtAvbl = fragment.requireView().findViewById<TextView>(R.id.txt_avbl)
        val txtUnitPair = fragment.requireView().findViewById<TextView>(R.id.txt_unit_pair)
        val edtFund = fragment.requireView().findViewById<EditText>(R.id.edt_initial_fund)
        // The "Long" strategy shows the quote coin with price_precision; any other strategy shows
        // the base coin with amount_precision.
        val accountCoin = if(getSelectedStrategy() == "Long") account.quote else account.base
        val precision = if(getSelectedStrategy() == "Long") selectedExchangePair.price_precision else selectedExchangePair.amount_precision

        // FLOOR never rounds up, so an asset_value of 12.3456 at precision 2 is shown as 12.34.
        val value = accountCoin.asset_value.setScale(precision, RoundingMode.FLOOR)
        txtAvbl.text = "${value.formatString(precision)} ${accountCoin.coin_name}"
        txtUnitPair.text = accountCoin.coin_name
        // The fund is reset to "0" only for a new bot, and only after a pair change. The flag is
        // cleared on every call.
        if (isRequestedChangedPair) {
            if (bot == null) {
                edtFund.setText("0")
            }
        }
        isRequestedChangedPair = false
    }

    /**
     * assetBotViewModel receives the same pair before the views and the account are refreshed.
     */
    private fun changeExchangePair(newPair: ExchangePair) {
        selectedExchangePair = newPair
        assetBotViewModel.selectedExchangePair = (selectedExchangePair)
        onExchangePairSelected()
    }
}
