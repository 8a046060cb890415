/*
 * Loads marketplace templates from api/templates and holds them in listData for the view. A fresh
 * load asks for page 1 and replaces the list; this happens on first open, on new search text or on
 * a new filter. A load-more asks for the page after pageRecently and appends to the list. Each
 * successful response refreshes pageRecently and asks the view listener to redraw.
 */
package capital.novum.cryptohero.marketplace.template.viewmodel

import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.marketplace.common.adapter.OnViewLoadMore
import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel
import capital.novum.cryptohero.marketplace.filter.enity.DataFilterBot
import capital.novum.cryptohero.marketplace.filter.view.FilterMarketDelegate
import capital.novum.cryptohero.model.marketplace.Pagination
import capital.novum.cryptohero.model.marketplace.TemplatesResult
import capital.novum.cryptohero.util.Constants
import capital.novum.cryptohero.util.DataHelper

class MarketPlaceViewModel : BaseViewModel() , FilterMarketDelegate, OnViewLoadMore{
    /**
     * Becomes true after a successful response; initData resets it before a first load.
     */
    var isCalledApi = false
    var isLoadingData: Boolean = false
    var listData = arrayListOf<Any>()
    var contentSearch: String = ""
    var dataFilter: DataFilterBot = DataFilterBot()

    /**
     * Paging state of the last response; its current_page and canLoadMore() decide the next
     * request.
     */
    var pageRecently = Pagination()

    override fun initData() {
        // Only loads when nothing is held yet, so a repeat call keeps the pages already loaded.
        if (listData.size == 0) {
            isCalledApi = false
            loadDataFromServer()
        }
    }

    override fun requestCheckAndLoadMore() {
        if (canLoadMore()) {
            loadDataFromServer(isLoadMore = true)
        }
    }

    private fun canLoadMore(): Boolean {
        return pageRecently.canLoadMore() && !isLoadingData
    }

    fun loadDataFromServer(isLoadMore: Boolean = false) {
        // Example: with current_page 2, more pages left and nothing in flight, this asks for page
        // 3; any other case starts over at page 1.
        val nextPage = if (isLoadMore && canLoadMore()) {
            pageRecently.current_page + 1
        } else 1
        // Set before the request so canLoadMore() stays false and scrolling cannot start a second
        // request; the success callback, or OK on a refused answer's notice, clears it.
        isLoadingData = true
        // Search, page size and page are written after the filter params, so these three keys
        // always come from here.
        val params = dataFilter.getParamForMarketPlace()
        params["search"] = contentSearch
        params["page_size"] = Constants.PAGE_SIZE.toString()
        params["page"] = nextPage.toString()
        viewListener?.parentActivity?.let {
            it.callApi(
                "api/templates",
                params,
                !isLoadMore,
                "",
                callback200 = {
                    val data = (it as TemplatesResult)!!
                    pageRecently = DataHelper.getPagination(data.templates)

                    if (isLoadMore) {
                        listData.addAll(arrayListOf<Any>().apply { addAll(data.templates.data) })
                    } else {
                        // A new list object replaces the old one, dropping pages from any earlier
                        // search or filter.
                        listData = arrayListOf<Any>().apply { addAll(data.templates.data) }
                    }
                    isLoadingData = false
                    isCalledApi = true
                    viewListener?.updateView(-1, null)
                }, positiveCb = {
                    isLoadingData = false
                })
        }
    }

    fun requestSearch(content: String) {
        // Keeps the current filter and reloads from page 1 with the new text.
        contentSearch = content
        loadDataFromServer()
    }

    override fun requestApplyFilter(data: DataFilterBot) {
        // Keeps the search text and reloads from page 1 with the new filter.
        dataFilter = data
        loadDataFromServer()
    }
}
