/*
 * Receives the filter that the filter dialog applies on confirm.
 */
package capital.novum.cryptohero.marketplace.filter.view

import capital.novum.cryptohero.marketplace.filter.enity.DataFilterBot

interface FilterMarketDelegate {

    fun requestApplyFilter(data: DataFilterBot)
}
