/*
 * Combines both row listener interfaces so that a single object can serve as the delegate for
 * either holder type.
 */
package capital.novum.cryptohero.marketplace.filter.adapter

import capital.novum.cryptohero.marketplace.filter.view.viewholder.ItemSelectFilterDelegate
import capital.novum.cryptohero.marketplace.filter.view.viewholder.ItemSpinnerFilterDelegate

interface FilterMarketAdapterDelegate: ItemSpinnerFilterDelegate, ItemSelectFilterDelegate
