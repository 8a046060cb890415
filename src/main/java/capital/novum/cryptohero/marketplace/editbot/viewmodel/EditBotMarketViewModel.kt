/*
 * Backs a screen that creates or edits a marketplace bot template, keeping one BaseDataEntity per
 * row and rebuilding the row list on demand. initData fills fixed row settings and, when an
 * idTemplate is set, loads the template and copies its fields into the rows. chooseBot fills the
 * stats rows and fee minimums from the chosen bot. requestSave gathers the row values into form
 * params and posts to the create or update endpoint, depending on typeDisplay. Each step ends with
 * viewListener.updateView(-1, null), so the view redraws from getListItem.
 */
package capital.novum.cryptohero.marketplace.editbot.viewmodel

import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.inputslider.DataInputSlider
import capital.novum.cryptohero.extension.formatString
import capital.novum.cryptohero.marketplace.choosebot.view.ChooseBotMarketDelegate
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.customview.TypeToolBar
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel
import capital.novum.cryptohero.marketplace.detailbotmarket.viewmodel.TypeFee
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.marketplace.Template
import capital.novum.cryptohero.model.marketplace.TemplateDetailResult
import capital.novum.cryptohero.util.ActionModel
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.NetworkHelper
import capital.novum.cryptohero.util.TypeActionModel
import capital.novum.cryptohero.util.Utils
import okhttp3.RequestBody

class EditBotMarketViewModel : BaseViewModel(), ChooseBotMarketDelegate {
    /**
     * Read only by requestUpdateTemplate, where it decides whether a default_image param is sent.
     */
    var isUpdatedAvatar = false
    var idTemplate: String? = null
    /**
     * Set by chooseBot; its value decides which fee minimums apply through DataHelper.isTrade5m.
     */
    var botSelected: Bot? = null
    /**
     * Called once a save request's callback fires, with Created after a create post and Updated
     * after an update post.
     */
    var typeAction: ((actionModel: ActionModel) -> Unit)? = null
    var template: Template? = null

    var itemTopCorner = BaseDataEntity()
    var itemBottomCorner = BaseDataEntity()

    var itemAvatar = BaseDataEntity()
    var itemSelectedBot = BaseDataEntity()

    var itemApy = BaseDataEntity()
    var itemPerformance = BaseDataEntity()
    var itemWlRatio = BaseDataEntity()
    var itemTotalDeal = BaseDataEntity()
    var itemAverageMonthlyDeals = BaseDataEntity()
    var itemAssetsTrades = BaseDataEntity()
    var itemInputTitle = BaseDataEntity()
    var itemInputDescription = BaseDataEntity()
    var itemMonthlyFee = DataInputSlider.createDataOnlyInput()
    var itemQuarterFee = DataInputSlider.createDataOnlyInput()
    var itemYearFee = DataInputSlider.createDataOnlyInput()

    var dataToolBar = DataToolBar()
    /**
     * Chooses both the rows getListItem returns and which endpoint requestSave posts to.
     */
    var typeDisplay = TypeEditBotMarket.New

    override fun initData() {
        super.initData()
        // Defaults and the template fetch run only on the first call, so edits made in the rows
        // survive later calls; the toolbar setup and the redraw below still run every time.
        if (false == isInitData) {
            initDataDefault()
            getDetailTemplate()
            isInitData = true
        }
        dataToolBar.idDrawableImagePlus = R.drawable.ic_tick
        dataToolBar.typeToolbar = TypeToolBar.rightButtonCreate
        viewListener?.updateView(-1, null)
    }

    private fun getDetailTemplate() {
        // With no idTemplate nothing is fetched, and the rows keep their defaults.
        val idTemplate = this.idTemplate ?: return
        val params = HashMap<String, String>()
        params["id"] = idTemplate
        viewListener?.apply {
            viewFragment?.mainActivity?.requestHttp("api/templates", params) {
                // The callback result is cast to TemplateDetailResult, so a response of any other
                // type throws here.
                parseDataTemplate((it as TemplateDetailResult).template)
            }
        }


    }

    /**
     * Overwrites the title, description and fee rows with the stored template. The fees are
     * written to both valueStr and the slider via updateValueData.
     */
    private fun parseDataTemplate(template: Template) {
        this.template = template
        itemInputTitle.valueStr = template.title
        itemInputDescription.valueStr = template.description
        itemMonthlyFee.valueStr = template.monthly_fee.toString()
        itemQuarterFee.valueStr = template.quarterly_fee.toString()
        itemYearFee.valueStr = template.yearly_fee.toString()

        itemMonthlyFee.updateValueData(template.monthly_fee.toString())
        itemQuarterFee.updateValueData(template.quarterly_fee.toString())
        itemYearFee.updateValueData(template.yearly_fee.toString())

        // Marks a bot as chosen so getListItem shows the stats rows in New mode; the bot id comes
        // from the template, not from chooseBot, so botSelected stays null.
        itemSelectedBot.isSelect = true
        itemAvatar.apply {
            valueStr = template.image
            // The stored image is shown as a remote value; with isSelect false and uri null,
            // getRequestBody attaches no new file unless the user picks one.
            isSelect = false
            uri = null
        }
        itemSelectedBot.valueStr = "${template.bot_id}"


        viewListener?.updateView(-1, null)
    }

    /**
     * Sets the titles, tooltips, limits and row types that never change. It runs before any
     * template data arrives, and parseDataTemplate then overwrites the input values.
     */
    private fun initDataDefault() {
        itemTopCorner.isSelect = true
        dataToolBar.apply {
            title = "Add your bot"
            idDrawableImageRight = null
        }
        itemApy.apply {
            title = "APY"
            toolTip = DataHelper.apyToolTip
        }

        itemPerformance.apply {
            title = "Performance"
            toolTip = DataHelper.performanceToolTip
        }

        itemWlRatio.apply {
            title = "W/L Ratio"
            toolTip = DataHelper.wlRatioTooltip
        }

        itemTotalDeal.apply {
            title = "Total Deals"
            toolTip = DataHelper.totalDealTooltip
        }

        itemAverageMonthlyDeals.apply {
            title = "Average Monthly Deals"
        }

        itemAssetsTrades.apply {
            title = "Assets Traded"
            toolTip = DataHelper.assetTooltip
        }

        itemApy.titleToolTip = DataHelper.titleApyToolTip
        itemPerformance.titleToolTip = DataHelper.titlePerformanceToolTip
        itemWlRatio.titleToolTip = DataHelper.titleWlRatioTooltip
        itemTotalDeal.titleToolTip = DataHelper.titleTotalDealTooltip
        itemAssetsTrades.titleToolTip = DataHelper.titleAssetTooltip


        itemApy.valueStr = "203%"
        itemPerformance.valueStr = "59%"
        itemWlRatio.valueStr = "80%"
        itemTotalDeal.valueStr = "59"
        itemAverageMonthlyDeals.valueStr = "12"
        itemAssetsTrades.valueStr = "BTC/USDT"


        // maxValue caps the title at 30 and the description at 500, matching the description texts
        // set below.
        itemInputTitle.apply {
            title = "Bot's Title"
            maxValue = 30.0
        }
        itemInputDescription.apply {
            title = "Description"
            maxValue = 500.0
        }

        itemMonthlyFee.apply {
            title = "Monthly Subscription Fee"

        }
        itemQuarterFee.apply {
            title = "Quarterly Subscription Fee"

        }
        itemYearFee.apply {
            title = "Annual Subscription Fee"
        }

        itemMonthlyFee.initInputSliderBase()
        itemQuarterFee.initInputSliderBase()
        itemYearFee.initInputSliderBase()

        // show description
        itemInputTitle.description = "Bot's Title (max 30 characters)"
        itemInputDescription.description = "Description (max 500 characters)"

        // These hints use getMinValue without the 5m flag; chooseBot later writes bot-specific
        // minimums into description instead.
        itemMonthlyFee.apply {
            hintText = "min. ${TypeFee.getMinValue(TypeFee.monthly).formatString()}"
        }
        itemQuarterFee.apply {
            hintText = "min. ${TypeFee.getMinValue(TypeFee.quarterly).formatString()}"
        }
        itemYearFee.apply {
            hintText = "min. ${TypeFee.getMinValue(TypeFee.yearly).formatString()}"
        }
        itemYearFee.isSelect = true

        // index carries the TypeItemEditBot row type for each entity; the stats rows get none
        // here.
        itemBottomCorner.index = TypeItemEditBot.ItemCorner.type
        itemTopCorner.index = TypeItemEditBot.ItemCorner.type

        itemInputTitle.index = TypeItemEditBot.Input.type
        itemInputDescription.index = TypeItemEditBot.Input.type
        itemMonthlyFee.index = TypeItemEditBot.InputSlider.type
        itemQuarterFee.index = TypeItemEditBot.InputSlider.type
        itemYearFee.index = TypeItemEditBot.InputSlider.type

        itemMonthlyFee.valuePositionSelect = 1
        itemQuarterFee.valuePositionSelect = 1
        itemYearFee.valuePositionSelect = 1

        // Together with maxValue 500, the description row has a range of 200 to 500.
        itemInputDescription.minValue = 200.0
        itemAvatar.index = TypeItemEditBot.Avatar.type
        itemSelectedBot.index = TypeItemEditBot.SelectBot.type
    }

    /**
     * Shared slider setup for the three fee rows: Double.MAX_VALUE leaves no practical upper
     * bound, and updateValueData("") starts the slider with an empty value.
     */
    private fun DataInputSlider.initInputSliderBase() {
        maxSlider = Double.MAX_VALUE
        textAdd = "USD"
        isCaptitalTitle = false
        idDimenTextTitleSize = R.dimen.text_size_title_input_slider_sm
        updateValueData("")
    }

    /**
     * Builds a new list on each call, in display order. In New mode with a bot chosen it has 15
     * rows (corner, bot picker, 6 stats, avatar, title, description, 3 fees, corner). In New mode
     * with no bot it has 9, and in Edit mode 8, because the picker and stats are left out.
     */
    fun getListItem(): ArrayList<BaseDataEntity> {
        val listData = ArrayList<BaseDataEntity>()
        listData.add(itemTopCorner)
        if (typeDisplay == TypeEditBotMarket.New) {
            listData.add(itemSelectedBot)
            if (itemSelectedBot.isSelect) {
                listData.addAll(
                    arrayListOf(
                        itemApy,
                        itemPerformance,
                        itemWlRatio,
                        itemAssetsTrades,
                        itemTotalDeal,
                        itemAverageMonthlyDeals
                    )
                )
            }
        }
        listData.add(itemAvatar)
        listData.addAll(
            arrayListOf(
                itemInputTitle,
                itemInputDescription,
                itemMonthlyFee,
                itemQuarterFee,
                itemYearFee,
                itemBottomCorner
            )
        )
        return listData
    }

    /**
     * Called through ChooseBotMarketDelegate when the user picks a bot; it also reveals the stats
     * rows by setting isSelect.
     */
    override fun chooseBot(bot: Bot) {
        botSelected = bot
        itemSelectedBot.apply {
            isSelect = true
            title = bot.name
            valueStr = "${bot.id}"
        }

        // Every stats row comes from the chosen bot.
        itemApy.valueStr = bot.deals_analysis.apy
        itemPerformance.valueStr = bot.deals_analysis.total_performance.toString()
        itemWlRatio.valueStr = bot.deals_analysis.wl_ratio.toString()
        itemTotalDeal.valueStr = bot.deals_analysis.total_position.toString()
        itemAverageMonthlyDeals.valueStr = bot.deals_analysis.avg_monthly_deal
        itemAssetsTrades.valueStr = DataHelper.getContentPair(bot)
        // A 5m-trading bot can have different minimum fees, so the three fee descriptions are
        // rebuilt for each chosen bot.
        val is5mBot = DataHelper.isTrade5m(botSelected)
        itemMonthlyFee.description =
            "(minimum is US$${TypeFee.getMinValue(TypeFee.monthly, is5mBot).formatString()})"
        itemQuarterFee.description =
            "(minimum is US$${TypeFee.getMinValue(TypeFee.quarterly, is5mBot).formatString()})"
        itemYearFee.description =
            "(minimum is US$${TypeFee.getMinValue(TypeFee.yearly, is5mBot).formatString()})"
        viewListener?.updateView(-1, null)
    }

    /**
     * Missing values fall back to "-1" for bot_id, "" for texts and "0" for fees, so every key is
     * always present. Fees are read from textInput, the slider's typed text, not from valueStr.
     */
    private fun getBaseParam(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["bot_id"] = itemSelectedBot.valueStr ?: "-1"
        params["title"] = itemInputTitle.valueStr ?: ""
        params["description"] = itemInputDescription.valueStr ?: ""
        params["monthly_fee"] = itemMonthlyFee.textInput ?: "0"
        params["quarterly_fee"] = itemQuarterFee.textInput ?: "0"
        params["yearly_fee"] = itemYearFee.textInput ?: "0"
        return params
    }

    /**
     * With a user-picked avatar, the file path is valueStr unless a uri exists and an activity is
     * available, in which case the uri is resolved to a real path. Edit mode without a new avatar
     * still sends a body with no file. New mode without one returns null.
     */
    private fun getRequestBody(params: HashMap<String, String>): RequestBody? {
        if (itemAvatar.isSelect) {
            var path = itemAvatar.valueStr
            itemAvatar.uri?.also {
                viewListener?.parentActivity?.also { context ->
                    path = Utils.getRealPathFromURI(context, it)
                }
            }
            return NetworkHelper.getRequestBody(params, path)

        }
        if (typeDisplay == TypeEditBotMarket.Edit) {
            return NetworkHelper.getRequestBody(params, null)
        }
        return null
    }

    private fun requestCreateTemplate() {
        val params = getBaseParam()
        // When no custom image was picked, the chosen default image name is taken from the avatar
        // row's description.
        if (false == itemAvatar.isSelect) {
            params["default_image"] = itemAvatar.description ?: ""
        }
        viewListener?.apply {
            viewFragment?.mainActivity?.also {
                // getRequestBody is evaluated after default_image has been added, so the body
                // carries the full param map.
                it.postHttp("api/templates", params, getRequestBody(params)) { _ ->
                    typeAction?.invoke(ActionModel(TypeActionModel.Created, null))
                }
            }
        }
    }

    private fun requestUpdateTemplate() {
        val params = getBaseParam()
        // The template id goes into the form; if idTemplate is null, an empty string is sent.
        params["id"] = idTemplate ?: ""
        // default_image is sent only when the avatar was changed to a default image; otherwise the
        // key is absent from the update.
        if (isUpdatedAvatar && false == itemAvatar.isSelect) {
            params["default_image"] = itemAvatar.description ?: ""
        }
        viewListener?.apply {
            viewFragment?.mainActivity?.also {
                it.postHttp("api/templates/update", params, getRequestBody(params)) { _ ->
                    typeAction?.invoke(ActionModel(TypeActionModel.Updated, null))
                }
            }
        }
    }

    /**
     * Entry point for the toolbar's save action. Nothing is posted when validateParam returns
     * false, and the when covers both TypeEditBotMarket values.
     */
    fun requestSave() {
        if (false == validateParam()) return
        when (typeDisplay) {
            TypeEditBotMarket.New -> {
                requestCreateTemplate()
            }
            TypeEditBotMarket.Edit -> {
                requestUpdateTemplate()
            }
        }
    }

    private fun validateParam(): Boolean {

        return true
    }
}
