/*
 * Part of the stand-in server (see StandInServer.kt): the marketplace (templates made by users from
 * their bots, with uploaded images; rents, rent payments, payouts, earnings) and the app's
 * subscriptions. Nothing is ever paid here: a USDT transaction id is kept as pending ("unpaid")
 * and never confirmed, card and app-store payments are refused, and every user stays free.
 */
package standin

import kotlin.math.max

class Template(val id: Int, val ownerId: Int, var botId: Int, val createdAt: Long) {
    var title = ""; var description = ""; var monthly = 0.0; var quarterly = 0.0; var yearly = 0.0
    var image = ""; var status = "approved"; var updatedAt = createdAt; var views = 0
    val likes = HashSet<Int>()
    /** Performance of the bot's plan over the last 90 days of the series, taken when saved. */
    var stats: Answer = emptyMap()
}

class Rent(val id: Int, val renterId: Int, val templateId: Int, val type: String, val fee: Double, val createdAt: Long) {
    /** "waiting" until a payment is confirmed, which never happens here; "cancelled" by the renter. */
    var status = "waiting"
    var paymentMethod = "usdt"; var paymentData = ""; var note: String? = null
    var start = ""; var end = ""
}

class Payment(val id: Int, val userId: Int, val rentId: Int?, val amount: Double, val tnx: String, val method: String,
              val note: String, val createdAt: Long, val what: String) {
    var status = "unpaid"
}

class Redeem(val id: Int, val userId: Int, val amount: Double, val method: String, val address: String, val note: String, val createdAt: Long) {
    var status = "pending"
}

private val fees = mapOf("monthly" to (3.88 to 5.95), "quarterly" to (10.88 to 16.95), "yearly" to (28.88 to 58.95))

/** An author's (or one template's) lifetime and current earnings; a template's share of the payouts follows its share of the earnings. */
fun State.earnings(ownerId: Int, templateId: Int? = null): kotlin.Pair<Double, Double> {
    fun paid(tpl: List<Int>) = rents.filter { it.templateId in tpl }.map { it.id }
        .let { rentIds -> payments.filter { it.status == "paid" && it.rentId in rentIds }.sumOf { it.amount } * 0.8 }
    val lifetime = paid(templates.filter { it.ownerId == ownerId }.map { it.id })
    val current = lifetime - redeems.filter { it.userId == ownerId && it.status != "rejected" }.sumOf { it.amount }
    val own = templateId?.let { paid(listOf(it)) } ?: return lifetime to current
    return own to if (lifetime > 0) current * own / lifetime else 0.0
}

fun State.templateJson(t: Template, viewer: User, withBot: Boolean = true): Answer {
    val bot = bots.firstOrNull { it.id == t.botId }
    val plan = bot?.let { Plan(it.p) }
    val myRents = rents.filter { it.templateId == t.id }
    val live = deals.filter { d -> d.bot.rentId != null && myRents.any { it.id == d.bot.rentId } && d.status != "working" }
    val since3m = now() - 90 * 86_400_000L
    fun wl(ds: List<Deal>) = if (ds.isEmpty()) 0.0 else r(ds.count { it.pos.realized > 0 } * 100.0 / ds.size, 2)
    val day = 86_400_000L; val today = now() / day
    val viewerRent = myRents.lastOrNull { it.renterId == viewer.id && it.status != "cancelled" }
    fun n(k: String) = (t.stats[k] as? Number)?.toDouble() ?: (t.stats[k] as? String)?.toDoubleOrNull() ?: 0.0
    return obj("id" to t.id, "owner_id" to t.ownerId, "bot_id" to t.botId, "status" to t.status, "title" to t.title,
        "description" to t.description, "apy" to n("apy"), "performance" to r(n("total_performance") / (plan?.fund?.takeIf { it > 0 } ?: 1.0) * 100, 2), "wl_ratio" to n("wl_ratio"),
        "total_deal" to n("total_position").toInt(), "avg_monthly_deal" to n("avg_monthly_deal"),
        "total_profit" to r(n("total_performance"), 2), "total_sub" to myRents.size,
        "current_renter" to myRents.count { it.status == "active" }, "current_earn" to r(if (viewer.id == t.ownerId) earnings(t.ownerId, t.id).second else 0.0, 2),
        "lifetime_earn" to r(if (viewer.id == t.ownerId) earnings(t.ownerId, t.id).first else 0.0, 2), "monthly_fee" to t.monthly,
        "quarterly_fee" to t.quarterly, "yearly_fee" to t.yearly, "onetime_fee" to 0, "created_at" to date(t.createdAt),
        "updated_at" to date(t.updatedAt), "family" to plan?.type.orEmpty(), "image" to t.image, "view_count" to t.views,
        "strategy" to bot?.p?.get("strategy").orEmpty().ifEmpty { "Long" }, "author_name" to (users.firstOrNull { it.id == t.ownerId }?.name ?: ""),
        "bot" to if (withBot && bot != null) botJson(bot, withDeals = false) else null,
        "rent_status" to when (viewerRent?.status) { "waiting" -> "waiting"; "active" -> "renting"; else -> "none" },
        "total_thumbs_up" to t.likes.size, "exchange" to bot?.let { exchangeJson(it.market.first) },
        "is_featured" to (if (t.likes.size >= 3) 1 else 0), "is_like" to (if (viewer.id in t.likes) 1 else 0),
        "chart_data" to obj("earning" to (today - 29..today).map { d -> obj("time" to date(d * day), "value" to r(payments.filter { p ->
                p.status == "paid" && myRents.any { it.id == p.rentId } && p.createdAt / day == d }.sumOf { it.amount * 0.8 }, 2)) },
            "renter" to (today - 29..today).map { d -> obj("time" to date(d * day), "value" to myRents.count { it.createdAt / day <= d }) }),
        "real_performances" to obj("total_deal" to live.size, "avg_wl" to wl(live),
            "total_deal_3_months" to live.count { it.pos.closeT >= since3m }, "avg_wl_3_months" to wl(live.filter { it.pos.closeT >= since3m })))
}

fun State.rentJson(rent: Rent, viewer: User): Answer {
    val t = templates.firstOrNull { it.id == rent.templateId }
    val mine = bots.filter { it.rentId == rent.id }
    val closed = deals.filter { d -> mine.any { it === d.bot } && d.status != "working" }
    return obj("id" to rent.id, "renter_id" to rent.renterId, "template_id" to rent.templateId, "type" to rent.type, "fee" to rent.fee,
        "start" to rent.start, "end" to rent.end, "created_at" to date(rent.createdAt), "updated_at" to date(rent.createdAt),
        "status" to rent.status, "payment_method" to rent.paymentMethod, "payment_data" to rent.paymentData,
        "can_create_bot" to (if (rent.status == "active" && mine.size < 2) 1 else 0),
        "template" to t?.let { templateJson(it, viewer) }, "thumbs_up" to (if (t != null && viewer.id in t.likes) 1 else 0), "note" to rent.note,
        "wl_ratio" to (if (closed.isEmpty()) 0.0 else r(closed.count { it.pos.realized > 0 } * 100.0 / closed.size, 2)),
        "avg_return" to (if (closed.isEmpty()) 0.0 else r(closed.sumOf { it.pos.realized } / closed.size, 4)),
        "total_deal" to closed.size, "bots" to mine.map { botJson(it, withDeals = false) }, "is_featured" to (if ((t?.likes?.size ?: 0) >= 3) 1 else 0))
}

fun State.paymentJson(p: Payment, viewer: User): Answer {
    val rent = rents.firstOrNull { it.id == p.rentId }
    return obj("id" to p.id, "template_id" to (rent?.templateId ?: 0), "date" to date(p.createdAt), "amount" to p.amount, "tnx_id" to p.tnx,
        "payment_method" to p.method, "note" to p.note, "status" to p.status, "created_at" to date(p.createdAt), "updated_at" to date(p.createdAt),
        "template" to rent?.let { r -> templates.firstOrNull { it.id == r.templateId } }?.let { templateJson(it, viewer, withBot = false) },
        "rent" to rent?.let { rentJson(it, viewer) })
}

/** Refuses every way of paying but a USDT transaction id, which is then kept as pending. */
private fun usdtOnly(q: Req): String {
    val method = q.str("payment_method").lowercase()
    if (method.isNotEmpty() && method != "usdt")
        throw Refused(422, "Only a USDT transaction id is taken by this stand-in server; \"$method\" payments are refused and nothing was charged.")
    return q.str("usdt_tnx").ifEmpty { q.str("tnx_id") }.ifEmpty { throw Refused(422, "The transaction id is required.") }
}

internal fun StandInServer.marketRoutes() {
    val s = state

    fun saveTemplate(q: Req, t: Template?): Template {
        val u = q.user
        val bot = s.bots.firstOrNull { it.id == (if (t == null) q.int("bot_id", -1) else q.int("bot_id", t.botId)) && it.userId == u.id }
            ?: throw Refused(404, "Choose one of your own bots.")
        if (bot.rentId != null) throw Refused(422, "A rented bot cannot be listed.")
        if (s.templates.any { it.botId == bot.id && it !== t }) throw Refused(422, "This bot is already listed.")
        val title = q.str("title").ifEmpty { t?.title.orEmpty() }
        if (title.isEmpty() || title.length > 30) throw Refused(422, "The title must have 1 to 30 characters.")
        val description = q.str("description").ifEmpty { t?.description.orEmpty() }
        if (description.length > 500) throw Refused(422, "The description may have at most 500 characters.")
        val fast = Plan(bot.p).freq <= 5
        val chosen = fees.mapValues { (k, min) ->
            val v = q.num("${k}_fee", -1.0).takeIf { it >= 0 } ?: (t?.let { listOf(it.monthly, it.quarterly, it.yearly)[fees.keys.indexOf(k)] } ?: 0.0)
            val least = if (fast) min.second else min.first
            if (v < least) throw Refused(422, "The $k fee must be at least US$$least.")
            v }
        val tpl = t ?: Template(s.nextId("template"), u.id, bot.id, s.now()).also { s.templates.add(it) }
        tpl.botId = bot.id; tpl.title = title; tpl.description = description
        tpl.monthly = chosen["monthly"]!!; tpl.quarterly = chosen["quarterly"]!!; tpl.yearly = chosen["yearly"]!!
        q.files["upload_image"]?.let { up ->
            val key = "template-${tpl.id}-${s.nextId("upload")}-${up.fileName.replace(Regex("[^A-Za-z0-9._-]"), "_")}"
            s.uploads[key] = up; tpl.image = "${q.base}uploads/$key"
        } ?: q.str("default_image").takeIf { it.isNotEmpty() }?.let { tpl.image = it }
        tpl.updatedAt = s.now()
        tpl.stats = s.deals.filter { it.bot === bot && it.status != "working" }.takeIf { it.isNotEmpty() }?.let { s.dealsAnalysis(bot) }
            ?: runBacktest(Plan(bot.p), bot.market, s.now() - 90 * 86_400_000L, s.now(), u.settings["risk_free_rate"]!!.toDouble())
        return tpl
    }
    fun template(q: Req, id: Int = q.idOf()) = s.templates.firstOrNull { it.id == id } ?: throw Refused(404, "No such template.")
    fun ownTemplate(q: Req) = template(q).also { if (it.ownerId != q.user.id) throw Refused(422, "Only the author may change this template.") }

    on("GET api/templates") { q ->
        val owner = q.str("owner_id").toIntOrNull()
        val search = q.str("search").lowercase()
        val list = s.templates.filter { t -> (if (owner != null) t.ownerId == owner else t.status == "approved") &&
                (search.isEmpty() || search in t.title.lowercase() || search in t.description.lowercase()) }
            .map { s.templateJson(it, q.user) }
            .filter { t -> q.str("strategy").let { it.isEmpty() || it.equals("all", true) || it.equals(t["strategy"] as String, true) } }
            .filter { t -> when (q.str("exchange_type").lowercase()) { "spot" -> (t["exchange"] as? Map<*, *>)?.get("is_future") == 0
                "future", "futures" -> (t["exchange"] as? Map<*, *>)?.get("is_future") == 1; else -> true } }
            .sortedBy { (it[if (q.str("sort") == "wl_ratio") "wl_ratio" else "apy"] as Double) * (if (q.str("order") == "asc") 1 else -1) }
        val (items, p, last) = page(list, q)
        obj("templates" to obj("last_page" to last, "current_page" to p, "total" to list.size, "data" to items))
    }
    on("GET api/templates/{id}") { q ->
        val t = template(q)
        if (t.ownerId != q.user.id) t.views++
        obj("template" to s.templateJson(t, q.user))
    }
    on("POST api/templates") { q -> obj("message" to "Template saved.", "template" to s.templateJson(saveTemplate(q, null), q.user)) }
    on("api/templates/update") { q -> obj("message" to "Template updated.", "template" to s.templateJson(saveTemplate(q, ownTemplate(q.apply { id = str("id") })), q.user)) }
    on("DELETE api/templates/{id}") { q ->
        val t = ownTemplate(q)
        if (s.rents.any { it.templateId == t.id && it.status == "active" }) throw Refused(422, "This template has active renters and cannot be deleted.")
        s.rents.filter { it.templateId == t.id && it.status == "waiting" }.forEach { it.status = "cancelled" }
        s.templates.remove(t); obj("message" to "Template deleted.")
    }
    on("api/templates/candidates") { q ->
        obj("bots" to s.bots.filter { it.userId == q.user.id && it.rentId == null }.map { s.botJson(it, withDeals = false) })
    }
    on("api/templates/thumbs-up") { q ->
        val t = template(q, q.int("template_id", -1))
        if (t.ownerId == q.user.id) throw Refused(422, "You cannot rate your own template.")
        if (q.str("value").ifEmpty { "1" } == "1") t.likes.add(q.user.id) else t.likes.remove(q.user.id)
        obj("message" to "Thanks for your rating.", "total_thumbs_up" to t.likes.size)
    }

    on("POST api/rents") { q ->
        val u = q.user
        s.requirePaid(u, "Renting a bot")
        val t = template(q, q.int("template_id", -1))
        if (t.ownerId == u.id) throw Refused(422, "You cannot rent your own template.")
        val type = q.need("type", "rent period")
        val fee = when (type) { "monthly" -> t.monthly; "quarterly" -> t.quarterly; "yearly" -> t.yearly
            else -> throw Refused(422, "The rent period must be monthly, quarterly or yearly.") }
        if (s.rents.any { it.templateId == t.id && it.renterId == u.id && it.status != "cancelled" }) throw Refused(422, "You already rent this template.")
        val tnx = usdtOnly(q)
        val rent = Rent(s.nextId("rent"), u.id, t.id, type, fee, s.now()).also { it.paymentData = tnx; it.note = q.str("note"); s.rents.add(it) }
        s.payments.add(Payment(s.nextId("payment"), u.id, rent.id, fee, tnx, "usdt", q.str("note"), s.now(), "rent"))
        obj("message" to "Transaction $tnx received. The rent starts once the payment is confirmed.", "rent" to s.rentJson(rent, u))
    }
    on("GET api/rents") { q ->
        val list = s.rents.filter { it.renterId == q.user.id && it.status != "cancelled" }.sortedByDescending { it.id }
        val (items, p, last) = page(list, q)
        obj("rents" to obj("current_page" to p, "total" to list.size, "last_page" to last, "data" to items.map { s.rentJson(it, q.user) }))
    }
    fun rent(q: Req, id: Int = q.idOf()) = s.rents.firstOrNull { it.id == id && it.renterId == q.user.id } ?: throw Refused(404, "No such rent.")
    on("GET api/rents/{id}") { q -> obj("rent" to s.rentJson(rent(q), q.user)) }
    on("DELETE api/rents/{id}") { q ->
        val r = rent(q)
        r.status = "cancelled"
        s.bots.filter { it.rentId == r.id }.forEach { it.status = "inactive" }
        obj("message" to "Rent #${r.id} cancelled.")
    }
    on("api/rents/bots") { q ->
        val r = rent(q, q.int("rent_id", -1))
        if (r.status != "active") throw Refused(422, "Rent #${r.id} is ${if (r.status == "waiting") "waiting for payment confirmation" else r.status}; no bot can be made from it yet.")
        val t = template(q, r.templateId)
        val source = s.bots.firstOrNull { it.id == t.botId } ?: throw Refused(404, "The template's bot no longer exists.")
        val existing = q.str("id").toIntOrNull()?.let { id -> s.bots.firstOrNull { it.id == id && it.rentId == r.id && it.userId == q.user.id } }
        if (existing == null && s.bots.count { it.rentId == r.id } >= 2) throw Refused(422, "At most 2 bots can be made from one rent.")
        val merged = Req(q.method, q.path, source.p + q.params, q.files, q.base, q.token).also { it.user = q.user }
        obj("message" to "Bot saved.", "bot" to s.botJson(s.saveBot(merged, existing, r.id)))
    }
    on("POST api/templates/payments") { q ->
        val r = rent(q, q.int("rent_id", -1))
        val tnx = usdtOnly(q)
        s.payments.add(Payment(s.nextId("payment"), q.user.id, r.id, r.fee, tnx, "usdt", q.str("note"), s.now(), "renew"))
        obj("message" to "Transaction $tnx received. The renewal counts once the payment is confirmed.")
    }
    on("GET api/templates/payments") { q ->
        obj("payments" to s.payments.filter { it.userId == q.user.id && it.rentId != null }.sortedByDescending { it.id }
            .take(q.int("page_size", 100)).map { s.paymentJson(it, q.user) })
    }
    // Names the app-store subscription product of a template and period; the purchase itself
    // happens in the store app, and api/rents refuses it here (nothing can verify it).
    on("api/templates/android-products") { q ->
        val t = template(q, q.int("template_id", -1))
        val type = q.need("type", "rent period")
        if (type !in fees) throw Refused(422, "The rent period must be monthly, quarterly or yearly.")
        obj("sku" to "template_${t.id}_$type")
    }

    on("api/marketplace/summary") { q ->
        val mine = s.templates.filter { it.ownerId == q.user.id && (q.str("id").isEmpty() || it.id == q.int("id")) }.map { it.id }
        val rents = s.rents.filter { it.templateId in mine }
        val span = when (q.str("time_frame").uppercase()) { "1D" -> 1; "3D" -> 3; "1W" -> 7; "1M", "" -> 30; "3M" -> 90; "1Y" -> 365; else -> 3650 }
        val day = 86_400_000L; val today = s.now() / day; val first = max(today - span + 1, (rents.minOfOrNull { it.createdAt } ?: s.now()) / day - 1)
        val paid = s.payments.filter { p -> p.status == "paid" && rents.any { it.id == p.rentId } }
        val (lifetime, current) = s.earnings(q.user.id)
        val inSpan = paid.filter { it.createdAt / day >= today - span + 1 }.sumOf { it.amount * 0.8 }
        obj("active_renter" to rents.count { it.status == "active" }, "new_renter" to rents.count { it.createdAt / day >= today - span + 1 },
            "total_renter" to rents.map { it.renterId }.distinct().size, "lifetime_earn" to r(lifetime, 2), "current_earn" to r(current, 2),
            "earn_change" to r(if (lifetime == 0.0) 0.0 else inSpan / lifetime * 100, 2),
            "chart_data" to obj("earning" to (first..today).map { d -> obj("time" to date(d * day), "value" to r(paid.filter { it.createdAt / day == d }.sumOf { it.amount * 0.8 }, 2)) },
                "renter" to (first..today).map { d -> obj("time" to date(d * day), "value" to rents.count { it.createdAt / day <= d }) }))
    }
    on("POST api/marketplace/redeems") { q ->
        val amount = q.num("amount"); val (_, current) = s.earnings(q.user.id)
        if (amount < 20) throw Refused(422, "The least payout is US$20.")
        if (amount > current + 1e-9) throw Refused(422, "The amount exceeds your current earnings (US$${"%.2f".format(current)}).")
        val rd = Redeem(s.nextId("redeem"), q.user.id, amount, q.need("method", "network"), q.need("address"), q.str("note"), s.now())
        s.redeems.add(rd); obj("message" to "Payout request #${rd.id} received.")
    }
    on("GET api/marketplace/redeems") { q ->
        fun group(done: Boolean) = s.redeems.filter { it.userId == q.user.id && (it.status == "paid") == done }.sortedByDescending { it.id }
            .groupBy { date(it.createdAt).take(10) }.map { (d, rs) -> obj("date" to d, "data" to rs.map { rd -> obj("id" to rd.id,
                "type" to "redeem", "user_id" to rd.userId, "identifier" to rd.address, "payment_method" to rd.method, "amount" to rd.amount,
                "message" to rd.note, "status" to rd.status, "transaction_id" to null, "updated_at" to date(rd.createdAt),
                "created_at" to date(rd.createdAt), "isShowLine" to true) }) }
        obj("paids" to group(true), "pendings" to group(false))
    }

    on("api/subscribe/crypto") { q ->
        val tier = q.need("tier")
        if (tier !in listOf("premium", "pro", "master")) throw Refused(422, "Unknown plan \"$tier\".")
        val period = q.need("subscription_type", "period")
        val price = mapOf("monthly" to listOf(13.99, 29.99, 99.99), "quarterly" to listOf(39.99, 88.99, 289.99), "yearly" to listOf(139.99, 299.99, 999.99))[period]
            ?.get(listOf("premium", "pro", "master").indexOf(tier)) ?: throw Refused(422, "The period must be monthly, quarterly or yearly.")
        val tnx = q.need("tnx_id", "transaction id")
        s.payments.add(Payment(s.nextId("payment"), q.user.id, null, price, tnx, "usdt", q.str("message"), s.now(), "subscription $tier $period"))
        obj("message" to "Transaction $tnx is pending confirmation. Your plan stays ${s.tierOf(q.user).replaceFirstChar(Char::uppercase)} until it is confirmed.")
    }
    on("api/web/subscribe") { throw Refused(422, "Card payments are not accepted by this stand-in server; nothing was charged.") }
    on("api/subscribe/android") { throw Refused(422, "App-store purchases cannot be verified by this stand-in server; your plan is unchanged.") }
    on("api/web/subscribe/cancel") { q ->
        if (s.tierOf(q.user) == "free") throw Refused(422, "You have no paid subscription to cancel.")
        q.user.tier = "free"; obj("message" to "Subscription cancelled.")
    }
}
