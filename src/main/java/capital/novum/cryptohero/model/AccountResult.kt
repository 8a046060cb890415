/*
 * Holds account data for a quote coin and a base coin. Its getters return the quote or base asset
 * value as a Double, or null if that coin was never assigned.
 */
package capital.novum.cryptohero.model

class AccountResult: Result() {
    lateinit var quote : AccountCoin
    lateinit var base: AccountCoin
    var risk: Float = 0f
    var current_price: Float = 0f

    fun getFundAvaible(): Double?{
        if (this::quote.isInitialized){
            return quote.asset_value.toDouble()
        }
        return null
    }

    fun getFundSellAvaible(): Double?{
        if (this::base.isInitialized){
            return base.asset_value.toDouble()
        }
        return null
    }
}
