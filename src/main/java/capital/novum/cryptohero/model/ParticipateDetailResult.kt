/*
 * Result subclass wrapping a single participation history entry, which is null until assigned.
 */
package capital.novum.cryptohero.model

class ParticipateDetailResult: Result() {
    var historyDetail: ParticipateHistory? = null
}
