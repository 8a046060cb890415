/*
 * Shows the earnings screen as a pull-to-refresh vertical list backed by EarningsAdapter and
 * EarningsViewModel, with the fragment acting as the adapter's action delegate. buildLayout reads
 * the lateinit binding, so onViewCreated must bind the layout before it runs.
 * updateDataForUpdateView hands the view model's list and the fragment itself to the adapter. Row
 * actions open one of two payment-history screens.
 */
package capital.novum.cryptohero.marketplace.earnings.view

import android.os.Bundle
import android.view.View
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentBasePullRecyclerViewBinding
import capital.novum.cryptohero.marketplace.common.view.BaseListFragment
import capital.novum.cryptohero.marketplace.earnings.adapter.EarningViewListener
import capital.novum.cryptohero.marketplace.earnings.adapter.EarningsAdapter
import capital.novum.cryptohero.marketplace.earnings.viewmodel.EarningsViewModel
import capital.novum.cryptohero.marketplace.payment.mypaymenthistory.view.MyListPaymentHistoryFragment
import capital.novum.cryptohero.marketplace.payment.requestpaymenthistory.view.ListRequestPaymentFragment

class EarningsFragment: BaseListFragment(), EarningViewListener {
    private lateinit var binding: FragmentBasePullRecyclerViewBinding

    var adapter = EarningsAdapter()
    var viewModel = EarningsViewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_pull_recycler_view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBasePullRecyclerViewBinding.bind(view)
    }

    override fun updateDataForUpdateView() {
        // This assigns a reference to the view model's list, so the adapter and the view model
        // share one list object and nothing is copied.
        adapter.listData = viewModel.listData
        adapter.delegateEarning = this
    }

    override fun buildLayout() {
        super.buildLayout()

        this.setupVerticalListView(adapter)
        this.initViewModel(viewModel)


        binding.toolbarTitle.visibility = View.VISIBLE
        binding.toolbarTitle.bindingData(viewModel.dataTitle, this)

        binding.swiperefresh.setOnRefreshListener {
            // The spinner is hidden right away instead of after getData completes.
            binding.swiperefresh.isRefreshing = false
            viewModel.getData()
        }
    }

    override fun requestAction(action: Int) {
        // Action 0 opens ListRequestPaymentFragment, and every other value opens
        // MyListPaymentHistoryFragment.
        if (action == 0) {
            getMainActivity().gotoFragment(ListRequestPaymentFragment())
        }else {
            getMainActivity().gotoFragment(MyListPaymentHistoryFragment())
        }
    }

}
