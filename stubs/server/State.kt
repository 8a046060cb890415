/*
 * Part of the stand-in server (see StandInServer.kt): its whole in-memory state. Tests may read it
 * and set what a test alone may set (a user's tier, the clock shift, events).
 */
package standin

import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs

class User(val id: Int, var email: String, var password: String, var firstName: String, var lastName: String, val createdAt: String) {
    var name = "$firstName $lastName".trim()
    var emailVerifiedAt: String? = null
    /** The last code mailed for the email check or for a password reset. */
    var emailCode: String? = null
    var twoFaSecret: String? = null
    var twoFaOn = false
    /**
     * The subscription kept on the record. No route of the stand-in changes it: every user stays
     * "free". Test code alone may set tier ("premium", "pro", "master") and tierEnd
     * ("yyyy-MM-dd HH:mm:ss" UTC; empty means 30 days from now).
     */
    var tier = "free"
    var tierEnd = ""
    var tierPeriod = "monthly"
    var referralCode = ""
    var referredBy = ""
    val settings = linkedMapOf("bot_notification_enabled" to "1", "order_filled_email_alert" to "1",
        "paper_trading_enabled" to "1", "language" to "en", "risk_free_rate" to "4")
    var currencyId = 1
    val notifications = linkedMapOf("base_order" to 1, "extra_order" to 1, "tp_order" to 1, "sl_order" to 1, "bot_status" to 1)
    /** message to action; api/seen_notice_lite clears it. */
    var notice: kotlin.Pair<String, Int>? = null
    val watchList = HashSet<String>()          // "<exchange id>:<pair symbol>"
    /** The push token the app sent as device_id at its last sign-in. */
    var deviceId = ""
    /** Provider ("facebook", "google") to the account id it vouched for at a social sign-in. */
    val social = HashMap<String, String>()
}

class Session(val userId: Int, var pending2fa: Boolean)
class Connection(val id: Int, val userId: Int, val exchangeId: Int, var apiKey: String, var secret: String, var extra: String)
class Balance { var free = 0.0; var used = 0.0; var borrowed = 0.0 }

class Order(val id: Int, val userId: Int, val exchangeId: Int, val pair: PairDef, val account: String, val side: String,
            val type: String, val qty: Double, val limit: Double, val sideEffect: String, val time: Long) {
    var status = "ongoing"; var filled = 0.0; var average = 0.0
    /** Funds put aside (in the coin it spends) while a limit order waits. */
    var held = 0.0
}

class Alert(val id: Int, val userId: Int, var exchangeId: Int, var pair: PairDef, var price: Double, var condition: String,
            var status: Int, val createdAt: String)

class State {
    /** Tests may move the clock forward (ms); bots, orders and alerts then catch up on the next request. */
    var timeShiftMs = 0L
    fun now() = System.currentTimeMillis() + timeShiftMs
    private val counters = HashMap<String, Int>()
    fun nextId(kind: String) = counters.merge(kind, 1, Int::plus)!!
    val random = SecureRandom()

    val users = ArrayList<User>()
    val sessions = HashMap<String, Session>()
    val connections = ArrayList<Connection>()
    val balances = LinkedHashMap<String, Balance>()
    val orders = ArrayList<Order>()
    val alerts = ArrayList<Alert>()
    val bots = ArrayList<Bot>()
    val deals = ArrayList<Deal>()
    val templates = ArrayList<Template>()
    val rents = ArrayList<Rent>()
    val payments = ArrayList<Payment>()
    val redeems = ArrayList<Redeem>()
    /** Event pop-ups for api/events: maps with name, description, image, link, start, end. Tests fill it. */
    val events = ArrayList<Map<String, Any?>>()
    val uploads = HashMap<String, Upload>()
    /** Every mail the stand-in "sent", also printed as "[stand-in mail] to <email>: <text>". */
    val mails = ArrayList<kotlin.Pair<String, String>>()
    /** Every notification the real server would push, also printed as "[stand-in push] ...". */
    val pushes = ArrayList<kotlin.Pair<Int, String>>()

    fun userByEmail(email: String) = users.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }
    fun user(id: Int) = users.first { it.id == id }
    /** The code last mailed to this address (email check or password reset), for tests. */
    fun lastCode(email: String) = userByEmail(email)?.emailCode

    fun mail(to: String, text: String) { mails.add(to to text); println("[stand-in mail] to $to: $text") }
    fun push(u: User, text: String) { pushes.add(u.id to text); println("[stand-in push] to ${u.email}: $text") }
    fun code6() = (100000 + random.nextInt(900000)).toString()
    fun token(): String = ByteArray(24).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    fun newSession(u: User): String = token().also { sessions[it] = Session(u.id, u.twoFaOn) }

    /**
     * The user of a bearer token. A session waiting for its 2FA code reaches only the 2FA check,
     * and one of an unchecked email only the email check.
     */
    fun userForToken(token: String, path: String): User {
        val s = sessions[token] ?: throw Unauthorized()
        val u = users.firstOrNull { it.id == s.userId } ?: throw Unauthorized()
        if (s.pending2fa && path != "api/user/google2fa/verify" && path != "api/logout")
            throw Unauthorized("Two-factor code required.")
        if (u.emailVerifiedAt == null && path != "api/register/verify_otp" && path != "api/register/otp" && path != "api/logout")
            throw Unauthorized("Verify your email address first.")
        return u
    }

    // ---- money --------------------------------------------------------------------------------

    fun bal(userId: Int, exchangeId: Int, account: String, coin: String): Balance =
        balances.getOrPut("$userId/$exchangeId/$account/$coin") { Balance() }
    fun balancesOf(userId: Int, exchangeId: Int, account: String) = balances.filterKeys { k ->
        k.startsWith("$userId/$exchangeId/$account/") }.mapKeys { it.key.substringAfterLast('/') }

    /** Takes amount from the free balance, or refuses with a readable message. */
    fun take(userId: Int, exchangeId: Int, account: String, coin: String, amount: Double, toUsed: Boolean = false) {
        val b = bal(userId, exchangeId, account, coin)
        if (amount > b.free + 1e-9) throw Refused(422, "Insufficient balance: ${num(b.free)} $coin free in $account on ${Catalog.exchange(exchangeId).name}, ${num(amount)} needed.")
        b.free -= amount
        if (toUsed) b.used += amount
    }
    fun give(userId: Int, exchangeId: Int, account: String, coin: String, amount: Double) { bal(userId, exchangeId, account, coin).free += amount }

    /** Starting balances of a newly connected account (the paper exchange at sign-up). */
    fun seed(userId: Int, ex: ExchangeDef) {
        val start = if (ex.future) mapOf("usd_m/USDT" to 5000.0, "coin_m/BTC" to 0.1, "coin_m/ETH" to 1.0)
            else if (ex.id == 0) mapOf("spot/USDT" to 10000.0, "spot/BTC" to 0.5, "spot/ETH" to 5.0)
            else mapOf("spot/USDT" to 5000.0, "spot/BTC" to 0.1, "spot/ETH" to 1.0)
        for ((k, v) in start) bal(userId, ex.id, k.substringBefore('/'), k.substringAfter('/')).free = v
    }

    fun currency(u: User) = Catalog.currencies.first { it[0] == u.currencyId }
    fun fiat(u: User, usd: Double) = usd * (currency(u)[3] as Double)
    fun fiatStr(u: User, usd: Double) = (if (usd < 0) "-" else "") + "${currency(u)[2]}${DecimalFormat("#,##0.00").format(abs(fiat(u, usd)))}"

    /** Runs what time has moved on: limit orders, bots and price alerts. */
    fun advance() {
        val t = now()
        for (o in orders.filter { it.status == "ongoing" }) {
            val p = Prices.price(o.pair, t, o.exchangeId)
            if ((o.side == "buy" && p <= o.limit) || (o.side == "sell" && p >= o.limit)) try {
                fillOrder(o, o.limit)
                user(o.userId).takeIf { it.settings["order_filled_email_alert"] == "1" }?.let {
                    mail(it.email, "order #${o.id} filled: ${o.side} ${num(o.qty)} ${o.pair.from} at ${num(o.limit)} ${o.pair.to}") }
            } catch (e: Refused) { o.status = "canceled" }      // fillOrder gave the held funds back first
        }
        runBots(t)
        for (a in alerts.filter { it.status == 1 }) {
            val p = Prices.price(a.pair, t, a.exchangeId)
            if ((a.condition == "le" && p <= a.price) || (a.condition == "ge" && p >= a.price)) {
                a.status = 0
                push(user(a.userId), "${a.pair.name} is ${num(p)}, ${if (a.condition == "le") "at or below" else "at or above"} your alert price ${num(a.price)}.")
            }
        }
    }
}

// ---- helpers shared by the route files ---------------------------------------------------------

private val dateFormat = ThreadLocal.withInitial {
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
/** Server dates are "yyyy-MM-dd HH:mm:ss" in UTC, as the app parses them. */
fun date(t: Long): String = dateFormat.get().format(Date(t))
fun parseDate(s: String): Long? = try { dateFormat.get().parse(s).time } catch (e: Exception) { null }

/** Rounds to 8 significant-ish decimals so JSON stays readable. */
fun r(x: Double, places: Int = 8): Double = if (x.isNaN() || x.isInfinite()) 0.0 else
    java.math.BigDecimal(x).setScale(places, java.math.RoundingMode.HALF_UP).toDouble()
fun num(x: Double): String = if (abs(x) >= 1) DecimalFormat("0.####").format(x) else DecimalFormat("0.########").format(x)

/** Page of a list: (items, current page, last page). */
fun <T> page(all: List<T>, req: Req, defaultSize: Int = 16): Triple<List<T>, Int, Int> {
    val size = req.int("page_size", defaultSize).coerceAtLeast(1)
    val last = maxOf(1, (all.size + size - 1) / size)
    val p = req.int("page", 1).coerceIn(1, maxOf(1, last))
    return Triple(all.drop((p - 1) * size).take(size), p, last)
}

/** RFC 6238 one-time codes (30 s, 6 digits, SHA-1), as authenticator apps make them. */
object Totp {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
    fun newSecret(random: SecureRandom) = (1..16).map { ALPHABET[random.nextInt(32)] }.joinToString("")
    fun code(secret: String, timeMs: Long): String {
        var bits = 0; var value = 0
        val key = java.io.ByteArrayOutputStream()
        for (ch in secret.uppercase()) {
            value = (value shl 5) or ALPHABET.indexOf(ch); bits += 5
            if (bits >= 8) { key.write((value shr (bits - 8)) and 0xff); bits -= 8 }
        }
        val counter = java.nio.ByteBuffer.allocate(8).putLong(timeMs / 30_000).array()
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA1")) }
        val h = mac.doFinal(counter)
        val o = h[h.size - 1].toInt() and 0xf
        val bin = ((h[o].toInt() and 0x7f) shl 24) or ((h[o + 1].toInt() and 0xff) shl 16) or
            ((h[o + 2].toInt() and 0xff) shl 8) or (h[o + 3].toInt() and 0xff)
        return "%06d".format(bin % 1_000_000)
    }
    fun check(secret: String, code: String, timeMs: Long) = (-1..1).any { code(secret, timeMs + it * 30_000L) == code.trim() }
}
