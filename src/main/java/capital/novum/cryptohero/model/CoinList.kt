/*
 * Extends Result with a list of coins, empty until assigned.
 */
package capital.novum.cryptohero.model

class CoinList : Result() {
  var coins: List<Coin> = listOf()
}
