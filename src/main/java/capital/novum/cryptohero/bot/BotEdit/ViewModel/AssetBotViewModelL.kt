/*
 * Holds the exchange, the loaded pair list and the selected pair for a bot edit form, and drives
 * the form's asset section. loadExchangePairs requests the pair list, fills in the exchange if it
 * is unset and, when the result has a default pair, selects it through firstInitSelectedPair.
 * showExchangePairSelectDialog lets the user pick another pair in a bottom sheet of searchable
 * pages. Both paths end in onExchangePairSelected, which refreshes the coin image and the pair
 * label and asks the fragment, or an arbitrage view model, to reload the account. The lateinit
 * fields are read behind isInitialized checks in most getters, so those getters work before any
 * data has arrived.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.Entity.TypeFutures
import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.Entity.TypeTradePairFutures
import capital.novum.cryptohero.bot.adapter.PairFilterDialogAdapter
import capital.novum.cryptohero.common_ui.MySwitch
import capital.novum.cryptohero.databinding.BotCreateGroupAssetFeatureBinding
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.extension.isBotType
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.Exchange
import capital.novum.cryptohero.model.ExchangePair
import capital.novum.cryptohero.model.ExchangePairListResult
import capital.novum.cryptohero.trade.PairSelectPagerAdapter
import capital.novum.cryptohero.trade.TypeDisplayPair
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.Utils

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout

import java.text.DecimalFormat
import java.util.Locale

open class AssetBotViewModelL: BaseBotViewModel() {

    lateinit var exchange: Exchange
    lateinit var exchangePairListResult: ExchangePairListResult
    lateinit var selectedExchangePair: ExchangePair
    lateinit var groupAssetFeatureBinding: BotCreateGroupAssetFeatureBinding
    /**
     * Notified with the full result each time a loadExchangePairs response arrives.
     */
    var delegateListPair: AssetBotDelegate? = null
    /**
     * Set on pair selection. In futures mode it holds the value_type_futures switch text, which is
     * null when that switch is absent. Otherwise it holds the tab name passed by the adapter.
     */
    var nameTypePairSelected : String ?= null
    /**
     * Holds the usdt list from the most recent searchSymbol response. Each response replaces it.
     */
    var exchangePairList: List<ExchangePair> ?= null

    /**
     * Reading an unset lateinit property throws, so callers check with these helpers first.
     */
    fun isExchangeInit() = :: exchange.isInitialized

    fun isExchangePairListResultInit() = ::exchangePairListResult.isInitialized

    fun isSelectedExchangePairInit() = ::selectedExchangePair.isInitialized

    /**
     * Returns the selected pair's own id, or "0" while no pair has been selected.
     */
    fun getIdSelectedExchanePair(): String{
        return if (isSelectedExchangePairInit()) {
            selectedExchangePair.id.toString()
        } else {
            "0"
        }
    }

    /**
     * Returns pair_id rather than id. When no pair is selected the result is "0" for any bot type.
     */
    fun getIdSelectedPair(): String{
        return if (isSelectedExchangePairInit()) {
            selectedExchangePair.pair_id.toString()
        } else {
            if (botType.isBotType(BotType.InterArbitrage)) {
                "0"
            } else {
                if (botType.isBotType(BotType.InterArbitrage)) {
                    "0"
                } else {
                    "0"
                }
            }
        }
    }

    /**
     * Binds the asset group only once, to the fragment's root view. requireView throws if the
     * fragment has no view yet, so call this only after the view is created.
     */
    @CallSuper
    open fun buildLayoutCommon() {
        if (!::groupAssetFeatureBinding.isInitialized) {
            groupAssetFeatureBinding = BotCreateGroupAssetFeatureBinding.bind(getFragment().requireView())
        }
        // The futures asset block is made visible here whatever the bot type.
        groupAssetFeatureBinding.lnrFuturesAsset.visibility = View.VISIBLE
        groupAssetFeatureBinding.lnrHelpExchange.setOneTimeClickListener {
            UIUtils.showMessageDialog(viewContrast.getMainFragment().context, getString(R.string.exchange_help))
        }
        groupAssetFeatureBinding.imgHelpTradingPair.setOneTimeClickListener {
            UIUtils.showMessageDialog(viewContrast.getMainFragment().context, getString(R.string.trade_pair_help))
        }
        groupAssetFeatureBinding.comTitle1232.setOneTimeClickListener {
            UIUtils.showMessageDialog(viewContrast.getMainFragment().context, getString(R.string.trade_pair_help))
        }
        // Shows the exchange name the activity reports, not the exchange field of this class.
        groupAssetFeatureBinding.txtSelectedExchange.text = mainActivity.getExchangeNameSelected()
    }

    /**
     * Reads selectedExchangePair without a check, so a pair must already be selected. The strategy
     * is upper-cased with Locale.ROOT so matching the switch option does not depend on the device
     * language.
     */
    open fun updateLayoutAsset(bot: Bot) {
        getFragment().view?.findViewById<MySwitch>(R.id.ms_strategy)
            ?.setSelectedOpt(bot.strategy.uppercase(Locale.ROOT))
        getFragment().view?.findViewById<TextView>(R.id.txt_selected_pair)?.text = selectedExchangePair.name
        (if (::groupAssetFeatureBinding.isInitialized) groupAssetFeatureBinding.imgBaseCoin else getFragment().view?.findViewById(R.id.img_base_coin))
            ?.let { Glide.with(mainActivity).load(selectedExchangePair.pair.base_image).into(it) }
    }

    open fun getTypeDisplayListPair(): TypeDisplayPair{
        return if (isFutures()) TypeDisplayPair.futures else TypeDisplayPair.normal
    }

    /**
     * Returns an empty result when none has loaded. That empty result is not stored in the field.
     */
    open fun getExchangePairListResultNotNull(): ExchangePairListResult{
        return if (::exchangePairListResult.isInitialized) exchangePairListResult else ExchangePairListResult()
    }

    open fun getMySelectedExchangePair(): ExchangePair?{
        return if (::selectedExchangePair.isInitialized) selectedExchangePair else null
    }

    /**
     * Opens only when both the pair list and a selected pair exist, or when a non-empty
     * listPairOneTab is supplied. In that one-tab case, missing data falls back to an empty result
     * and selected ids of 0.
     */
    open fun showExchangePairSelectDialog(forceTypeDisplay: TypeDisplayPair? = null, listPairOneTab: MutableList<ExchangePair> = mutableListOf()) {
        if (!isExchangePairListResultInit() || !isSelectedExchangePairInit()) {
            if (listPairOneTab.isEmpty()) {
                mainActivity.showToast("Wait a sec, data is being loaded...")
                return
            }
        }

        // Inflate the dialog layout
        val inflater = LayoutInflater.from(mainActivity)
        // Inflated without a parent because the bottom sheet attaches the view later.
        val dialogView = inflater.inflate(R.layout.dialog_exchange_pair_filter, null)
        val imgDlgExchange = dialogView.findViewById<ImageView>(R.id.img_dlg_exchange)
        if (::exchange.isInitialized) {
            exchange.image.let { Glide.with(mainActivity).load(it).into(imgDlgExchange) }
        }
        // Initialize search functionality
        val edtSearch = dialogView.findViewById<EditText>(R.id.edt_search_dialog)
        val viewPager = dialogView.findViewById<ViewPager>(R.id.view_pager_dialog)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Setting the same text fires afterTextChanged, so the newly shown page is filtered by
            // the current query. setText moves the cursor, so it is put back at the end.
            override fun onPageSelected(position: Int) {
                // Re-apply the current search text so the new page gets filtered too
                edtSearch.setText(edtSearch.text)
                // Place the cursor at the end of the text
                edtSearch.setSelection(edtSearch.text.toString().length)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        val pagerAdapter = PairSelectPagerAdapter()
        pagerAdapter.exchangePairListResult = getExchangePairListResultNotNull()
        // Both ids fall back to 0 when nothing is selected, so the adapter marks no pair as
        // current.
        pagerAdapter.selectedExchangeId = getMySelectedExchangePair()?.exchange_id ?: 0
        pagerAdapter.selectedExchangePairId = getMySelectedExchangePair()?.id ?: 0
        // In futures mode the adapter opens on the tab matching the fragment's two switches.
        // value_type_futures maps to TypeFutures and ms_futures_type_pair maps to
        // TypeTradePairFutures. A form without them (the price alert's) keeps the adapter's tab.
        if (isFutures() && getFragment().requireView().findViewById<View>(R.id.ms_futures_type_pair) != null) {
            val ms_futures_type_pair = getFragment().requireView().findViewById<MySwitch>(R.id.ms_futures_type_pair)
            val s1 = ms_futures_type_pair.getValueSelectedText()
            val ms_value_type_futures = getFragment().requireView().findViewById<MySwitch>(R.id.value_type_futures)
            val s2 = ms_value_type_futures.getValueSelectedText()
            pagerAdapter.updatePosition(TypeFutures.getTypeWithContentDisplay(s2), TypeTradePairFutures.getTypeWithContentDisplay(s1))
        }
        // A forced display type overrides the futures or normal choice from
        // getTypeDisplayListPair.
        pagerAdapter.typeDisplayPairSelect = forceTypeDisplay ?: getTypeDisplayListPair()
        pagerAdapter.listPairOneTab = listPairOneTab
        viewPager.adapter = pagerAdapter

        val tabsMain = dialogView.findViewById<TabLayout>(R.id.tabs_main_dialog)
        tabsMain.setupWithViewPager(viewPager)
        // The tabs stay linked to the pager but are hidden from the user.
        tabsMain.visibility = View.GONE

        // The adapter gets the search field, presumably so its pages can read the current query.
        pagerAdapter.edtSearch = edtSearch

        // Set up search functionality
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Looks up the recycler of the visible page by pager index. The !! and the cast
                // assume that page is already built with a PairFilterDialogAdapter.
                val currentRclPair = pagerAdapter.listRcl.get(viewPager.currentItem)
                val adapter: PairFilterDialogAdapter = currentRclPair!!.adapter as PairFilterDialogAdapter
                // Filter the data based on the search query
                val filteredData = adapter.originData!!.filter {
                    try {
                        val regex = Regex(s.toString(), RegexOption.IGNORE_CASE)
                        return@filter regex.containsMatchIn(it.name)
                    } catch (ex: Exception) {
                        return@filter false
                    }
                }
                // Update the dialogAdapter with the filtered data
                adapter.data = filteredData.toMutableList()

                // When nothing in the local list matches, a symbol search is sent. The pairs it
                // finds are shown instead of the empty result when they arrive, unless the query
                // has changed meanwhile.
                if (adapter.data.size == 0) {
                    // The query is captured now so a late response can be compared with the text
                    // at arrival time.
                    val query = s.toString()
                    searchSymbol(query) {
                        // Results are applied only if the field still holds the same query, so a
                        // stale response cannot overwrite a newer search.
                        if (exchangePairList?.isEmpty() == false && edtSearch.text.toString() == query) {
                            adapter.data = exchangePairList!!
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

                // Refreshes the list with the local filter result at once, before any search
                // response arrives.
                adapter.notifyDataSetChanged()
            }
        })

        // Get the title for the bottom sheet
        val title = getString(R.string.select_pair) ?: "Select Pair"

        // Create the bottom sheet
        val bottomSheet = UIUtils.createLayoutBottomSheet(dialogView, title)

        // Handle cancel button
        val imgCancel = dialogView.findViewById<View>(R.id.img_cancel)
        imgCancel.setOneTimeClickListener() {
            bottomSheet.dismiss()
        }

        // A pick closes the sheet, stores the pair and the type name, then runs
        // onExchangePairSelected to refresh the form.
        pagerAdapter.delegate = object : PairFilterDialogAdapter.PairSelectedListener {

            override fun onPairSelected(exchangePair: ExchangePair, nameTypePair: String) {
                bottomSheet.dismiss()
                this@AssetBotViewModelL.selectedExchangePair = exchangePair
                nameTypePairSelected = if (isFutures()) {
                    getFragment().view?.findViewById<MySwitch>(R.id.value_type_futures)?.getValueSelectedText()
                } else nameTypePair
                this@AssetBotViewModelL.onExchangePairSelected()
            }
        }

        // Show the bottom sheet
        bottomSheet.isShowViewHeaderTitle = false
        UIUtils.showBottomSheet(viewContrast?.getMainFragment(), bottomSheet)
    }

    /**
     * The exchange id comes from the selected_exchange_id preference, defaulting to 0. The symbol
     * is upper-cased with the default locale. onResult runs only after a response has set
     * exchangePairList.
     */
    fun searchSymbol(searchItem: String, onResult: () -> Unit = {}) {
        val params = hashMapOf("exchange_id" to getFromPref("selected_exchange_id", 0).toString(), "symbol" to searchItem.uppercase(Locale.getDefault()))
        mainActivity.requestHttp("api/exchange_pair/list", params) {
            exchangePairList = (it as ExchangePairListResult).usdt
            onResult()
        }
    }

    /**
     * Exchange id priority is forceExchangeId, then the bot's exchange_id, then the preference.
     * For example, with no argument and a null bot, the preference value is used, or 0 if it is
     * unset.
     */
    open fun loadExchangePairs(forceExchangeId: Int? = null) {
        val exchangeId = forceExchangeId ?: (bot?.exchange_id ?: getFromPref("selected_exchange_id", 0))
        val params = hashMapOf(
            "exchange_id" to exchangeId.toString()
        )
        mainActivity.requestHttp("api/exchange_pair/list", params) { response ->
            exchangePairListResult = response as ExchangePairListResult
            delegateListPair?.onExchangePairListLoaded(exchangePair = exchangePairListResult)
            // Exceptions from view lookups or from reading the result are printed and dropped. The
            // stored result is kept.
            try {
                val txtSelectedPair = getFragment().view?.findViewById<TextView>(R.id.txt_selected_pair)
                // Take the exchange from the result if none is set yet
                if (!::exchange.isInitialized) {
                    exchange = exchangePairListResult.exchange
                    val imgExchangeIcon = getFragment().view?.findViewById<ImageView>(R.id.img_exchange_icon)
                    imgExchangeIcon?.loadImage(exchange.image)
                }

                // If there is a default pair, select it
                if (exchangePairListResult.existDefaultPair()) {
                    // The default pair is applied only when nothing is selected, so a reload keeps
                    // the user's choice.
                    if(!::selectedExchangePair.isInitialized) {
                        firstInitSelectedPair()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @CallSuper
    open fun firstInitSelectedPair() {
        // Stores the empty fallback when no list has loaded, so later reads of the field do not
        // throw.
        exchangePairListResult = getExchangePairListResultNotNull()
        // If there is no default pair, the selection is left as it was. onExchangePairSelected
        // then returns early when it is still unset.
        exchangePairListResult.getPairDefault()?.let { selectedExchangePair = it }
        onExchangePairSelected()
    }

    open fun onExchangePairSelected(){
        val imgBaseCoin = getFragment().view?.findViewById<ImageView>(R.id.img_base_coin)
        val txtSelectedPair = getFragment().view?.findViewById<TextView>(R.id.txt_selected_pair)
        // Returns without changes when no pair is selected or the fragment view lacks the image or
        // the label.
        if(!::selectedExchangePair.isInitialized || getFragment() == null || imgBaseCoin == null || txtSelectedPair == null) {
            return
        }
        Glide.with(mainActivity).load(selectedExchangePair.pair.base_image).into(imgBaseCoin)
        txtSelectedPair.text = DataHelper.getNamePair(selectedExchangePair)
        // Arbitrage bot types hand the pair change to the fragment's view model of their own
        // type. Other types hand it to the fragment, but only when it is a SimpleBotFragment.
        if (botType.isBotType(BotType.InterArbitrage)) {
            (getFragment() as? SimpleBotFragment)?.interArbitrageBotViewModel?.run {
                // The changed-pair flag is set before loadApiAccount so that load sees it.
                isRequestedChangedPair = true
                loadApiAccount()
            }
        } else if (botType.isBotType(BotType.IntraArbitrage)) {
            (getFragment() as? SimpleBotFragment)?.intraArbitrageBotViewModel?.run {
                isRequestedChangedPair = true
                loadApiAccount()
            }
        } else {
            (getFragment() as? SimpleBotFragment)?.let {
                // Updates the fragment's own pair display before its account reload, which is then
                // marked as a pair change.
                it.updateSelectedPair()
                it.isRequestedChangedPair = true
                it.loadApiAccount()
            }
        }
    }

    /**
     * Returns the pair's "to" unit for the Long strategy and "from" otherwise, or "" while no pair
     * is selected.
     */
    open fun getUnitRecently(): String{
        return if (::selectedExchangePair.isInitialized) {
            if (getSelectedStrategy() == "Long") selectedExchangePair.pair.to else selectedExchangePair.pair.from
        } else ""
    }

    /**
     * Shows a placeholder while the account loads. For example, unit "USDT" and 25.0 give "...USDT
     * (25.0%)".
     */
    fun displayLoadingAccount(progressBo : Float){
        val unitRecently = getUnitRecently()
        getFragment().view?.findViewById<TextView>(R.id.txt_bo_percentage)?.text = "..." + unitRecently + " (" + progressBo + "%)"
    }

    /**
     * Computes the amount as initialFund * progress / 100. For example, a fund of 200 at 25.0
     * gives 50, formatted by getDf and followed by the unit and "(25.0%)". Nothing is written
     * while no pair is selected.
     */
    open fun updateBoText(progress: Float, initialFund: Float){
        val txtBoPercentage = getFragment().view?.findViewById<TextView>(R.id.txt_bo_percentage)
        if (!::selectedExchangePair.isInitialized) return
        val unitRecently = getUnitRecently()
        val df = getDf()
        txtBoPercentage?.text = df.format(initialFund * progress/100) + " $unitRecently ($progress%)"
    }

    /**
     * Chooses precision by the same rule as getPrecision: price precision for Long, amount
     * precision otherwise. Utils.getDf8 is used while no pair is selected.
     */
    fun getDf(): DecimalFormat {
        if(::selectedExchangePair.isInitialized)  {
            if (getSelectedStrategy() == "Long") {
                return Utils.getDf(selectedExchangePair.price_precision)
            }
            return Utils.getDf(selectedExchangePair.amount_precision)
        }
        return Utils.getDf8()
    }

    /**
     * Returns 8 while no pair is selected, otherwise the precision that matches the strategy.
     */
    open fun getPrecision(): Int{
        return if(::selectedExchangePair.isInitialized)  {
            if (getSelectedStrategy() == "Long") {
                selectedExchangePair.price_precision
            } else {
                selectedExchangePair.amount_precision
            }
        } else {
            8
        }
    }
}
