/*
 * Shows one bot's deals as a list inside the bot detail pager. buildLayout either fetches deals
 * from "api/deals" through the host activity or rebuilds the list from the deals it already holds,
 * which it does only when no "LOAD_DEALS" flag is set. The request callback stores the returned
 * page's deals in filteredDeals and then calls buildList, which fills the adapter and switches
 * between the list and the empty message. Tapping a deal opens DealDetailFragment, whose delete
 * callback fetches the list again.
 */
package capital.novum.cryptohero.bot.BotDetail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.bot.listdeal.adapter.BotPositionAdapter
import capital.novum.cryptohero.databinding.FragmentBotDetailDealsBinding
import capital.novum.cryptohero.deal.DealDetailFragment
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.Deal
import capital.novum.cryptohero.model.DealPagination
import capital.novum.cryptohero.util.Constants
import capital.novum.cryptohero.util.DataHelper

class BotDetailDealsFragment : BaseFragment(), BotPositionAdapter.OnDealClickListener,
    BotDetailDealsAdapter.OnDealClickListener, BotMenuFragment.ViewPagerChildFragment {

    private lateinit var binding: FragmentBotDetailDealsBinding

    /**
     * Created on the first buildList and reused afterwards, so later loads only push new data into
     * the same adapter.
     */
    private var adapter: BotDetailDealsAdapter? = null
    var botId: Int = 0
    /**
     * Null until the first response arrives; buildList asserts it non-null, so buildList must only
     * run from loadDealList's callback or once a list is cached.
     */
    private var filteredDeals: List<Deal>? = null
    var bot: Bot? = null
    /**
     * Sent as the "status" filter; the empty default is sent as an empty value.
     */
    var status = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_bot_detail_deals
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentBotDetailDealsBinding.bind(view)
    }

    override fun updateFooter() {
        mainActivity?.hideFooter()
    }

    override fun buildLayout() {

        // Fetches when nothing is cached yet or the host sets the "LOAD_DEALS" flag; otherwise it
        // reuses the cached list, for example when the page is shown again.
        if (filteredDeals == null || (mainActivity?.callApiFlags
                ?.contains("LOAD_DEALS") == true)
        ) {
            loadDealList()
        } else {
            buildList()
        }
    }

    override fun reloadData() {
        loadDealList()
    }

    fun loadDealList() {

        // Asks for a single page of Constants.PAGE_SIZE_MAX deals for this bot and for the
        // exchange stored under "selected_exchange_id", which is 0 when unset.
        val params = hashMapOf(
            "exchange_id" to "${getFromPref("selected_exchange_id", 0)}",
            "bot_id" to "${botId}",
            "page_size" to "${Constants.PAGE_SIZE_MAX}",
            "status" to status,
        )

        mainActivity?.requestHttpNoSpinner("api/deals", params) {
            // The cast is unchecked, so a response of any other type throws ClassCastException
            // here.
            val pagination = it as DealPagination
            filteredDeals = pagination.deals.data
            buildList()
        }

    }

    fun buildList() {

        val layoutManager = LinearLayoutManager(activity)
        binding.rlcPositionList.layoutManager = layoutManager

        if (adapter == null) {
            adapter = BotDetailDealsAdapter()
            adapter?.delegate = this
        }
        binding.rlcPositionList.adapter = adapter
        adapter?.loadData(filteredDeals!!)

        // With zero deals the empty message replaces the list; in both cases the loading panel is
        // hidden afterwards.
        if (filteredDeals!!.size > 0) {
            binding.txtNoPosition.visibility = View.GONE
            binding.rlcPositionList.visibility = View.VISIBLE
        } else {
            binding.txtNoPosition.visibility = View.VISIBLE
            binding.rlcPositionList.visibility = View.GONE
        }
        binding.loadingPanel.visibility = View.GONE

    }

    fun updateUiBot(bot: Bot?) {
        this.bot = bot
        // Looked up in the current view; before the view exists, view is null and only the bot is
        // stored.
        val textViewTitle: TextView? = view?.findViewById(R.id.short_title_avg)
        textViewTitle?.text =
            getString(
                if (DataHelper.isTypeBot(
                        this.bot,
                        BotType.Grid
                    )
                ) R.string.short_volume_mid_price_pnl else R.string.voulume_and_avg_cost_pnl
            )
    }

    override fun onDealClick(dealId: Int?) {

        val fragment = DealDetailFragment()
        fragment.setDealId(dealId)
        // Deleting the deal in the detail screen reloads this list so the removed deal no longer
        // shows.
        fragment.didFinishDeleteDeal = {
            reloadData()
        }

        mainActivity?.gotoFragment(fragment)
    }
}
