/*
 * One page of bots, with page number and total count.
 */
package capital.novum.cryptohero.model

data class BotPagination(var current_page: Int = 0, var total: Int = 0, var data: List<Bot> = listOf())
