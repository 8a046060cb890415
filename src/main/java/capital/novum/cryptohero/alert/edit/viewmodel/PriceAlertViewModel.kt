/*
 * Drives the price-alert form. initData binds the fragment's view, fills it from an existing
 * alertModel or picks a first pair, loads pairs for the stored exchange id and wires the
 * lesser/greater toggles. A pair choice goes from the inherited selectedExchangePair through
 * onExchangePairSelected to updatePairSelect, which stores pairSelected and refreshes the title
 * and labels. requestCreate checks loading and price, then posts the form to create or update.
 * requestDeleteNow sends the alert id, and both go back only on a successful Result. initData must
 * run first, since every view access goes through binding.
 */
package capital.novum.cryptohero.alert.edit.viewmodel

import android.view.View
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.ViewModel.AssetBotViewModelL
import capital.novum.cryptohero.databinding.FragmentNewPriceAlertBinding
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.customview.ToolbarDelegate
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView
import capital.novum.cryptohero.model.AlertModel
import capital.novum.cryptohero.model.Pair
import capital.novum.cryptohero.model.Result
import capital.novum.cryptohero.trade.TypeDisplayPair
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.Utils
import capital.novum.cryptohero.util.themes.ThemeManager
import java.util.HashMap

class PriceAlertViewModel : AssetBotViewModelL(), ToolbarDelegate {
    /**
     * Assigned only in initData; any view method called before it throws.
     */
    lateinit var binding: FragmentNewPriceAlertBinding
    val dataTitle = DataToolBar()
    var alertModel: AlertModel? = null
    /**
     * Set only by updatePairSelect, and its id is the pair_id that requestCreate sends.
     */
    lateinit var pairSelected: Pair
    /**
     * true sends condition "le" and false sends "ge"; it starts true, so a new alert defaults to
     * lesser.
     */
    var isLesser = true


    fun initData(){
       binding = FragmentNewPriceAlertBinding.bind(fragment.requireView())
        // With alertModel null, the override below finds no pair id and falls through to
        // super.firstInitSelectedPair.
        if (alertModel == null) firstInitSelectedPair()
        alertModel?.pair?.let {
            updatePairSelect(it)
        }
        alertModel?.let {
            // An existing alert's condition replaces the default before the toggles are wired.
            updateStateLeser(it.isLesser())
            binding.edtPrice.setText("${it.price}")
            binding.imgExchangeIcon.loadImage(it.exchange?.image ?:"")
        }
        // Falls back to exchange id 0 when no exchange is stored under that key.
        loadExchangePairs(getFromPref("selected_exchange_id", 0))
        dataTitle.idDrawableImageRight = null
        binding.toolbarTitle.bindingData(dataTitle, this)
        binding.paramLesser.setOneTimeClickListener {
            updateStateLeser(true)
        }
        binding.paramGreater.setOneTimeClickListener {
            updateStateLeser(false)
        }
        // Reapplies the current state so a new alert also gets the lesser button highlighted.
        updateStateLeser(isLesser)
    }

    /**
     * Looks for the alert's pair id in every list of the result (usdt, btc, eth, the futures lists,
     * then fiat); a futures exchange's result has no usdt list. If none matches, the default pair is
     * taken; with no pairs at all nothing is selected.
     */
    override fun firstInitSelectedPair() {
        val idPairSelect =  alertModel?.pair?.id
        if (idPairSelect == null) {
            super.firstInitSelectedPair()
            return
        }
        // The final ?: return leaves selectedExchangePair unchanged and skips
        // onExchangePairSelected.
        selectedExchangePair = (exchangePairListResult.getAllListPair() + exchangePairListResult.getListFiat())
            .firstOrNull { it.pair.id == idPairSelect }
            ?: exchangePairListResult.getPairDefault()
            ?: return
        onExchangePairSelected()
    }

    override fun getTypeDisplayListPair(): TypeDisplayPair {
      // Futures exchanges list pairs in the priceAlert display type, and all others use normal.
      return  if (isFutures())  TypeDisplayPair.priceAlert else TypeDisplayPair.normal
    }

    /**
     * Restyles both buttons on every call so only one looks active: red for lesser or green for
     * greater. The other gets a gray border and theme text.
     */
    fun updateStateLeser(isLesser: Boolean){
        this.isLesser = isLesser
        if (isLesser){
            binding.paramLesser.setBackgroundResource(R.drawable.bg_tag_red_large_corner)
            binding.paramGreater.setBackgroundResource(R.drawable.bg_gray_border_large)
            binding.paramLesser.setTextColor(fragment.resources.getColor(R.color.ch_white))
            binding.paramGreater.setTextColor(ThemeManager.getColorTheme(fragment.context, R.attr.text_main_theme))
        } else {
            binding.paramGreater.setBackgroundResource(R.drawable.bg_tag_green_large_corner)
            binding.paramLesser.setBackgroundResource(R.drawable.bg_gray_border_large)
            binding.paramGreater.setTextColor(fragment.resources.getColor(R.color.ch_white))
            binding.paramLesser.setTextColor(ThemeManager.getColorTheme(fragment.context, R.attr.text_main_theme))
        }
    }
    override fun onExchangePairSelected() {
        // selectedExchangePair is lateinit, so reading it before the list has chosen a pair would
        // throw.
        if (!isSelectedExchangePairInit()) {
            return
        }
        updatePairSelect(selectedExchangePair.pair)
    }
    private fun updatePairSelect(pair: Pair){
        this.pairSelected = pair
        // A pair without content text leaves the toolbar title empty.
        dataTitle.title = DataHelper.getContentPair(pair) ?: ""
        binding.txtSelectedPair.text = DataHelper.getNamePair(pair)
        binding.txtToCoin.text = pair.to
        binding.toolbarTitle.bindingData(dataTitle, this)
        // In edit mode the icon comes from the alert's own exchange, not the newly chosen pair.
        alertModel?.let {
            binding.imgExchangeIcon.loadImage(it.exchange?.image ?:"")
        }
    }

    override fun onRightButtonToolbar(view: View) {

    }
    override fun onBack() {
        viewContrast.getParentActivity().onBackPressed()
    }
    /**
     * Returns the raw field text. requestCreate only rejects it when empty.
     */
    fun getPriceRecently() : String = binding.edtPrice.text.toString()

    fun requestCreate(){
        // An alert needs the pair list loaded and a pair selected before it can be sent.
        if (!isExchangePairListResultInit() || !isSelectedExchangePairInit()) {
            mainActivity.showToast("Wait a sec, data is being loaded...")
            return
        }
        if (getPriceRecently().isEmpty()){
            (viewContrast.getParentActivity()).also {
                Utils.showHelpDialog(it, it.getString(R.string.price_alert_is_empty))
            }
            return
        }
        val parentActivity = viewContrast.getParentActivity()
        val params = HashMap<String, String>()
        params["status"] = "1"
        params["price"] = getPriceRecently()
        params["condition"] = if (isLesser) "le" else "ge"
        params["exchange_id"] = "${selectedExchangePair.exchange_id}"
        params["pair_id"] = "${pairSelected.id}"
        // Create posts to api/alerts. With an alert, for example id 42, params gets id=42 and the
        // url becomes api/alerts/{id}, so the same request updates it.
        var url = "api/alerts"
        alertModel?.let {
            params["id"] = it.id.toString()
            url = "api/alerts/{id}"
        }
        parentActivity.postHttp(url, params){ any: Any?->
            val result = any as? Result
            if (result?.isCallSuccess == true) {
                mainActivity.onBackPressed()
            }
        }
    }
    fun requestDeleteNow(){
        viewContrast.getParentActivity().also {
            val params = HashMap<String, String>()
            // Only an existing alert supplies an id. The fragment shows the delete button only in
            // that case.
            alertModel?.let {
                params["id"] = it.id.toString()
            }
            it.requestDeleteHttp("api/alerts/{id}", params){ any: Any? ->
                val result = any as? Result
                if (result?.isCallSuccess == true) {
                    mainActivity.onBackPressed()
                }
            }
        }
    }

}
