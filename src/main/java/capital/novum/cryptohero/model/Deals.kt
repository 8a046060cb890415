/*
 * Adds a list of deals, empty by default, to the paging fields inherited from Pagination.
 */
package capital.novum.cryptohero.model

import capital.novum.cryptohero.model.marketplace.Pagination

class Deals : Pagination() {
    var data: List<Deal> = emptyList()
}
