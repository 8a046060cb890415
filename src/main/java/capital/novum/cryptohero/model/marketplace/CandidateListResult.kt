/*
 * Result subtype carrying a bot list that must be assigned before any read.
 */
package capital.novum.cryptohero.model.marketplace

import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.Result

class CandidateListResult : Result() {
    lateinit var bots: List<Bot>
}
