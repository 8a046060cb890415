/*
 * Holds the one pair a screen awaits and its delegate, giving its from+to symbol or "" when unset.
 */
package capital.novum.cryptohero.discover.system

import capital.novum.cryptohero.model.ExchangePair

class DiscoverNotification {
    var pairWait: ExchangePair? = null
    var delegate: DiscoverCoinDelegate? = null

    fun getSymolPairWait(): String{
        return if (pairWait != null) {
            pairWait!!.pair.from + pairWait!!.pair.to
        } else {
            ""
        }
    }

}
