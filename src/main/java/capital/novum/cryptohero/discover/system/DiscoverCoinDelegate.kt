/*
 * Callback that receives an exchange pair after a ticker update changes it.
 */
package capital.novum.cryptohero.discover.system

import capital.novum.cryptohero.model.ExchangePair

interface DiscoverCoinDelegate {
    fun updateValuePair(pairWait: ExchangePair)
}
