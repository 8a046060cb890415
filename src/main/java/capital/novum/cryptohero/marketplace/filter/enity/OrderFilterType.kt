/*
 * Sort directions. The uppercase type strings are not what gets sent; the companion maps each
 * direction to asc or desc.
 */
package capital.novum.cryptohero.marketplace.filter.enity

enum class OrderFilterType(val type: String) {
    ascending("ASCENDING"),
    descending("DESCENDING");

    companion object {
        /**
         * The when is exhaustive over the enum, so adding a constant fails compilation until it is
         * mapped here.
         */
        fun getValueParamMarketPlace(type: OrderFilterType): String {
            return when (type) {
                ascending -> "asc"
                descending -> "desc"
            }
        }
    }
}
