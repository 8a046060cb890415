/*
 * A row calls this to report a tapped action code to its owner.
 */
package capital.novum.cryptohero.marketplace.earnings.view.viewholder

interface ItemActionListener {
    fun requestAction(action: Int)
}
