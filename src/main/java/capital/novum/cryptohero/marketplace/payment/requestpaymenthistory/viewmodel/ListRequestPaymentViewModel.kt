/*
 * Holds the redeem-history list for its view and loads it from the marketplace redeems endpoint
 * when initData runs. The view reads listData after each update call.
 */
package capital.novum.cryptohero.marketplace.payment.requestpaymenthistory.viewmodel

import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel
import capital.novum.cryptohero.model.marketplace.ListRequestPaymentResult

class ListRequestPaymentViewModel : BaseViewModel() {
    var listData = ListRequestPaymentResult()

    override fun initData() {
        super.initData()
        getDataServer()
    }

    /**
     * The request is sent only when a view listener with a parent activity is attached. Otherwise
     * nothing is fetched and listData keeps its previous value.
     */
    fun getDataServer() {
        this.viewListener?.let {
            this.viewListener?.parentActivity?.let {
                it.callApi(
                    "api/marketplace/redeems",
                    HashMap(),
                    true,
                    callback200 = { response ->
                        this.listData = response as ListRequestPaymentResult
                        this.viewListener?.updateView(-1, null)
                    },
                    positiveCb = {

                    })
            }

        }
    }

}
