package capital.novum.cryptohero.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.dashboard_new.adapter.TTOrderAdapter
import capital.novum.cryptohero.databinding.FragmentTradeHistoryBinding
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.Order
import capital.novum.cryptohero.model.OrderListPaged
import capital.novum.cryptohero.model.OrderListPagedResult
import capital.novum.cryptohero.model.OrderListResult
import capital.novum.cryptohero.util.Utils
import com.google.android.material.tabs.TabLayout

/**
 * Orders placed from the trade board for one exchange and trade type, in two tabs: the open
 * orders, which can be cancelled, and the order history, loaded page by page.
 * exchangeId and tradeType must be set before the fragment is shown.
 */
class TradeHistoryFragment : BaseNewFragment(), TTOrderAdapter.OnCancelOrderClickListener {

    private lateinit var binding: FragmentTradeHistoryBinding
    var exchangeId: Int = 0
    var tradeType: String = "spot"

    private val adapter = TTOrderAdapter()
    private var isOpen = true
    private var orders = mutableListOf<Order>()
    private var historyPage: OrderListPaged? = null
    private var isLoadingData = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTradeHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun updateFooter() {
        mainActivity.hideFooter()
    }

    override fun buildLayout() {
        setupToolbarOnlyBack(binding.toolbar, getString(R.string.order_history))

        adapter.listener = this
        binding.rcvTradeHistory.layoutManager = LinearLayoutManager(activity)
        binding.rcvTradeHistory.adapter = adapter
        // The next history page is asked for once the list is scrolled to its end.
        binding.rcvTradeHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!isOpen && dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadOrders(true)
                }
            }
        })

        // Tab tags say which list is shown. The tab is selected before the listener exists, so the
        // first load is started directly below.
        binding.tabsTradeType.removeAllTabs()
        binding.tabsTradeType.addTab(binding.tabsTradeType.newTab().setText(getString(R.string.open_orders)).setTag("open"))
        binding.tabsTradeType.addTab(binding.tabsTradeType.newTab().setText(getString(R.string.order_history)).setTag("history"))
        binding.tabsTradeType.getTabAt(if (isOpen) 0 else 1)?.select()
        binding.tabsTradeType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                isOpen = tab.tag == "open"
                loadOrders()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
        loadOrders()
    }

    /**
     * Open orders come in one list. The history comes in pages: a load-more asks for the page after
     * the last one received and appends it, any other load starts again at page 1.
     */
    private fun loadOrders(isLoadMore: Boolean = false) {
        if (isLoadMore && (isLoadingData || !canLoadMore())) return
        val params = hashMapOf(
            "exchange_id" to exchangeId.toString(),
            "trade_type" to tradeType,
        )
        val open = isOpen
        isLoadingData = true
        if (open) {
            mainActivity.requestHttp("api/order/list_open", params) {
                isLoadingData = false
                // An answer for a tab that is no longer shown is dropped.
                if (isOpen != open) return@requestHttp
                showOrders((it as OrderListResult).orders, false)
            }
        } else {
            val page = if (isLoadMore) (historyPage?.current_page ?: 0) + 1 else 1
            params["page"] = page.toString()
            mainActivity.requestHttp("api/order/history", params) {
                isLoadingData = false
                if (isOpen != open) return@requestHttp
                val result = (it as OrderListPagedResult).orders
                historyPage = result
                showOrders(result.data, isLoadMore)
            }
        }
    }

    private fun canLoadMore(): Boolean {
        val page = historyPage ?: return false
        return page.current_page < page.last_page
    }

    private fun showOrders(list: List<Order>?, append: Boolean) {
        if (!append) orders = mutableListOf()
        list?.let { orders.addAll(it) }
        if (!this::binding.isInitialized) return
        adapter.isOpen = isOpen
        adapter.loadData(orders)
    }

    /**
     * Asks before cancelling. The order is named by id, or by order_id when id is blank, as on the
     * trade board.
     */
    override fun onCancelClick(order: Order) {
        Utils.showConfirmDialog(context, getString(R.string.confirm_cancel_order)) {
            val orderId = if (order.id.isNullOrBlank()) order.order_id else order.id
            val params = hashMapOf(
                "exchange_id" to exchangeId.toString(),
                "trade_type" to tradeType,
                "pair_id" to order.pair_id.toString(),
                "order_id" to orderId,
            )
            mainActivity.requestHttp("api/order/cancel", params) {
                mainActivity.showToast(getString(R.string.success))
                // Balances changed, so the dashboard reloads when it is shown again.
                mainActivity.callApiFlags.add("LOAD_DASHBOARD")
                loadOrders()
            }
        }
    }
}
