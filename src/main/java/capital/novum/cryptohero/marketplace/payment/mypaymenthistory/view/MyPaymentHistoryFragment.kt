/*
 * A single list tab that hosts one payment history adapter, and the parent screen supplies its
 * rows and asks it to redraw.
 */
package capital.novum.cryptohero.marketplace.payment.mypaymenthistory.view

import capital.novum.cryptohero.marketplace.common.view.BaseListFragment
import capital.novum.cryptohero.marketplace.payment.mypaymenthistory.adapter.MyPaymentHistoryAdapter

class MyPaymentHistoryFragment : BaseListFragment() {

    val adapter = MyPaymentHistoryAdapter()

    override fun buildLayout() {
        super.buildLayout()
        setupVerticalListView(adapter)
    }

    override fun updateDataForUpdateView() {

    }
}
