/*
 * Part of the stand-in server (see StandInServer.kt): sign-up with an email code, sign-in (also
 * through Facebook or Google, trusted as they vouch), 2FA,
 * password reset, profile, settings, currencies, languages, notifications, notice, events and the
 * affiliate summary. Mail is not sent: codes and invitations are printed and kept in State.mails.
 */
package standin

private val emailPattern = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

fun State.userJson(u: User, token: String = ""): Answer = obj(
    "id" to u.id, "first_name" to u.firstName, "last_name" to u.lastName, "name" to u.name, "email" to u.email,
    "email_verified_at" to u.emailVerifiedAt, "google2fa_setting" to (if (u.twoFaOn) 1 else 0),
    "referralCode" to u.referralCode, "referredBy" to u.referredBy, "createdAt" to u.createdAt, "updatedAt" to u.createdAt,
    "token" to token, "kycStatus" to "", "dateOfBirth" to "", "phoneNumber" to "", "countryCode" to "",
    "countryOfResidence" to "", "deviceSecurityEnable" to "0", "deviceId" to u.deviceId, "typeOfSecurity" to "",
    "securityToken" to "", "citizenshipId" to "", "citizenship" to "", "passportNumber" to "", "passportPhoto" to "",
    "selfiePhoto" to "", "erc20Address" to "", "passportVerified" to "")

/** (user_subscription, subscription_status) as util/DataHelper.getTypeTierUser reads them. */
fun State.subscriptionOf(u: User): kotlin.Pair<Answer?, String> {
    if (u.tier == "free") return null to "free"
    val end = u.tierEnd.ifEmpty { date(now() + 30 * 86_400_000L) }
    return obj("start_date" to u.createdAt, "end_date" to end, "android_purchase_token" to "", "premium_type" to u.tier,
        "interest" to 0, "product_id" to "", "period" to u.tierPeriod, "payment_method" to "", "tier" to u.tier) to
        (if ((parseDate(end) ?: Long.MAX_VALUE) < now()) "expired" else "active")
}

/** The tier in force: expired or unset subscriptions are free. */
fun State.tierOf(u: User): String = if (subscriptionOf(u).second == "active") u.tier else "free"

fun State.requirePaid(u: User, what: String, proOnly: Boolean = false) {
    val t = tierOf(u)
    if (t == "free" || (proOnly && t != "pro" && t != "master"))
        throw Refused(422, "$what is for ${if (proOnly) "Pro and Master" else "paid"} plans only. Your plan: ${t.replaceFirstChar(Char::uppercase)}.")
}

/** The one-time code, under any of the names a 2FA form may use. */
private fun Req.otp() = str("otp").ifEmpty { str("code") }.ifEmpty { str("one_time_password") }.ifEmpty { need("otp", "code") }

private fun State.checkPassword(p: String, confirm: String) {
    if (p.length < 8) throw Refused(422, "The password must be at least 8 characters.")
    if (p != confirm) throw Refused(422, "The password confirmation does not match.")
}

private fun State.sendEmailCode(u: User, why: String) {
    u.emailCode = code6()
    mail(u.email, "$why code ${u.emailCode}")
}

private fun State.loginAnswer(u: User): Answer {
    val token = newSession(u)
    if (u.emailVerifiedAt == null) sendEmailCode(u, "email check")
    return obj("token_type" to "Bearer", "access_token" to token, "expires_in" to 31_536_000, "user" to userJson(u, token))
}

private fun State.settingsJson(u: User): Answer {
    val (sub, status) = subscriptionOf(u)
    return obj(
        "notice" to u.notice?.let { obj("message" to it.first, "action" to it.second) },
        "settings" to obj(
            "bot_notification_enabled" to u.settings["bot_notification_enabled"]!!.toInt(),
            "order_filled_email_alert" to u.settings["order_filled_email_alert"]!!.toInt(),
            "paper_trading_enabled" to u.settings["paper_trading_enabled"]!!.toInt(),
            "currency" to currency(u)[1], "user_email" to u.email,
            "connected_exchange_num" to connections.count { it.userId == u.id && it.exchangeId != 0 },
            "device_security_enable" to 0, "google2fa" to (if (u.twoFaOn) 1 else 0),
            "language" to u.settings["language"], "risk_free_rate" to u.settings["risk_free_rate"]!!.toDouble()),
        "status" to 1, "user" to userJson(u), "user_subscription" to sub, "subscription_status" to status)
}

private fun currencyJson(c: List<Any>) = obj("id" to c[0], "name" to c[1], "image" to "", "symbol" to c[2])

/**
 * Facebook or Google sign-in. The stand-in can't check a provider's token, so it trusts the
 * provider's account id and email: the account already joined to that id, else the one with that
 * email (joined now), else a new account, its email taken as checked by the provider.
 */
private fun State.socialSignIn(q: Req, provider: String, providerId: String): Answer {
    val u = users.firstOrNull { it.social[provider] == providerId } ?: run {
        val email = q.str("email").ifEmpty { q.str("username") }.lowercase()
        if (!emailPattern.matches(email)) throw Refused(422, "The email must be a valid email address.")
        userByEmail(email) ?: User(nextId("user"), email, token(), q.str("first_name").ifEmpty { email.substringBefore('@') },
            q.str("last_name"), date(now())).also { u ->
            if (q.str("name").isNotBlank()) u.name = q.str("name")
            u.referralCode = "R${u.id}${code6().take(4)}"
            u.emailVerifiedAt = date(now())
            u.notice = "Welcome, ${u.firstName}. You are on the free plan; paper trading is ready to use." to 0
            users.add(u)
            connections.add(Connection(nextId("connection"), u.id, 0, "", "", ""))
            seed(u.id, Catalog.exchange(0))
        }
    }
    u.social[provider] = providerId
    q.str("language").takeIf { it.isNotEmpty() }?.let { u.settings["language"] = it }
    q.str("device_id").takeIf { it.isNotEmpty() }?.let { u.deviceId = it }
    return loginAnswer(u)
}

internal fun StandInServer.accountRoutes() {
    val s = state

    on("api/register", auth = false) { q ->
        val email = q.need("email").lowercase()
        if (!emailPattern.matches(email)) throw Refused(422, "The email must be a valid email address.")
        if (s.userByEmail(email) != null) throw Refused(422, "The email has already been taken.")
        s.checkPassword(q.need("password"), q.str("password_confirmation"))
        val referrer = q.str("referral_code").takeIf { it.isNotEmpty() }?.let { code ->
            s.users.firstOrNull { it.referralCode.equals(code, true) } ?: throw Refused(422, "The referral code is invalid.") }
        val u = User(s.nextId("user"), email, q.str("password"), q.need("first_name"), q.str("last_name"), date(s.now()))
        if (q.str("name").isNotBlank()) u.name = q.str("name")
        u.referralCode = "R${u.id}${s.code6().take(4)}"
        u.referredBy = referrer?.referralCode.orEmpty()
        u.notice = "Welcome, ${u.firstName}. You are on the free plan; paper trading is ready to use." to 0
        s.users.add(u)
        s.connections.add(Connection(s.nextId("connection"), u.id, 0, "", "", ""))
        s.seed(u.id, Catalog.exchange(0))
        s.sendEmailCode(u, "email check")
        obj("message" to "Registered. A code was sent to ${u.email}.", "token_type" to "Bearer", "access_token" to s.newSession(u))
    }
    on("api/register/verify_otp") { q ->
        val u = q.user
        if (u.emailVerifiedAt != null) return@on obj("message" to "The email is already verified.")
        if (u.emailCode == null || q.need("otp", "code") != u.emailCode) throw Refused(422, "The code is invalid.")
        u.emailVerifiedAt = date(s.now()); u.emailCode = null
        obj("message" to "Email verified.")
    }
    on("api/register/otp") { q ->
        if (q.user.emailVerifiedAt != null) throw Refused(422, "The email is already verified.")
        s.sendEmailCode(q.user, "email check"); obj("message" to "A new code was sent to ${q.user.email}.")
    }
    on("api/resend", auth = false) { q ->
        val u = s.userByEmail(q.need("email")) ?: throw Refused(404, "We can't find a user with that email address.")
        if (u.emailVerifiedAt != null) throw Refused(422, "The email is already verified.")
        s.sendEmailCode(u, "email check"); obj("message" to "A new code was sent to ${u.email}.")
    }
    on("api/login", auth = false) { q ->
        if (q.str("facebook_id").isNotEmpty())
            return@on s.socialSignIn(q, "facebook", q.str("facebook_id"))
        val u = s.userByEmail(q.need("username", "email"))
        if (u == null || u.password != q.need("password")) throw Refused(422, "These credentials do not match our records.")
        q.str("language").takeIf { it.isNotEmpty() }?.let { u.settings["language"] = it }
        q.str("device_id").takeIf { it.isNotEmpty() }?.let { u.deviceId = it }
        s.loginAnswer(u)
    }
    on("login/social", auth = false) { q ->
        val provider = q.need("provider")
        s.socialSignIn(q, provider, q.need("${provider}_id", "$provider id"))
    }

    on("api/user/google2fa") { q ->
        val u = q.user
        if (u.twoFaSecret == null) u.twoFaSecret = Totp.newSecret(s.random)
        val uri = "otpauth://totp/Stand-in:${u.email}?secret=${u.twoFaSecret}&issuer=Stand-in"
        obj("token" to "", "google2fa_secret" to u.twoFaSecret, "qr_code" to uri, "inline" to uri, "enabled" to (if (u.twoFaOn) 1 else 0))
    }
    on("api/user/google2fa/verify") { q ->
        val u = q.user
        val ok = u.twoFaOn && Totp.check(u.twoFaSecret!!, q.otp(), s.now())
        if (ok) s.sessions[q.token]?.pending2fa = false
        obj("result" to (if (ok) 1 else 0), "message" to if (ok) "Verified." else "The code is invalid.")
    }
    on("api/user/google2fa/setting/verify") { q ->
        val u = q.user
        val secret = u.twoFaSecret ?: throw Refused(422, "Open the two-factor screen first to get a secret.")
        // a wrong code is an answer, not a refusal: result 0, as api/user/google2fa/verify gives it
        if (!Totp.check(secret, q.otp(), s.now())) return@on obj("result" to 0, "message" to "The code is invalid.")
        val want = (q.str("status").ifEmpty { q.str("google2fa") }).toIntOrNull()?.let { it == 1 } ?: !u.twoFaOn
        u.twoFaOn = want
        if (!want) u.twoFaSecret = null
        obj("result" to 1, "message" to "Two-factor authentication ${if (want) "enabled" else "disabled"}.")
    }

    val sendReset: (Req) -> Answer = { q ->
        val u = s.userByEmail(q.need("email")) ?: throw Refused(404, "We can't find a user with that email address.")
        s.sendEmailCode(u, "password reset")
        obj("message" to "A reset code was sent to ${u.email}.", "url" to "api/reset_password")
    }
    on("api/get_otp", auth = false, handle = sendReset)
    on("api/reset_password_email", auth = false, handle = sendReset)
    on("api/reset_password", auth = false) { q ->
        val u = s.userByEmail(q.need("email")) ?: throw Refused(404, "We can't find a user with that email address.")
        val code = q.str("otp").ifEmpty { q.str("code").ifEmpty { q.str("token") } }
        if (u.emailCode == null || code != u.emailCode) throw Refused(422, "The reset code is invalid.")
        s.checkPassword(q.need("password"), q.str("password_confirmation"))
        u.password = q.str("password"); u.emailCode = null
        u.emailVerifiedAt = u.emailVerifiedAt ?: date(s.now())
        s.sessions.values.removeIf { it.userId == u.id }
        obj("message" to "Your password has been reset.")
    }

    on("api/user/profile_update") { q ->
        val u = q.user
        u.name = q.need("name")
        q.str("first_name").takeIf { it.isNotEmpty() }?.let { u.firstName = it }
        q.str("last_name").takeIf { it.isNotEmpty() }?.let { u.lastName = it }
        obj("message" to "Name updated.", "user" to s.userJson(u))
    }
    on("api/user/password") { q ->
        if (q.need("old_password", "current password") != q.user.password) throw Refused(422, "The current password is incorrect.")
        s.checkPassword(q.need("password"), q.str("password_confirmation"))
        q.user.password = q.str("password")
        obj("message" to "Password updated.")
    }
    on("DELETE api/users/{id}") { q ->
        val u = q.user
        if (q.idOf() != u.id) throw Refused(422, "You can delete only your own account.")
        if (q.need("password") != u.password) throw Refused(422, "The password is incorrect.")
        s.deleteUser(u)
        obj("message" to "Your account has been deleted.")
    }
    on("api/logout") { q -> s.sessions.remove(q.token); obj("message" to "Signed out.") }
    on("api/user/roles") { throw Refused(422, "Roles are not changed through the app.") }

    on("api/get_settings") { q -> s.settingsJson(q.user) }
    on("api/settings") { q ->
        val u = q.user
        val name = q.need("name"); val value = q.str("value")
        when (name) {
            "language" -> if (Catalog.languages.none { it[1] == value }) throw Refused(422, "Unknown language \"$value\".")
            "risk_free_rate" -> if ((value.toDoubleOrNull() ?: -1.0) !in 0.0..100.0) throw Refused(422, "The risk-free rate must be a number from 0 to 100.")
            in u.settings.keys -> if (value != "0" && value != "1") throw Refused(422, "$name must be 0 or 1.")
            else -> throw Refused(422, "Unknown setting \"$name\".")
        }
        u.settings[name] = value
        obj("message" to "Setting saved.")
    }
    on("api/languages") { obj("languages" to Catalog.languages.map { obj("id" to it[0], "name" to it[2], "code" to it[1], "image" to "") }) }
    val currencies: (Req) -> Answer = { q ->
        obj("currencies" to Catalog.currencies.map(::currencyJson), "user_currency" to currencyJson(s.currency(q.user)))
    }
    on("api/get_currency", handle = currencies)
    on("api/currencies", handle = currencies)
    on("api/update_currency") { q ->
        val id = q.int("currency_id")
        if (Catalog.currencies.none { it[0] == id }) throw Refused(404, "No currency with id ${q.str("currency_id")}.")
        q.user.currencyId = id
        obj("message" to "Currency updated.", "user_currency" to currencyJson(s.currency(q.user)))
    }
    on("api/get_notification_settings") { q ->
        obj("status" to q.user.settings["bot_notification_enabled"]!!.toInt(), "notification_settings" to q.user.notifications)
    }
    on("api/update_notification_settings") { q ->
        val u = q.user
        val status = q.need("status")
        if (status != "0" && status != "1") throw Refused(422, "The status must be 0 or 1.")
        val name = q.str("name")
        when {
            name.isEmpty() -> u.settings["bot_notification_enabled"] = status
            name in u.notifications -> u.notifications[name] = status.toInt()
            else -> throw Refused(422, "Unknown notification \"$name\".")
        }
        obj("message" to "Notification settings saved.")
    }
    on("api/seen_notice_lite") { q -> q.user.notice = null; obj("message" to "Notice marked as seen.") }
    on("api/events") { obj("events" to s.events) }

    on("api/user/affiliate/summary") { q ->
        val u = q.user
        val friends = s.users.filter { it.referredBy == u.referralCode && it.emailVerifiedAt != null }
        val paid = s.payments.filter { p -> p.status == "paid" && friends.any { it.id == p.userId } }.sumOf { it.amount }
        obj("total_referrals" to r(paid * 0.2, 2), "total_point" to friends.size, "status" to 1,
            "referral_code" to u.referralCode, "refer_link" to "${q.base}register?ref=${u.referralCode}")
    }
    on("api/user/affiliate/friend/send_invitation") { q ->
        val u = q.user
        val emails = q.need("emails_str", "emails").split(',', ';', ' ', '\n').map { it.trim() }.filter { it.isNotEmpty() }
        emails.firstOrNull { !emailPattern.matches(it) }?.let { throw Refused(422, "\"$it\" is not a valid email address.") }
        for (e in emails) s.mail(e, "${u.name} invites you: ${q.str("message")} Sign up with code ${u.referralCode}: ${q.base}register?ref=${u.referralCode}")
        obj("message" to "Invitation sent to ${emails.size} friend${if (emails.size > 1) "s" else ""}.")
    }
}

fun State.deleteUser(u: User) {
    users.remove(u)
    sessions.values.removeIf { it.userId == u.id }
    connections.removeIf { it.userId == u.id }
    balances.keys.removeIf { it.startsWith("${u.id}/") }
    orders.removeIf { it.userId == u.id }; alerts.removeIf { it.userId == u.id }
    bots.removeIf { it.userId == u.id }; deals.removeIf { it.userId == u.id }
    val mine = templates.filter { it.ownerId == u.id }.map { it.id }
    templates.removeIf { it.ownerId == u.id }
    rents.removeIf { it.renterId == u.id || it.templateId in mine }
}
