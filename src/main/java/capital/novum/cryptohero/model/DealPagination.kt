/*
 * Result subclass wrapping a Deals object; deals must be set before reading.
 */
package capital.novum.cryptohero.model

class DealPagination: Result() {
    lateinit var deals: Deals
}
