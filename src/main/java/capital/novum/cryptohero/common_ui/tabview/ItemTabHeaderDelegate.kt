/*
 * Receives tab taps from the tab strip as an index plus the tab's label.
 */
package capital.novum.cryptohero.common_ui.tabview

interface ItemTabHeaderDelegate {
    fun onItemClick(position: Int, value :String)
}
