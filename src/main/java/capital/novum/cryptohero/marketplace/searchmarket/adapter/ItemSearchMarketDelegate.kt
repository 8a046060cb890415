/*
 * Row listener that also handles clearing the search row at a position.
 */
package capital.novum.cryptohero.marketplace.searchmarket.adapter

import capital.novum.cryptohero.marketplace.common.adapter.OnViewItemListener

interface ItemSearchMarketDelegate : OnViewItemListener {
    fun requestClear(position: Int)
}
