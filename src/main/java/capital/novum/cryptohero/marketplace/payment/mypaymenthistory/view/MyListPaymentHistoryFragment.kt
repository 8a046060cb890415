/*
 * Tabbed screen that shows payment records in two lists, one per tab, both fed by a single view
 * model. buildLayout registers this fragment as the view model's listener before initData starts
 * the request. When the view model calls back through updateView, each tab's adapter gets its list
 * and is redrawn. A refresh in either tab asks for the whole set again, which refills both tabs.
 */
package capital.novum.cryptohero.marketplace.payment.mypaymenthistory.view

import capital.novum.cryptohero.marketplace.common.adapter.DataPagerFragment
import capital.novum.cryptohero.marketplace.common.view.BaseTabFragment
import capital.novum.cryptohero.marketplace.payment.mypaymenthistory.viewmodel.MyListPaymentHistoryViewModel

class MyListPaymentHistoryFragment : BaseTabFragment() {

    val paymentCompleted = MyPaymentHistoryFragment()
    val paymentUnCompleted = MyPaymentHistoryFragment()
    val viewModel = MyListPaymentHistoryViewModel()

    override fun buildLayout() {
        dataToolBar.title = "Rented Bot"
        super.buildLayout()
        // Must come before initData so that the response has a listener to reach.
        viewModel.viewListener = this
        viewModel.initData()
    }

    override fun getListData(): ArrayList<DataPagerFragment> {
        val list = arrayListOf<DataPagerFragment>()
        list.add(DataPagerFragment().apply {
            this.title = TypeMyPaymentHistory.completed.type
            this.fragment = paymentCompleted
        })
        list.add(DataPagerFragment().apply {
            this.title = TypeMyPaymentHistory.uncompleted.type
            this.fragment = paymentUnCompleted
        })

        paymentCompleted.didRequestRefreshData = {
            viewModel.getDataServer()
        }
        paymentUnCompleted.didRequestRefreshData = {
            viewModel.getDataServer()
        }
        return list
    }

    override fun updateView(type: Int, listRow: List<Int>?) {
        super.updateView(type, listRow)
        // Hands over the view model's own lists, which it clears and refills in place on later
        // loads.
        paymentCompleted.adapter.paymentsDisplay = viewModel.paymentsSuccess
        paymentUnCompleted.adapter.paymentsDisplay = viewModel.paymentsUnSuccess

        paymentCompleted.updateView(-1, null)
        paymentUnCompleted.updateView(-1, null)
    }

    override fun updateViewTab() {
        super.updateViewTab()
        paymentCompleted.updateView(-1, null)
        paymentUnCompleted.updateView(-1, null)
    }
}
