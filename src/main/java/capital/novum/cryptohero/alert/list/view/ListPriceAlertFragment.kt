/*
 * Screen that lists the user's price alerts and opens PriceAlertFragment, either from the add
 * button with no alert or from a tapped row with that row's alert. buildLayout attaches the
 * adapter, registers the view model and makes it the adapter's row delegate, so switch taps in
 * rows reach the view model. updateDataForUpdateView copies the view model's list and toolbar data
 * into the views. binding is lateinit, so it must be assigned in onViewCreated before either
 * method reads it.
 */
package capital.novum.cryptohero.alert.list.view

import android.os.Bundle
import android.view.View
import capital.novum.cryptohero.R
import capital.novum.cryptohero.alert.edit.view.PriceAlertFragment
import capital.novum.cryptohero.alert.list.adapter.ListPriceAlertAdapter
import capital.novum.cryptohero.alert.list.viewmodel.ListPriceAlertViewModel
import capital.novum.cryptohero.databinding.FragmentPriceAlertBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.view.BaseListFragment
import capital.novum.cryptohero.model.AlertModel

class ListPriceAlertFragment : BaseListFragment() {

    private lateinit var binding: FragmentPriceAlertBinding

    var adapter = ListPriceAlertAdapter()

    var viewModel = ListPriceAlertViewModel()

    override fun getLayoutId() = R.layout.fragment_price_alert

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPriceAlertBinding.bind(view)
    }

    override fun buildLayout() {
        super.buildLayout()

        setupVerticalListView(adapter)

        initViewModel(viewModel)

        binding.toolbarTitle.bindingData(viewModel.dataToolBar, this)

        // Each row's switch tap calls requestChangeState on the view model.
        adapter.delegateView = viewModel

        binding.swiperefresh.setOnRefreshListener {
            // The spinner is cleared immediately instead of waiting for loadData to finish.
            binding.swiperefresh.isRefreshing = false
            viewModel.loadData()
        }

        binding.btnAddAlert.setOneTimeClickListener {
            goToPriceAlert(null)
        }
    }

    private fun goToPriceAlert(alertModel: AlertModel?) {
        val frm = PriceAlertFragment()
        // The editor's view model receives the alert before the fragment is shown; null is passed
        // for a new alert.
        frm.viewModel.alertModel = alertModel
        mainActivity.gotoFragment(frm)
    }

    override fun updateDataForUpdateView() {
        // An empty list hides the list view. For example, a size of 0 sets it to GONE.
        if (viewModel.listData.size == 0) {
            listView.visibility = View.GONE
        } else {
            listView.visibility = View.VISIBLE
        }

        binding.toolbarTitle.bindingData(viewModel.dataToolBar, this)
        adapter.listData = viewModel.listData
    }

    override fun onItemClicked(position: Int) {
        super.onItemClicked(position)

        // Positions at or past the end of the view model's list are ignored.
        if (position < viewModel.listData.size) {
            goToPriceAlert(viewModel.listData[position])
        }
    }
}
