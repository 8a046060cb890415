/*
 * Shows the closed deals for the selected exchange in a paged list and opens a deal's detail
 * screen on tap. buildLayout sets up the adapter and a scroll listener, then either redraws from
 * deals already held or fetches page 1. loadDealList requests a page from api/deals and hands the
 * result to buildListLayout, which fills the adapter and switches between the list and the
 * empty-state views. The scroll listener and the request callback share the loading flag, the page
 * counter and maxItem.
 */
package capital.novum.cryptohero.bot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.listdeal.adapter.BotPositionAdapter
import capital.novum.cryptohero.databinding.FragmentCompletedDealsBinding
import capital.novum.cryptohero.deal.DealDetailFragment
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.Deal
import capital.novum.cryptohero.model.DealPagination
import capital.novum.cryptohero.util.Constants

class CompletedDealsFragment : BaseNewFragment, BotPositionAdapter.OnDealClickListener {

    private lateinit var binding: FragmentCompletedDealsBinding

    lateinit var adapter : BotPositionAdapter
    /**
     * Upper bound on rows to fetch, replaced by the server's total after each response, so
     * scrolling stops asking for pages once the list holds every deal.
     */
    private var maxItem = 1000// default
    /**
     * Deals from all loaded pages, kept while the fragment lives so buildLayout can redraw without
     * a new request.
     */
    private var filteredDeals : MutableList<Deal> = mutableListOf()

    var page = 0

    /**
     * True when another page may be requested; it is cleared as a request starts and set again in
     * its callback, so one burst of scrolling sends at most one request.
     */
    var loading = true
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0

    constructor(){

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCompletedDealsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun updateFooter() {
        mainActivity.updateFooter(R.id.lnr_footer1)
    }

    override fun buildLayout(){
        this.setupToolbarOnlyBack(binding.toolbar, getString(R.string.completed_deals))

        // init list
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.rclCompletedDeals.layoutManager =linearLayoutManager

        adapter = BotPositionAdapter()
        adapter.isComppleteDeal = true// set complete deal
        adapter.delegate = this
        val isFutures = isFuturesExchangeShow()
        adapter.isFutures = isFutures
        binding.txtShortTitle?.setText(getString(if (isFutures) R.string.short_volume_average_pnl_futures_2 else R.string.short_volume_average_pnl))

        // binding list
        binding.rclCompletedDeals.adapter = adapter

        binding.rclCompletedDeals.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.childCount
                    totalItemCount = linearLayoutManager.itemCount
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()

                    // Example: 10 rows on screen, first visible at 40 and 50 loaded gives 10 + 40
                    // >= 50, so the next page is fetched if 50 is below maxItem.
                    if (loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount && totalItemCount < maxItem) {
                        loading = false
                        loadDealList(true)
                    }
                }
            }
        })

        // A pending LOAD_DEALS flag forces a fresh first page even when deals are cached; the flag
        // is consumed here and LOAD_BOTS is queued in its place.
        var isRefresh = mainActivity.callApiFlags.contains("LOAD_DEALS")
        if (filteredDeals.size > 0 && !isRefresh) {
            buildListLayout()
        }else{
            // load deal list
            loadDealList()
            if (isRefresh){
                mainActivity.callApiFlags.remove("LOAD_DEALS")
                mainActivity.callApiFlags.add("LOAD_BOTS")
            }
        }
    }

    /**
     * Builds the query for closed deals of the stored exchange; loadMore moves to the next page,
     * otherwise paging restarts at page 1.
     */
    fun loadDealList(loadMore: Boolean = false) {
        if (loadMore){
            page += 1
        }else{
            page = 1
        }
        val params = hashMapOf(
            "exchange_id" to "${getFromPref("selected_exchange_id", 0)}",
            "status" to "close",
            "page_size" to "${Constants.PAGE_SIZE}",
            "page" to "${page}",
        )
        mainActivity.requestHttp("api/deals", params, cb = {
            val pagination = it as DealPagination
            maxItem = pagination.deals.total
            if (!loadMore){
                // A first-page load replaces the list rather than appending, so a refresh drops
                // earlier pages.
                filteredDeals = mutableListOf()
            }
            filteredDeals.addAll(pagination.deals.data)
            buildListLayout()
            loading = true
        })
    }

    fun buildListLayout(){
        // The list is filled only when the layout includes the empty-state text view.
        if (binding.txtNoPosition != null){
            adapter.loadData(filteredDeals)
            // check if empty -> show no position text
            if (filteredDeals.size > 0) {
                binding.txtNoPosition.visibility = View.GONE
                binding.itemHeader.visibility = View.VISIBLE
                binding.rclCompletedDeals.visibility = View.VISIBLE
            }else{
                binding.txtNoPosition.visibility = View.VISIBLE
                binding.rclCompletedDeals.visibility = View.GONE
                binding.itemHeader.visibility = View.GONE
            }
        }

    }

    /**
     * Opens the detail screen for the tapped deal and passes the id on unchanged, even when it is
     * null.
     */
    override fun onDealClick(dealId: Int?) {
        val dealDetailFragment = DealDetailFragment()
        dealDetailFragment.setDealId(dealId)
        mainActivity.gotoFragment(dealDetailFragment)
    }
}
