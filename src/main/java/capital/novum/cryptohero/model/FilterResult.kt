/*
 * Carries a list of Filter entries, empty unless one is assigned.
 */
package capital.novum.cryptohero.model

class FilterResult : Result() {
    var filters: List<Filter> = emptyList()
}
