/*
 * Holds the request-payment form state and sends the request. initData fills the toolbar title and
 * amount input, with default "20", unit "USD" and an unbounded slider maximum. validateInput
 * checks method, address and amount in that order and reports the first failure through
 * viewListener. requestPayment posts the fields through the parent activity and invokes
 * didRequestPaymentSuccess only on a successful result. methodNetwork must be set by the fragment
 * before the request passes validation.
 */
package capital.novum.cryptohero.marketplace.payment.requestpayment.viewmodel

import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.inputslider.DataInputSlider
import capital.novum.cryptohero.extension.formatCurrency
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel
import capital.novum.cryptohero.model.Result

class RequestPaymentViewModel : BaseViewModel() {
    val dataToolBar = DataToolBar.getDefault()
    var methodNetwork = ""
    var dataAmount = DataInputSlider.createDataOnlyInput()
    /**
     * This is the upper bound that validateInput applies to the amount and the balance the
     * fragment displays.
     */
    var totalCurrentEarn = 0.0
    var didRequestPaymentSuccess: (() -> Unit)? = null

    override fun initData() {
        super.initData()
        // Each getString result may be null, and the elvis operator falls back to the English
        // literal.
        dataToolBar.title = getString(R.string.request_payement) ?: "Request Payment"
        dataAmount.title = getString(R.string.amount) ?: "Amount"
        dataAmount.textAdd = "USD"
        dataAmount.updateValueData("20")
        dataAmount.hintText = getString(R.string.hint_min_request_payment) ?: "min 20"
        // Double.MAX_VALUE leaves the slider with no practical upper limit, so the caps come from
        // validateInput instead.
        dataAmount.maxSlider = Double.MAX_VALUE
    }

    /**
     * Checks stop at the first failure, and noteAdmin is not checked. With a balance of 100,
     * amount 15 passes the upper check and fails the minimum, 20 passes both, and 120 fails the
     * upper check.
     */
    fun validateInput(amount: Double, address: String, noteAdmin: String): Boolean {
        if (this.methodNetwork.length == 0) {
            viewListener?.showMessage("Error", "You have not choose method network yet")
            return false
        }
        if (address.length == 0) {
            viewListener?.showMessage("Error", "You must fill your address")
            return false
        }
        if (amount > totalCurrentEarn) {
            viewListener?.showMessage(
                "Error",
                "Amount must less than or equal to ${totalCurrentEarn.formatCurrency()}"
            )
            return false
        }
        if (amount < 20){
            viewListener?.showMessage(
                "Error",
                "Amount must greater than or equal to 20"
            )
            return false
        }
        return true
    }

    fun requestPayment(amount: Double, address: String, noteAdmin: String) {
        if (!validateInput(amount, address, noteAdmin)) return
        // Every value is sent as a string, and the amount goes through Double.toString, so 20
        // becomes "20.0".
        val data = HashMap<String, String>()
        data["amount"] = amount.toString()
        data["method"] = methodNetwork
        data["address"] = address
        data["note"] = noteAdmin
        // If viewListener or its parent activity is null, nothing is posted and no message is
        // shown.
        this.viewListener?.getParentActivity()
            ?.let {
                it.postHttp(
                    "api/marketplace/redeems",
                    data
                ) {
                    // The response is cast to Result, and a failed call triggers no callback or
                    // message here.
                    if ((it as Result).isCallSuccess) {
                        didRequestPaymentSuccess?.invoke()
                    }
                }
            }
    }
}
