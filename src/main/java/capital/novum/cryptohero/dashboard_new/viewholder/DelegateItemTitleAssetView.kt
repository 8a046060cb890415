/*
 * Callbacks the header row calls when its hide-small or sort controls are tapped.
 */
package capital.novum.cryptohero.dashboard_new.viewholder

interface DelegateItemTitleAssetView {
    fun onClickChangeHideSmall()
    fun onClickSortCoin()
    fun onClickSortAmount()
}
