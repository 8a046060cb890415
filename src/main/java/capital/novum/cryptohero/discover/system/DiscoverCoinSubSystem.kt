/*
 * Keeps live exchange-pair data updated from websocket ticker messages. setupFirstData must run
 * first: it loads the pairs and keys them by from+to symbol. It then registers this object as the
 * activity's websocket listener. Each ticker for a known symbol updates that pair's price, 24h
 * change, volume and low/high text in place. If observerPair is waiting on that symbol, its
 * delegate gets the updated pair.
 */
package capital.novum.cryptohero.discover.system

import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.model.ExchangePair
import capital.novum.cryptohero.model.ExchangePairListResult
import capital.novum.cryptohero.util.Utils

import java.text.DecimalFormat

class DiscoverCoinSubSystem : MainActivity.OnWsMessageListener {
    lateinit var mainActivity: MainActivity
    var exchangePairs: ArrayList<ExchangePair>
    lateinit var symbolExchangePairs: MutableMap<String, ExchangePair>
    var symbols: MutableList<String>
    var observerPair: DiscoverNotification = DiscoverNotification()

    var isInited = false

    init {
        symbols = ArrayList()
        exchangePairs = ArrayList()
    }

    /**
     * Reports whether setupFirstData has run, which getValuePair needs because symbolExchangePairs
     * is lateinit.
     */
    fun isSetupted(): Boolean {
        return isInited
    }

    fun setupFirstData(
        mainActivity: MainActivity,
        exchangePairListResult: ExchangePairListResult
    ) {
        isInited = true
        this.mainActivity = mainActivity
        this.mainActivity.restartWsIfStop()
        this.exchangePairs = ArrayList<ExchangePair>()
        this.exchangePairs.addAll(exchangePairListResult.getAllListPair())
        // Keys each pair by from+to, which must match the ticker's s field for updates to find it.
        this.symbolExchangePairs = LinkedHashMap<String, ExchangePair>()
        for (exchangePair in this.exchangePairs) {
            this.symbolExchangePairs.put(exchangePair.pair.from + exchangePair.pair.to, exchangePair)
        }
        for (exchangePair in this.exchangePairs) {
            this.symbols.add(exchangePair.pair.from + exchangePair.pair.to)
        }
        this.mainActivity.setWsListener(this)
    }

    fun getValuePair(symbol: String): ExchangePair? {
        if (this.symbolExchangePairs.containsKey(symbol)) {
            return symbolExchangePairs[symbol]
        }
        return null
    }

    override fun onMsgReceive(ticker: MainActivity.Ticker) {
        val symbol = ticker.s
        // Tickers for symbols that were not loaded in setupFirstData are dropped here.
        if (!this.symbols.contains(symbol)) return
        if (this.symbolExchangePairs.containsKey(symbol)) {
            this.updateExchangePair(this.symbolExchangePairs[symbol]!!, ticker)

            // Check observer pair
            if (this.observerPair != null && observerPair.getSymolPairWait() == symbol) {
                this.observerPair.delegate?.updateValuePair(this.symbolExchangePairs[symbol]!!)
            }
        }
    }

    fun updateExchangePair(exchangePair: ExchangePair, ticker: MainActivity.Ticker){
        exchangePair.updated_price = ticker.c
        // A change as a percent of the open, e.g. open 100 and close 105 give 5.0.
        exchangePair.change_24h = 100 * (ticker.c - ticker.o) / ticker.o
        exchangePair.vol = formatValue(ticker.v)
        val df: DecimalFormat = Utils.getDf(exchangePair.amount_precision)
        // Low and high use the pair's amount precision and read "L<low> ~ H<high>".
        exchangePair.lowhigh = "L" + df.format(ticker.l) + " ~ H" + df.format(ticker.h)
    }

    fun formatValue(value: Float): String {
        val arr = arrayOf("", "K", "M", "B", "T", "P", "E")
        var index = 0
        var fValue = value
        // Divides by 1000 per step and moves one suffix each time, e.g. 1,234,567 becomes 1.234567
        // with index 2 and prints "1.23M". Values under 1000 get no suffix.
        while (fValue / 1000 >= 1) {
            fValue /= 1000
            index++
        }
        return String.format("%s%s", DecimalFormat("#.##").format(fValue), arr[index])
    }
}
