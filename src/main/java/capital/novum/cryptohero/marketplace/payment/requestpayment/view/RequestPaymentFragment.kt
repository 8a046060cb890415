/*
 * Builds the payment-request screen and passes its input to a RequestPaymentViewModel. The
 * fragment registers itself as the view model's listener and fills the toolbar, balance label and
 * amount input from the view model's data. It also lets the user pick a network method from a
 * popup built from Constants.listMethodNetwork. The Next button reads amount, address and note
 * from the views and hands them to requestPayment, and the view model's success callback opens
 * PaymentSuccessFragment. The chosen method is written to viewModel.methodNetwork as well as the
 * label, because validation reads it only from the view model.
 */
package capital.novum.cryptohero.marketplace.payment.requestpayment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentRequestPaymentBinding
import capital.novum.cryptohero.extension.formatCurrency
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.marketplace.common.customview.ToolbarDelegate
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItem
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItemDelegate
import capital.novum.cryptohero.marketplace.payment.paymentsuccess.view.DataDisplay
import capital.novum.cryptohero.marketplace.payment.paymentsuccess.view.PaymentSuccessFragment
import capital.novum.cryptohero.marketplace.payment.requestpayment.viewmodel.RequestPaymentViewModel
import capital.novum.cryptohero.util.Constants

class RequestPaymentFragment : BaseNewFragment(), ToolbarDelegate, IconPowerMenuItemDelegate {
    private lateinit var binding: FragmentRequestPaymentBinding
    /**
     * A plain property, so each fragment instance creates its own view model whose fields start
     * from their defaults.
     */
    val viewModel = RequestPaymentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        this.binding = FragmentRequestPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun updateFooter() {
        mainActivity.updateFooter(R.id.lnr_footer4)
    }

    override fun buildLayout() {
        // init data with view
        viewModel.apply {
            // The listener is set before initData, and validateInput and requestPayment later rely
            // on it to show errors and reach the parent activity.
            viewListener = this@RequestPaymentFragment
        }.initData()

        viewModel.apply {
            // This runs only when the post result reports isCallSuccess, and it opens the success
            // screen with request-payment display data.
            didRequestPaymentSuccess = {
                var fragment = PaymentSuccessFragment()
                fragment.dataDisplay = DataDisplay.getDataDisplayForRequestPayment(context)
                mainActivity.gotoFragment(fragment)
            }
        }

        // layout tool bar
        binding.toolbarTitle.bindingData(viewModel.dataToolBar, this)

        // binding current balance
        binding.currentBalance.text = viewModel.totalCurrentEarn.formatCurrency()

        // binding method network
        binding.viewChangeMethod.setOneTimeClickListener {
            // The fragment is the menu delegate, so a tapped entry comes back through onClickItem.
            showPoupMenu(
                binding.viewChangeMethod,
                getListOptionMethodNetwork(),
                this@RequestPaymentFragment,
                280
            )
        }

        // binding amount value
        binding.edtAmount.bindingData(viewModel.dataAmount)

        // btn Next Request
        binding.btnNextRequest.setOneTimeClickListener {
            // Empty or non-numeric text becomes 0.0. If method and address are filled, "abc" then
            // fails the minimum check with the "greater than or equal to 20" message.
            var amount = binding.edtAmount.editText.text.toString().toDoubleOrNull() ?: 0.0
            var address = binding.edtAddress.text.toString()
            var noteAdmin = binding.edtNoteAdmin.text.toString()
            viewModel.requestPayment(amount, address, noteAdmin)
        }
    }

    /**
     * The view model and the label are updated together. An empty string shows the hint again,
     * while any non-empty method hides it.
     */
    fun updateMethodNetwork(method: String) {
        viewModel.methodNetwork = method
        binding.valueMethodNetwork.text = method
        if (method.length > 0) {
            binding.hintMethodNetwork.visibility = View.GONE
        } else {
            binding.hintMethodNetwork.visibility = View.VISIBLE
        }
    }

    override fun onRightButtonToolbar(view: View) {}

    override fun onBack() {
        mainActivity.onBackPressed()
    }

    /**
     * Builds one item per constant, in the same order and with only the title set, so a menu
     * position equals an index into Constants.listMethodNetwork.
     */
    private fun getListOptionMethodNetwork(): ArrayList<IconPowerMenuItem> {
        var listMenuItem = ArrayList<IconPowerMenuItem>()
        for (item in Constants.listMethodNetwork) {
            var data = IconPowerMenuItem()
            data.title = item
            listMenuItem.add(data)
        }
        return listMenuItem
    }

    override fun onClickItem(position: Int, item: IconPowerMenuItem) {
        // Ignores positions past the end of the constant list instead of indexing out of range.
        if (position < Constants.listMethodNetwork.size) {
            updateMethodNetwork(Constants.listMethodNetwork[position])
        }
    }
}
