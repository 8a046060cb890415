package capital.novum.cryptohero.bot.adapter

import capital.novum.cryptohero.model.Exchange

/**
 * The [ExchangeConnectedAdapterDelegate] interface is used to define [onItemSelected], called when an
 * exchange is picked in [ExchangeConnectedAdapter].
 */
interface ExchangeConnectedAdapterDelegate {
    /**
     * Receives the exchange bound to the tapped row.
     */
    fun onItemSelected(exchange: Exchange)
}
