/*
 * Builds the rows of the earnings screen and fills them from the marketplace summary API. initData
 * resets listData and appends the rows in a fixed order. It shows the summaryModel it already
 * holds, then getData asks for fresh totals. On success, parseData rewrites the text of the shared
 * row objects in place and asks the view to refresh. The rows are kept in fields, so each later
 * parse changes the same instances the list already holds instead of adding new ones.
 */
package capital.novum.cryptohero.marketplace.earnings.viewmodel

import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.formatString
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel
import capital.novum.cryptohero.model.marketplace.MarketplaceSummaryResult
import capital.novum.cryptohero.util.DataHelper

class EarningsViewModel : BaseViewModel() {
    var listData: ArrayList<BaseDataEntity> = arrayListOf()
    val itemCornerTop = BaseDataEntity()
    val itemCornerBottom = BaseDataEntity()
    val itemPersonal = BaseDataEntity()
    val itemInformationEarning = BaseDataEntity()
    var summaryModel = MarketplaceSummaryResult()
    val dataTitle = DataToolBar()

    override fun initData() {
        super.initData()
        // Clearing first keeps repeated initData calls from duplicating rows; the field entities
        // are reused, so what earlier calls set on them stays.
        listData.clear()
        itemCornerTop.apply {
            isSelect = true
            index = TypeCellEarning.cornerView.rawValue
        }

        itemCornerBottom.apply {
            index = TypeCellEarning.cornerView.rawValue
        }

        dataTitle.apply {
            title = "Earnings"
            idDrawableImageRight = null
        }

        itemPersonal.apply {
            index = TypeCellEarning.totalPersonal.rawValue
        }
        listData.add(itemPersonal)

        itemInformationEarning.index = TypeCellEarning.information.rawValue
        listData.add(itemInformationEarning)

        listData.add(itemCornerTop)

        listData.add(BaseDataEntity().apply {
            index = TypeCellEarning.headerEarning.rawValue
            title = getString(R.string.payments_history) ?: "Payments History"
            valuePositionSelect = 0
        })
        // This second header starts selected, and valuePositionSelect 0 and 1 tell the two headers
        // apart.
        listData.add(BaseDataEntity().apply {
            index = TypeCellEarning.headerEarning.rawValue
            isSelect = true
            title = getString(R.string.rented_bots) ?: "Rented Bots"
            valueStr = getString(R.string.rented_bots) ?: "Rented Bots"
            valuePositionSelect = 1
        })

        listData.add(itemCornerBottom)
        // Shows whatever summary is held (a default-constructed one on the first run) before the
        // network reply arrives.
        parseData(summaryModel)
        getData()
    }

    fun getData() {
        getViewListener()?.getParentActivity()?.run {
            val data = HashMap<String, String>()
            data["time_frame"] = "ALL"

            // The failure callback is empty, so on error the rows keep their previous values.
            callApi("api/marketplace/summary", data, false, null, { result ->

                summaryModel = result as MarketplaceSummaryResult
                parseData(summaryModel)
            }, {})
        }
    }

    fun parseData(data: MarketplaceSummaryResult) {
        summaryModel = data
        itemPersonal.run {
            valueStr = "${data.current_earn.formatString()} ${DataHelper.currencyMarketPlace}"
        }

        itemInformationEarning.apply {
            // Replace the previous summary values instead of appending after them
            values.clear()
            values.add("${data.current_earn.formatString()} ${DataHelper.currencyMarketPlace}")
            values.add("${data.lifetime_earn.formatString()} ${DataHelper.currencyMarketPlace}")
            values.add("${data.total_renter}")
            values.add("${data.active_renter}")
        }
        getViewListener()?.updateView(-1, null)
    }

}
