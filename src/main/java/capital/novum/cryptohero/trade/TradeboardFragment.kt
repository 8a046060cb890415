/*
 * Runs a trading screen: the user picks an account type tab, a limit or market order, buy or sell
 * and a pair, enters amount, price and total, and places an order over HTTP. At build time the
 * pair list is fetched, a pair is chosen and passed to onPairSelected, which sets number formats
 * and field labels, registers for ticker messages and loads balances. The mutable fields
 * tradeType, orderType, tradeSide, marginType and exchangePair hold the form's state: the tab,
 * switch and radio callbacks write them, and placeOrder and loadApiAccount read them into request
 * parameters.
 */
package capital.novum.cryptohero.trade

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.adapter.PairFilterDialogAdapter
import capital.novum.cryptohero.common_ui.inputslider.DataInputSlider
import capital.novum.cryptohero.common_ui.inputslider.InputSliderDelegate
import capital.novum.cryptohero.common_ui.optionselect.DataOptionText
import capital.novum.cryptohero.common_ui.optionselect.OptionTextDelegate
import capital.novum.cryptohero.dashboard_new.adapter.TTOrderAdapter
import capital.novum.cryptohero.databinding.FragmentTradeBoardingBinding
import capital.novum.cryptohero.extension.getValueDouble
import capital.novum.cryptohero.extension.isHaveChild
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.extension.setEnableAlpla
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.AccountResult
import capital.novum.cryptohero.model.ExchangePair
import capital.novum.cryptohero.model.ExchangePairListResult
import capital.novum.cryptohero.model.OrderPlaceResult
import capital.novum.cryptohero.model.Pair
import capital.novum.cryptohero.trade.viewmodel.TradeboardViewModel
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.Utils
import capital.novum.cryptohero.util.themes.ThemeManager

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout

class TradeboardFragment : BaseNewFragment(), PairFilterDialogAdapter.PairSelectedListener,
    MainActivity.OnWsMessageListener {
    private lateinit var binding: FragmentTradeBoardingBinding
    /**
     * Set from the selected tab's tag ("spot", "cross" or "isolated"); it is sent as "account"
     * when loading balances and as "trade_type" when placing an order.
     */
    private var tradeType: String = "spot"
    private var orderType = "limit"
    private var tradeSide = "buy"
    /**
     * Sent as "side_effect_type"; the margin radio group sets it to one of three values by index.
     */
    private var marginType = "NO_SIDE_EFFECT"
    /**
     * Stays null until loadExchangePairs picks a pair; placeOrder, the pair dialog and
     * updatePlaceOrderBtn do nothing while it is null, and onPairSelected returns early.
     */
    private var exchangePair: ExchangePair? = null
    /**
     * Base plus quote symbol, matched against ticker symbols in onMsgReceive.
     */
    private var exchangePairName: String? = null
    private var account: AccountResult? = null
    private var exchangePairListResult: ExchangePairListResult? = null
    private var adapter: TTOrderAdapter? = null
    private var fragmentMain: Boolean = true
    /**
     * Kept so onPairSelected can close the pair dialog once a pair is chosen from it.
     */
    private var mDialog: AlertDialog? = null

    companion object {
        fun getFloatNumber(editable: Editable?): Float {
            return getFloatNumber(editable.toString())
        }

        /**
         * Returns 0f when parsing throws NumberFormatException and also on API levels below N,
         * where the parse is skipped. For example "2.5" gives 2.5f on N and above. A null Editable
         * reaches this overload as the text "null" through Kotlin's nullable toString.
         */
        fun getFloatNumber(value: String): Float {
            var number = 0f
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    number = value.getValueDouble().toFloat()
                }
            } catch (e: NumberFormatException) {
            }
            return number
        }
    }

    override var isFragmentMain: Boolean get() {
        return this.fragmentMain
    }

        set(isFragmentMain) {
        this.fragmentMain = isFragmentMain
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTradeBoardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun updateFooter() {
        mainActivity.updateFooter(R.id.lnr_footer2)
    }

    /**
     * Order matters: the view model must be set up before its data objects are bound to the
     * inputs, and loadExchangePairs only starts an asynchronous request whose result arrives after
     * the listeners below exist.
     */
    override fun buildLayout() {
        initViewModel(viewModel)
        loadExchangePairs()
        updateDataTextInput()
        binding.spnOrderType.delegate = (object : OptionTextDelegate {
            override fun onClickItem(index: Int, data: DataOptionText) {
                updateOrderType(index)
            }
        })
        binding.spnOrderType.bindingData(viewModel.dataType)
        buildLayoutOld()
        binding.txtPairPrice.text = "0"
        // If no exchange is selected yet, a toast is shown; the exchange is read again, and the
        // transfer screen opens only when it is now non-null.
        binding.lnrAsset.setOneTimeClickListener {
            var exchange = mainActivity.selectedExchange
            if (exchange == null) {
                UIUtils.showMessageToastLoading(context)
            }

            exchange = mainActivity.selectedExchange
            if (exchange != null) {
                val fragment = TransferFragment()
                fragment.exchange = exchange
                fragment.isSpot = tradeType.isHaveChild("spot")
                mainActivity.gotoFragment(fragment)
            }
        }
    }

    /**
     * Replaced in onPairSelected by formatters built from the pair's price and amount precision.
     */
    private var dfPrice = Utils.df8
    private var dfAmount = Utils.df8
    /** ViewModel */
    var viewModel = TradeboardViewModel()

    /**
     * Rebinding is needed after hints or suffixes change on the view model data, so the inputs
     * show the new labels.
     */
    private fun updateDataTextInput() {
        binding.edtAmount.bindingData(viewModel.dataAmount)
        binding.edtPrice.bindingData(viewModel.dataPrice)
        binding.edtTotal.bindingData(viewModel.dataTotal)
    }

    override fun updateToolBarHeader() {
        requestShowToolBarExchangeTitle {
            loadExchangePairs()
        }
    }

    /**
     * The tab tags, not their visible titles, become tradeType, so the titles can be localized
     * without changing request values.
     */
    fun buildLayoutOld() {
        binding.tabsTradeType.addTab(
            binding.tabsTradeType
                .newTab()
                .setText(getString(R.string.destination_spot))
                .setTag("spot")
        )
        binding.tabsTradeType.addTab(
            binding.tabsTradeType
                .newTab()
                .setText(getString(R.string.destination_cross))
                .setTag("cross")
        )
        binding.tabsTradeType.addTab(
            binding.tabsTradeType
                .newTab()
                .setText(getString(R.string.destination_isolate))
                .setTag("isolated")
        )
        binding.tabsTradeType.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tradeType = tab.tag.toString()
                onTradeTypeSelected()
                // The balances shown are those of the chosen account.
                if (exchangePair != null) loadApiAccount()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.lnrPair.setOneTimeClickListener {
            showExchangePairSelectDialog()
        }

        binding.lnrMarginType.setVisibility(View.GONE)
        binding.rgMarginType.bindingData(viewModel.dataMarginType)
        binding.rgMarginType.delegate = (object : OptionTextDelegate {
            override fun onClickItem(index: Int, data: DataOptionText) {
                if (index == 0) {
                    marginType = "NO_SIDE_EFFECT"
                } else if (index == 1) {
                    marginType = "MARGIN_BUY"
                } else if (index == 2) {
                    marginType = "AUTO_REPAY"
                }
            }
        })

        // The focus check limits recalculation to edits made by the user; when another field
        // writes here programmatically this field has no focus and nothing cascades. Example:
        // amount 2 and price 30000 give a total of 60000.
        binding.edtPrice.delegate = (object : InputSliderDelegate {
            override fun valueChanged(data: DataInputSlider) {
                if (binding.edtPrice.editText.hasFocus() && exchangePair != null) {
                    val price = viewModel.dataPrice.getDataDoubleInput()
                    val total = (binding.edtAmount.editText.text.toString().getValueDouble() * price)
                    binding.edtTotal.forceUpdateLockListener(dfAmount.format(total))
                }
            }
        })

        binding.edtAmount.delegate = (object : InputSliderDelegate {
            override fun valueChanged(data: DataInputSlider) {
                // The button is enabled whenever the amount is positive, even when the change came
                // from another field.
                val amount = viewModel.dataAmount.getDataDoubleInput()
                if (binding.edtAmount.editText.hasFocus() && exchangePair != null) {
                    val price = binding.edtPrice.editText.text.toString().getValueDouble()
                    val total = amount * price
                    binding.edtTotal.forceUpdateLockListener(dfAmount.format(total))
                }
                binding.btnAction.setEnableAlpla(amount > 0)
            }
        })
        // Derives amount from total divided by price, e.g. total 100 at price 25 gives amount 4; a
        // price of zero or below gives 0 so no division happens.
        binding.edtTotal.delegate = (object : InputSliderDelegate {
            override fun valueChanged(data: DataInputSlider) {
                if (binding.edtTotal.editText.hasFocus() && exchangePair != null) {
                    val totalAmount = viewModel.dataTotal.getDataDoubleInput()
                    val price = binding.edtPrice.editText.text.toString().getValueDouble()
                    val initAmount = if (price > 0) (totalAmount / price) else 0f
                    binding.edtAmount.forceUpdateLockListener(dfAmount.format(initAmount))
                    binding.btnAction.setEnableAlpla(initAmount.toFloat() > 0f)
                }
            }
        })
        binding.txtBuy.setOneTimeClickListener {
            onSwitchTo("buy")
        }
        binding.txtSell.setOneTimeClickListener {
            onSwitchTo("sell")
        }
        updateStateTradeSide()
        binding.btnAction.text = tradeSide.uppercase()
        binding.btnAction.setOneTimeClickListener {
            placeOrder()
        }
        // Opens order history for the stored exchange id and the current account type.
        binding.lnrPlaceOrder.setOneTimeClickListener {
            var fragment = TradeHistoryFragment()
            fragment.exchangeId = getFromPref("selected_exchange_id", 0)
            fragment.tradeType = tradeType
            mainActivity.gotoFragment(fragment)
        }
        updateStateTradeType()
    }


    /**
     * The tab is selected after a 100 ms post rather than at once; selecting it fires
     * onTabSelected, which sets tradeType from the tab tag and reloads balances if a pair is
     * already chosen.
     */
    private fun updateStateTradeType() {
        var position = TypeTrade.getTypeTrade(tradeType).postionTabTrade
        onTradeTypeSelected()
        Handler().postDelayed({
            binding.tabsTradeType.getTabAt(position)!!.select()
        }, 100)
    }

    /**
     * Margin options apply only to the cross and isolated accounts, so the row is hidden for spot.
     */
    private fun onTradeTypeSelected() {
        if (tradeType == "spot") {
            binding.lnrMarginType.setVisibility(View.GONE)
        } else {
            binding.lnrMarginType.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Index 0 means limit; any other index means market, which hides price and total because a
     * market order is sent without a price.
     */
    private fun updateOrderType(position: Int) {
        orderType = if (position == 0) "limit" else "market"
        if (orderType == "market") {
            binding.edtPrice.setVisibility(View.GONE)
            binding.edtTotal.setVisibility(View.GONE)
        } else {
            binding.edtPrice.setVisibility(View.VISIBLE)
            binding.edtTotal.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Needs both exchangePair and exchangePairListResult loaded; the list is dereferenced with !!.
     */
    private fun showExchangePairSelectDialog() {
        if (exchangePair == null) return
        var alertDialogBuilder = UIUtils.createBuilderTheme(mainActivity)
        val inflater = LayoutInflater.from(mainActivity)
        val dialogView =
            inflater.inflate(R.layout.dialog_exchange_pair_filter, null)
        val imgDlgExchange =
            dialogView.findViewById<ImageView>(R.id.img_dlg_exchange)
        val exchange = mainActivity.selectedExchange
        if (exchange != null) {
            Glide.with(mainActivity)
                .load(exchange.image)
                .into(imgDlgExchange)
        }
        val edtSearch = dialogView.findViewById<EditText>(R.id.edt_search_dialog)
        val viewPager = dialogView.findViewById<ViewPager>(R.id.view_pager_dialog)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Setting the search text to itself fires the TextWatcher below, so the page just
            // shown gets the same filter; the cursor is then moved to the end.
            override fun onPageSelected(position: Int) {
                val s = edtSearch.getText()
                edtSearch.setText(s)
                edtSearch.setSelection(edtSearch.getText().toString().length)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        var pairSelectPagerAdapter = PairSelectPagerAdapter()
        pairSelectPagerAdapter.exchangePairListResult = exchangePairListResult!!
        pairSelectPagerAdapter.selectedExchangeId = getFromPref("selected_exchange_id", 0)
        pairSelectPagerAdapter.selectedExchangePairId = exchangePair!!.id
        pairSelectPagerAdapter.typeDisplayPairSelect =
            if (this.isFuturesExchangeShow()) TypeDisplayPair.futures else TypeDisplayPair.normal
        viewPager.adapter = pairSelectPagerAdapter
        val tabsMain = dialogView.findViewById<TabLayout>(R.id.tabs_main_dialog)
        tabsMain.setupWithViewPager(viewPager)

        pairSelectPagerAdapter.edtSearch = edtSearch

        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Filters the current page's original list by pair name. The query is first tried as a
            // case-insensitive regex; if it is not valid, such as "btc(", it is escaped and
            // matched literally. An empty query matches every pair.
            override fun afterTextChanged(s: Editable?) {

                val pairFilterDialogAdapter = pairSelectPagerAdapter.listRcl[viewPager.currentItem]?.adapter as PairFilterDialogAdapter
                val search = try {
                    Regex(s.toString(), RegexOption.IGNORE_CASE)
                } catch (e: IllegalArgumentException) {
                    Regex(Regex.escape(s.toString()), RegexOption.IGNORE_CASE)
                }
                val dataOld = pairFilterDialogAdapter.originData
                val dataNew = ArrayList<ExchangePair>()
                for (item in dataOld) {
                    if (item.name.contains(search)) {
                        dataNew.add(item)
                    }
                }
                // Only the displayed list is replaced; originData is kept, so clearing the query
                // brings back every pair.
                pairFilterDialogAdapter.data = dataNew
                pairFilterDialogAdapter.notifyDataSetChanged()
            }
        })
        alertDialogBuilder!!.setView(dialogView)
        mDialog = alertDialogBuilder.create()
        val btnCancel = dialogView.findViewById<View>(R.id.img_cancel)
        btnCancel.setOneTimeClickListener {
            mDialog!!.dismiss()
        }
        // Selecting a pair in the pager calls onPairSelected on this fragment.
        pairSelectPagerAdapter.delegate = this
        val window = mDialog!!.window
        val lp = window?.attributes
        val windowWidth = lp?.horizontalMargin
        val windowGravity = lp?.gravity
        mDialog!!.window?.attributes = lp
        // The dialog fills the width; the height of 320 is in pixels, as setLayout takes.
        mDialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 320)
        mDialog!!.show()
    }

    /**
     * The first successful load chooses a pair: the one matching mainActivity.selectedPair, else
     * the list default, then runs onPairSelected. Later loads keep the current pair and only
     * reload balances. Nothing happens when the result has no default pair.
     */
    fun loadExchangePairs() {
        val params = hashMapOf(
            "exchange_id" to getFromPref("selected_exchange_id", 0).toString(),
        )
        mainActivity.requestHttpNoSpinner("api/exchange_pair/list", params) {
            val result = it as ExchangePairListResult
            exchangePairListResult = result
            if (result.existDefaultPair()) {
                if (exchangePair == null) {
                    val selectedPair = mainActivity.selectedPair
                    if (selectedPair != null) {
                        exchangePair = getSelectedExchangePair(selectedPair)
                    }
                    if (exchangePair == null) {
                        exchangePair = result.getPairDefault()
                    }
                    // exchangePair is assigned before this call because onPairSelected returns
                    // early while the field is null.
                    onPairSelected(exchangePair!!, "")
                } else loadApiAccount()
            }
        }
    }

    /**
     * Searches the usdt, btc and eth lists in that order for the pair id. If the usdt list is null
     * the default pair is returned; if no list matches, the first usdt entry is.
     */
    fun getSelectedExchangePair(pair: Pair): ExchangePair? {
        if (exchangePairListResult!!.usdt == null) return exchangePairListResult!!.getPairDefault()

        for (exchangePair in exchangePairListResult!!.usdt!!) {
            if (exchangePair.pair_id == pair.id) {
                return exchangePair
            }
        }
        for (exchangePair in exchangePairListResult!!.btc) {
            if (exchangePair.pair_id == pair.id) {
                return exchangePair
            }
        }
        for (exchangePair in exchangePairListResult!!.eth) {
            if (exchangePair.pair_id == pair.id) {
                return exchangePair
            }
        }
        return exchangePairListResult!!.usdt!![0]
    }

    /**
     * Shows a placeholder until the response arrives, then stores the balances for the current
     * pair and account type and refreshes the balance texts.
     */
    fun loadApiAccount() {
        binding.txtAvail.text = "Loading..."
        val params = hashMapOf(
            "exchange_id" to getFromPref("selected_exchange_id", 0).toString(),
            "pair_id" to exchangePair!!.pair_id.toString(),
            "account" to tradeType,
        )
        mainActivity.requestHttpNoSpinner("api/account", params) {
            account = it as AccountResult
            if (binding.txtAvail != null) {
                updateAvailText()
            }
        }
    }

    /**
     * Reads every order field from the fragment's state at the moment of the tap; switching side,
     * tab or order type beforehand changes what is sent.
     */
    fun placeOrder() {
        if (exchangePair == null) return
        // Disabled until the request ends. Both callbacks re-enable it.
        binding.btnAction.setEnableAlpla(false)
        val amount = binding.edtAmount.editText.text.toString()
        var quantity = amount
        // A non-zero numeric amount is sent in normalized form, e.g. "1.50" becomes "1.5"; zero or
        // text that yields 0 is sent as typed.
        if (amount.getValueDouble() != 0.0) quantity = amount.getValueDouble().toString()
        val params = hashMapOf(
            "exchange_id" to getFromPref("selected_exchange_id", 0).toString(),
            "pair_id" to exchangePair!!.pair_id.toString(),
            "side" to tradeSide,
            "quantity" to quantity,
            "order_type" to orderType,
            "side_effect_type" to marginType,
            "trade_type" to tradeType,
        )

        // Market orders are sent without a price.
        if (orderType != "market") params["price"] = viewModel.dataPrice.getDataStringInput()
        mainActivity.callApi(
            "api/order/place",
            params,
            true,
            "",
            {
                // Looking the button up through the fragment's view means this does nothing when
                // the view no longer exists by the time the response comes.
                this.view?.findViewById<Button>(R.id.btn_action)?.setEnableAlpla(true)
                val orderResult = (it as OrderPlaceResult).order
                loadApiAccount()
                // Some responses carry the identifier in id and others in order_id; id wins when
                // present, and a generic message is shown when neither is set.
                val orderId =
                    if (orderResult.id.isNullOrBlank()) orderResult.order_id else orderResult.id
                if (orderId.isNullOrBlank()) {
                    Toast.makeText(mainActivity, "Order placed!", Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(
                        mainActivity,
                        "Order placed: #${orderId}",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            },
            { this.view?.findViewById<Button>(R.id.btn_action)?.setEnableAlpla(true) }
        )
    }

    /**
     * Only checks that the amount text is non-empty, unlike the delegates, which need a positive
     * value.
     */
    private fun updateStateButton() {
        val enable = binding.edtAmount.editText.text.toString().isNotEmpty()
        binding.btnAction.setEnableAlpla(enable)
    }

    /**
     * Accepts the localized buy label or "buy" in any case; every other input means sell.
     */
    fun onSwitchTo(selectedText: String) {
        tradeSide =
            if (getString(R.string.buy) == selectedText || selectedText.lowercase() == "buy") "buy" else "sell"
        updateStateTradeSide()
        updateAvailText()
        updatePlaceOrderBtn()
        updateStateButton()
    }

    private fun updateStateTradeSide() {
        if (getString(R.string.buy) == tradeSide || tradeSide.lowercase() == "buy") {
            binding.txtBuy.setTextColor(resources.getColor(R.color.ch_green))
            binding.txtSell.setTextColor(ThemeManager.getColorTheme(context, R.attr.text_title_theme))
        } else {
            binding.txtSell.setTextColor(resources.getColor(R.color.ch_red))
            binding.txtBuy.setTextColor(ThemeManager.getColorTheme(context, R.attr.text_title_theme))
        }
    }

    /**
     * Buying spends the quote asset and selling the base asset, so the available line switches
     * between them. Nothing changes until an account result has been loaded.
     */
    private fun updateAvailText() {
        account?.let {
            if (tradeSide == "buy") {
                binding.txtAvail.text =
                    "${it.quote.asset_value} ${exchangePair!!.pair.to}"
            } else {
                binding.txtAvail.text =
                    "${it.base.asset_value} ${exchangePair!!.pair.from}"
            }
            binding.txtBallancePairBase.text = "${it.base.asset_value}"
            binding.txtNamePairBase.text = exchangePair!!.pair.from
            binding.txtNamePairQuote.text = exchangePair!!.pair.to
            binding.txtBallancePairQuote.text = "${it.quote.asset_value}"
        }
    }

    /**
     * Builds a label from the localized side in upper case and the base symbol, and colours the
     * button green for buy, red for sell.
     */
    private fun updatePlaceOrderBtn() {
        if (exchangePair == null) return
        val symbolText = exchangePair!!.pair.from
        val sideText = getString(if (tradeSide == "buy") R.string.buy else R.string.sell).uppercase()
        binding.btnAction.text = "$sideText $symbolText"
        val amount = viewModel.dataAmount.getDataDoubleInput()
        binding.btnAction.setBackgroundResource(if (tradeSide == "sell") R.drawable.bg_btn_red_round else R.drawable.bg_btn_green_round)
        binding.btnAction.setEnableAlpla(amount > 0)
    }

    /**
     * Returns early while no pair is set, so first-time selection depends on the caller assigning
     * the field. For a pair BTC/USDT the name becomes "BTCUSDT", which onMsgReceive compares to
     * ticker symbols. Amount is labelled with the base asset, price and total with the quote
     * asset.
     */
    override fun onPairSelected(selectedExchangePair: ExchangePair, nameTypePair:String) {
        if (exchangePair == null) return
        this.exchangePair = selectedExchangePair
        this.exchangePairName =
            exchangePair!!.pair.from + exchangePair!!.pair.to
        dfAmount = Utils.getDf(exchangePair!!.amount_precision)
        dfPrice = Utils.getDf(exchangePair!!.price_precision)
        if (binding.txtSelectedPair != null) {
            mDialog?.dismiss()
            binding.txtSelectedPair.text = DataHelper.getNamePair(exchangePair!!)
            binding.imgPairIcon.loadImage(exchangePair!!.pair.base_image)
            viewModel.dataAmount.hintText =  exchangePair!!.pair.from.toString()
            viewModel.dataAmount.textAdd =  exchangePair!!.pair.from.toString()
            viewModel.dataPrice.hintText =  exchangePair!!.pair.to.toString()
            viewModel.dataPrice.textAdd =  exchangePair!!.pair.to.toString()
            viewModel.dataTotal.hintText =  exchangePair!!.pair.to.toString()
            viewModel.dataTotal.textAdd =  exchangePair!!.pair.to.toString()
            updateDataTextInput()
            mainActivity.setWsListener(this)
            updatePlaceOrderBtn()
            loadApiAccount()
        }
    }

    /**
     * Seeds the price input once with the first ticker price, and only if the user has not entered
     * a price; the flag lives on the view model.
     */
    private fun updatePriceFirst(price: Float) {
        if (!viewModel.isSetupFirstPrice && viewModel.dataPrice.getDataDoubleInput() == 0.0) {
            viewModel.dataPrice.updateValueData(price.toString())
            binding.edtPrice.bindingData(viewModel.dataPrice)
            viewModel.isSetupFirstPrice = true
        }
    }

    /**
     * Messages for other symbols are ignored. The new price is green when it is at least the value
     * shown, after commas are removed, and red otherwise; the initial "0" makes the first tick
     * green.
     */
    override fun onMsgReceive(ticker: MainActivity.Ticker) {
        if (ticker.s != this.exchangePairName) return
        if (binding.txtPairPrice != null) {
            val color = if (ticker.c >= binding.txtPairPrice.text.toString().replace(
                    ",",
                    ""
                ).toFloat()
            ) ContextCompat.getColor(mainActivity, R.color.ch_green) else ContextCompat.getColor(
                mainActivity,
                R.color.ch_red
            )
            binding.txtPairPrice.setTextColor(color)
            binding.txtPairPrice.text = dfPrice.format(ticker.c)
            this.updatePriceFirst(ticker.c.toFloat())
        }
    }
}
