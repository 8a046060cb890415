/*
 * Result subclass whose deal stays null until assigned, so callers must null-check.
 */
package capital.novum.cryptohero.model

class DealResult: Result() {
    var deal: Deal? = null
}
