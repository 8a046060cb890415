/*
 * Adds to Result a lateinit template, which throws if read before assignment.
 */
package capital.novum.cryptohero.model.marketplace

import capital.novum.cryptohero.model.Result

class TemplateDetailResult : Result() {
    lateinit var template : Template
}
