package capital.novum.cryptohero.marketplace.payment.paymentsuccess.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import capital.novum.cryptohero.R
import capital.novum.cryptohero.authen.login.ActionBackpressMain
import capital.novum.cryptohero.databinding.FragmentPaymentSuccessBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.payment.paymentcard.view.PaymentCardFragment
import capital.novum.cryptohero.marketplace.payment.paymentmethod.view.PaymentMethodFragment
import capital.novum.cryptohero.marketplace.payment.paymentusdt.view.PaymentUsdtFragment
import capital.novum.cryptohero.marketplace.payment.requestpayment.view.RequestPaymentFragment

/**
 * Last screen of a payment: shows dataDisplay. Done, the toolbar back and the system back all close
 * the payment screens and return to the screen the payment was started from.
 */
class PaymentSuccessFragment : BaseFragment(), ActionBackpressMain {
    private lateinit var binding: FragmentPaymentSuccessBinding

    /**
     * Null means the default display, built from resources when the screen is laid out.
     */
    var dataDisplay: DataDisplay? = null

    override fun getLayoutId(): Int = R.layout.fragment_payment_success

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPaymentSuccessBinding.bind(view)
    }

    override fun updateFooter() {
        mainActivity.hideFooter()
    }

    override fun buildLayout() {
        val display = dataDisplay ?: DataDisplay.getDataDisplayDefault(context)

        val dataToolBar = DataToolBar()
        dataToolBar.title = getString(R.string.tab_payment)
        binding.toolbarTitle.bindingData(dataToolBar, this)

        binding.imgIcSuccess.setImageResource(display.idResourceIcon)
        binding.titleNotification.text = display.title
        binding.descriptionNotification.text = display.message

        binding.btnDonePayment.setOneTimeClickListener {
            finishPayment(display)
        }
    }

    override fun onBack() {
        finishPayment(dataDisplay ?: DataDisplay.getDataDisplayDefault(context))
    }

    override fun onBackpressFromMain() {
        onBack()
    }

    /**
     * Pops this screen and every payment screen below it (method, card, USDT, payout request),
     * so back does not lead into a payment that is already made.
     */
    private fun finishPayment(display: DataDisplay) {
        if (display.isSubscriptionApp) {
            mainActivity.callApiFlags.add("LOAD_SETTINGS")
        }
        val fragmentManager = mainActivity.supportFragmentManager
        do {
            if (fragmentManager.backStackEntryCount < 2) break
            fragmentManager.popBackStackImmediate()
            val top = fragmentManager.findFragmentById(R.id.my_fragment_container)
        } while (isPaymentScreen(top))
    }

    private fun isPaymentScreen(fragment: Fragment?): Boolean {
        return fragment is PaymentSuccessFragment ||
                fragment is PaymentMethodFragment ||
                fragment is PaymentCardFragment ||
                fragment is PaymentUsdtFragment ||
                fragment is RequestPaymentFragment
    }
}
