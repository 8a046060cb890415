/*
 * Holds one trading pair as plain data; the two contract fields are mutable and stay null unless
 * set after construction.
 */
package capital.novum.cryptohero.model

data class Pair(
    val id: Int,
    val from: String,
    val to: String,
    val name: String,
    val base_image: String,
    var contract_type: String? = null,
    var contract_time: String? = null
) {
    /**
     * Returns the to value as the net PnL unit for every strategy passed in.
     */
    fun getUnitDisplayPnlNet(strategy: String): String {
        return to
    }
}
