/*
 * Extends Result with a plain unpaged order list; reading orders before assignment throws.
 */
package capital.novum.cryptohero.model

class OrderListResult: Result()
{
    lateinit var orders: List<Order>
}
