/*
 * Loads the rent list from api/rents one page at a time and keeps the rows in listDataDisplay,
 * replacing them on a fresh load and appending them on load-more. isLoadingData and resultPage
 * together decide whether another page may be requested.
 */
package capital.novum.cryptohero.bot.listrent.viewmodel

import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.marketplace.common.adapter.OnViewLoadMore
import capital.novum.cryptohero.marketplace.mydetailrent.viewmodel.MyDetailRentViewModel
import capital.novum.cryptohero.model.marketplace.RentsPagination
import capital.novum.cryptohero.model.marketplace.RentsResult
import capital.novum.cryptohero.model.marketplace.TemplateRent
import capital.novum.cryptohero.util.Constants

class BotListRentViewModel : MyDetailRentViewModel(), OnViewLoadMore {

    var listDataDisplay: ArrayList<TemplateRent> = ArrayList()
    var resultPage = RentsResult()

    var isLoadingData = false

    override fun initData() {
        viewListener?.updateView(-1, null)
        getDataFromServer()
    }

    override fun requestCheckAndLoadMore() {
        if (canLoadMore()) getDataFromServer(true)
    }

    private fun canLoadMore() = resultPage.canLoadMore() && !isLoadingData

    fun getDataFromServer(isLoadMore: Boolean = false) {
        val currentPage = resultPage.current_page
        // The next page is requested only for an allowed load-more; for example, current page 2
        // gives 3. Otherwise page 1 is fetched.
        var pageQuery = if (isLoadMore && canLoadMore()) currentPage.inc() else 1

        isLoadingData = true

        val map = hashMapOf(
                "page_size" to Constants.PAGE_SIZE.toString(),
                "page" to pageQuery.toString()
        )
        viewListener?.getParentActivity()?.callApi("api/rents", map, !isLoadMore, "", {
            // The cast assumes callApi returns a RentsPagination for this endpoint.
            resultPage = (it as RentsPagination).rents
            if (isLoadMore) listDataDisplay.addAll(resultPage.data) else listDataDisplay = ArrayList(resultPage.data)
            viewListener?.updateView(-1, null)
            isLoadingData = false
        }, {
            // The flag is cleared on failure as well as on success, so a failed request does not
            // block later loads.
            isLoadingData = false
        })
    }
}
