/*
 * Holds the rows of a marketplace bot's detail screen, one BaseDataEntity per row, and the user's
 * rent-period choice. initData fills placeholder rows once, then requests the template from
 * "api/templates" and overwrites those rows with the server values. listData holds the same
 * objects as the item fields, so changing a field changes what the list shows, and updateView(-1,
 * null) asks the view to redraw. idTemplate must be set before initData, or no request is sent.
 * The rent rows behave as a single-choice group through requestSelectRent, and getTypeFeeSelect
 * turns that choice back into a TypeFee.
 */
package capital.novum.cryptohero.marketplace.detailbotmarket.viewmodel

import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel
import capital.novum.cryptohero.marketplace.detailbotmarket.adapter.DetailBotMarketDelegate
import capital.novum.cryptohero.model.Exchange
import capital.novum.cryptohero.model.marketplace.Template
import capital.novum.cryptohero.model.marketplace.TemplateDetailResult
import capital.novum.cryptohero.util.DataHelper

import java.util.HashMap

class DetailBotMarketViewModel : BaseViewModel(), DetailBotMarketDelegate {

    /**
     * Rows in the order the view draws them; setupDisplayList replaces this list with a new one.
     */
    var listData = arrayListOf<BaseDataEntity>()

    /**
     * Each row's index holds a TypeItemDetail code, which picks how that row is shown.
     */
    var itemAvatar = BaseDataEntity()
    var itemAuthor = BaseDataEntity()
    var itemDescription = BaseDataEntity()
    var itemApyPerformance = BaseDataEntity()
    var itemLivePerformance = BaseDataEntity()

    var itemRentThisBot = BaseDataEntity()
    var itemRentMonth = BaseDataEntity()
    var itemRentQuarter = BaseDataEntity()
    var itemRentYear = BaseDataEntity()
    var itemRentOneMoreTime = BaseDataEntity()
    var itemConfirm = BaseDataEntity()

    var template: Template?= null

    var exchangeBot : Exchange? = null

    /**
     * The isInitData flag from BaseViewModel keeps the defaults from being applied twice, but the
     * fetch runs on every call, so calling this again reloads the template.
     */
    override fun initData() {
        super.initData()
        if(!isInitData){
            initDataDefault()
            isInitData = true
        }
        getDetailTemplate()
    }

    /**
     * Several isSelect assignments below touch the monthly row, and the last one sets it to true,
     * so monthly is the default rent choice.
     */
    private fun initDataDefault(){
        itemAvatar.index = TypeItemDetail.avatar.type

        itemAuthor.index = TypeItemDetail.authorCount.type
        itemAuthor.title = "Author: Sam"

        itemDescription.description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur."
        itemDescription.index = TypeItemDetail.description.type


        itemApyPerformance.index = TypeItemDetail.apyPerformance.type
        itemLivePerformance.index = TypeItemDetail.livePerformance.type


        itemRentMonth.valueStr = "US $18/monthly"
        itemRentMonth.isSelect = true

        itemRentYear.valueStr = "US $150/annually"
        itemRentMonth.isSelect = false

        itemConfirm.isSelect = false

        itemRentThisBot.index = TypeItemDetail.titleLineView.type

        itemRentMonth.index = TypeItemDetail.rent.type
        itemRentYear.index = TypeItemDetail.rent.type
        itemRentQuarter.index = TypeItemDetail.rent.type
        itemRentOneMoreTime.index = TypeItemDetail.rent.type

        itemConfirm.index = TypeItemDetail.confirm.type
        itemRentMonth.isSelect = true
        setupDisplayList()
    }

    /**
     * Ten rows, ending with the monthly, quarterly and yearly rent rows and then the confirm row.
     */
    private fun setupDisplayList() {
        listData = arrayListOf()
        listData.add(itemAvatar)
        listData.add(itemAuthor)
        listData.add(itemDescription)
        listData.add(itemApyPerformance)
        listData.add(itemLivePerformance)
        listData.add(itemRentThisBot)
        listData.add(itemRentMonth)
        listData.add(itemRentQuarter)
        listData.add(itemRentYear)
        listData.add(itemConfirm)
        viewListener?.updateView(-1, null)
    }

    private fun getDetailTemplate(){
        // Returns before building any request when no template id has been set.
        var id = idTemplate ?: return
        id?.let { idTemplate ->
            var parmas = HashMap<String, String>()
            parmas["id"] = idTemplate.toString()
            viewListener?.getViewFragment()?.getMainActivity()?.requestHttp(
            url = "api/templates",
                params = parmas
            ) {
                // The cast throws ClassCastException if the response is not a
                // TemplateDetailResult.
                var dataResult = it as TemplateDetailResult
                parseDataTemplate(template = dataResult.template)
            }
        }
    }

    var callBackRent: ((Boolean) -> Unit)? = null

    /**
     * The author row carries several values in general-purpose fields: valuePositionSelect holds
     * the view count and numberOfDecimalDigits holds the thumbs-up total. The avatar is marked
     * featured only when is_featured equals 1.
     */
    private fun parseDataTemplate(template : Template){
        this.template = template
        itemAvatar.valueStr = template.image
        itemAvatar.isSelect = template.is_featured == 1
        itemAuthor.title = template.title
        itemAuthor.valueStr = template.strategy
        itemDescription.description = template.description

        itemAuthor.description = template.author_name

        itemRentMonth.valueStr = DataHelper.getDisplayValueFee(
            template = template,
            type = TypeFee.monthly)
        itemRentQuarter.valueStr = DataHelper.getDisplayValueFee(
            template = template,
            type = TypeFee.quarterly)
        itemRentYear.valueStr = DataHelper.getDisplayValueFee(
            template = template,
            type = TypeFee.yearly)
        itemAuthor.valuePositionSelect = template.view_count
        itemAuthor.numberOfDecimalDigits = template.total_thumbs_up
        viewListener?.updateView(-1, null)
    }

    /**
     * Clears all four rent rows so that only the row chosen next stays selected.
     */
    private fun resetSelectRent(){
        itemRentYear.isSelect = false
        itemRentMonth.isSelect = false
        itemRentOneMoreTime.isSelect = false
        itemRentQuarter.isSelect = false
    }

    /**
     * The entity passed in is the same object that sits in listData, so setting its flag changes
     * the list without rebuilding it.
     */
    override fun requestSelectRent(data: BaseDataEntity) {
        resetSelectRent()
        data.isSelect = true
        viewListener?.updateView(-1, null)
    }

    /**
     * Opens the terms page in the parent activity.
     */
    override fun requestViewTextConfirm() {
        viewListener?.getParentActivity()?.visitSite("https://marketplace.example/bots-marketplace_terms")
    }

    /**
     * Checks the rows in the order month, quarter, year, and the first selected row wins. For
     * example, after requestSelectRent(itemRentQuarter) this returns quarterly. With nothing
     * selected it returns monthly.
     */
    fun getTypeFeeSelect(): TypeFee {
        return when {
            itemRentMonth.isSelect -> {
                TypeFee.monthly
            }
            itemRentQuarter.isSelect -> {
                TypeFee.quarterly
            }
            itemRentYear.isSelect -> {
                TypeFee.yearly
            }
            else -> {
                TypeFee.monthly
            }

        }
    }

    var idTemplate: Int? = null
}
