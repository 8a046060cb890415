/*
 * Extends the trade-parameter step for futures bots with a leverage slider, margin-mode and
 * price-type pickers, and a live estimate of the margin needed. buildLayoutCommon binds the extra
 * views once and pushes the three data objects into them. updateFuturesLayoutParameter copies a
 * loaded bot's configs into those objects and rebuilds. Slider changes, through
 * ArraySliderDelegate, and edits to the initial fund, through the text watcher, both end in
 * updateValueEstimateMargin.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature

import android.text.Editable
import android.view.View
import android.widget.EditText
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.ViewModel.ParameterBotViewModel
import capital.novum.cryptohero.common_ui.arrayslider.ArraySliderDelegate
import capital.novum.cryptohero.common_ui.arrayslider.DataArraySlider
import capital.novum.cryptohero.common_ui.typemarket.DataTypeMarket
import capital.novum.cryptohero.common_ui.typemarket.entity.TypeMarginMode
import capital.novum.cryptohero.common_ui.typemarket.entity.TypePrice
import capital.novum.cryptohero.databinding.BotCreateGroupParameterFeatureBinding
import capital.novum.cryptohero.databinding.BotCreateParameterFeatureBinding
import capital.novum.cryptohero.extension.formatString
import capital.novum.cryptohero.extension.isBotType
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotType

class ParameterFeatureViewModel : ParameterBotViewModel(), ArraySliderDelegate{

    /**
     * Bound in buildLayoutCommon, so every method touching it must run after that call.
     */
    lateinit var groupParamFeature: BotCreateGroupParameterFeatureBinding
    /**
     * These objects hold the selections. Updates go into them and are then re-bound to the views.
     */
    var dataTypeMarginMode: DataTypeMarket = DataTypeMarket.createDefaultMarginMode()
    var dataTypePrice: DataTypeMarket = DataTypeMarket.createDefaultTypePrice()
    var dataLeverage: DataArraySlider = DataArraySlider.createDefaultDataLeverage()

    override fun buildLayoutCommon() {
        super.buildLayoutCommon()

        dataLeverage.title = fragment.context?.getString(R.string.leverage).toString()


        // The guard keeps one binding across repeated calls, since updateFuturesLayoutParameter
        // calls this again for each loaded bot.
        if(!::groupParamFeature.isInitialized)
            groupParamFeature = BotCreateGroupParameterFeatureBinding.bind(fragment.requireView())

        groupParamFeature.sliderLeverage.delegate = this
        groupParamFeature.sliderLeverage.bindingData(dataLeverage)
        groupParamFeature.typeMarginMode.bindingData(dataTypeMarginMode)
        groupParamFeature.typePrice.bindingData(dataTypePrice)
        updateValueEstimateMargin()

        // Replaces dataLeverage with a fresh list for the current botType and rebinds the slider
        // without keeping the previous selection.
        updateLeverage()
    }

    override fun buildLayoutForRentedBot() {
        buildLayoutCommon()

        paramFeatureBinding.lnrBo.visibility = View.GONE
        paramFeatureBinding.lnrEo.visibility = View.GONE
        paramFeatureBinding.lnrFrequencyContainer.visibility = View.GONE
        paramFeatureBinding.lnrBaseOrderTypeContainer.visibility = View.GONE
    }

    override fun buildLayoutExitParameter() {
        // Binds the parameter views itself instead of going through buildLayoutParameter, which
        // the sell and price variants call.
        paramFeatureBinding = BotCreateParameterFeatureBinding.bind(fragment.requireView())

        paramFeatureBinding.lnrBaseOrderTypeContainer.visibility = View.GONE
        paramFeatureBinding.lnrBo.visibility = View.GONE
        paramFeatureBinding.lnrEo.visibility = View.GONE

        // Routes fund edits to afterTextChanged, which refreshes the margin estimate.
        fragment.view?.findViewById<EditText>(R.id.edt_initial_fund)?.addTextChangedListener(this)
        paramFeatureBinding.dividerExtraOrder.visibility = View.GONE
        paramFeatureBinding.dividerBaseOrder.visibility = View.GONE

        buildLayoutFrequency()
    }

    override fun buildLayouSellParameter() {
        buildLayoutParameter()

        paramFeatureBinding.lnrBo.visibility = View.GONE
        paramFeatureBinding.lnrEo.visibility = View.GONE
        paramFeatureBinding.lnrBaseOrderTypeContainer.visibility = View.GONE

        paramFeatureBinding.dividerExtraOrder.visibility = View.GONE
        paramFeatureBinding.dividerBaseOrder.visibility = View.GONE
    }

    override fun buildLayoutPriceParameter() {
        buildLayoutParameter()

        // Only the extra-order row and its divider are hidden here.
        paramFeatureBinding.lnrEo.visibility = View.GONE

        paramFeatureBinding.dividerExtraOrder.visibility = View.GONE
    }

    override fun updateLayoutParameter(bot: Bot) {
        super.updateLayoutParameter(bot)
        updateFuturesLayoutParameter(bot)
    }

    /** The Exit editor refreshes only its own parameters, then the same futures ones. */
    override fun updateExitLayoutParameter(bot: Bot) {
        super.updateExitLayoutParameter(bot)
        updateFuturesLayoutParameter(bot)
    }

    private fun updateFuturesLayoutParameter(bot: Bot) {
        bot.configs?.let {
            // Both are set before buildLayoutCommon, so its rebinding shows the bot's values.
            dataTypeMarginMode.typeMarginMode = TypeMarginMode.getTypeMarginMode(it.margin_mode)
            dataTypePrice.typePrice = TypePrice.getTypeMarginMode(it.price_type)

            buildLayoutCommon()

            // The leverage is chosen after the rebuild. updateLeverage below then carries that
            // selection into the newly created slider data.
            dataLeverage.updateItemSelected(it.leverage)
        }

        // Runs even when configs is null, rebuilding the leverage list while keeping the current
        // selection.
        updateLeverage(isKeepSelected = true)
        updateValueEstimateMargin()
    }

    private fun updateLeverage(isKeepSelected: Boolean = false){
        // Read before dataLeverage is replaced by a newly created object.
        val prevItemSelected = dataLeverage.itemSelected

        if(botType.isBotType(BotType.Simple)){
            dataLeverage = DataArraySlider.createSimpleDataLeverage(fragment.context)
        }else{
            dataLeverage = DataArraySlider.createDefaultDataLeverage(fragment.context)
        }

        if(isKeepSelected) dataLeverage.itemSelected = prevItemSelected
        groupParamFeature.sliderLeverage.bindingData(dataLeverage)
    }

    fun updateValueEstimateMargin(){
        // A non-numeric or zero leverage becomes 1, so the division never divides by zero.
        val valueLeverage = (dataLeverage.getItemSelected().toIntOrNull()  ?: 1).let {
            if(it != 0) it
            else 1
        }
        // An empty or non-numeric fund counts as 0.0, giving an estimate of 0.
        val fundInput = groupParamFeature.edtInitialFund.text.toString().toDoubleOrNull() ?: 0.0
        // Example: a fund of 500 at leverage 10 gives 50, and a Grid bot doubles it to 100.
        var fundNeeded = fundInput / valueLeverage

        if(botType.isBotType(BotType.Grid)) fundNeeded *= 2
        groupParamFeature.valueEstimateMargin.text = fundNeeded.formatString(3)
    }

    override fun valueChanged(data: DataArraySlider) {
        // Only the leverage slider is handled here. Sliders with any other tag go to the parent
        // handler.
        if(data.tag == DataArraySlider.tagLeverage) updateValueEstimateMargin()
        else super.valueChanged(data)
    }

    override fun afterTextChanged(s: Editable?) {
        // The parent handles the text first, then the estimate is recomputed from the fund field.
        super.afterTextChanged(s)

        updateValueEstimateMargin()
    }
}
