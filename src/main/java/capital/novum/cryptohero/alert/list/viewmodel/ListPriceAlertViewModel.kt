/*
 * Fetches the user's alerts into listData and flips one alert's status on request. Both requests
 * go through the parent activity, and both callbacks end with updateView(-1, null), so the view
 * rereads the shared state.
 */
package capital.novum.cryptohero.alert.list.viewmodel

import capital.novum.cryptohero.R
import capital.novum.cryptohero.alert.list.view.viewholder.ItemAlertViewDelegate
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel
import capital.novum.cryptohero.model.AlertModel
import capital.novum.cryptohero.model.ListAlertModel
import capital.novum.cryptohero.model.Result

class ListPriceAlertViewModel: BaseViewModel(),ItemAlertViewDelegate {
    var listData = arrayListOf<AlertModel>()
    var dataToolBar = DataToolBar()

    override fun initData() {
        super.initData()
        dataToolBar.title = getString(R.string.price_alert) ?: ""
        dataToolBar.idDrawableImageRight = null

        loadData()
    }

    fun loadData() {
        val url = "api/alerts"
        val mapHeader = HashMap<String, String>()
        viewListener?.getParentActivity()?.requestHttp(url, mapHeader, cb = {
            val model = it as? ListAlertModel
            model?.let {
                // The list is replaced, not merged; if the response is not a ListAlertModel, the
                // old list stays and the view still refreshes.
                listData = it.alerts
            }
            viewListener?.updateView(-1, null)
        })
    }

    override fun requestChangeState(data: AlertModel) {
        viewListener?.getParentActivity()?.let {
            val url = "api/alerts/{id}"
            val mapHeader = HashMap<String, String>()
            // The id and the new status go in the same map that is passed as headers.
            mapHeader["id"] = data.id.toString()
            // Toggle between 0 and 1
            val statusChange = 1 - data.status
            mapHeader["status"] = statusChange.toString()
            it.postHttp(url, mapHeader, callback200 = {
                val result = it as? Result
                if(result?.isCallSuccess == true) {
                    // The local alert changes only when the server reports success, so after a
                    // failed call the status stays as it was.
                    data.status = statusChange
                }
                viewListener?.updateView(-1, null)
            })
        }
    }
}
