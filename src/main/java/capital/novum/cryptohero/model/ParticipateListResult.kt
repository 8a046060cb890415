/*
 * Result subclass holding participation history entries; the read-only list starts empty and has
 * no setter.
 */
package capital.novum.cryptohero.model

class ParticipateListResult : Result() {
    val history: List<ParticipateHistory> = emptyList()
}
