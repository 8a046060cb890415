/*
 * Builds and refreshes the rows shown for a single rent and its toolbar. initData clears listData,
 * gives each row a localized title with an English fallback, fixes the row order, fills values
 * from any rent already set, then asks "api/rents" for fresh detail. Each successful detail fetch
 * or thumbs-up toggle goes through bindingData, which rewrites the values in the same row objects,
 * updates the toolbar and asks the view to refresh. Cancel and detail requests pick the id from
 * idDetail, then rent's id, then 0, while the thumbs-up toggle sends the template id. The row
 * objects are created once per view model, so list entries keep their identity across refreshes.
 */
package capital.novum.cryptohero.marketplace.mydetailrent.viewmodel

import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.formatDateMarketPlace
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.customview.TypeToolBar
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel
import capital.novum.cryptohero.model.Result
import capital.novum.cryptohero.model.marketplace.RentDetailResult
import capital.novum.cryptohero.model.marketplace.TemplateRent
import capital.novum.cryptohero.util.DataHelper

open class MyDetailRentViewModel : BaseViewModel() {
    var rent : TemplateRent? = null
    var idDetail: Int? = null
    /**
     * Display order is return, W/L ratio, deals, status, type, fee, expiry, template count,
     * thumbs-up; because rows are the private fields below, bindingData updates them in place
     * without rebuilding the list.
     */
    var listData = arrayListOf<BaseDataEntity>()
    private var itemReturn: BaseDataEntity = BaseDataEntity()
    private var itemWlRatio: BaseDataEntity = BaseDataEntity()
    private var itemDeals: BaseDataEntity = BaseDataEntity()
    private var itemCreatedTemplate: BaseDataEntity = BaseDataEntity()
    private var itemFeeRecently: BaseDataEntity = BaseDataEntity()
    private val itemStatus: BaseDataEntity = BaseDataEntity()
    private val itemExpire: BaseDataEntity = BaseDataEntity()
    private val itemThumbsUp: BaseDataEntity = BaseDataEntity()
    private val itemTypeFutures: BaseDataEntity = BaseDataEntity()
    /**
     * Invoked only after a cancel request reports success; when null, a successful cancel does
     * nothing more.
     */
    var didFinishCancelBot:(()->Unit)? = null
    var dataToolBar = DataToolBar()
    /**
     * Clearing listData first keeps a repeated call from duplicating rows. If rent was set
     * beforehand, the rows get values at once, and the server response later overwrites them.
     */
    override fun initData() {
        super.initData()
        listData.clear()
        dataToolBar.title = "Title bot"
        itemStatus.title = getString(R.string.status) ?: "Status"
        itemExpire.title = getString(R.string.expire_on) ?: "Expiry on"
        itemReturn.title = getString(R.string.return_rented_bot) ?: "Return"
        itemWlRatio.title = getString(R.string.wl_ratio) ?: "W/L Ratio"
        itemDeals.title = getString(R.string.total_deals) ?: "Deals"
        itemTypeFutures.title = getString(R.string.type) ?: "Type"
        itemFeeRecently.title = "Fee"
        itemFeeRecently.index = TypeMyDetailRentCell.subscription.type
        itemCreatedTemplate.title = getString(R.string.created_from_template) ?: "Created from template"
        listData.add(itemReturn)
        listData.add(itemWlRatio)
        listData.add(itemDeals)
        itemFeeRecently.index = TypeMyDetailRentCell.subscription.type
        listData.add(itemStatus)
        listData.add(itemTypeFutures)
        listData.add(itemFeeRecently)
        listData.add(itemExpire)
        listData.add(itemCreatedTemplate)
        // Only the fee and thumbs-up rows get an index here; the others keep whatever index
        // BaseDataEntity starts with.
        itemThumbsUp.index = TypeMyDetailRentCell.thumbsUp.type
        listData.add(itemThumbsUp)
        rent?.run {
            bindingData(this)
        }
        getRentalDetail()
    }
    /**
     * Storing data as the current rent makes later id lookups and the thumbs-up toggle use the
     * latest server copy.
     */
    private fun bindingData(data: TemplateRent) {
        rent = data
        rent?.run {
            itemReturn.valueStr = DataHelper.getContentValueMarket(avg_return) + "%"
            itemWlRatio.valueStr = DataHelper.getContentValueMarket(wl_ratio) + "%"
            itemDeals.valueStr = DataHelper.getContentValueMarket(total_deal)
            // Shows the number of bots in the rent, or "0" when bots is null.
            itemCreatedTemplate.valueStr = "${rent!!.bots?.count() ?: 0}"
            itemFeeRecently.title = DataHelper.getFeeNotTypeRencently(rent!!)
            itemFeeRecently.valueStr = rent!!.type
            itemExpire.valueStr = end.formatDateMarketPlace()
            itemStatus.valueStr = DataHelper.getShowRentStatus(rent!!)
            // Only the value 1 counts as liked; any other value shows unselected.
            itemThumbsUp.isSelect = thumbs_up == 1
            itemTypeFutures.valueStr = getString(if (DataHelper.isTemplateFutures(rent!!)) R.string.futures else R.string.destination_spot)

            dataToolBar.title = template.title
            dataToolBar.typeToolbar = if (DataHelper.canCreateBot(rent!!, viewListener?.parentActivity)) TypeToolBar.rightButtonCreate else TypeToolBar.normal
        }
        dataToolBar.idDrawableImageRight = if (rent?.thumbs_up == 1) R.drawable.liked else R.drawable.like
        // Called at the end of every bind so the view refreshes after each change.
        viewListener?.updateView(-1, null)
    }

    fun getRentalDetail(){
        viewListener?.parentActivity?.run {
            // For example, with idDetail null and rent.id 42 the request sends id "42". Nothing is
            // sent when there is no view listener or parent activity.
            requestHttp("api/rents", hashMapOf("id" to "${idDetail ?: rent?.id ?: 0}")) { result ->
                result as RentDetailResult
                result.rent?.run {
                    bindingData(this)
                }
            }
        }
    }
    fun requestCancelRent(){
        var params: HashMap<String, String?> = hashMapOf("id" to "${idDetail ?: rent?.id ?: 0}")
        viewListener?.parentActivity?.run {
            requestDeleteHttp("api/rents", params) { result ->
                result as Result
                // On failure no state changes and the callback is not invoked.
                if (result.isCallSuccess) {
                    didFinishCancelBot?.let {
                        it()
                    }
                }
            }
        }
    }
    /**
     * Returns false when no rent is loaded yet; otherwise DataHelper decides.
     */
    fun isShowRenewRent() : Boolean {
        rent?.let {
            return DataHelper.isRentUsdt(rent!!)
        }
        return false
    }

    fun changeStatus(){
        rent?.run {
            // Toggles the thumbs-up between 0 and 1
            val value = 1 - thumbs_up
            // The template, not the rent, is what gets liked, so template_id identifies it.
            val params: HashMap<String, String?> = hashMapOf("template_id" to "$template_id" , "value" to "$value")
            viewListener?.parentActivity?.run {
                requestDeleteHttp("api/templates/thumbs-up", params){ result ->
                    result as Result
                    if (result.isCallSuccess){
                        // The local value changes only after the server accepts it, then rebinding
                        // updates the row and the toolbar icon.
                        rent?.thumbs_up = value
                        rent?.run {
                            bindingData(this)
                        }
                    }
                }
            }
        }
    }


}
