/*
 * Hosts the payment-card form: it inflates its view through view binding, feeds the view model's
 * row list to a PaymentCardAdapter, and wires the list's confirm button to
 * viewModel.requestPayment. When the view model reports success through didPaymentSuccess, it
 * opens a PaymentSuccessFragment. That fragment's display data depends on whether a sub-app is
 * set.
 */
package capital.novum.cryptohero.marketplace.payment.paymentcard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentPaymentCardBinding
import capital.novum.cryptohero.marketplace.common.view.BaseListFragment
import capital.novum.cryptohero.marketplace.editbot.view.viewholder.ItemButtonConfirmDelegate
import capital.novum.cryptohero.marketplace.payment.paymentcard.adapter.PaymentCardAdapter
import capital.novum.cryptohero.marketplace.payment.paymentcard.viewmodel.PaymentCardViewModel
import capital.novum.cryptohero.marketplace.payment.paymentsuccess.view.DataDisplay
import capital.novum.cryptohero.marketplace.payment.paymentsuccess.view.PaymentSuccessFragment

class PaymentCardFragment : BaseListFragment() {
    /**
     * Set in onCreateView, so getRecyclerView and buildLayout must run after it or the lateinit
     * access throws.
     */
    private lateinit var binding: FragmentPaymentCardBinding
    var adapter = PaymentCardAdapter()
    var viewModel = PaymentCardViewModel()
    override fun updateDataForUpdateView() {
        // Hands over the same list object, so edits the row holders make to its entities are seen
        // by the view model.
        adapter.listData = viewModel.listData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rclBase
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment_card
    }

    override fun buildLayout() {
        super.buildLayout()
        setupVerticalListView(adapter)
        adapter.delegateConfirm = object : ItemButtonConfirmDelegate {
            override fun onClickButtonConfirm() {
                viewModel.requestPayment()
            }
        }
        initViewModel(viewModel)
        viewModel.didPaymentSuccess = {
            val fragment = PaymentSuccessFragment().apply {
                this.dataDisplay = DataDisplay.getDataDisplayWithStripe(this@PaymentCardFragment.context)
                // When dataSubApp is non-null this replaces the plain Stripe display data just
                // set, so the sub-app variant wins.
                if (this@PaymentCardFragment.viewModel.dataSubApp != null) {
                    this.dataDisplay = DataDisplay.getDataDisplayWithStripeSubApp(this@PaymentCardFragment.context)
                }
            }
            mainActivity.gotoFragment(fragment)
        }
        binding.toolbarTitle.visibility = View.VISIBLE
        binding.toolbarTitle.bindingData(viewModel.dataToolBar, this)
        // The fragment's own payment button is hidden; payment requests come from the list's
        // confirm row through delegateConfirm instead.
        binding.btnPaymentCard.visibility = View.GONE
    }
}
