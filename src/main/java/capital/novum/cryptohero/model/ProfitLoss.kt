/*
 * Data class that holds one mutable fiat string and compares by value.
 */
package capital.novum.cryptohero.model

data class ProfitLoss(var fiat: String)
