/*
 * Lists the kinds of asset rows, each with an int code used as a view type.
 */
package capital.novum.cryptohero.dashboard_new.viewmodel

enum class TypeItemAssetView(val type: Int) {
    itemTotalValue(0),
    itemTitleHeader(1),
    itemEmpty(2),
    itemCoin(3),
    itemOverview(4);

    companion object {
        /**
         * An unknown code falls back to itemCoin.
         */
        fun getTypeView(value: Int): TypeItemAssetView = values().firstOrNull { it.type == value }?: itemCoin

    }

}
