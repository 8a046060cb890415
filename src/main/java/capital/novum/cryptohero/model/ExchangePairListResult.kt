/*
 * Groups one exchange's pairs into quote and futures lists. Non-futures and futures lists may be
 * absent, so every getter checks for them first and falls back to USD-M perpetuals.
 */
package capital.novum.cryptohero.model

class ExchangePairListResult : Result() {
    lateinit var exchange: Exchange
    lateinit var usdt: List<ExchangePair>
    lateinit var btc: List<ExchangePair>
    lateinit var eth: List<ExchangePair>
    var fiat: List<ExchangePair>? = null
    var usd_m_perpetual: List<ExchangePair>? = null
    var coin_m_perpetual: List<ExchangePair>? = null
    var usd_m_deliver: List<ExchangePair>? = null
    var coin_m_deliver: List<ExchangePair>? = null

    /**
     * Gives an empty list instead of null, so callers need no null check.
     */
    fun getListFiat(): List<ExchangePair> {
        if (fiat == null) {
            return ArrayList()
        }
        return fiat!!
    }

    /**
     * Joins usdt, btc, eth, then the four futures lists, in that order; fiat is never added. Unset
     * lateinit lists are skipped, because reading them would throw.
     */
    fun getAllListPair(): ArrayList<ExchangePair> {
        val result = ArrayList<ExchangePair>()
        if (this::usdt.isInitialized) {
            result.addAll(usdt)
        }
        if (this::btc.isInitialized) {
            result.addAll(btc)
        }
        if (this::eth.isInitialized) {
            result.addAll(eth)
        }
        usd_m_perpetual?.run {
            result.addAll(usd_m_perpetual!!)
        }
        coin_m_perpetual?.run {
            result.addAll(coin_m_perpetual!!)
        }
        usd_m_deliver?.run {
            result.addAll(usd_m_deliver!!)
        }
        coin_m_deliver?.run {
            result.addAll(coin_m_deliver!!)
        }
        return result
    }

    /**
     * Once usdt is set, only usdt decides, even when it is empty. For example, an empty usdt with
     * three USD-M perpetuals gives false.
     */
    fun existDefaultPair(): Boolean {
        if (this::usdt.isInitialized) {
            return usdt.size > 0
        }
        return (usd_m_perpetual?.size ?: 0) > 0
    }

    /**
     * Uses the same order as existDefaultPair, so the two always agree.
     */
    fun getPairDefault(): ExchangePair? {
        if (this::usdt.isInitialized) {
            return usdt.firstOrNull()
        }
        return usd_m_perpetual?.firstOrNull()
    }
}
