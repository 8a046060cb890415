/*
 * Hosts two tabbed pages, completed and uncompleted, and both are fed by one
 * ListRequestPaymentViewModel. buildLayout sets the toolbar title, registers this fragment as the
 * view model's listener and starts loading. Each updateView call hands the view model's paids and
 * pendings lists, with their amount labels, to the two pages and redraws them. Both pages share
 * one refresh callback that asks the view model for server data again.
 */
package capital.novum.cryptohero.marketplace.payment.requestpaymenthistory.view

import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.adapter.DataPagerFragment
import capital.novum.cryptohero.marketplace.common.view.BaseTabFragment
import capital.novum.cryptohero.marketplace.payment.mypaymenthistory.view.TypeMyPaymentHistory
import capital.novum.cryptohero.marketplace.payment.requestpaymenthistory.viewmodel.ListRequestPaymentViewModel

class ListRequestPaymentFragment : BaseTabFragment() {
    val paymentCompleted = RequestPaymentHistoryFragment()
    val paymentUnCompleted = RequestPaymentHistoryFragment()
    val viewModel = ListRequestPaymentViewModel()

    override fun getListData(): ArrayList<DataPagerFragment> {
        val list = arrayListOf<DataPagerFragment>()

        list.add(
            DataPagerFragment().apply {
                title = TypeMyPaymentHistory.completed.type
                fragment = paymentCompleted
            }
        )

        list.add(
            DataPagerFragment().apply {
                title = TypeMyPaymentHistory.uncompleted.type
                fragment = paymentUnCompleted
            }
        )
        // A single lambda is shared, so a refresh request from either page runs the same
        // getDataServer call on the shared view model.
        val onRequestRefreshData = fun() {
            viewModel.getDataServer()
        }
        paymentCompleted.didRequestRefreshData = onRequestRefreshData
        paymentUnCompleted.didRequestRefreshData = onRequestRefreshData
        return list
    }

    override fun buildLayout() {
        dataToolBar.title = getString(R.string.request_payement) ?: "Request Payment"
        super.buildLayout()
        // The listener is set before initData so that any callback made during loading already
        // reaches this fragment.
        viewModel.viewListener = this
        viewModel.initData()
    }

    override fun updateView(type: Int, listRow: List<Int>?) {
        super.updateView(type, listRow)
        // Each page's datas and titleStateAmount are assigned before its updateView call, so the
        // redraw uses the new values.
        paymentCompleted.datas = viewModel.listData.paids
        paymentCompleted.titleStateAmount = resources.getString(R.string.amount_paid)
        paymentUnCompleted.titleStateAmount = resources.getString(R.string.amount_pending)
        paymentUnCompleted.datas = viewModel.listData.pendings
        paymentCompleted.updateView(-1, null)
        paymentUnCompleted.updateView(-1, null)
    }

    override fun updateViewTab() {
        super.updateViewTab()
        // Switching or refreshing tabs redraws both pages from the data they already hold, without
        // fetching anything.
        paymentCompleted.updateView(-1, null)
        paymentUnCompleted.updateView(-1, null)
    }
}
