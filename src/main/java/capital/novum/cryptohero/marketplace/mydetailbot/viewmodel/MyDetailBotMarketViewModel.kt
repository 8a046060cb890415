/*
 * Builds and refreshes the row list for a marketplace bot detail screen. initData gives every cell
 * a label and a placeholder value and lays out listData for the current tab. It then shows any
 * Template already held and asks the server for fresh data by idTemplate. parseDataToUi writes a
 * Template's fields into the same cell objects, while requestChangeTab rebuilds listData for
 * another tab. Each path ends with viewListener?.updateView(-1, null) so the view redraws.
 * idTemplate or myBotMarketModel must be set before initData, which reads each of them once.
 */
package capital.novum.cryptohero.marketplace.mydetailbot.viewmodel

import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.formatCurrency
import capital.novum.cryptohero.extension.formatDateMarketPlace
import capital.novum.cryptohero.extension.formatPercent
import capital.novum.cryptohero.extension.formatString
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel
import capital.novum.cryptohero.model.marketplace.Template
import capital.novum.cryptohero.model.marketplace.TemplateDetailResult
import capital.novum.cryptohero.util.DataHelper

class MyDetailBotMarketViewModel: BaseViewModel() {

    var idTemplate: Int? = null

    var myBotMarketModel: Template? = null

    var dataToolBar: DataToolBar = DataToolBar()

    /**
     * Rows in display order, refilled by updateDataUI. It holds references to the cell fields
     * below, so writing a cell's value changes what the row shows without rebuilding the list.
     */
    var listData: ArrayList<BaseDataEntity> = arrayListOf()

    var itemGraphic: BaseDataEntity = BaseDataEntity()

    var itemAvatar: BaseDataEntity = BaseDataEntity()

    val itemTitle: BaseDataEntity = BaseDataEntity()

    /**
     * Both corner rows get the Corner index. Only the top one gets isSelect set to true, and that
     * is the only difference between them.
     */
    var itemTopCorner: BaseDataEntity = BaseDataEntity()

    var itemBottomCorner: BaseDataEntity = BaseDataEntity()

    var cellTotalRenter: BaseDataEntity = BaseDataEntity()

    var cellTitleEarings : BaseDataEntity = BaseDataEntity()

    var cellCurrnetRenters : BaseDataEntity = BaseDataEntity()
    var cellCurrnetEarnings : BaseDataEntity = BaseDataEntity()
    var cellLifeTimeEarnings : BaseDataEntity = BaseDataEntity()
    var cellStrategy : BaseDataEntity = BaseDataEntity()
    var cellBotCreated : BaseDataEntity = BaseDataEntity()
    var cellBotUpdated : BaseDataEntity = BaseDataEntity()

    var cellMonthlyFee : BaseDataEntity = BaseDataEntity()
    var cellQuarterlyFee : BaseDataEntity = BaseDataEntity()
    var cellOneFee : BaseDataEntity = BaseDataEntity()
    var cellAnnualyFee : BaseDataEntity = BaseDataEntity()

    /**
     * A single instance that updateDataUI adds several times to pad the BotPerformance and Payment
     * tabs to seven rows, the same count as Information.
     */
    val cellEmpty : BaseDataEntity = BaseDataEntity()
    var cellDate : BaseDataEntity = BaseDataEntity()
    var cellDescription : BaseDataEntity = BaseDataEntity()
    var cellTabInformation : BaseDataEntity = BaseDataEntity()

    // performace
    val cellApy : BaseDataEntity = BaseDataEntity()
    val cellPerformace : BaseDataEntity = BaseDataEntity()
    val cellWlRatio : BaseDataEntity = BaseDataEntity()
    val cellAsset : BaseDataEntity = BaseDataEntity()
    val cellTotalDeal : BaseDataEntity = BaseDataEntity()
    val cellAverageMonthly : BaseDataEntity = BaseDataEntity()

    /**
     * Chooses which group of rows updateDataUI puts between the tab row and the bottom corner. The
     * screen starts on Information.
     */
    var tabSelected : TypeTabDetail = TypeTabDetail.Information

    override fun initData() {
        super.initData()

        // The placeholder toolbar title is set only when a context exists. parseDataToUi later
        // replaces it with the template title.
        context?.let {
            dataToolBar.title = "Bot 1"
        }

        dataToolBar.idDrawableImageRight = R.drawable.icon_more
        dataToolBar.idAttributeColor = R.attr.text_main_theme

        // Each index here comes from TypeItemMyDetail. Rows not given an index keep whatever index
        // BaseDataEntity starts with.
        itemGraphic.index = TypeItemMyDetail.Chart.type

        itemTopCorner.index = TypeItemMyDetail.Corner.type
        itemTopCorner.isSelect = true
        itemBottomCorner.index = TypeItemMyDetail.Corner.type

        itemTitle.index = TypeItemMyDetail.BoldInformation.type

        itemAvatar.index = TypeItemMyDetail.Avartar.type

        cellTabInformation.index = TypeItemMyDetail.TabDetail.type

        // getString can give null, so each label falls back to fixed English text. The value
        // strings are placeholders until parseDataToUi overwrites them.
        cellTotalRenter.title = getString(R.string.total_lifetime_renters) ?: "Total Lifetime Renters:"
        cellTotalRenter.valueStr = "28"

        cellCurrnetRenters.title = getString(R.string.current_renters) ?: "Current Renters:"
        cellCurrnetRenters.valueStr = "0"



        cellCurrnetEarnings.title = getString(R.string.current_earning) ?: "Current Earnings:"
        cellCurrnetEarnings.valueStr = "$0"

        cellLifeTimeEarnings.title = getString(R.string.lifetime_earning) ?: "Lifetime Earnings:"
        cellLifeTimeEarnings.valueStr = "US$0"

        cellMonthlyFee.title = getString(R.string.monthly_fee) ?: "Monthly Fee:"
        cellMonthlyFee.valueStr = "0 USDT"
        cellQuarterlyFee.title = getString(R.string.quarterly_fee) ?: "Quarterly Fee:"
        cellQuarterlyFee.valueStr = "0 USDT"
        cellAnnualyFee.title = getString(R.string.annual_fee) ?: "Annual Fee:"
        cellAnnualyFee.valueStr = "0 USDT"
        cellOneFee.title = "One Fee:"
        cellOneFee.valueStr = "0 USDT"

        cellDate.title = "Date"
        cellDate.valueStr = "05 May 2021"

        cellStrategy.title = getString(R.string.strategy) ?: "Strategy"
        cellBotCreated.title = getString(R.string.bot_created_at) ?: "Bot Created At"
        cellBotUpdated.title = getString(R.string.last_update) ?: "Last Update"


        // performace

        cellApy.title = getString(R.string.item_text_apy_bot_market) ?: "APY"
        cellApy.toolTip = DataHelper.apyToolTip
        cellApy.valueStr = "0%"

        cellPerformace.title = getString(R.string.performance) ?: "Performance"
        cellPerformace.toolTip = DataHelper.performanceToolTip
        cellPerformace.valueStr = "0%"

        cellWlRatio.title = getString(R.string.wl_ratio) ?: "W/L Ratio"
        cellWlRatio.toolTip = DataHelper.wlRatioTooltip
        cellWlRatio.valueStr = "0%"

        cellAverageMonthly.title = getString(R.string.average_monthly_deals) ?: "Average Monthly Deals"
        cellAverageMonthly.valueStr = "0"

        cellAsset.title = getString(R.string.asset_traded) ?: "Asset Traded"
        cellAsset.toolTip = DataHelper.assetTooltip
        cellAsset.valueStr = "BTC/USDT"

        cellTotalDeal.title = getString(R.string.total_deals) ?: "Total Deals"
        cellTotalDeal.toolTip = DataHelper.totalDealTooltip
        cellTotalDeal.valueStr = "0"

        // The layout is built first so the rows show the defaults. Template data is then written
        // into the same cell objects.
        updateDataUI()

        // A model handed in before initData is shown at once. A later server reply overwrites it
        // through the same method.
        myBotMarketModel?.let {
           parseDataToUi(it)
        }

        getDataServer()

        // This redraw shows the local setup. A server reply triggers another redraw from
        // parseDataToUi.
        viewListener?.updateView(-1, null)

    }

    /**
     * Does nothing while idTemplate is null. Otherwise it sends the id as the "id" parameter to
     * "api/templates" through the main activity and hands the reply's template to parseDataToUi.
     * If viewListener, its fragment or the activity is null, no request is made.
     */
    fun getDataServer() {
        idTemplate?.let { idBot ->
            var params: HashMap<String, String> = hashMapOf()
            params["id"] = "$idBot"
            viewListener?.viewFragment?.mainActivity?.requestHttp("api/templates", params) {
                val result: TemplateDetailResult = it as TemplateDetailResult
                parseDataToUi(result.template)
            }
        }
    }

    // region Internal Method
    private fun updateDataUI() {
        // The list is cleared before refilling, so repeated calls never duplicate rows. For each
        // of the three named tabs the list comes to 14 rows: six header rows, seven tab rows and
        // the bottom corner.
        listData.clear()
        listData.add(itemGraphic)
        listData.add(itemTopCorner)
        listData.add(itemTitle)
        listData.add(itemAvatar)
        listData.add(cellDescription)
        listData.add(cellTabInformation)
        // cells of the selected tab
        when (tabSelected) {
            TypeTabDetail.Information -> {
                listData.add(cellTotalRenter)
                listData.add(cellCurrnetRenters)
                listData.add(cellCurrnetEarnings)
                listData.add(cellLifeTimeEarnings)
                listData.add(cellStrategy)
                listData.add(cellBotCreated)
                listData.add(cellBotUpdated)
            }
            TypeTabDetail.BotPerformance -> {
                listData.add(cellApy)
                listData.add(cellPerformace)
                listData.add(cellWlRatio)
                listData.add(cellTotalDeal)
                listData.add(cellAverageMonthly)
                listData.add(cellEmpty)
                listData.add(cellEmpty)
            }
            // Payment shows three fees plus four empty padding rows, 3 + 4 = 7.
            TypeTabDetail.Payment -> {
                listData.add(cellMonthlyFee)
                listData.add(cellQuarterlyFee)
                listData.add(cellAnnualyFee)
                listData.add(cellEmpty)
                listData.add(cellEmpty)
                listData.add(cellEmpty)
                listData.add(cellEmpty)
            }
            else -> {}
        }

        listData.add(itemBottomCorner)
    }

    /**
     * Stores data as myBotMarketModel and copies its fields into the existing cells. It does not
     * call updateDataUI, because those cells are already referenced by listData, so a redraw is
     * enough. Money values go through formatCurrency, ratios through formatPercent and dates
     * through formatDateMarketPlace.
     */
    private fun parseDataToUi(data: Template) {
        myBotMarketModel = data
        itemAvatar.valueStr = data.image
        cellTotalRenter.valueStr = "${data.total_sub}"
        cellCurrnetRenters.valueStr = "${data.current_renter}"
        cellCurrnetEarnings.valueStr = data.current_earn.formatCurrency()
        cellLifeTimeEarnings.valueStr = data.lifetime_earn.formatCurrency()

        cellMonthlyFee.valueStr  = data.monthly_fee.formatCurrency()
        cellQuarterlyFee.valueStr  = data.quarterly_fee.formatCurrency()
        cellAnnualyFee.valueStr  = data.yearly_fee.formatCurrency()

        // The template title feeds both the bold title row and the toolbar.
        itemTitle.title = data.title
        dataToolBar.title = data.title

        cellDescription.title = data.description


        // performace information
        cellApy.valueStr = data.apy.formatPercent()
        // The traded asset text is built from the template's bot by DataHelper.getContentPair.
        cellAsset.valueStr = DataHelper.getContentPair(data.bot)
        cellWlRatio.valueStr = data.wl_ratio.formatPercent()
        cellTotalDeal.valueStr = "${data.total_deal}"
        cellAverageMonthly.valueStr = data.avg_monthly_deal.formatString()

        cellStrategy.valueStr = data.strategy
        cellBotCreated.valueStr = data.created_at.formatDateMarketPlace()
        cellBotUpdated.valueStr = data.updated_at.formatDateMarketPlace()
        viewListener?.updateView(-1, null)
    }


    // endregion
    fun requestChangeTab(position: Int) {
        // The raw position is mapped to a tab by TypeTabDetail.getType. The tab row keeps the same
        // position in valuePositionSelect. The list is then rebuilt and redrawn, in that order, so
        // the redraw sees the new rows.
        tabSelected = TypeTabDetail.getType(position)
        cellTabInformation.valuePositionSelect = position
        updateDataUI()
        viewListener?.updateView(-1, null)
    }
}
