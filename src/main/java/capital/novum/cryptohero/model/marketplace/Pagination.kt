/*
 * Page counters; canLoadMore is true while current_page is below last_page, e.g. page 3 of 10.
 */
package capital.novum.cryptohero.model.marketplace

open class Pagination {
    var current_page: Int = 0
    var total: Int = 0
    var last_page: Int = 10

    fun canLoadMore(): Boolean {
        return current_page < last_page
    }
}
