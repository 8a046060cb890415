/*
 * Adds futures choices to the asset step of the bot editor. It shows the futures row, fills two
 * option selectors, and keeps their selection in step with the chosen exchange pair and the loaded
 * bot. The TypeFutures value read back by getTypeFutures then decides which precision getPrecision
 * returns and which side of the pair getUnitRecently returns.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature

import android.view.View
import capital.novum.cryptohero.bot.BotEdit.ViewModel.AssetBotViewModelL
import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.Entity.TypeFutures
import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.Entity.TypeTradePairFutures
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.util.DataHelper

class AssetFeatureViewModel : AssetBotViewModelL() {

    override fun buildLayoutCommon() {
        super.buildLayoutCommon()

        groupAssetFeatureBinding.lnrFuturesType.visibility = View.VISIBLE
        // Options are built here first, so displayValueUiFutures and updateLayoutAsset have
        // entries to select.
        groupAssetFeatureBinding.msFuturesTypePair.buildLayout(
            TypeTradePairFutures.getContentDisplay(TypeTradePairFutures.perpetual, fragment.context),
            TypeTradePairFutures.getContentDisplay(TypeTradePairFutures.delivery, fragment.context))

        groupAssetFeatureBinding.valueTypeFutures.buildLayout(
            TypeFutures.getContentDisplay(TypeFutures.usdsm),
            TypeFutures.getContentDisplay(TypeFutures.coinm))
    }

    private fun displayValueUiFutures(){
        // Returns early while no exchange pair is set, because selectedExchangePair is read next.
        if(!isSelectedExchangePairInit()) return

        val typeTradePairFutures = DataHelper.getPairType(selectedExchangePair)
        // A null pair type leaves the pair selector as it was.
        typeTradePairFutures?.let {
            groupAssetFeatureBinding.msFuturesTypePair.setSelectedOpt(TypeTradePairFutures.getContentDisplay(it, fragment.context))
        }

        groupAssetFeatureBinding.valueTypeFutures.setSelectedOpt(nameTypePairSelected
                ?: TypeFutures.getContentDisplay(TypeFutures.usdsm))
    }

    fun getTypeFutures(): TypeFutures{
        // The visible selection wins, and the stored name is used only when nothing is selected.
        return TypeFutures.getTypeWithContentDisplay(groupAssetFeatureBinding.valueTypeFutures.getValueSelectedText()
                ?: nameTypePairSelected)
    }
    override fun updateLayoutAsset(bot: Bot) {
        super.updateLayoutAsset(bot)

        // This uses the previously stored nameTypePairSelected. The next lines replace it from the
        // bot's future_type and select it again, so the bot's value is what stays shown.
        displayValueUiFutures()
        nameTypePairSelected = TypeFutures.getTypeServerDisplay(bot.exchange_pair.future_type)
        groupAssetFeatureBinding.valueTypeFutures.setSelectedOpt( nameTypePairSelected
                ?: TypeFutures.getContentDisplay(TypeFutures.usdsm))
    }

    override fun onExchangePairSelected() {
        displayValueUiFutures()
        super.onExchangePairSelected()
    }

    override fun getPrecision(): Int {
        if(!isSelectedExchangePairInit()) return 8

        // With coinm, amount_precision is used. Any other type uses price_precision. With no pair
        // set, the result is 8.
        if(getTypeFutures() == TypeFutures.coinm) return selectedExchangePair.amount_precision
        return selectedExchangePair.price_precision
    }

    override fun getUnitRecently(): String {
        if(isSelectedExchangePairInit()) {
            // With coinm the unit is the pair's from side, otherwise its to side.
            if(getTypeFutures() == TypeFutures.coinm) return selectedExchangePair.pair.from
            return selectedExchangePair.pair.to
        }
        return super.getUnitRecently()
    }

    override fun isFutures(): Boolean {
        return true
    }

}
