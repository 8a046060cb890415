/*
 * Part of the stand-in server (see StandInServer.kt): the exchanges and pairs it offers, and its
 * own deterministic price series. A price is a pure function of coin, exchange and time, so
 * klines, accounts, orders, alerts, deals, backtests and the ticker all agree.
 */
package standin

import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

class PairDef(val id: Int, val from: String, val to: String,
              val contract: String? = null, val futureType: String = "") {
    val symbol = from + to
    val name = "$from/$to"
}

class ExchangeDef(val id: Int, val name: String, val future: Boolean, val requireParam: String?, val pairs: List<PairDef>) {
    /** Exchange-pair ids never meet pair ids: 1000 * (exchange id + 1) + pair id. */
    fun epId(p: PairDef) = 1000 * (id + 1) + p.id
    /** Its account types: futures exchanges hold usd_m and coin_m, spot ones spot and margin. */
    val accounts get() = if (future) listOf("usd_m", "coin_m") else listOf("spot", "cross", "isolated")
}

/** t is the start, end the close time (earlier than t + frequency while the candle still runs). */
class Candle(val t: Long, val o: Double, val h: Double, val l: Double, val c: Double, val v: Double, val end: Long)

object Catalog {
    /** Reference USD price of every coin the series knows. */
    val coins = linkedMapOf("BTC" to 30000.0, "ETH" to 2000.0, "BNB" to 300.0, "SOL" to 25.0, "XRP" to 0.5, "ADA" to 0.3,
        "DOGE" to 0.07, "LTC" to 80.0, "USDT" to 1.0, "USD" to 1.0, "EUR" to 1.08)
    private val alts = listOf("ETH", "BNB", "SOL", "XRP", "ADA", "DOGE", "LTC")
    val pairs: List<PairDef> = buildList {
        var id = 1
        for (c in listOf("BTC") + alts) add(PairDef(id++, c, "USDT"))
        for (c in alts.take(5)) add(PairDef(id++, c, "BTC"))
        for (c in listOf("BNB", "SOL", "XRP")) add(PairDef(id++, c, "ETH"))
        for (c in listOf("BTC", "ETH")) add(PairDef(id++, c, "EUR"))
        id = 101
        for (c in listOf("BTC", "ETH", "SOL")) add(PairDef(id++, c, "USDT", "perpetual", "usd_m"))
        add(PairDef(id++, "BTC", "USDT", "deliver", "usd_m"))
        for (c in listOf("BTC", "ETH")) add(PairDef(id++, c, "USD", "perpetual", "coin_m"))
        add(PairDef(id++, "BTC", "USD", "deliver", "coin_m"))
    }
    private val spot = pairs.filter { it.contract == null }
    val exchanges = listOf(
        ExchangeDef(0, "Paper", false, null, spot),
        ExchangeDef(1, "Spot One", false, null, spot),
        ExchangeDef(2, "Spot Two", false, "passphrase", spot.filter { it.to != "EUR" && it.from != "LTC" }),
        ExchangeDef(3, "Futures One", true, null, pairs.filter { it.contract != null }))
    val currencies = listOf(  // id, name, symbol, units per USD
        listOf(1, "USD", "$", 1.0), listOf(2, "EUR", "€", 0.92), listOf(3, "GBP", "£", 0.79),
        listOf(4, "JPY", "¥", 150.0), listOf(5, "VND", "₫", 25000.0), listOf(6, "IDR", "Rp", 15800.0))
    val languages = listOf(listOf(1, "en", "English"), listOf(2, "id", "Bahasa Indonesia"),
        listOf(3, "es", "Español"), listOf(4, "vi", "Tiếng Việt"))
    /** id, name, period_num, value2..value6: the defaults a new bot indicator starts from. */
    val indicators = listOf(
        listOf(1, "RSI", 14, 30.0, 70.0, 0, 30.0, 70.0, "Relative strength: enters below value2, exits above value3"),
        listOf(2, "MACD", 12, 26.0, 9.0, 0, 0.0, 0.0, "MACD line (period_num, value2) against its signal (value3)"),
        listOf(3, "Bollinger Band", 20, 2.0, 0.0, 0, 0.0, 0.0, "Close outside the band of value2 deviations"),
        listOf(4, "EMA", 9, 21.0, 0.0, 0, 0.0, 0.0, "Fast EMA (period_num) crossing the slow EMA (value2)"),
        listOf(5, "Volume", 20, 1.5, 0.0, 0, 0.0, 0.0, "Volume above value2 times its average"),
        listOf(6, "Stochastic RSI", 14, 20.0, 80.0, 0, 20.0, 80.0, "Stochastic RSI: enters below value2, exits above value3"))

    fun exchange(id: Int) = exchanges.firstOrNull { it.id == id } ?: throw Refused(404, "No exchange with id $id.")
    fun pair(id: Int) = pairs.firstOrNull { it.id == id }
    /** An exchange-pair id, or a pair id on the given exchange (or on the first that lists it). */
    fun exchangePair(id: Int, exchangeId: Int? = null): kotlin.Pair<ExchangeDef, PairDef> {
        if (id >= 1000) {
            val ex = exchanges.firstOrNull { it.id == id / 1000 - 1 }
            val p = ex?.pairs?.firstOrNull { it.id == id % 1000 }
            if (ex != null && p != null) return ex to p
        } else {
            val ex = exchangeId?.let(::exchange) ?: exchanges.firstOrNull { e -> e.pairs.any { it.id == id } }
            ex?.pairs?.firstOrNull { it.id == id }?.let { return ex to it }
        }
        throw Refused(404, "No trading pair with id $id" + (exchangeId?.let { " on exchange $it" } ?: "") + ".")
    }
}

object Prices {
    private const val DAY = 86_400_000L
    private fun phase(s: String) = ((s.hashCode() and 0xffff) / 65536.0) * 2 * PI
    private fun wave(t: Long, periodMs: Double, key: String) = sin(2 * PI * t / periodMs + phase(key))

    /** USD price of a coin at time t (ms): slow swings, a daily cycle and quick ripples. */
    fun usd(coin: String, t: Long): Double {
        val ref = Catalog.coins[coin] ?: 1.0
        if (coin == "USDT" || coin == "USD") return 1.0
        if (coin == "EUR") return ref * (1 + 0.002 * wave(t, 5.0 * DAY, coin))
        val k = if (coin == "BTC") 1.0 else 1.3
        return ref * exp(k * (0.07 * wave(t, 11.0 * DAY, coin) + 0.035 * wave(t, 1.7 * DAY, coin + "d") +
            0.012 * wave(t, 4.3 * 3_600_000.0, coin + "h") + 0.004 * wave(t, 23 * 60_000.0, coin + "m")))
    }

    /** Price of a pair on an exchange; each exchange drifts a little from the others (arbitrage). */
    fun price(p: PairDef, t: Long, exchangeId: Int = 0): Double {
        val base = usd(p.from, t) / usd(p.to, t)
        val drift = if (exchangeId == 0) 0.0 else 0.0015 * wave(t, 47 * 60_000.0, "$exchangeId${p.symbol}")
        val premium = if (p.contract == "deliver") 0.003 else 0.0
        return base * (1 + drift + premium)
    }

    fun volume(p: PairDef, t: Long): Double {
        val spike = max(0.0, wave(t, 5 * 3_600_000.0, p.symbol + "v"))
        return 1_000_000 / Prices.usd(p.from, t) * (1.2 + 0.5 * wave(t, DAY.toDouble(), p.symbol) + 3 * spike * spike * spike * spike)
    }

    /**
     * Candles of freqMin minutes whose start lies in [from, to), aligned to the frequency. The
     * last one may still be running: it ends at `to`, so its close is the price at `to`.
     */
    fun candles(p: PairDef, exchangeId: Int, freqMin: Int, from: Long, to: Long): List<Candle> {
        val f = freqMin * 60_000L
        val out = ArrayList<Candle>()
        var t = from - Math.floorMod(from, f)
        while (t < to) {
            val end = min(t + f, to)
            val steps = min(12, freqMin)
            var hi = 0.0; var lo = Double.MAX_VALUE
            for (k in 0..steps) {
                val x = price(p, t + (end - t) * k / steps, exchangeId); hi = max(hi, x); lo = min(lo, x)
            }
            out.add(Candle(t, price(p, t, exchangeId), hi, lo, price(p, end, exchangeId), volume(p, t) * (end - t) / 86_400_000.0, end))
            t += f
        }
        return out
    }

    fun change24h(p: PairDef, t: Long, exchangeId: Int = 0) =
        (price(p, t, exchangeId) / price(p, t - DAY, exchangeId) - 1) * 100
}

/** Minutes of a frequency given as minutes ("15") or as a name ("15m", "4h", "1d"). */
fun frequencyMinutes(s: String, def: Int = 15): Int {
    val x = s.trim().lowercase()
    x.toIntOrNull()?.let { return max(1, it) }
    val n = x.dropLast(1).toIntOrNull() ?: return def
    return when (x.last()) { 'm' -> n; 'h' -> n * 60; 'd' -> n * 1440; 'w' -> n * 10080; else -> def }
}

/** Indicator values over a candle series, computed once per series. */
class Series(val candles: List<Candle>) {
    val close = DoubleArray(candles.size) { candles[it].c }
    private val memo = HashMap<String, DoubleArray>()
    private fun m(key: String, f: () -> DoubleArray) = memo.getOrPut(key, f)

    fun ema(n: Int, src: DoubleArray = close) = m("ema$n${src.hashCode()}") {
        val a = 2.0 / (n + 1); val out = DoubleArray(src.size)
        for (i in src.indices) out[i] = if (i == 0) src[0] else a * src[i] + (1 - a) * out[i - 1]
        out
    }
    fun rsi(n: Int) = m("rsi$n") {
        val out = DoubleArray(close.size) { 50.0 }
        var up = 0.0; var down = 0.0
        for (i in 1 until close.size) {
            val d = close[i] - close[i - 1]
            up = (up * (n - 1) + max(d, 0.0)) / n; down = (down * (n - 1) + max(-d, 0.0)) / n
            out[i] = if (down == 0.0) 100.0 else 100 - 100 / (1 + up / down)
        }
        out
    }
    fun stochRsi(n: Int) = m("srsi$n") {
        val r = rsi(n)
        DoubleArray(r.size) { i ->
            val w = r.copyOfRange(max(0, i - n + 1), i + 1)
            val lo = w.min(); val hi = w.max()
            if (hi == lo) 50.0 else (r[i] - lo) / (hi - lo) * 100
        }
    }
    fun macd(fast: Int, slow: Int) = m("macd$fast/$slow") {
        val f = ema(fast); val s = ema(slow); DoubleArray(close.size) { f[it] - s[it] }
    }
    fun band(n: Int, k: Double, i: Int): kotlin.Pair<Double, Double> {
        val w = close.copyOfRange(max(0, i - n + 1), i + 1)
        val mean = w.average(); val sd = sqrt(w.sumOf { (it - mean) * (it - mean) } / w.size)
        return (mean - k * sd) to (mean + k * sd)
    }
    fun avgVolume(n: Int, i: Int) = (max(0, i - n)..max(0, i - 1)).map { candles[it].v }.average()
}
