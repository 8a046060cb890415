/*
 * Result subclass that carries a list of Portfo entries with sum and sum_diff strings, where sum
 * starts at "0".
 */
package capital.novum.cryptohero.model

class PortfolioOldResult: Result() {
    var portfos = listOf<Portfo>()
    var sum: String = "0"
    var sum_diff: String = ""
}
