/*
 * Holds one page of orders, with its position among pages and links to neighbouring pages.
 */
package capital.novum.cryptohero.model

data class OrderListPaged(val data: List<Order>, val current_page: Int, val from: Int, val to: Int, val per_page: Int,
        val prev_page_url: String, val next_page_url: String, val last_page: Int, val last_page_url: String)
