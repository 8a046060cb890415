/*
 * Result subtype wrapping one TemplateRent, which must be assigned before any read.
 */
package capital.novum.cryptohero.model.marketplace

import capital.novum.cryptohero.model.Result

class RentDetailResult : Result() {
    lateinit var rent: TemplateRent
}
