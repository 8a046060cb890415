/*
 * Displays a USDT payment screen as a vertical list. buildLayout attaches the adapter, initialises
 * the view model, sets the success callback, binds the toolbar and wires the pay button.
 * updateDataForUpdateView passes the view model's list to the adapter. binding is assigned in
 * onCreateView, and getRecyclerView and buildLayout use it, so both need onCreateView to have run
 * first.
 */
package capital.novum.cryptohero.marketplace.payment.paymentusdt.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentPaymentCardBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.view.BaseListFragment
import capital.novum.cryptohero.marketplace.payment.paymentsuccess.view.DataDisplay
import capital.novum.cryptohero.marketplace.payment.paymentsuccess.view.PaymentSuccessFragment
import capital.novum.cryptohero.marketplace.payment.paymentusdt.adapter.PaymentUsdtAdapter
import capital.novum.cryptohero.marketplace.payment.paymentusdt.viewmodel.PaymentUsdtViewModel

open class PaymentUsdtFragment : BaseListFragment() {
    private lateinit var binding: FragmentPaymentCardBinding

    var viewModel: PaymentUsdtViewModel = PaymentUsdtViewModel()
    var adapter: PaymentUsdtAdapter = PaymentUsdtAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment_card
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so reading it before this assignment throws.
        binding = FragmentPaymentCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun updateDataForUpdateView() {
        // Replaces the adapter's list with the view model's current list. The adapter reads it on
        // its next count and bind calls.
        adapter.listData = viewModel.listData
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rclBase
    }

    override fun buildLayout() {
        super.buildLayout()
        // The adapter is attached to the recycler view before initViewModel is called.
        setupVerticalListView(adapter)
        initViewModel(viewModel)

        // Success navigation is driven by this callback, not by the button handler.
        viewModel.didPaymentSuccess = {
            val fragment = PaymentSuccessFragment()
            if(viewModel.dataSubApp != null) {
                // Only when dataSubApp is non-null does the success screen get display data built
                // from the context. Otherwise its dataDisplay keeps whatever value it starts with.
                val dataDisplay = DataDisplay.getDataDisplayWithStripeSubApp(context)
                fragment.dataDisplay = dataDisplay
            }
            mainActivity.gotoFragment(fragment)
        }

        binding.toolbarTitle.visibility = View.VISIBLE
        binding.toolbarTitle.bindingData(viewModel.dataToolBar, this)

        // The click only asks the view model to request payment. Moving to the next screen happens
        // through didPaymentSuccess.
        binding.btnPaymentCard.setOneTimeClickListener {
            viewModel.requestPayment()
        }
    }

}
