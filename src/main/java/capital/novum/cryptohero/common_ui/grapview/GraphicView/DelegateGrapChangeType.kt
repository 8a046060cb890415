/*
 * Callback for requesting a switch to another graph type.
 */
package capital.novum.cryptohero.common_ui.grapview.GraphicView

interface DelegateGrapChangeType {
    fun requestChangeType(type: TypeGraphic)
}
