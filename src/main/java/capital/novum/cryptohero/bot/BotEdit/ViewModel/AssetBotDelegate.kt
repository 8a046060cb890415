package capital.novum.cryptohero.bot.BotEdit.ViewModel

import capital.novum.cryptohero.model.ExchangePairListResult

interface AssetBotDelegate {
    /**
     * Hands implementers the ExchangePairListResult once it has loaded.
     */
    fun onExchangePairListLoaded(exchangePair: ExchangePairListResult)
}
