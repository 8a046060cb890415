/*
 * Extends Result with one placed order, and a status that starts at zero.
 */
package capital.novum.cryptohero.model

class OrderPlaceResult: Result()
{
    lateinit var order: Order
    val status: Int = 0
}
