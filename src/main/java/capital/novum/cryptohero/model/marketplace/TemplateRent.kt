/*
 * Holds one rental of a template by a renter, with its fee, period, status, payment details and
 * the rented Template.
 */
package capital.novum.cryptohero.model.marketplace

import capital.novum.cryptohero.model.Bot

import java.math.BigDecimal

/**
 * Only the trailing var fields have defaults, so callers may omit them and fill them in later.
 */
data class TemplateRent(
    val id: Int,
    val renter_id: Int,
    val template_id: Int,
    val type: String,
    val fee: BigDecimal,
    val start: String,
    val end: String,
    val created_at: String,
    val updated_at: String,
    val status: String,
    val payment_method: String,
    val payment_data: String,
    val can_create_bot: Int,
    val template: Template,
    var thumbs_up: Int =0,
    var note: String? =null,
    var wl_ratio: Double = 0.0,
    var avg_return: Double =0.0,
    var total_deal: Double = 0.0,
    var bots: List<Bot>? = null,
    var is_featured: Int = 0
)
