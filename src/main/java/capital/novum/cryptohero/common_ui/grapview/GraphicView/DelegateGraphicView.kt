/*
 * Callback telling a listener the graph view expanded or collapsed.
 */
package capital.novum.cryptohero.common_ui.grapview.GraphicView

interface DelegateGraphicView {
    fun changeStateView(isExpand: Boolean)
}
