/*
 * Part of the stand-in server (see StandInServer.kt): exchanges and their pairs, connections with
 * key and secret, balances per account type, paper deposits and withdrawals, transfers, repays,
 * manual orders, klines and price alerts. No exchange is reached: balances live in State.
 */
package standin

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import kotlin.math.max
import kotlin.math.min

/** Addresses of this machine, shown as the IP list an exchange key would be limited to. */
private val machineIps: List<String> by lazy {
    val found = NetworkInterface.getNetworkInterfaces().toList().filter { it.isUp && !it.isLoopback }
        .flatMap { it.inetAddresses.toList() }.filterIsInstance<Inet4Address>().map { it.hostAddress }
    found.ifEmpty { listOf(InetAddress.getLocalHost().hostAddress) }
}

fun State.connection(userId: Int, exchangeId: Int) = connections.firstOrNull { it.userId == userId && it.exchangeId == exchangeId }
fun State.connected(u: User, exchangeId: Int): ExchangeDef {
    val ex = Catalog.exchange(exchangeId)
    connection(u.id, ex.id) ?: throw Refused(422, "${ex.name} is not connected. Connect it with your API key first.")
    return ex
}

fun State.exchangeJson(ex: ExchangeDef, userId: Int? = null): Answer {
    val c = userId?.let { connection(it, ex.id) }
    return obj("id" to ex.id, "name" to ex.name, "image" to "", "is_connected" to (c != null),
        "api_key" to c?.apiKey?.let { if (it.length > 8) it.take(4) + "****" + it.takeLast(4) else it }.orEmpty(),
        "require_param" to ex.requireParam, "status" to (if (c != null) "connected" else "not_connected"), "active" to 1,
        "ch_min_notional" to 10, "is_future" to (if (ex.future) 1 else 0), "ip_list" to machineIps)
}

fun pairJson(p: PairDef) = obj("id" to p.id, "from" to p.from, "to" to p.to, "name" to p.name, "base_image" to "",
    "contract_type" to p.contract, "contract_time" to if (p.contract == "deliver") "quarterly" else null)

fun precision(price: Double) = when { price >= 1000 -> 2; price >= 1 -> 4; else -> 8 }

fun State.exchangePairJson(ex: ExchangeDef, p: PairDef, u: User? = null): Answer {
    val t = now(); val price = Prices.price(p, t, ex.id)
    val day = Prices.candles(p, ex.id, 60, t - 86_400_000L, t)
    return obj("id" to ex.epId(p), "exchange" to exchangeJson(ex), "pair" to pairJson(p), "exchange_id" to ex.id,
        "pair_id" to p.id, "name" to p.symbol, "current_price" to r(price), "change_24h" to r(Prices.change24h(p, t, ex.id), 2),
        "updated_price" to r(price), "price_precision" to precision(price), "amount_precision" to (8 - precision(price)).coerceAtLeast(2),
        "is_favored" to (if (u != null && "${ex.id}:${p.symbol}" in u.watchList) 1 else 0),
        "vol" to num(r(day.sumOf { it.v }, 2)), "lowhigh" to "${num(r(day.minOf { it.l }))} - ${num(r(day.maxOf { it.h }))}",
        "future_type" to p.futureType)
}

/** Pair of a request: exchange-pair id, or pair id on the request's exchange. */
fun Req.pair(key: String = "pair_id"): kotlin.Pair<ExchangeDef, PairDef> =
    Catalog.exchangePair(int(key, -1), str("exchange_id").toIntOrNull())

private fun checkAccount(ex: ExchangeDef, account: String) {
    if (account !in ex.accounts) throw Refused(422, "${ex.name} has no \"$account\" account; it has ${ex.accounts.joinToString()}.")
}

fun State.usdValue(userId: Int, exchangeId: Int, account: String, of: (Balance) -> Double): Double =
    balancesOf(userId, exchangeId, account).entries.sumOf { (coin, b) -> of(b) * Prices.usd(coin, now()) }

fun State.maxBorrowUsd(userId: Int, ex: Int, account: String): Double {
    if (account != "cross" && account != "isolated") return 0.0
    val equity = usdValue(userId, ex, account) { it.free + it.used - it.borrowed }
    val debt = usdValue(userId, ex, account) { it.borrowed }
    return max(0.0, equity * (if (account == "cross") 2 else 4) - debt)
}

private fun State.assetsJson(u: User, ex: ExchangeDef, accounts: List<String>): Answer {
    val t = now()
    val rows = accounts.flatMap { a -> balancesOf(u.id, ex.id, a).entries.map { it.key to it.value } }
        .groupBy({ it.first }, { it.second })
        .map { (coin, bs) -> Triple(coin, bs, Prices.usd(coin, t)) }
    fun sum(f: (Balance) -> Double) = rows.sumOf { (_, bs, usd) -> bs.sumOf(f) * usd }
    val total = sum { it.free + it.used }; val debt = sum { it.borrowed }; val btc = Prices.usd("BTC", t)
    return obj("assets" to rows.filter { (_, bs) -> bs.any { it.free + it.used + it.borrowed > 0 } }.map { (coin, bs, usd) ->
            val tot = bs.sumOf { it.free + it.used }
            obj("coin" to coin, "coin_name" to coin, "image" to "", "total" to r(tot),
                "free" to r(bs.sumOf { it.free }), "used" to r(bs.sumOf { it.used }), "borrowed" to r(bs.sumOf { it.borrowed }),
                "total_fiat" to fiatStr(u, tot * usd), "total_fiat_value" to r(fiat(u, tot * usd), 2)) },
        "balance_fiat" to r(fiat(u, total), 2), "balance_btc" to r(total / btc), "balance_fiat_str" to fiatStr(u, total),
        "debt_fiat" to r(fiat(u, debt), 2), "debt_btc" to r(debt / btc), "debt_fiat_str" to fiatStr(u, debt),
        "equity_fiat" to r(fiat(u, total - debt), 2), "equity_btc" to r((total - debt) / btc), "equity_fiat_str" to fiatStr(u, total - debt))
}

/** Fills an order at price px, moving the balances; margin buys borrow, auto-repay sells repay. */
fun State.fillOrder(o: Order, px: Double) {
    val q = o.pair.to; val b = o.pair.from
    val spendCoin = if (o.side == "buy") q else b
    val spend = if (o.side == "buy") o.qty * px else o.qty
    val wallet = bal(o.userId, o.exchangeId, o.account, spendCoin)
    wallet.used -= o.held; wallet.free += o.held; o.held = 0.0
    if (o.sideEffect == "MARGIN_BUY" && wallet.free < spend) {
        val short = spend - wallet.free
        if (short * Prices.usd(spendCoin, now()) > maxBorrowUsd(o.userId, o.exchangeId, o.account))
            throw Refused(422, "Borrowing ${num(short)} $spendCoin would exceed your margin limit.")
        wallet.borrowed += short; wallet.free += short
    }
    take(o.userId, o.exchangeId, o.account, spendCoin, spend)
    if (o.side == "buy") give(o.userId, o.exchangeId, o.account, b, o.qty)
    else {
        val got = bal(o.userId, o.exchangeId, o.account, q)
        got.free += o.qty * px
        if (o.sideEffect == "AUTO_REPAY") min(got.borrowed, got.free).let { got.borrowed -= it; got.free -= it }
    }
    // Every order here fills in full at the single price px, and no trading fee is taken from
    // either balance. A real exchange charges a fee on each fill and can fill an order in parts at
    // several prices.
    o.status = "filled"; o.filled = o.qty; o.average = px
}

fun State.orderJson(o: Order) = obj("user_id" to o.userId, "pair_id" to o.pair.id, "symbol" to o.pair.symbol,
    "trade_type" to o.account, "side" to o.side, "status" to o.status, "origin_price" to r(o.limit), "price" to r(o.limit),
    "cost" to r(o.filled * o.average), "average" to r(o.average), "time" to date(o.time), "quantity" to r(o.qty),
    "order_type" to o.type, "id" to o.id.toString(), "order_id" to o.id.toString(), "pair" to pairJson(o.pair))

fun State.alertJson(a: Alert) = obj("exchange" to exchangeJson(Catalog.exchange(a.exchangeId)), "pair" to pairJson(a.pair),
    "status" to a.status, "id" to a.id, "user_id" to a.userId, "exchange_id" to a.exchangeId, "pair_id" to a.pair.id,
    "condition" to a.condition, "price" to r(a.price), "created_at" to a.createdAt)

internal fun StandInServer.exchangeRoutes() {
    val s = state

    on("api/get_exchanges") { q -> obj("exchanges" to Catalog.exchanges.map { s.exchangeJson(it, q.user.id) }) }
    on("api/user/exchanges/connected") { q ->
        obj("user_exchanges" to s.connections.filter { it.userId == q.user.id }.sortedBy { it.exchangeId }.map {
            obj("id" to it.id, "user_id" to it.userId, "exchange_id" to it.exchangeId, "exchange" to s.exchangeJson(Catalog.exchange(it.exchangeId), q.user.id))
        })
    }
    on("api/add_exchange") { q ->
        val ex = Catalog.exchange(q.int("id", -1))
        if (ex.id == 0) throw Refused(422, "The paper exchange needs no key.")
        if (ex.future) s.requirePaid(q.user, "Connecting a futures exchange")
        val key = q.need("api_key", "API key"); val secret = q.need("secret")
        // A key and secret of at least eight characters are accepted here, and they are never sent
        // to the exchange. Any such strings therefore connect, whereas a real exchange only
        // accepts API keys that it issued itself.
        if (key.length < 8 || secret.length < 8) throw Refused(422, "The API key and secret look too short to be real.")
        if (ex.requireParam != null && q.str("account").isEmpty()) throw Refused(422, "The ${ex.requireParam} field is required for ${ex.name}.")
        val c = s.connection(q.user.id, ex.id)
            ?: Connection(s.nextId("connection"), q.user.id, ex.id, key, secret, "").also { s.connections.add(it); s.seed(q.user.id, ex) }
        c.apiKey = key; c.secret = secret; c.extra = q.str("account")
        obj("message" to "${ex.name} connected.", "userExchange" to obj("id" to c.id, "user_id" to c.userId,
            "exchange_id" to ex.id, "exchange" to s.exchangeJson(ex, q.user.id)), "trade_station_login_url" to null)
    }
    on("api/delete_exchange") { q ->
        val ex = Catalog.exchange(q.int("id", -1))
        if (ex.id == 0) throw Refused(422, "The paper exchange cannot be removed.")
        val c = s.connection(q.user.id, ex.id) ?: throw Refused(404, "${ex.name} is not connected.")
        val active = s.bots.count { it.userId == q.user.id && it.exchangeId == ex.id && it.status == "active" }
        if (active > 0) throw Refused(422, "Switch off the $active active bot(s) on ${ex.name} first.")
        s.connections.remove(c)
        obj("message" to "${ex.name} disconnected.")
    }

    on("api/exchange_pair/list") { q ->
        val ex = Catalog.exchange(q.int("exchange_id"))
        val sym = q.str("symbol").uppercase().replace("/", "")
        val ps = ex.pairs.filter { sym.isEmpty() || sym in it.symbol }
        fun group(f: (PairDef) -> Boolean) = ps.filter(f).map { s.exchangePairJson(ex, it, q.user) }
        if (ex.future) obj("exchange" to s.exchangeJson(ex, q.user.id),
            "usd_m_perpetual" to group { it.futureType == "usd_m" && it.contract == "perpetual" },
            "coin_m_perpetual" to group { it.futureType == "coin_m" && it.contract == "perpetual" },
            "usd_m_deliver" to group { it.futureType == "usd_m" && it.contract == "deliver" },
            "coin_m_deliver" to group { it.futureType == "coin_m" && it.contract == "deliver" })
        else obj("exchange" to s.exchangeJson(ex, q.user.id), "usdt" to group { it.to == "USDT" },
            "btc" to group { it.to == "BTC" }, "eth" to group { it.to == "ETH" }, "fiat" to group { it.to == "EUR" })
    }
    val pairList: (Req) -> Answer = { q ->
        val ex = Catalog.exchange(q.int("exchange_id"))
        obj("exchange_pairs" to ex.pairs.map { s.exchangePairJson(ex, it, q.user) })
    }
    on("api/user/pair_list", handle = pairList)
    on("api/exchange_pairs", handle = pairList)
    on("api/user/watch_list") { q ->
        val ex = Catalog.exchange(q.int("exchange_id"))
        val p = ex.pairs.firstOrNull { it.symbol == q.need("pair_name", "pair").uppercase() }
            ?: throw Refused(404, "${ex.name} has no pair ${q.str("pair_name")}.")
        if (q.str("status") == "1") q.user.watchList.add("${ex.id}:${p.symbol}") else q.user.watchList.remove("${ex.id}:${p.symbol}")
        obj("message" to "Watch list updated.")
    }
    on("api/coins") { obj("coins" to Catalog.coins.keys.mapIndexed { i, c -> obj("id" to i + 1, "name" to c, "image" to "") }) }
    on("api/klines") { q ->
        val (ex, p) = q.pair()
        val f = frequencyMinutes(q.str("frequency"))
        val end = q.str("end_ms").toLongOrNull() ?: s.now()
        val start = max(q.str("start_ms").toLongOrNull() ?: (end - 200L * f * 60_000), end - 1000L * f * 60_000)
        obj("pair" to pairJson(p), "exchange_id" to ex.id, "frequency" to f,
            "klines" to Prices.candles(p, ex.id, f, start, end).map { listOf(it.t, r(it.o), r(it.h), r(it.l), r(it.c), r(it.v, 4)) })
    }

    on("api/account") { q ->
        val (ex, p) = q.pair()
        s.connected(q.user, ex.id)
        val account = q.str("account").ifEmpty { ex.accounts[0] }
        checkAccount(ex, account)
        val t = s.now(); val borrowUsd = s.maxBorrowUsd(q.user.id, ex.id, account)
        fun coin(c: String) = s.bal(q.user.id, ex.id, account, c).let {
            // In this stub, interest is always reported as 0 and nothing here makes a borrowed
            // amount grow. Margin loans on a real exchange accrue interest over time.
            obj("coin_name" to c, "asset_value" to r(it.free), "max_borrowable" to r(borrowUsd / Prices.usd(c, t)),
                "debt" to r(it.borrowed), "interest" to 0) }
        val debt = s.usdValue(q.user.id, ex.id, account) { it.borrowed }
        obj("quote" to coin(p.to), "base" to coin(p.from), "current_price" to r(Prices.price(p, t, ex.id)),
            "risk" to (if (debt == 0.0) 0.0 else r(s.usdValue(q.user.id, ex.id, account) { it.free + it.used } / debt, 2)))
    }
    on("api/v2/dashboard/assets") { q ->
        val ex = s.connected(q.user, q.int("exchange_id"))
        val type = q.str("trade_type")
        val own = if (type.isEmpty() || type == "overview") ex.accounts else listOf(type).also { checkAccount(ex, type) }
        val parts = if (ex.future) emptyMap() else ex.accounts.associateWith { s.assetsJson(q.user, ex, listOf(it)) }
        s.assetsJson(q.user, ex, own) + parts
    }
    on("api/v2/dashboard/assets_summary") { q ->
        val ex = s.connected(q.user, q.int("exchange_id"))
        val out = LinkedHashMap<String, Any?>()
        for ((key, accounts) in listOf("total" to ex.accounts) + listOf("spot", "cross", "isolated").map { it to listOf(it) }) {
            val a = s.assetsJson(q.user, ex, accounts.filter { it in ex.accounts })
            out["${key}_fiat"] = a["balance_fiat"]; out["${key}_btc"] = a["balance_btc"]; out["${key}_fiat_str"] = a["balance_fiat_str"]
            if (key == "total") { out["debt_fiat"] = a["debt_fiat"]; out["debt_btc"] = a["debt_btc"]; out["debt_fiat_str"] = a["debt_fiat_str"] }
        }
        out
    }

    val paperBalances: (Req) -> Answer = { q ->
        obj("status" to q.user.settings["paper_trading_enabled"]!!.toInt(),
            "balances" to s.balancesOf(q.user.id, 0, "spot").map { (c, b) -> obj("amount" to r(b.free + b.used), "name" to c, "image" to "") })
    }
    on("api/get_paper_settings", handle = paperBalances)
    on("api/update_paper_settings") { q ->
        q.str("paper_trading_enabled").takeIf { it == "0" || it == "1" }?.let { q.user.settings["paper_trading_enabled"] = it }
        paperBalances(q) + obj("message" to "Paper settings saved.")
    }
    on("api/update_paper_balance") { q ->
        val rows = try { StandInServer.gson.fromJson(q.need("coin_amounts", "amounts"), List::class.java) }
                   catch (e: Exception) { throw Refused(422, "coin_amounts must be a JSON list of [coin, amount].") }
        // every row is checked before any is applied
        rows.map { row ->
            val (coin, amount) = (row as List<*>).let { it[0].toString().uppercase() to it[1].toString().toDoubleOrNull() }
            if (coin !in Catalog.coins) throw Refused(422, "Unknown coin $coin.")
            val used = s.balancesOf(q.user.id, 0, "spot")[coin]?.used ?: 0.0
            if (amount == null || amount < used) throw Refused(422, "The $coin amount must be a number of at least ${num(used)} (in open orders).")
            coin to amount
        }.forEach { (coin, amount) -> s.bal(q.user.id, 0, "spot", coin).let { it.free = amount - it.used } }
        paperBalances(q) + obj("message" to "Paper balance updated.")
    }
    on("api/account/withdraw") { q ->
        val ex = Catalog.exchange(q.int("exchange_id", 0))
        if (ex.id != 0) throw Refused(422, "Withdrawals from ${ex.name} are made on the exchange itself.")
        val amount = q.num("amount")
        if (amount <= 0) throw Refused(422, "The amount must be greater than 0.")
        s.take(q.user.id, 0, q.str("account").ifEmpty { "spot" }, q.need("coin").uppercase(), amount)
        obj("message" to "Withdrew ${num(amount)} ${q.str("coin").uppercase()} from paper funds.")
    }
    on("api/account/transfer") { q ->
        val ex = s.connected(q.user, q.int("exchange_id"))
        val from = q.need("from"); val to = q.need("to"); val coin = q.need("coin").uppercase(); val amount = q.num("amount")
        checkAccount(ex, from); checkAccount(ex, to)
        if (from == to) throw Refused(422, "Choose two different accounts.")
        if (amount <= 0) throw Refused(422, "The amount must be greater than 0.")
        val fromBal = s.bal(q.user.id, ex.id, from, coin)
        if (fromBal.borrowed > 0 && amount > fromBal.free - fromBal.borrowed)
            throw Refused(422, "Repay the ${num(fromBal.borrowed)} $coin borrowed in $from before moving it out.")
        s.take(q.user.id, ex.id, from, coin, amount); s.give(q.user.id, ex.id, to, coin, amount)
        obj("message" to "Moved ${num(amount)} $coin from $from to $to.")
    }
    on("api/account/repay") { q ->
        val ex = s.connected(q.user, q.int("exchange_id"))
        val account = q.need("account"); val coin = q.need("coin").uppercase(); var amount = q.num("amount")
        checkAccount(ex, account)
        val b = s.bal(q.user.id, ex.id, account, coin)
        if (b.borrowed <= 0) throw Refused(422, "Nothing to repay: no $coin is borrowed in $account.")
        if (amount <= 0) throw Refused(422, "The amount must be greater than 0.")
        amount = min(amount, b.borrowed)
        s.take(q.user.id, ex.id, account, coin, amount); b.borrowed -= amount
        obj("message" to "Repaid ${num(amount)} $coin.")
    }

    on("api/order/place") { q ->
        val (ex, p) = q.pair()
        s.connected(q.user, ex.id)
        val account = q.str("trade_type").ifEmpty { "spot" }
        checkAccount(ex, account)
        if (ex.future) throw Refused(422, "Manual orders on futures accounts are not offered; use a bot.")
        val side = q.need("side").lowercase(); val type = q.str("order_type").ifEmpty { "market" }.lowercase()
        if (side != "buy" && side != "sell") throw Refused(422, "The side must be buy or sell.")
        if (type != "market" && type != "limit") throw Refused(422, "The order type must be market or limit.")
        val qty = q.num("quantity"); val now = Prices.price(p, s.now(), ex.id)
        val limit = if (type == "limit") q.num("price") else now
        if (qty <= 0 || limit <= 0) throw Refused(422, "The quantity${if (type == "limit") " and price" else ""} must be greater than 0.")
        if (qty * limit * Prices.usd(p.to, s.now()) < 10) throw Refused(422, "The order value must be at least 10 USD.")
        if (q.str("side_effect_type") == "MARGIN_BUY" && account == "spot") throw Refused(422, "Borrowing needs a margin account.")
        val o = Order(s.nextId("order"), q.user.id, ex.id, p, account, side, type, qty, limit, q.str("side_effect_type"), s.now())
        if (type == "market" || (side == "buy" && limit >= now) || (side == "sell" && limit <= now)) s.fillOrder(o, now)
        else {
            o.held = if (side == "buy") qty * limit else qty
            s.take(q.user.id, ex.id, account, if (side == "buy") p.to else p.from, o.held, toUsed = true)
        }
        s.orders.add(o)
        obj("message" to "Order #${o.id} ${if (o.status == "filled") "filled at ${num(o.average)}" else "placed"}.", "order" to s.orderJson(o), "status" to 1)
    }
    fun mine(q: Req) = s.orders.filter { o -> o.userId == q.user.id &&
        (q.str("exchange_id").isEmpty() || o.exchangeId == q.int("exchange_id")) &&
        (q.str("trade_type").isEmpty() || o.account == q.str("trade_type")) &&
        (q.str("pair_id").isEmpty() || o.pair.id == q.int("pair_id") % 1000) }.sortedByDescending { it.id }
    on("api/order/list_open") { q -> obj("orders" to mine(q).filter { it.status == "ongoing" }.map(s::orderJson)) }
    on("api/order/history") { q ->
        val all = mine(q).filter { it.status != "ongoing" }
        val (items, p, last) = page(all, q, 20)
        val size = q.int("page_size", 20)
        fun url(n: Int) = if (n in 1..last) "${q.base}api/order/history?page=$n" else ""
        obj("orders" to obj("data" to items.map(s::orderJson), "current_page" to p, "from" to (p - 1) * size + 1,
            "to" to (p - 1) * size + items.size, "per_page" to size, "prev_page_url" to url(p - 1), "next_page_url" to url(p + 1),
            "last_page" to last, "last_page_url" to url(last)))
    }
    fun order(q: Req) = s.orders.firstOrNull { it.userId == q.user.id && it.id == q.str("order_id").ifEmpty { q.str("id") }.toIntOrNull() }
        ?: throw Refused(404, "No such order.")
    on("api/order/detail") { q -> obj("order" to s.orderJson(order(q))) }
    on("api/order/cancel") { q ->
        val o = order(q)
        if (o.status != "ongoing") throw Refused(422, "Order #${o.id} is already ${o.status}.")
        val b = s.bal(o.userId, o.exchangeId, o.account, if (o.side == "buy") o.pair.to else o.pair.from)
        b.used -= o.held; b.free += o.held; o.held = 0.0; o.status = "canceled"
        obj("message" to "Order #${o.id} cancelled.", "order" to s.orderJson(o))
    }
    on("api/checkOrderStatus") { q -> obj("message" to "Orders and bots are up to date.",
        "orders" to s.orders.filter { it.userId == q.user.id && it.status == "ongoing" }.map(s::orderJson)) }

    on("GET api/alerts") { q -> obj("alerts" to s.alerts.filter { it.userId == q.user.id }.sortedByDescending { it.id }.map(s::alertJson)) }
    fun fillAlert(q: Req, a: Alert?): Alert {
        val (ex, p) = if (a == null || q.str("pair_id").isNotEmpty()) q.pair() else Catalog.exchange(a.exchangeId) to a.pair
        val price = if (a == null || q.str("price").isNotEmpty()) q.num("price") else a.price
        if (price <= 0) throw Refused(422, "The alert price must be greater than 0.")
        val cond = q.str("condition").ifEmpty { a?.condition ?: "le" }
        if (cond != "le" && cond != "ge") throw Refused(422, "The condition must be le or ge.")
        val status = q.str("status").ifEmpty { a?.status?.toString() ?: "1" }.toIntOrNull() ?: 1
        val out = a ?: Alert(s.nextId("alert"), q.user.id, ex.id, p, price, cond, status, date(s.now())).also { s.alerts.add(it) }
        out.exchangeId = ex.id; out.pair = p; out.price = price; out.condition = cond; out.status = status
        return out
    }
    on("POST api/alerts") { q -> obj("message" to "Alert created.", "alert" to s.alertJson(fillAlert(q, null))) }
    fun alert(q: Req) = s.alerts.firstOrNull { it.userId == q.user.id && it.id == q.idOf() } ?: throw Refused(404, "No such alert.")
    on("POST api/alerts/{id}") { q -> obj("message" to "Alert updated.", "alert" to s.alertJson(fillAlert(q, alert(q)))) }
    on("DELETE api/alerts/{id}") { q -> s.alerts.remove(alert(q)); obj("message" to "Alert deleted.") }
}
