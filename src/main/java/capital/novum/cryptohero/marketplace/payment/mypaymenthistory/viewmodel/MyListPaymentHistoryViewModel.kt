/*
 * Loads the user's payment records from the templates payments endpoint and splits them into paid
 * and unpaid lists for the history screen. getDataServer sends one request sized by the page-size
 * constant. A successful response passes through updateData, which refills both lists and notifies
 * the listener. The two split lists keep their identity across loads, so views holding them see
 * the new contents.
 */
package capital.novum.cryptohero.marketplace.payment.mypaymenthistory.viewmodel

import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel
import capital.novum.cryptohero.model.marketplace.PaymentListResult
import capital.novum.cryptohero.model.marketplace.TemplatePayment
import capital.novum.cryptohero.util.Constants
import capital.novum.cryptohero.util.DataHelper

class MyListPaymentHistoryViewModel : BaseViewModel() {

    var allPayments = arrayListOf<TemplatePayment>()
    var paymentsSuccess = arrayListOf<TemplatePayment>()
    var paymentsUnSuccess = arrayListOf<TemplatePayment>()
    override fun initData() {
        super.initData()
        getDataServer()
    }

    fun getDataServer() {
        val param = HashMap<String, Any>()
        param["page_size"] = Constants.PAGE_SIZE.toString()

        viewListener?.parentActivity?.callApi("api/templates/payments", param, true, "",
            callback200 = {
                (it as PaymentListResult).let { resp ->
                    resp.payments?.let { list ->
                        updateData(ArrayList(list))
                    }
                }
            },
            positiveCb = {

            })
    }

    // Splits the payments into paid and unpaid lists, then refreshes the view
    fun updateData(listData: ArrayList<TemplatePayment>) {
        allPayments = listData
        paymentsSuccess.clear()
        paymentsUnSuccess.clear()
        allPayments.forEach {
            if (DataHelper.isPaymentSuccess(it)) {
                paymentsSuccess.add(it)
            } else {
                paymentsUnSuccess.add(it)
            }
        }

        viewListener?.updateView(-1, null)
    }
}
