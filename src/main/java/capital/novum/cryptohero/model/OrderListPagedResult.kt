/*
 * Extends Result with a paged order list; reading orders before assignment throws.
 */
package capital.novum.cryptohero.model

class OrderListPagedResult: Result()
{
    lateinit var orders: OrderListPaged
}
