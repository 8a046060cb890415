/*
 * Holds the asset list and turns it into rows for a list screen. excuteFilterNow derives
 * assetDisplay from assets: it can drop small holdings, then sorts by coin or by fiat value as
 * dataSort says. getItemCount, getItemViewType and getItemAsset read only assetDisplay, so the
 * filter must rerun after assets changes. Each request method flips one flag and reruns the
 * filter. Search mode shows only coin rows and overview mode a single row; spot adds a header row,
 * and other trade types add a total row and a header row.
 */
package capital.novum.cryptohero.dashboard_new.viewmodel

import capital.novum.cryptohero.dashboard_new.AssetFragment
import capital.novum.cryptohero.dashboard_new.viewholder.DataSortBotCoin
import capital.novum.cryptohero.extension.isHaveChild
import capital.novum.cryptohero.model.AssetsResultOverview
import capital.novum.cryptohero.model.AssetsSummaryResult
import capital.novum.cryptohero.model.NewAsset

class AssetViewModel {

    var isFutures = false
    var assets: List<NewAsset>? = null
    var assetDisplay: List<NewAsset>? = null
    var isForSearchCoin = false
    /**
     * The value "spot" selects the one-header layout; any other value adds a total row before the
     * header.
     */
    var tradeType: String = "spot"
    var isHiddenSmall = false

    var dataSort: DataSortBotCoin = DataSortBotCoin()

    /**
     * Search mode ignores position; with an empty list, spot shows only the empty row at 0, while
     * other types keep total and header and show the empty row at 2.
     */
    fun getItemViewType(position: Int): TypeItemAssetView {
        if (isForSearchCoin) return TypeItemAssetView.itemCoin
        return when {
            tradeType.isHaveChild(AssetFragment.tradeTypeOverview) -> {
                TypeItemAssetView.itemOverview
            }
            tradeType == "spot" -> {
                when {
                    getTotalReal() == 0 -> TypeItemAssetView.itemEmpty
                    position == 0 -> TypeItemAssetView.itemTitleHeader
                    else -> TypeItemAssetView.itemCoin
                }
            }
            else -> {
                when {
                    position == 0 -> TypeItemAssetView.itemTotalValue
                    position == 1 -> TypeItemAssetView.itemTitleHeader
                    getTotalReal() == 0 -> TypeItemAssetView.itemEmpty
                    else -> TypeItemAssetView.itemCoin
                }
            }
        }
    }

    /**
     * Subtracts the leading rows, e.g. spot position 3 gives index 2 and other types give index 1;
     * a null list or out-of-range index returns a blank NewAsset instead of throwing.
     */
    fun getItemAsset(position: Int): NewAsset {
        val reposition = when {
            tradeType == "spot" -> position - 1
            else -> position - 2
        }
        val p = if (isForSearchCoin) position else reposition

        val d = assetDisplay
        d?.let {
            if (p >= 0 && p < it.size) return it[p]
            else return NewAsset()
        }
        return NewAsset()
    }

    private fun getTotalReal(): Int = assetDisplay?.size ?: 0

    /**
     * For example, spot with 5 assets gives 6 rows, spot with none gives 1, and other types give 7
     * or 3 (total, header, empty).
     */
    fun getItemCount(): Int {
        if (isForSearchCoin) return getTotalReal()
        if (tradeType.isHaveChild(AssetFragment.tradeTypeOverview)) return 1
        val total = getTotalReal()

        val item = when (total) {
            0 -> 1
            else -> total
        }

        return when {
            tradeType == "spot" -> {
                when (total) {
                    0 -> 1
                    else -> item + 1
                }
            }
            tradeType != "spot" -> {
                item + 2
            }
            else -> 0
        }
    }


    var assetResult: AssetsResultOverview? = AssetsResultOverview()
    var assetSumary: AssetsSummaryResult? = AssetsSummaryResult()

    fun requestChangeStateHideSmall(){
        isHiddenSmall = !isHiddenSmall
        excuteFilterNow()
    }

    fun requestChangeSortAmount(){
        // Choosing amount sort turns off coin sort and flips its direction on each call.
        dataSort.isFocusCoin = false
        dataSort.isSortAscAmout = !dataSort.isSortAscAmout
        excuteFilterNow()
    }
    fun requestChangeSortCoin(){
        dataSort.isFocusCoin = true
        dataSort.isSortCoin = !dataSort.isSortCoin
        excuteFilterNow()
    }

    /**
     * Always starts again from assets, so earlier filters and sorts do not build up; hiding small
     * keeps only values strictly above 1.
     */
    fun excuteFilterNow(){

        var assetHiddeSmall = assets
        if (isHiddenSmall) assetHiddeSmall = assets?.filter { it.total_fiat_value > 1f }
        assetDisplay = assetHiddeSmall

        if (dataSort.isFocusCoin) {
            assetDisplay = if (dataSort.isSortCoin) {
                assetDisplay?.sortedBy { it.coin }
            } else {
                assetDisplay?.sortedByDescending { it.coin }
            }
        } else {
            assetDisplay = if (dataSort.isSortAscAmout) {
                assetDisplay?.sortedBy { it.total_fiat_value }
            } else {
                assetDisplay?.sortedByDescending { it.total_fiat_value }
            }
        }


    }
}
