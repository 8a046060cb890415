/*
 * Fetches the marketplace summary for the chosen time frame, limited to one template when
 * idTemplate is set. It copies the earning figures and chart points into dataGrap, then asks the
 * listener to redraw. initData loads only on its first call. requestChangeTimeFrame stores a new
 * frame and reloads.
 */
package capital.novum.cryptohero.marketplace.managebot.viewmodel

import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel
import capital.novum.cryptohero.model.marketplace.MarketplaceSummaryResult
import capital.novum.cryptohero.util.DataHelper

class SummaryViewModel: BaseViewModel(){
    var idTemplate:Int? =null
    var dataGrap = DataGrapMarket()
    /**
     * Sent as time_frame. It is not tied to dataGrap.selectId here, though both default to "1M".
     */
    var timeFrameSelected = "1M"
    var dataResult = MarketplaceSummaryResult()

    override fun initData() {
        super.initData()
        if(!isInitData) {
            loadDataFromServer()
            // The flag is set when the request starts, not when it succeeds, so a failed first
            // load is not retried by a later initData.
            isInitData = true
        }
    }

    fun loadDataFromServer(){

        viewListener?.viewFragment?.mainActivity?.let { activity->
            val map = hashMapOf<String, String>()
            map["time_frame"] = timeFrameSelected
            // With a null idTemplate the request carries only time_frame.
            idTemplate?.let {
                map["id"] = it.toString()
            }
            activity.callApi("api/marketplace/summary",
                params = map, showSpinner = false,
                callback200 = { res->
                    dataResult = res as MarketplaceSummaryResult
                    updateDataResult()
                }, positiveCb = {})
        }
    }

    private fun updateDataResult(){
        val chartData = dataResult.getDataMarketplaceModel().chart_data
        dataGrap.currentEarn = dataResult.current_earn
        dataGrap.valueChange = dataResult.earn_change.toDouble()
        // With no chart data, the earlier equities and renters stay in dataGrap while the earnings
        // figures update.
        chartData?.let {
            dataGrap.equities = DataHelper.convertMpPointToEntry(it.earning)
            dataGrap.renters = DataHelper.convertMpPointToEntry(it.renter)
        }

        viewListener?.updateView(-1,null)
    }

    fun requestChangeTimeFrame(value:String){
        timeFrameSelected = value
        loadDataFromServer()
    }
}
