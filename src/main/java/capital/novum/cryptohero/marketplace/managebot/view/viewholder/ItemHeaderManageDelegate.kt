/*
 * Callback for header tab taps; ItemHeaderManage passes 0 for active and 1 for pending.
 */
package capital.novum.cryptohero.marketplace.managebot.view.viewholder

interface ItemHeaderManageDelegate {
    fun onClickSelectHeader(positonTab: Int)
}
