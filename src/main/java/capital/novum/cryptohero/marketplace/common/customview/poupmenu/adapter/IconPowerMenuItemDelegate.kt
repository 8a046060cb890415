/*
 * Callback receiving the clicked row's position and its menu item.
 */
package capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter

interface IconPowerMenuItemDelegate {
    fun onClickItem(position: Int, item: IconPowerMenuItem)
}
