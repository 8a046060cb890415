/*
 * Part of the stand-in server (see StandInServer.kt): the bot and deal routes, backtests, profit,
 * daily PnL, performance, bot discovery, indicators, arbitrage partners and daisy-chain candidates.
 */
package standin

import kotlin.math.max

private val botTypes = listOf("simple", "advance", "dca", "exit", "price", "grid", "sell", "inter_arbitrage", "intra_arbitrage")
private val ignored = setOf("id", "platform", "code_version", "token")

/** Checks a bot's fields as the real service would, refusing with a readable message. */
fun State.checkBot(u: User, p: Map<String, String>, rented: Boolean, needName: Boolean = true) {
    val plan = Plan(p)
    if (needName && p["name"].isNullOrBlank()) throw Refused(422, "The bot name is required.")
    if (!rented) {
        if (plan.type !in botTypes) throw Refused(422, "Unknown bot type \"${plan.type}\".")
        if (plan.type != "simple") requirePaid(u, "The ${plan.type.replace('_', ' ')} bot", proOnly = plan.type == "grid")
        if (plan.freq == 5 && plan.type in setOf("simple", "advance", "exit", "sell", "price")) requirePaid(u, "The 5-minute frequency", proOnly = true)
    }
    val (ex, pair) = Catalog.exchangePair(p["exchange_pair_id"]?.toIntOrNull() ?: 0)
    connected(u, ex.id)
    val t = now(); val usdTo = Prices.usd(pair.to, t)
    when (plan.type) {
        "grid" -> {
            val lo = p["grid_lower_range"]?.toDoubleOrNull() ?: 0.0; val hi = p["grid_upper_range"]?.toDoubleOrNull() ?: 0.0
            // percent above / below the mid price
            if (lo <= 0 || hi <= 0 || lo >= 100) throw Refused(422, "The grid ranges must be above 0 %, the lower range below 100 %.")
            if ((p["grid_order_num"]?.toIntOrNull() ?: 0) < 2) throw Refused(422, "A grid needs at least 2 orders.")
            if (plan.fund <= 0 && (p["grid_order_vol"]?.toDoubleOrNull() ?: 0.0) <= 0) throw Refused(422, "Set the initial fund or the volume per order.")
            return
        }
        "price" -> if ((p["entry_price"]?.toDoubleOrNull() ?: 0.0) <= 0 || (p["profit"]?.toDoubleOrNull() ?: 0.0) <= 0)
            throw Refused(422, "The entry price and the exit price must be greater than 0.")
        "sell" -> if ((p["avg_entry_price"]?.toDoubleOrNull() ?: 0.0) <= 0 || (p["sell_price"]?.toDoubleOrNull() ?: 0.0) <= 0)
            throw Refused(422, "The average entry price and the sell price must be greater than 0.")
        "inter_arbitrage", "intra_arbitrage" -> {
            if (ex.id == 0 || ex.future) throw Refused(422, "Arbitrage bots run on connected spot exchanges only.")
            if (plan.type == "intra_arbitrage") intraLegs(ex, pair)
            else {
                val ex2 = connected(u, p["exchange_id2"]?.toIntOrNull() ?: -1)
                if (ex2.id == ex.id || ex2.id == 0 || ex2.pairs.none { it.id == pair.id }) throw Refused(422, "Choose a second connected exchange that also lists ${pair.name}.")
            }
        }
    }
    if (plan.fund <= 0) throw Refused(422, "The initial fund must be greater than 0.")
    if (plan.fund * plan.boPct / 100 * usdTo < 10) throw Refused(422, "The base order must be worth at least 10 USD; raise the fund or the base order share.")
}

private fun State.ownBot(q: Req, key: String = "id"): Bot =
    bots.firstOrNull { it.userId == q.user.id && it.id == q.idOf(key) } ?: throw Refused(404, "No such bot.")
private fun State.ownDeal(q: Req, key: String = "id"): Deal =
    deals.firstOrNull { it.userId == q.user.id && it.id == q.idOf(key) } ?: throw Refused(404, "No such deal.")

fun State.saveBot(q: Req, existing: Bot?, rentId: Int? = null): Bot {
    val p = LinkedHashMap(existing?.p ?: emptyMap())
    q.params.forEach { (k, v) -> if (k !in ignored) p[k] = v }
    if (existing != null) p["type"] = existing.p["type"].orEmpty()
    else if (rentId != null) { p["rent_type"] = p["type"].orEmpty(); p["type"] = "" }
    checkBot(q.user, p, rented = rentId != null || existing?.rentId != null)
    val b = existing ?: Bot(nextId("bot"), q.user.id, now()).also { it.rentId = rentId; bots.add(it) }
    b.p.clear(); b.p.putAll(p); b.updatedAt = now(); b.backTest = null
    if (existing != null && q.str("apply_to_current_deal") == "1") openDeal(b)?.p = HashMap(p)
    return b
}

/** Closes a working deal at the current price (a user's close or a forced delete). */
fun State.closeDeal(d: Deal, force: Boolean) {
    val b = d.bot; val plan = Plan(d.p); val (ex, pair) = b.market
    val px = Prices.price(pair, now(), ex.id)
    val pnl = if (d.pos.qty > 0) (if (plan.long) d.pos.qty * px - d.pos.cost else d.pos.cost - d.pos.qty * px) else 0.0
    if (pnl < 0 && !force) throw Refused(422, "Deal #${d.id} is at a loss of ${num(r(-pnl))} ${pair.to}. Press OK to close it anyway.")
    val f = Fill("DE", if (plan.long) "sell" else "buy", px, d.pos.qty, now())
    if (d.pos.qty > 0) { settle(b, plan, d.pos, f); d.pos.apply(f, plan.entrySide) }
    d.pos.exit = "DE"; d.pos.closeT = now()
    finishDeal(d, "CANCELLED", "cancelled")
}

private fun days(timeFrame: String) = when (timeFrame.uppercase()) {
    "1D" -> 1; "3D" -> 3; "1W" -> 7; "1M" -> 30; "3M" -> 90; "1Y" -> 365; else -> 3650 }

private fun State.closedDeals(u: User, exchangeId: String, since: Long) = deals.filter {
    it.userId == u.id && it.status != "working" && it.pos.closeT >= since &&
        (exchangeId.isEmpty() || it.bot.exchangeId.toString() == exchangeId) }
private fun usd(d: Deal) = d.pos.realized * Prices.usd(profitCoin(d.bot), d.pos.closeT)
private fun State.fundsUsd(u: User, exchangeId: String) = bots.filter { it.userId == u.id && (exchangeId.isEmpty() || it.exchangeId.toString() == exchangeId) }
    .sumOf { Plan(it.p).fund * Prices.usd(it.market.second.to, now()) }.coerceAtLeast(1.0)

internal fun StandInServer.botRoutes() {
    val s = state

    on("GET api/bots") { q ->
        val dir = if (q.str("sort_direction").lowercase() == "asc") 1 else -1
        val list = s.bots.filter { b -> b.userId == q.user.id && (q.str("exchange_id").isEmpty() || b.exchangeId == q.int("exchange_id")) &&
            (q.str("status").isEmpty() || b.status == q.str("status")) }
        val key: (Bot) -> Comparable<*> = when (q.str("sort_by")) {
            "name" -> { b -> b.p["name"].orEmpty().lowercase() }
            "apy" -> { b -> (s.dealsAnalysis(b)["apy"] as String).toDouble() }
            "updated_at" -> { b -> b.updatedAt }
            else -> { b -> b.id }
        }
        @Suppress("UNCHECKED_CAST")
        val sorted = list.map { it to key(it) as Comparable<Any> }.sortedWith { a, b -> dir * a.second.compareTo(b.second) }.map { it.first }
        val (items, p, _) = page(sorted, q)
        obj("bots" to obj("current_page" to p, "total" to list.size, "data" to items.map { s.botJson(it) }))
    }
    on("POST api/bots") { q -> obj("message" to "Bot created.", "bot" to s.botJson(s.saveBot(q, null))) }
    on("POST api/bots/{id}") { q -> obj("message" to "Bot updated.", "bot" to s.botJson(s.saveBot(q, s.ownBot(q)))) }
    on("api/bot") { q ->
        val b = s.ownBot(q); val ex = b.market.first
        fun group(to: String) = ex.pairs.filter { it.to == to && it.contract == null }.map { s.exchangePairJson(ex, it, q.user) }
        obj("bot" to s.botJson(b), "indicators" to indicatorsJson(), "exchange_pairs_usdt" to group("USDT"),
            "exchange_pairs_btc" to group("BTC"), "exchange_pairs_eth" to group("ETH"),
            "exchanges" to s.connections.filter { it.userId == q.user.id }.map { s.exchangeJson(Catalog.exchange(it.exchangeId), q.user.id) })
    }
    on("api/update_bot_status") { q ->
        val b = s.ownBot(q)
        when (q.need("status")) {
            "active" -> if (b.status != "active") {
                s.connected(q.user, b.exchangeId)
                if (b.rentId != null) s.rents.firstOrNull { it.id == b.rentId }?.takeIf { it.status != "active" }?.let {
                    throw Refused(422, "The rent of this bot is not active (${it.status}).") }
                b.status = "active"; b.notice = null; b.lastEval = s.now()
                s.runBot(b, s.now(), "now")
                if (b.status != "active") throw Refused(422, b.notice ?: "The bot could not start.")
            }
            "inactive" -> b.status = "inactive"
            else -> throw Refused(422, "The status must be active or inactive.")
        }
        b.updatedAt = s.now()
        obj("message" to "Bot ${b.status}.", "bot" to s.botJson(b))
    }
    on("api/delete_bot") { q ->
        val b = s.ownBot(q)
        if (s.templates.any { it.botId == b.id }) throw Refused(422, "This bot is listed on the marketplace; delete its template first.")
        s.openDeal(b)?.let { if (q.str("force") == "1") s.closeDeal(it, true) else throw Refused(422, "The bot has an open deal. Close it first.") }
        s.bots.remove(b); s.deals.removeIf { it.bot === b }
        obj("message" to "Bot deleted.")
    }
    on("api/bot/reset") { q ->
        val b = s.ownBot(q)
        s.deals.removeIf { it.bot === b && it.status != "working" }; b.backTest = null
        obj("message" to "Performance of \"${b.p["name"]}\" reset.")
    }
    on("POST api/bots/{id}/place-order") { q ->
        val b = s.ownBot(q)
        val want = s.forceOrder(b)
        if (want.isEmpty() || q.str("order_name").ifEmpty { want } != want)
            throw Refused(422, if (b.status != "active") "Switch the bot on first." else "No ${q.str("order_name")} order can be forced now.")
        val before = s.openDeal(b)?.pos?.fills?.size ?: 0
        s.runBot(b, s.now(), want)
        if ((s.openDeal(b)?.pos?.fills?.size ?: 0) == before) throw Refused(422, b.notice ?: "The order could not be placed.")
        obj("message" to "${want.replaceFirstChar(Char::uppercase)} order placed.")
    }
    on("api/get_back_test_data") { q ->
        val p = LinkedHashMap<String, String>()
        q.params.forEach { (k, v) -> if (k !in ignored) p[k] = v }
        val existing = q.str("id").toIntOrNull()?.let { id -> s.bots.firstOrNull { it.id == id && it.userId == q.user.id } }
        if (existing != null && p["type"].isNullOrEmpty()) p["type"] = existing.p["type"].orEmpty()
        s.checkBot(q.user, p, rented = existing?.rentId != null, needName = false)
        val end = q.str("back_test_end").toLongOrNull() ?: s.now()
        val start = q.str("back_test_start").toLongOrNull()?.also { s.requirePaid(q.user, "A custom backtest period") }
            ?: (end - q.int("back_test_time_frame", 30).coerceIn(1, 365) * 86_400_000L)
        if (start >= end || end - start > 366 * 86_400_000L) throw Refused(422, "The backtest period must be between 1 and 365 days.")
        val b = Bot(existing?.id ?: 0, q.user.id, s.now()).also { it.p.putAll(p); it.rentId = existing?.rentId }
        b.backTest = runBacktest(Plan(p), b.market, start, end, q.user.settings["risk_free_rate"]!!.toDouble())
        obj("bot" to s.botJson(b, withDeals = false))
    }

    on("api/deals") { q ->
        val status = q.str("status")
        val list = s.deals.filter { d -> d.userId == q.user.id &&
            (q.str("exchange_id").isEmpty() || d.bot.exchangeId == q.int("exchange_id")) &&
            (q.int("bot_id") == 0 || d.bot.id == q.int("bot_id")) &&
            when (status) { "", "all" -> true; "open", "working" -> d.status == "working"
                "close", "closed" -> d.status != "working"; else -> d.status == status } }.sortedByDescending { it.id }
        val (items, p, last) = page(list, q)
        obj("deals" to obj("current_page" to p, "total" to list.size, "last_page" to last, "data" to items.map { s.dealJson(it) }))
    }
    on("api/deal") { q -> obj("deal" to s.dealJson(s.ownDeal(q))) }
    on("api/deal/refresh") { q -> val d = s.ownDeal(q, "deal_id"); s.runBot(d.bot, s.now()); obj("deal" to s.dealJson(d)) }
    on("api/update_deal_status") { q ->
        val d = s.ownDeal(q)
        if (q.str("status") != "cancelled") throw Refused(422, "A deal can only be closed (status cancelled).")
        if (d.status != "working") throw Refused(422, "Deal #${d.id} is already ${d.status}.")
        s.closeDeal(d, q.str("force") == "1")
        obj("message" to "Deal #${d.id} closed.", "deal" to s.dealJson(d))
    }
    on("api/deal/delete") { q ->
        val d = s.ownDeal(q)
        if (d.status == "working") throw Refused(422, "Close deal #${d.id} before deleting it.")
        s.deals.remove(d); obj("message" to "Deal #${d.id} deleted.")
    }

    on("api/bot_profit") { q ->
        val span = days(q.str("time_frame")) * 86_400_000L
        val ex = q.str("exchange_id")
        val closed = s.closedDeals(q.user, ex, s.now() - span).sortedBy { it.pos.closeT }
        val bucket = if (span <= 3 * 86_400_000L) 3_600_000L else 86_400_000L
        var sum = 0.0; var wins = 0; var n = 0
        val histories = closed.groupBy { it.pos.closeT / bucket }.map { (k, ds) ->
            ds.forEach { sum += usd(it); n++; if (it.pos.realized > 0) wins++ }
            obj("profit" to r(sum, 2), "wl_ratio" to r(wins * 100.0 / n, 2), "date" to date(k * bucket)) }
        val funds = s.fundsUsd(q.user, ex)
        val daily = closed.groupBy { it.pos.closeT / 86_400_000L }.values.map { ds -> ds.sumOf(::usd) / funds }
        val mean = daily.average().takeIf { !it.isNaN() } ?: 0.0
        val sd = kotlin.math.sqrt(daily.sumOf { (it - mean) * (it - mean) } / max(1, daily.size))
        obj("sharpe_ratio" to r(if (sd == 0.0) 0.0 else (mean - q.user.settings["risk_free_rate"]!!.toDouble() / 36500) / sd * kotlin.math.sqrt(365.0), 2),
            "trade_number" to n, "value_change" to r(sum / funds * 100, 2), "current_profit" to r(sum, 2),
            "current_wl_ratio" to r(if (n == 0) 0.0 else wins * 100.0 / n, 2), "histories" to histories)
    }
    on("api/v2/dashboard/daily_pnl") { q ->
        val ex = q.str("exchange_id"); val day = 86_400_000L; val today = s.now() / day
        val closed = s.closedDeals(q.user, ex, (today - 29) * day)
        val perDay = (today - 29..today).map { d -> d to closed.filter { it.pos.closeT / day == d }.sumOf(::usd) }
        val month = perDay.sumOf { it.second }
        obj("apy" to r(month / s.fundsUsd(q.user, ex) * 100 * 365 / 30, 2), "pnl" to obj("fiat" to java.text.DecimalFormat("#,##0.00").format(s.fiat(q.user, perDay.last().second))),
            "chart_data" to perDay.map { (d, v) -> obj("time" to date(d * day), "value" to r(s.fiat(q.user, v), 2)) })
    }
    on("api/bot/overall_performance") { q ->
        val all = s.closedDeals(q.user, q.str("exchange_id"), 0)
        val day = s.closedDeals(q.user, q.str("exchange_id"), s.now() - 86_400_000L)
        val first = all.minOfOrNull { it.pos.openT } ?: s.now()
        val total = all.sumOf(::usd); val funds = s.fundsUsd(q.user, q.str("exchange_id"))
        obj("performance" to obj("apy" to r(total / funds * 100 * 365 / max(1.0, (s.now() - first) / 86_400_000.0), 2),
            "wl_ratio" to r(if (all.isEmpty()) 0.0 else all.count { it.pos.realized > 0 } * 100.0 / all.size, 2),
            "completed_num" to all.size, "avg_profit" to r(if (all.isEmpty()) 0.0 else total / all.size, 2),
            "pnl_1d" to r(s.fiat(q.user, day.sumOf(::usd)), 2), "pnl_all" to r(s.fiat(q.user, total), 2),
            "pnl_currency_symbol" to s.currency(q.user)[2]))
    }
    on("api/bot/performance") { q ->
        val coin = q.str("base_coin").uppercase().ifEmpty { "BTC" }
        val freq = frequencyMinutes(q.str("frequency"), 15).coerceAtLeast(5)
        val span = q.int("time_frame", 7).coerceIn(1, 365) * 86_400_000L
        val strategies = listOf("Long", "Short").filter { q.str("strategy").isEmpty() || q.str("strategy").equals("all", true) || it.equals(q.str("strategy"), true) }
        val ex = Catalog.exchange(0)
        val pairs = ex.pairs.filter { it.from == coin }.ifEmpty { ex.pairs.filter { it.to == coin } }.take(4)
            .ifEmpty { throw Refused(404, "No pairs for $coin.") }
        val recipes = listOf(
            Triple("RSI", """[{"name":"RSI","type":"entry","indicator_id":1,"period_num":14,"value2":30,"value3":70}]""", "2" to "5"),
            Triple("EMA", """[{"name":"EMA","type":"entry","indicator_id":4,"period_num":9,"value2":21}]""", "3" to "4"),
            Triple("BB", """[{"name":"Bollinger Band","type":"entry","indicator_id":3,"period_num":20,"value2":2}]""", "1.5" to "3"),
            Triple("MACD", """[{"name":"MACD","type":"entry","indicator_id":2,"period_num":12,"value2":26,"value3":9}]""", "2.5" to "5"))
        // a fund of 100: the realized profit (total_performance) is then the percentage the discovery list reads
        val end = s.now(); val start = end - span
        val rows = pairs.flatMap { pair ->
            val series = Series(Prices.candles(pair, ex.id, freq, start, end))
            strategies.flatMap { strategy -> recipes.map { (name, inds, exit) ->
                val b = Bot(0, q.user.id, end)
                b.p.putAll(mapOf("name" to "$name ${pair.name} $strategy", "type" to "simple", "exchange_pair_id" to ex.epId(pair).toString(),
                    "strategy" to strategy, "frequency" to freq.toString(), "initial_fund" to "100", "base_order_percentage" to "50",
                    "extra_order_percentage" to "25", "profit" to exit.first, "stop_loss" to exit.second, "bot_indicators" to inds,
                    "indicator_triggers_entry" to "1", "back_test_time_frame" to (span / 86_400_000L).toString()))
                b.backTest = runBacktest(Plan(b.p), ex to pair, start, end, q.user.settings["risk_free_rate"]!!.toDouble(), series)
                b } } }.sortedByDescending { (it.backTest!!["total_performance"] as Double) }
        obj("rows" to rows.map { s.botJson(it, withDeals = false) })
    }
    on("api/indicators") { obj("indicators" to indicatorsJson()) }
    on("api/arbitrage/inter") { q ->
        val ex = Catalog.exchange(q.int("exchange_id"))
        val partners = if (ex.id == 0 || ex.future) emptyList() else s.connections.filter { it.userId == q.user.id }
            .map { Catalog.exchange(it.exchangeId) }.filter { it.id != ex.id && it.id != 0 && !it.future }
        obj("partners" to partners.map { ex2 -> obj("exchange" to s.exchangeJson(ex2, q.user.id),
            "shared_pairs" to ex.pairs.filter { p -> ex2.pairs.any { it.id == p.id } }.map { s.exchangePairJson(ex, it, q.user) }) })
    }
    on("api/arbitrage/intra") { q ->
        val ex = Catalog.exchange(q.int("exchange_id"))
        obj("exchange_pairs" to ex.pairs.filter { p -> !ex.future && runCatching { intraLegs(ex, p) }.isSuccess }.map { s.exchangePairJson(ex, it, q.user) })
    }
    on("api/daisy_chain") { q ->
        obj("bots" to s.bots.filter { it.userId == q.user.id && it.exchangeId == q.int("exchange_id") && Plan(it.p).type == "advance" }
            .map { s.botJson(it, withDeals = false) })
    }
}

fun indicatorsJson() = Catalog.indicators.map { i -> obj("name" to i[1], "description" to i[8], "id" to i[0], "period_num" to i[2],
    "value2" to i[3], "value3" to i[4], "value4" to i[5], "value5" to i[6], "value6" to i[7], "created_at" to "2024-01-01 00:00:00",
    "type" to "both", "is_compulsory" to 0, "value7" to 0, "value8" to 0) }
