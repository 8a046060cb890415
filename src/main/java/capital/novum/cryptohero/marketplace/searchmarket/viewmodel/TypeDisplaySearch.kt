/*
 * Names the two modes of the search list, saved history and search results.
 */
package capital.novum.cryptohero.marketplace.searchmarket.viewmodel

enum class TypeDisplaySearch(val type: Int) {
    History(0),
    Search(1)
}
