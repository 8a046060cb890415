/*
 * Part of the stand-in server (see StandInServer.kt): bots of every type and their deals. A bot
 * switched on is run over the stand-in's price series (Prices.kt): it opens deals at the series
 * price, adds extra orders, takes profit or stops out, and moves the user's balances. Backtests,
 * profit, daily PnL, performance and bot discovery are computed from the same engine and deals.
 */
package standin

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

class Bot(val id: Int, val userId: Int, val createdAt: Long) {
    /** Every field the app sent when creating or updating it. */
    val p = LinkedHashMap<String, String>()
    var status = "inactive"
    var updatedAt = createdAt
    /** End of the last candle the engine looked at. */
    var lastEval = 0L
    var notice: String? = null
    var rentId: Int? = null
    var backTest: Answer? = null
    val market get() = Catalog.exchangePair(p["exchange_pair_id"]?.toIntOrNull() ?: 0)
    val exchangeId get() = market.first.id
}

class Fill(val name: String, val side: String, val price: Double, val qty: Double, val t: Long, val held: Boolean = false)

/** A position: what a deal (or one backtest trade) holds. */
class Pos(val openT: Long, val startIdx: Int) {
    var qty = 0.0; var cost = 0.0; var realized = 0.0; var margin = 0.0
    var peak = 0.0; var lastBuy = 0.0; var extras = 0; var level = 0
    /** Grid lines holding a unit bought there. */
    val lines = ArrayList<Int>()
    var exit: String? = null; var closeT = 0L
    val fills = ArrayList<Fill>()
    val avg get() = if (qty > 0) cost / qty else lastBuy
    fun apply(f: Fill, entrySide: String) {
        if (f.side == entrySide) { qty += f.qty; cost += f.qty * f.price; lastBuy = f.price; if (f.name == "EO") extras++ }
        else {
            val part = if (qty > 0) min(1.0, f.qty / qty) else 1.0
            realized += if (entrySide == "buy") f.qty * f.price - cost * part else cost * part - f.qty * f.price
            cost -= cost * part; qty = max(0.0, qty - f.qty)
        }
        fills.add(f)
    }
}

class Deal(val id: Int, val bot: Bot, val seq: Int, val pos: Pos, var p: Map<String, String>) {
    val userId = bot.userId
    var status = "working"
    var statusName = "DEAL IN PROGRESS"
}

/** The trading rules of a bot, read from the fields the app sent. */
class Plan(val p: Map<String, String>) {
    private fun d(k: String, def: Double = 0.0) = p[k]?.toDoubleOrNull() ?: def
    /** A bot made from a rent keeps the template bot's type under rent_type; the app shows it as type null. */
    val type = p["type"].orEmpty().ifEmpty { p["rent_type"].orEmpty() }.lowercase()
    val long = !p["strategy"].orEmpty().equals("short", true)
    val entrySide = if (long) "buy" else "sell"
    val fund = d("initial_fund")
    val whole = type in setOf("price", "sell", "exit", "inter_arbitrage", "intra_arbitrage")
    val boPct = if (whole) 100.0 else d("base_order_percentage", 100.0).coerceIn(0.1, 100.0)
    val eoPct = if (whole) 0.0 else d("extra_order_percentage")
    val maxExtra = when { type == "dca" -> d("extra_order_percentage").toInt(); eoPct > 0 -> ((100 - boPct) / eoPct + 1e-9).toInt(); else -> 0 }
    val gap = max(d("extra_price_gap_min"), 1.0)
    val tp = d("profit").let { if (it > 0 || type == "price") it else json("tps").firstOrNull()?.num("trigger_percentage") ?: 0.0 }
    val sl = d("stop_loss")
    val minTp = d("min_tp")
    val tsls = json("tsls").filter { it.num("trigger_percentage") > 0 }
    val indicators = json("bot_indicators")
    val entryInds = indicators.filter { it["type"] == "entry" }
    val exitInds = indicators.filter { it["type"] != "entry" }
    val trigEntry = d("indicator_triggers_entry", 1.0).toInt()
    val trigExit = d("indicator_triggers_exit").toInt()
    val freq = frequencyMinutes(p["frequency"].orEmpty(), 15).coerceAtLeast(5)
    val freqMs = freq * 60_000L
    val leverage = d("leverage", 1.0).coerceAtLeast(1.0)
    val fee = d("transaction_fee") / 100

    private fun json(k: String): List<Map<String, Any?>> = try {
        @Suppress("UNCHECKED_CAST")
        (StandInServer.gson.fromJson(p[k] ?: "[]", List::class.java) as List<Map<String, Any?>>?).orEmpty()
    } catch (e: Exception) { emptyList() }
    private fun Map<String, Any?>.num(k: String) = (this[k] as? Number)?.toDouble() ?: this[k]?.toString()?.toDoubleOrNull() ?: 0.0

    private fun fires(ind: Map<String, Any?>, s: Series, i: Int, exit: Boolean): Boolean {
        val name = ind["name"].toString()
        val def = Catalog.indicators.firstOrNull { it[1] == name } ?: return false
        fun v(k: String, at: Int) = ind.num(k).takeIf { it != 0.0 } ?: (def[at] as Number).toDouble()
        val n = v("period_num", 2).toInt().coerceAtLeast(2)
        val buy = long != exit           // a buy signal enters a long or leaves a short
        return when (name) {
            "RSI" -> s.rsi(n)[i].let { if (buy) it < v("value2", 3) else it > v("value3", 4) }
            "Stochastic RSI" -> s.stochRsi(n)[i].let { if (buy) it < v("value2", 3) else it > v("value3", 4) }
            "MACD" -> { val m = s.macd(n, v("value2", 3).toInt()); val sig = s.ema(v("value3", 4).toInt(), m)
                        if (buy) m[i] > sig[i] else m[i] < sig[i] }
            "Bollinger Band" -> s.band(n, v("value2", 3), i).let { if (buy) s.close[i] < it.first else s.close[i] > it.second }
            "EMA" -> { val fast = s.ema(n)[i]; val slow = s.ema(v("value2", 3).toInt())[i]; if (buy) fast > slow else fast < slow }
            "Volume" -> s.candles[i].v > v("value2", 3) * s.avgVolume(n, i)
            else -> false
        }
    }

    private fun triggered(list: List<Map<String, Any?>>, need: Int, s: Series, i: Int, exit: Boolean): Boolean {
        val hits = list.filter { fires(it, s, i, exit) }
        return hits.size >= need.coerceIn(1, list.size) && list.all { it.num("is_compulsory") == 0.0 || it in hits }
    }
    fun entrySignal(s: Series, i: Int) = entryInds.isEmpty() || triggered(entryInds, trigEntry, s, i, false)
    private fun gain(x: Double, avg: Double) = if (long) x / avg - 1 else 1 - x / avg

    /**
     * One candle: may open a position, add to it or close it (pos.exit is then set). afford is
     * asked before every fill; a live bot moves balances there, a backtest always agrees.
     */
    fun step(s: Series, i: Int, pos0: Pos?, market: kotlin.Pair<ExchangeDef, PairDef>,
             force: String = "", afford: (Pos, Fill) -> Boolean): Pos? {
        val c = s.candles[i]; val t = c.end
        if (pos0 != null && pos0.openT > c.t && force != "extra") return pos0   // opened within this candle: look from the next one
        val exitSide = if (long) "sell" else "buy"
        fun fill(pos: Pos, f: Fill) = afford(pos, f).also { if (it) pos.apply(f, entrySide) }
        fun close(pos: Pos, name: String, price: Double): Pos {
            if (pos.qty > 0 && fill(pos, Fill(name, exitSide, price, pos.qty, t))) { pos.exit = name; pos.closeT = t }
            return pos
        }
        if (type.endsWith("arbitrage")) return if (pos0 == null) arbitrage(s, i, market, t, afford) else pos0
        if (type == "grid") return grid(s, i, pos0, t, force, ::fill, ::close)
        val pos = pos0 ?: run {
            val price = when {
                force == "base" -> c.c
                type == "price" -> d("entry_price").takeIf { if (long) c.l <= it else c.h >= it }?.let {
                    if (c.end < c.t + freqMs) c.c else if (long) min(it, c.o) else max(it, c.o) }   // a running candle: now
                type == "sell" -> d("avg_entry_price")
                type == "exit" -> c.c
                type == "dca" && p["dca_entry_type"] == "percentage" && d("dca_value") > 0 ->   // buy after a drop from the recent high
                    c.c.takeIf { it <= (max(0, i - 24)..i).maxOf { k -> s.close[k] } * (1 - d("dca_value") / 100) }
                entrySignal(s, i) -> c.c
                else -> null
            } ?: return null
            val pos = Pos(t, i)
            val qty = fund * boPct / 100 * leverage / price          // futures: the fund is the margin
            return if (fill(pos, Fill("BO", entrySide, price, qty, t, held = type == "sell" || type == "exit"))) pos.also { it.peak = price } else null
        }
        pos.peak = if (long) max(pos.peak, c.h) else min(pos.peak, c.l)
        val target = target(pos)
        val stops = buildList {
            if (sl > 0) add(pos.avg * (1 - (if (long) sl else -sl) / 100))
            for (row in tsls) if (gain(pos.peak, pos.avg) * 100 >= row.num("trigger_percentage"))
                add(pos.peak * (1 - (if (long) 1 else -1) * row.num("sl_percentage") / 100))
        }
        val stop = if (long) stops.maxOrNull() else stops.minOrNull()
        if (stop != null && (if (long) c.l <= stop else c.h >= stop)) return close(pos, "SL", if (long) min(stop, c.o) else max(stop, c.o))
        if (target > 0 && (if (long) c.h >= target else c.l <= target)) return close(pos, "TP", if (long) max(target, c.o) else min(target, c.o))
        if (trigExit > 0 && exitInds.isNotEmpty() && gain(c.c, pos.avg) * 100 >= minTp && triggered(exitInds, trigExit, s, i, true))
            return close(pos, "IE", c.c)
        if (pos.extras < maxExtra || force == "extra") {
            val due = when {
                force == "extra" -> true
                type != "dca" -> if (long) c.l <= pos.lastBuy * (1 - gap / 100) else c.h >= pos.lastBuy * (1 + gap / 100)
                else -> when (p["dca_entry_type"]) {
                    "time" -> t - pos.fills.last { it.side == entrySide }.t >= 86_400_000L * when (p["dca_value"]) { "monthly" -> 30; "weekly" -> 7; else -> 1 }
                    "indicator" -> entrySignal(s, i)
                    else -> gain(c.c, pos.lastBuy) * 100 <= -(d("dca_value2").takeIf { it > 0 } ?: 1.0)
                }
            }
            if (due) {
                val price = if (force == "extra" || type == "dca") c.c else if (long) min(pos.lastBuy * (1 - gap / 100), c.o) else max(pos.lastBuy * (1 + gap / 100), c.o)
                val martingale = if (type == "dca") Math.pow(1 + d("dca_value3") / 100, pos.extras + 1.0) else 1.0
                fill(pos, Fill("EO", entrySide, price, fund * (if (type == "dca") boPct else eoPct) / 100 * martingale * leverage / price, t))
            }
        }
        return pos
    }

    fun target(pos: Pos) = when (type) { "price" -> d("profit"); "sell" -> d("sell_price"); else -> if (tp > 0) pos.avg * (1 + (if (long) tp else -tp) / 100) else 0.0 }

    /** The orders an open position has waiting: its next extra order (by price) and its take-profit; a grid's lines are not listed. */
    fun openOrders(pos: Pos): List<Fill> {
        if (type == "grid" || pos.qty <= 0) return emptyList()
        val t = pos.fills.last().t; val eo = pos.lastBuy * (1 - (if (long) gap else -gap) / 100)
        return listOfNotNull(if (type != "dca" && pos.extras < maxExtra) Fill("EO", entrySide, eo, fund * eoPct / 100 * leverage / eo, t) else null,
            target(pos).takeIf { it > 0 }?.let { Fill("TP", if (long) "sell" else "buy", it, pos.qty, t) })
    }

    private fun grid(s: Series, i: Int, pos0: Pos?, t: Long, force: String,
                     fill: (Pos, Fill) -> Boolean, close: (Pos, String, Double) -> Pos): Pos? {
        val c = s.candles[i]
        // The ranges are percent below / above the mid price, the price the deal opened at.
        val mid = pos0?.fills?.first()?.price ?: c.c
        val lower = mid * (1 - d("grid_lower_range") / 100); val upper = mid * (1 + d("grid_upper_range") / 100)
        val n = d("grid_order_num").toInt().coerceAtLeast(1)
        val step = (upper - lower) / n
        fun level(x: Double) = floor((x - lower) / step).toInt().coerceIn(-1, n)
        val unit = (d("grid_order_vol").takeIf { it > 0 } ?: (fund / n)) / mid     // the volume per order is in the quote coin
        val pos = pos0 ?: run {
            val go = force == "base" || when (p["grid_entry_type"]) {
                "osc" -> entrySignal(s, i)
                "range" -> abs(c.c / s.close[max(0, i - d("grid_range_kline_num").toInt())] - 1) * 100 >= d("grid_range_kline_value")
                else -> true
            }
            if (!go) return null
            Pos(t, i).also { it.level = level(c.c); if (!fill(it, Fill("BO", "buy", c.c, unit, t))) return null; it.lines.add(it.level) }
        }
        val outer = d("grid_exit_outer_range")
        if (outer > 0 && (c.c < lower * (1 - outer / 100) || c.c > upper * (1 + outer / 100))) return close(pos, "SL", c.c)
        val lv = level(c.c)
        // Falling through line k buys one unit there; rising through a line sells a unit bought on a lower line.
        if (lv < pos.level) for (k in pos.level downTo lv + 1) if (k !in pos.lines && fill(pos, Fill("EO", "buy", lower + k * step, unit, t))) pos.lines.add(k)
        if (lv > pos.level) for (k in pos.level + 1..lv) pos.lines.filter { it < k }.maxOrNull()?.let { b ->
            if (fill(pos, Fill("TP", "sell", lower + k * step, unit, t))) pos.lines.remove(b) }
        pos.level = lv
        return pos
    }

    /** Arbitrage deals open and close within one candle when the spread reaches the profit set. */
    private fun arbitrage(s: Series, i: Int, market: kotlin.Pair<ExchangeDef, PairDef>, t: Long,
                          afford: (Pos, Fill) -> Boolean): Pos? {
        val (ex, pair) = market
        val need = if (tp > 0) tp else 0.3
        val pos = Pos(t, i)
        val legs: List<Fill>
        val gainPct: Double
        if (type == "inter_arbitrage") {
            val ex2 = Catalog.exchange(d("exchange_id2").toInt())
            val a = Prices.price(pair, t, ex.id); val b = Prices.price(pair, t, ex2.id)
            gainPct = (abs(a - b) / min(a, b) - 2 * fee) * 100
            val qty = fund / min(a, b)
            legs = listOf(Fill("BO", "buy", min(a, b), qty, t, true), Fill("TP", "sell", max(a, b), qty, t, true))
        } else {
            val (btc, alt) = intraLegs(ex, pair)
            val pb = Prices.price(btc, t, ex.id); val px = Prices.price(pair, t, ex.id); val pa = Prices.price(alt, t, ex.id)
            val viaLong = pa / (pb * px) - 1; val viaShort = pb * px / pa - 1
            val useLong = when (p["strategy"]?.lowercase()) { "long" -> true; "short" -> false; else -> viaLong >= viaShort }
            gainPct = ((if (useLong) viaLong else viaShort) - 3 * fee) * 100
            val q = fund / pa
            legs = if (useLong) listOf(Fill("BO", "buy", pb, fund / pb, t, true), Fill("EO", "buy", px, q, t, true), Fill("TP", "sell", pa, q, t, true))
                   else listOf(Fill("BO", "buy", pa, q, t, true), Fill("EO", "sell", px, q, t, true), Fill("TP", "sell", pb, q * px, t, true))
        }
        if (gainPct < need || !afford(pos, legs[0])) return null
        legs.forEach { pos.fills.add(it) }
        pos.qty = 0.0; pos.cost = 0.0; pos.realized = fund * gainPct / 100; pos.exit = "TP"; pos.closeT = t
        return pos
    }
}

/** The BTC leg and the quote leg of an alt/BTC (or alt/ETH) pair on the same exchange. */
fun intraLegs(ex: ExchangeDef, p: PairDef): kotlin.Pair<PairDef, PairDef> {
    val a = ex.pairs.firstOrNull { it.from == p.to && it.to == "USDT" }
    val b = ex.pairs.firstOrNull { it.from == p.from && it.to == "USDT" }
    if (p.to == "USDT" || a == null || b == null) throw Refused(422, "${p.name} on ${ex.name} has no triangle through USDT; choose a pair from the intra-arbitrage list.")
    return a to b
}

// ---- running bots -------------------------------------------------------------------------------

fun State.botAccount(b: Bot) = b.market.let { (ex, p) -> if (ex.future) p.futureType else "spot" }
/** The coin a bot's deal profit is counted in: the quote, or USDT for a triangle. */
fun profitCoin(b: Bot) = if (Plan(b.p).type == "intra_arbitrage") "USDT" else b.market.second.to

/** Moves the balances a live fill needs; refuses when funds are short. */
fun State.settle(b: Bot, plan: Plan, pos: Pos, f: Fill) {
    val (ex, pair) = b.market; val acct = botAccount(b); val u = b.userId
    val opening = f.side == plan.entrySide
    if (plan.type.endsWith("arbitrage")) {
        val b0 = bal(u, ex.id, acct, profitCoin(b))
        if (b0.free < plan.fund) throw Refused(422, "Insufficient balance: ${num(b0.free)} free, ${num(plan.fund)} needed for one arbitrage round.")
        return
    }
    if (ex.future) {
        val coinM = pair.futureType == "coin_m"; val coin = if (coinM) pair.from else pair.to
        if (opening) {
            val m = f.qty * f.price / plan.leverage / (if (coinM) f.price else 1.0)
            take(u, ex.id, acct, coin, m, toUsed = true); pos.margin += m
        } else {
            val part = if (pos.qty > 0) min(1.0, f.qty / pos.qty) else 1.0
            val pnl = f.qty * (f.price - pos.avg) * (if (plan.long) 1 else -1)
            val back = pos.margin * part; pos.margin -= back
            val w = bal(u, ex.id, acct, coin); w.used -= back; w.free = max(0.0, w.free + back + if (coinM) pnl / f.price else pnl)
        }
        return
    }
    val base = bal(u, ex.id, acct, pair.from); val quote = bal(u, ex.id, acct, pair.to)
    when {
        f.held -> take(u, ex.id, acct, pair.from, f.qty, toUsed = true)
        opening && f.side == "buy" -> { take(u, ex.id, acct, pair.to, f.qty * f.price); base.used += f.qty }
        opening -> { take(u, ex.id, acct, pair.from, f.qty); quote.used += f.qty * f.price }
        f.side == "sell" -> { base.used = max(0.0, base.used - f.qty); quote.free += f.qty * f.price * (1 - plan.fee) }
        else -> {
            val locked = pos.cost * (if (pos.qty > 0) min(1.0, f.qty / pos.qty) else 1.0)
            quote.used = max(0.0, quote.used - locked); quote.free = max(0.0, quote.free + locked - f.qty * f.price); base.free += f.qty
        }
    }
}

fun State.openDeal(b: Bot) = deals.firstOrNull { it.bot === b && it.status == "working" }

/** Runs one bot over the candles that closed since it last looked (the current one when forced). */
fun State.runBot(b: Bot, now: Long, force: String = "") {
    if (b.status != "active") return
    val plan = Plan(b.p); val market = b.market
    if (force.isEmpty() && now - b.lastEval < plan.freqMs) return
    val from = if (force.isNotEmpty()) now else b.lastEval
    val s = Series(Prices.candles(market.second, market.first.id, plan.freq, from - 120 * plan.freqMs, now))
    val user = user(b.userId)
    for (i in s.candles.indices) {
        val c = s.candles[i]
        val partial = c.end < c.t + plan.freqMs
        if (c.t + plan.freqMs <= from || (partial && force.isEmpty())) continue
        val deal = openDeal(b)
        var shortOfFunds: String? = null
        val pos = plan.step(s, i, deal?.pos, market, if (partial) force else "") { pos, f ->
            try { settle(b, plan, pos, f); true } catch (e: Refused) { shortOfFunds = e.message; false }
        }
        if (shortOfFunds != null) {
            b.notice = shortOfFunds
            if (deal == null) { b.status = "inactive"; push(user, "Bot \"${b.p["name"]}\" was switched off: $shortOfFunds"); return }
        }
        if (pos == null) continue
        val d = deal ?: Deal(nextId("deal"), b, deals.count { it.bot === b } + 1, pos, HashMap(b.p)).also {
            deals.add(it); b.notice = null
            if (user.notifications["base_order"] == 1) push(user, "Bot \"${b.p["name"]}\" opened deal #${it.id} at ${num(pos.fills[0].price)}.")
        }
        if (pos.exit != null) finishDeal(d, if (pos.exit == "SL") "STOPLOSS TRIGGERED" else "COMPLETED", "completed")
        if (b.status != "active") return
    }
    b.lastEval = now - Math.floorMod(now, plan.freqMs)
}

fun State.finishDeal(d: Deal, statusName: String, status: String) {
    val b = d.bot; val u = users.firstOrNull { it.id == b.userId } ?: return
    if (Plan(b.p).type.endsWith("arbitrage")) give(u.id, b.exchangeId, botAccount(b), profitCoin(b), d.pos.realized)
    d.status = status; d.statusName = statusName
    val key = if (d.pos.exit == "SL") "sl_order" else "tp_order"
    if (u.notifications[key] == 1) push(u, "Deal #${d.id} of \"${b.p["name"]}\" closed ($statusName): ${num(r(d.pos.realized, 4))} ${profitCoin(b)}.")
    if (b.p["disable_after_deal_closed"] == "1" || b.p["off_after_close_deal"] == "1") b.status = "inactive"
    for (next in bots.filter { it.userId == b.userId && it.p["daisy_chain"] == "1" && it.p["trigger_bot_in_daisy_chain"] == b.id.toString() && it.status != "active" }) {
        next.status = "active"; next.lastEval = now() - Plan(next.p).freqMs
    }
}

fun State.runBots(now: Long) {
    for (b in bots.toList()) runBot(b, now)
}

// ---- figures --------------------------------------------------------------------------------------

/** BackTest JSON (also used as deals_analysis) from closed positions over [from, to]. */
fun backTestJson(closed: List<Pos>, plan: Plan, from: Long, to: Long, rfrPct: Double): Answer {
    val fund = if (plan.fund > 0) plan.fund else 1.0
    val returns = closed.map { it.realized }
    val wins = returns.count { it > 0 }
    val days = max(1.0, (to - from) / 86_400_000.0)
    val total = returns.sum() / fund * 100
    var equity = fund; var peak = fund; var drawdown = 0.0
    val daily = DoubleArray(days.toInt().coerceAtLeast(1))
    for (p in closed.sortedBy { it.closeT }) {
        equity += p.realized; peak = max(peak, equity); drawdown = max(drawdown, (peak - equity) / peak * 100)
        daily[((p.closeT - from) / 86_400_000L).toInt().coerceIn(0, daily.size - 1)] += p.realized / fund
    }
    val mean = daily.average(); val sd = sqrt(daily.sumOf { (it - mean) * (it - mean) } / daily.size)
    val sharpe = if (sd == 0.0) 0.0 else (mean - rfrPct / 100 / 365) / sd * sqrt(365.0)
    val hours = if (closed.isEmpty()) 0.0 else closed.sumOf { it.closeT - it.openT } / closed.size / 3_600_000.0
    val interval = if (closed.size < 2) 0.0 else (closed.last().openT - closed.first().openT) / (closed.size - 1) / 3_600_000.0
    fun dur(h: Double) = if (h >= 24) "${(h / 24).toInt()}d ${(h % 24).toInt()}h" else "${h.toInt()}h ${((h % 1) * 60).toInt()}m"
    return obj("total_position" to closed.size, "profitable_position" to wins,
        "positions" to closed.mapIndexed { n, p -> obj("return_value" to r(p.realized, 4), "start_idx" to p.startIdx,
            "deal_trade_histories" to p.fills.map { f -> obj("name" to f.name, "price" to r(f.price), "quantity" to r(f.qty),
                "filled" to r(f.qty), "average" to r(f.price), "status" to "filled", "side" to f.side, "created_at" to date(f.t),
                "order_name" to f.name, "deal_id" to n + 1) }) },
        "return_value_avg" to r(if (closed.isEmpty()) 0.0 else closed.sumOf { it.realized / max(it.fills.first().qty * it.fills.first().price, 1e-9) } / closed.size * 100, 2),
        "total_performance" to r(returns.sum()), "min_idx" to (closed.minOfOrNull { it.startIdx } ?: 0), "max_idx" to (closed.maxOfOrNull { it.startIdx } ?: 0),
        "wl_ratio" to r(if (closed.isEmpty()) 0.0 else wins * 100.0 / closed.size, 2),
        "avg_deal_duration" to r(hours, 2).toString(), "avg_deal_duration_display" to dur(hours),
        "trade_interval" to r(interval, 2).toString(), "trade_interval_display" to dur(interval),
        "apy" to r(total * 365 / days, 2).toString(), "avg_monthly_deal" to r(closed.size * 30 / days, 2).toString(),
        "max_drawdown" to r(drawdown, 2), "sharpe_ratio" to r(sharpe, 2))
}

/** Runs a plan over the price series from..to and returns (closed positions, backtest JSON). */
fun runBacktest(plan: Plan, market: kotlin.Pair<ExchangeDef, PairDef>, from: Long, to: Long, rfr: Double,
                series: Series? = null): Answer {
    val s = series ?: Series(Prices.candles(market.second, market.first.id, plan.freq, from, to))
    val closed = ArrayList<Pos>()
    var pos: Pos? = null
    for (i in s.candles.indices) {
        pos = plan.step(s, i, pos, market) { _, _ -> true }
        if (pos?.exit != null) { closed.add(pos); pos = null }
    }
    return backTestJson(closed, plan, from, to, rfr)
}

fun State.dealsAnalysis(b: Bot): Answer {
    val closed = deals.filter { it.bot === b && it.status != "working" }.map { it.pos }
    val plan = Plan(b.p); val first = closed.minOfOrNull { it.openT } ?: b.createdAt
    return backTestJson(closed, plan, first, now(), user(b.userId).settings["risk_free_rate"]!!.toDouble())
}

fun State.forceOrder(b: Bot): String {
    if (b.status != "active") return ""
    val d = openDeal(b) ?: return "base"
    val plan = Plan(b.p)
    return if (plan.type !in setOf("price", "sell", "exit", "grid") && !plan.type.endsWith("arbitrage") && d.pos.extras < plan.maxExtra) "extra" else ""
}

fun State.botJson(b: Bot, withDeals: Boolean = true): Answer {
    val (ex, pair) = b.market; val p = b.p; val plan = Plan(p)
    val open = openDeal(b)
    val orders = open?.let { d -> Plan(d.p).openOrders(d.pos).mapIndexed { k, f -> orderJson(d, d.pos.fills.size + k, f, "open") } }.orEmpty()
    val mine = if (withDeals) deals.filter { it.bot === b } else emptyList()
    val analysis = dealsAnalysis(b)
    fun s(k: String, def: String = "") = p[k] ?: def
    fun dbl(k: String) = p[k]?.toDoubleOrNull() ?: 0.0
    fun list(k: String): Any = try { StandInServer.gson.fromJson(p[k] ?: "[]", List::class.java) ?: emptyList<Any>() } catch (e: Exception) { emptyList<Any>() }
    val inds = plan.indicators.map { m -> Catalog.indicators.firstOrNull { it[1] == m["name"] }.let { def ->
        obj("name" to m["name"], "description" to (def?.get(8) ?: ""), "id" to (m["indicator_id"] ?: def?.get(0) ?: 0),
            "period_num" to m["period_num"], "value2" to m["value2"], "value3" to m["value3"], "value4" to m["value4"],
            "value5" to m["value5"], "value6" to m["value6"], "created_at" to date(b.createdAt), "type" to m["type"],
            "is_compulsory" to m["is_compulsory"], "value7" to (m["value7"] ?: 0), "value8" to (m["value8"] ?: 0)) } }
    val dealStatus = when { open != null -> 1; b.status == "active" -> 2; mine.lastOrNull()?.pos?.exit == "SL" -> 3; else -> 2 }
    val ex2 = p["exchange_id2"]?.toIntOrNull()?.let { id -> Catalog.exchanges.firstOrNull { it.id == id } }
    return obj("id" to b.id, "type" to (if (b.rentId != null) null else plan.type), "exchange_id" to ex.id,
        "exchange" to exchangeJson(ex, b.userId), "exchange_pair_id" to ex.epId(pair).toString(), "exchange_pair" to exchangePairJson(ex, pair),
        "pair" to pairJson(pair), "name" to s("name"), "status" to b.status, "strategy" to s("strategy", "Long"),
        "base_order_percentage" to plan.boPct, "base_order_type" to s("base_order_type", "static"),
        "extra_order_percentage" to dbl("extra_order_percentage"), "frequency" to plan.freq, "profit" to dbl("profit"),
        "take_profit" to plan.tp, "stop_loss" to plan.sl, "min_tp" to plan.minTp, "quantity" to r(open?.pos?.qty ?: 0.0),
        "quote_quantity" to r(open?.pos?.cost ?: 0.0), "updated_at" to date(b.updatedAt), "created_at" to date(b.createdAt),
        "deleted_at" to "", "activities" to mine.flatMap { d -> d.pos.fills.mapIndexed { k, f -> obj("id" to d.id * 100 + k,
            "bot_id" to b.id, "deal_id" to d.id, "type" to f.name, "message" to "${f.name} ${f.side} ${num(r(f.qty))} ${pair.from} @ ${num(r(f.price))}",
            "bot_trade_history_id" to d.id * 100 + k, "price" to r(f.price), "quantity" to r(f.qty), "created_at" to date(f.t), "updated_at" to date(f.t)) } },
        "deals" to mine.filter { it.status == "working" }.map { dealJson(it) }, "paper_trading_enabled" to (if (ex.id == 0) 1 else 0),
        "back_test" to (b.backTest ?: analysis), "deals_analysis" to analysis, "initial_fund" to plan.fund,
        "back_test_time_frame" to (p["back_test_time_frame"]?.toIntOrNull() ?: 0), "time_frame" to (p["back_test_time_frame"]?.toIntOrNull() ?: 0),
        "deal_status" to dealStatus, "deal_status_name" to listOf("DEAL IN PROGRESS", "WAITING FOR ENTRY", "STOPLOSS TRIGGERED")[dealStatus - 1],
        "deal_status_name_short" to listOf("In progress", "Waiting", "SL triggered")[dealStatus - 1],
        "bot_estimate" to "", "bot_indicators" to list("bot_indicators"), "current_deal_id" to (open?.id ?: 0),
        "indicator_triggers_entry" to plan.trigEntry, "number_entry" to plan.entryInds.size,
        "indicator_triggers_exit" to plan.trigExit, "number_exit" to plan.exitInds.size,
        "finished_deals" to mine.filter { it.status != "working" }.takeLast(20).map { dealJson(it) },
        "open_orders" to orders, "open_order_num" to orders.size,
        "status_name" to b.status.replaceFirstChar(Char::uppercase), "entry_indicators" to inds.filter { it["type"] == "entry" },
        "exit_indicators" to inds.filter { it["type"] != "entry" }, "tsls" to list("tsls"),
        "dca_setting" to obj("bot_id" to b.id, "entry_type" to s("dca_entry_type"), "value" to s("dca_value"), "value2" to s("dca_value2"),
            "value3" to s("dca_value3"), "martingale" to s("dca_value3")),
        "off_after_close_deal" to (p["off_after_close_deal"]?.toIntOrNull() ?: 0), "entry_price" to dbl("entry_price"),
        "is_submitted" to (if (templates.any { it.botId == b.id }) 1 else 0), "rent_id" to b.rentId,
        "configs" to obj("grid_upper_range" to s("grid_upper_range"), "grid_lower_range" to s("grid_lower_range"),
            "grid_order_num" to s("grid_order_num"), "grid_order_vol" to s("grid_order_vol"), "grid_entry_type" to s("grid_entry_type"),
            "sell_price" to dbl("sell_price"), "avg_entry_price" to dbl("avg_entry_price"), "grid_exit_wait_time" to s("grid_exit_wait_time"),
            "grid_exit_outer_range" to s("grid_exit_outer_range"), "grid_exit_strategy_no_trade" to s("grid_exit_strategy_no_trade"),
            "grid_exit_strategy_has_trade" to s("grid_exit_strategy_has_trade"), "grid_range_kline_num" to s("grid_range_kline_num"),
            "grid_range_kline_value" to s("grid_range_kline_value"), "grid_range_kline_direction" to s("grid_range_kline_direction"),
            "leverage" to s("leverage", "1"), "margin_mode" to s("margin_mode"), "price_type" to s("price_type"),
            "is_multi_layer" to s("is_multi_layer", "0"), "exit_strategy" to s("exit_strategy", "restart_bot"),
            "extra_price_gap_min" to s("extra_price_gap_min", "0")),
        "tv_alerts" to list("tv_alerts"), "force_enter_order" to forceOrder(b), "order_type" to s("order_type", "market"),
        "tps" to list("tps"), "disable_after_deal_closed" to (p["disable_after_deal_closed"]?.toIntOrNull() ?: 0),
        "notice" to b.notice, "exchange2" to ex2?.let { exchangeJson(it, b.userId) }, "initial_fund2" to dbl("initial_fund2"),
        "do_not_deactivate" to (p["do_not_deactivate"]?.toIntOrNull() ?: 0), "daisy_chain" to s("daisy_chain", "0"),
        "first_in_daisy_chain" to s("first_in_daisy_chain", "0"), "trigger_bot_in_daisy_chain" to s("trigger_bot_in_daisy_chain", "0"),
        "trigger_bot_in_daisy_chain_model" to bots.firstOrNull { it.id.toString() == p["trigger_bot_in_daisy_chain"] && it !== b }?.let { botJson(it, false) },
        "hold_base_currency" to (p["hold_base_currency"]?.toIntOrNull() ?: 0))
}

fun State.dealJson(d: Deal): Answer {
    val b = d.bot; val (ex, pair) = b.market; val plan = Plan(d.p); val pos = d.pos
    val now = if (d.status == "working") Prices.price(pair, now(), ex.id) else pos.fills.last().price
    val unrealized = if (d.status == "working" && pos.qty > 0) (if (plan.long) pos.qty * now - pos.cost else pos.cost - pos.qty * now) else 0.0
    val value = pos.realized + unrealized
    val invested = pos.fills.filter { it.side == plan.entrySide }.sumOf { it.qty * it.price }.coerceAtLeast(1e-9)
    val bo = pos.fills.firstOrNull()
    val tpPrice = if (plan.tp > 0) pos.avg * (1 + (if (plan.long) plan.tp else -plan.tp) / 100) else 0.0
    val slPrice = if (plan.sl > 0) pos.avg * (1 - (if (plan.long) plan.sl else -plan.sl) / 100) else 0.0
    val prices = pos.fills.map { it.price } + now
    val fills = pos.fills.mapIndexed { k, f -> orderJson(d, k, f, "filled") }
    return obj("id" to d.id, "exchange_id" to ex.id, "exchange" to exchangeJson(ex), "exchange_image" to "",
        "exchange_pair_id" to ex.epId(pair).toString(), "exchange_pair" to exchangePairJson(ex, pair), "pair" to pairJson(pair),
        "status" to d.status, "status_name" to d.statusName, "strategy" to s(d.p, "strategy", "Long"),
        "first_order_volume" to r((bo?.qty ?: 0.0) * (bo?.price ?: 0.0)), "extra_order_volume" to r(plan.fund * plan.eoPct / 100),
        "extra_order_max" to plan.maxExtra, "extra_order_num" to pos.extras, "order_step" to plan.gap, "profit" to plan.tp,
        "stop_loss" to plan.sl, "quantity" to r(pos.qty), "quote_quantity" to r(pos.cost),
        "updated_at" to date(pos.fills.last().t), "created_at" to date(pos.openT), "deleted_at" to "", "activities" to emptyList<Any>(),
        "marks" to listOfNotNull(obj("name" to "BO", "position" to r(bo?.price ?: 0.0), "status" to 1),
            if (tpPrice > 0) obj("name" to "TP", "position" to r(tpPrice), "status" to if (pos.exit == "TP") 1 else 0) else null,
            if (slPrice > 0) obj("name" to "SL", "position" to r(slPrice), "status" to if (pos.exit == "SL") 1 else 0) else null),
        "deal_trade_histories" to fills, "bot_type" to plan.type, "bot_name" to s(b.p, "name"), "pair_name" to pair.name,
        "deal_seq" to d.seq, "current_price" to r(now), "executed_vol" to r(invested), "balance_base_start" to 0,
        "balance_quote_start" to plan.fund, "average_cost" to r(pos.avg), "profit_value" to r(value / invested * 100, 2), "performance" to r(value / invested * 100, 2),
        "return_value" to r(value / invested * 100, 2), "net_profit" to r(value), "base_order_price" to r(bo?.price ?: 0.0),
        "stop_loss_price" to r(slPrice), "tp_price" to r(tpPrice), "min_price" to r(prices.min()), "max_price" to r(prices.max()),
        "base_name" to profitCoin(b), "executed" to r(pos.qty), "profit_value_abs" to r(abs(value / invested * 100), 2),
        "position" to if (ex.future) obj("amount" to r(pos.qty), "entry_price" to r(pos.avg), "exchange_pair_id" to ex.epId(pair),
            "id" to d.id, "liquidation_price" to r(pos.avg * (1 - (if (plan.long) 1 else -1) / plan.leverage)), "maint_margin" to r(pos.margin * 0.05),
            "margin_ratio" to r(if (pos.margin + unrealized > 0) pos.margin * 0.05 / (pos.margin + unrealized) * 100 else 100.0, 2), "unrealized_profit" to r(unrealized),
            "user_id" to d.userId, "leverage" to plan.leverage.toInt(), "margin_mode" to s(d.p, "margin_mode", "cross"),
            "created_at" to date(pos.openT), "updated_at" to date(now())) else null)
}

/** A deal's order: one it filled, or one it has waiting ("open", nothing filled yet). */
private fun State.orderJson(d: Deal, k: Int, f: Fill, status: String): Answer {
    val (ex, pair) = d.bot.market; val done = if (status == "filled") r(f.qty) else 0.0
    return obj("bot_id" to d.bot.id, "name" to f.name, "order_id" to "${d.id}-${k + 1}", "deal_id" to d.id,
        "type" to s(d.bot.p, "order_type", "market"), "side" to f.side, "status" to status, "time" to date(f.t), "price" to r(f.price),
        "exchange" to exchangeJson(ex), "quantity" to r(f.qty), "filled" to done, "quote_quantity" to r(f.qty * f.price),
        "average" to (if (done > 0) r(f.price) else 0.0), "execute" to done, "created_at" to date(f.t), "updated_at" to date(f.t),
        "description" to "${f.side} ${num(r(f.qty))} ${pair.from} @ ${num(r(f.price))} ${pair.to}", "executed" to done,
        "exchange_pair" to null)
}

private fun s(p: Map<String, String>, k: String, def: String = "") = p[k]?.takeIf { it.isNotEmpty() } ?: def
