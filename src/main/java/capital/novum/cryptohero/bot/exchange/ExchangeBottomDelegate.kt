/*
 * Receives a chosen exchange, possibly null, or a request to add one.
 */
package capital.novum.cryptohero.bot.exchange

import capital.novum.cryptohero.model.Exchange

interface ExchangeBottomDelegate {

    fun selectExchange(exchange: Exchange?)

    fun requestAddExchange()
}
