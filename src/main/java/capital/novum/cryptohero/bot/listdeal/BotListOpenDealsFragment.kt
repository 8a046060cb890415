/*
 * Shows a bot's open deals as a paged list inside a view pager, fetching pages from "api/deals"
 * and handing them to BotPositionAdapter. buildLayout wires the RecyclerView and pull-to-refresh,
 * then either redraws the cached deals or starts a fresh load. A fresh load happens when nothing
 * is cached or when mainActivity's callApiFlags holds "LOAD_DEALS". loadDealList replaces
 * filteredDeals for page 1 and appends for later pages, keeping the returned Deals as the paging
 * state that canLoadMore reads. The adapter calls back into requestCheckAndLoadMore while rows are
 * bound, and into onDealClick to open the deal detail screen.
 */
package capital.novum.cryptohero.bot.listdeal

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.bot.listdeal.adapter.BotPositionAdapter
import capital.novum.cryptohero.databinding.FragmentBotListOpenDealsBinding
import capital.novum.cryptohero.deal.DealDetailFragment
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.marketplace.common.adapter.OnViewLoadMore
import capital.novum.cryptohero.model.Deal
import capital.novum.cryptohero.model.DealPagination
import capital.novum.cryptohero.model.Deals
import capital.novum.cryptohero.util.Constants

class BotListOpenDealsFragment: BaseFragment(), BotPositionAdapter.OnDealClickListener, BotMenuFragment.ViewPagerChildFragment, OnViewLoadMore {
    lateinit var binding: FragmentBotListOpenDealsBinding
    lateinit var adapter: BotPositionAdapter
    /**
     * Stays uninitialized until the first response arrives, so buildLayout checks isInitialized to
     * tell whether a cached list exists.
     */
    lateinit var filteredDeals: MutableList<Deal>
    var botId: Int = 0
    private var fragmentMain: Boolean = false
    /**
     * Set before each request and cleared in its callback, so a second load-more cannot start
     * while one is in flight.
     */
    var isLoadingData: Boolean = false
    /**
     * Holds the last response's paging data; its current_page plus one gives the next page to
     * request.
     */
    var dataDealsPage: Deals = Deals()
    var status: String = ""

    override var isFragmentMain: Boolean
        get() {
        return fragmentMain
    }

        set(isFragmentMain) {
        fragmentMain = isFragmentMain
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bot_list_open_deals
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBotListOpenDealsBinding.bind(view)
    }

    override fun updateFooter() {
        mainActivity.updateFooter(R.id.lnr_footer1)
    }

    override fun buildLayout() {
        binding.rlcPositionList.layoutManager = LinearLayoutManager(activity)
        initAdapter()
        binding.rlcPositionList.adapter = adapter

        updateStateUIFutures()

        // The spinner is hidden at once, and a pull always reloads from page 1.
        binding.swiperefresh.setOnRefreshListener(OnRefreshListener {
            binding.swiperefresh.isRefreshing = false
            loadDealList(false)
        })

        // Cached deals are reused when the view is rebuilt, unless "LOAD_DEALS" was flagged;
        // removing the flag makes it trigger only one reload.
        if(this::filteredDeals.isInitialized && !mainActivity.callApiFlags.contains("LOAD_DEALS")){
            rebuildList()
        }else{
            mainActivity.callApiFlags.remove("LOAD_DEALS")
            loadDealList()
        }
    }

    /**
     * Creates the adapter only once, so it and its delegates survive view recreation; both
     * buildLayout and updateStateUIFutures rely on this.
     */
    private fun initAdapter(){
        if (!this::adapter.isInitialized) {
            adapter = BotPositionAdapter()
            adapter.isFutures = isFuturesExchangeShow()
            adapter.delegate = this
            adapter.delegateView = this
        }
    }

    /**
     * Matches the short column title and the adapter's futures mode to isFuturesExchangeShow, then
     * redraws every row.
     */
    private fun updateStateUIFutures() {
        val isFuturesChanged = isFuturesExchangeShow()
        if (isFuturesChanged){
            view?.findViewById<TextView>(R.id.txt_short_title)?.text =
                getString(R.string.short_volume_average_pnl_futures)
        } else{
            view?.findViewById<TextView>(R.id.txt_short_title)?.text =
                getString(R.string.short_volume_average_pnl)
        }

        //update position data
        initAdapter()
        adapter.isFutures = isFuturesChanged
        adapter.notifyDataSetChanged()
    }

    private fun canLoadMore(): Boolean {
        return dataDealsPage.canLoadMore()
    }

    fun loadDealList(isLoadMore: Boolean = false) {
        // Load-more calls are dropped when no further page exists or a load is running; plain
        // loads always go ahead.
        if (isLoadMore && (!canLoadMore() || isLoadingData)) return

        // Example: with current_page 2 and another page available, a load-more requests page 3;
        // any other call requests page 1.
        val page = if (isLoadMore && canLoadMore()) {
            val currentPage = dataDealsPage.current_page
            currentPage + 1
        } else 1

        isLoadingData = true
        val mapParam = hashMapOf(
            "exchange_id" to getFromPref("selected_exchange_id", 0).toString(),
            "bot_id" to "$botId",
            "page_size" to Constants.PAGE_SIZE_PERFORMANCE.toString(),
            "status" to "open",
            "page" to page.toString(),
        )

        mainActivity.requestHttp("api/deals", mapParam) { it ->
            val dealData = it as DealPagination

            if (isLoadMore) {
                filteredDeals.addAll(dealData.deals.data)
            } else {
                // A first-page load replaces the list, so deals loaded earlier through paging are
                // discarded.
                filteredDeals = dealData.deals.data.toMutableList()
            }
            dataDealsPage = dealData.deals
            isLoadingData = false
            // Redraws through rebuildList, which also clears the refresh spinner.
            binding.txtNoPosition?.let { rebuildList() }
        }
    }

    /**
     * Shows the header and rows when there is at least one deal; with zero deals it hides both and
     * shows the empty-state text.
     */
    fun rebuildList(){
        binding.swiperefresh.isRefreshing = false
        adapter.loadData(filteredDeals)
        if (filteredDeals.size > 0) {
            binding.txtNoPosition.visibility = View.GONE
            binding.itemHeader.visibility = View.VISIBLE
            binding.rlcPositionList.visibility = View.VISIBLE
        } else {
            binding.txtNoPosition.visibility = View.VISIBLE
            binding.rlcPositionList.visibility = View.GONE
            binding.itemHeader.visibility = View.GONE
        }
    }

    override fun onDealClick(dealId: Int?) {
        val fm = DealDetailFragment()
        fm.setDealId(dealId)
        mainActivity.gotoFragment(fm)
    }

    /**
     * Reloads from page 1 and reapplies futures mode, in case the selected exchange changed.
     */
    override fun reloadData() {
        loadDealList()
        updateStateUIFutures()
    }

    override fun requestAttachFragment() {
        // Not need implement
    }

    /**
     * Called by the adapter during binding; it fetches the next page only when the paging state
     * has one.
     */
    override fun requestCheckAndLoadMore(){
        if (canLoadMore()){
            loadDealList(true)
        }
    }
}
