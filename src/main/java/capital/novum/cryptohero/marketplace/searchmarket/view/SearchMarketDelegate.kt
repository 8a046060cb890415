/*
 * Receives the text the user chose to search for.
 */
package capital.novum.cryptohero.marketplace.searchmarket.view

interface SearchMarketDelegate {
    fun requestSearch(content: String)
}
