/*
 * Receives the index of the tab a header row's user tapped.
 */
package capital.novum.cryptohero.marketplace.common.viewholder

interface ItemTabHeaderListener {
    fun requestChangeTab(position: Int)
}
