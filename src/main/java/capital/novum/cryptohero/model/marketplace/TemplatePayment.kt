/*
 * Records a payment for a template; rent is the only reassignable property, and both template and
 * rent may be null.
 */
package capital.novum.cryptohero.model.marketplace

import java.math.BigDecimal

data class TemplatePayment(val id: Int , val template_id: Int, val date: String, val amount:BigDecimal, val tnx_id: String, val payment_method: String, val note: String, val status: String, val created_at: String, val updated_at: String, val template: Template?, var rent : TemplateRent?)
