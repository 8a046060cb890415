/*
 * Extends Result with a page of templates; reading it before assignment throws.
 */
package capital.novum.cryptohero.model.marketplace

import capital.novum.cryptohero.model.Result

class TemplatesResult: Result() {
    lateinit var templates: TemplatesPage
}
