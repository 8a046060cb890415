/*
 * Adds no members to ItemActionListener and serves as the delegate type the earnings adapter
 * accepts.
 */
package capital.novum.cryptohero.marketplace.earnings.adapter

import capital.novum.cryptohero.marketplace.earnings.view.viewholder.ItemActionListener

interface EarningViewListener: ItemActionListener {
}
