package capital.novum.cryptohero.bot.BotEdit.ViewModel

import capital.novum.cryptohero.model.ExchangePairListResult

interface AssetBotDelegate {
    /**
     * Returns Unit despite the is- prefix; it hands implementers an ExchangePairListResult.
     */
    fun isInitedExchangePair(exchangePair: ExchangePairListResult)
}
