/*
 * Receives left, right and title clicks, each passing along the DataToolBar configuration
 * involved.
 */
package capital.novum.cryptohero.marketplace.common.customview

interface ToolbarDelegateAction {
    fun onClickRightButton(data: DataToolBar, isCreate: Boolean)
    fun onClickLeftButton(data: DataToolBar)
    fun onClickTitle(data: DataToolBar)
}
