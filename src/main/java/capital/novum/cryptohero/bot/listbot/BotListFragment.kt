/*
 * Shows a paged list of bots filtered by status and the saved exchange, as one tab of the bot menu
 * parent. A first load, refresh or sort change asks for page 1 and replaces the list, while
 * scrolling down near the end asks for the next page and appends it. The loading flag and maxItem,
 * the server's total, gate page requests. Row callbacks toggle a bot's status, copy it into a
 * creation screen or open its detail screen.
 */
package capital.novum.cryptohero.bot.listbot

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotDetail.BotDetailFragment
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.bot.listbot.adapter.BotListAdapter
import capital.novum.cryptohero.bot.listbot.adapter.DataSortBot
import capital.novum.cryptohero.bot.listbot.adapter.ItemSortDelegate
import capital.novum.cryptohero.databinding.FragmentBotListBinding
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotList
import capital.novum.cryptohero.model.BotResult
import capital.novum.cryptohero.util.Constants

import java.math.BigDecimal

class BotListFragment : BaseFragment(), BotListAdapter.OnViewListener, BotMenuFragment.ViewPagerChildFragment, ItemSortDelegate {
    private lateinit var listBinding: FragmentBotListBinding
    private var bots: MutableList<Bot> = ArrayList()
    lateinit var adapter: BotListAdapter

    var position = -1
    /**
     * Server's total bot count from the last page; until the first answer it is 1000.
     */
    private var maxItem = 1000
    var page = 0
    /**
     * Sent as the status filter; "active" also makes the adapter force warnings hidden.
     */
    var status = "active"
    /**
     * True while no page request is pending; both callApi callbacks set it back.
     */
    var loading = true
    var pastVisiblesItems = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0

    private var fragmentMain: Boolean = false

    override var isFragmentMain: Boolean
        get() {
        return fragmentMain
    }

        set(fragmentMain) {
        this.fragmentMain = fragmentMain
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bot_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listBinding = FragmentBotListBinding.bind(view)
    }

    override fun requestAttachFragment() {

    }

    override fun updateFooter() {
        mainActivity.updateFooter(R.id.lnr_footer1)
    }

    override fun updateToolBarHeader() {
    }

    /**
     * A new adapter is made on each call; if bots already holds data, it is shown again without a
     * request.
     */
    override fun buildLayout() {
        val linearLayoutManager = LinearLayoutManager(activity)
        listBinding.rlcBotList.layoutManager = linearLayoutManager
        this.adapter = BotListAdapter().also {
            it.forceHiddenWarning = status == "active"
            it.delegate = this
            it.delegateSort = this
        }

        listBinding.rlcBotList.adapter = adapter

        listBinding.rlcBotList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Example: 5 children, first visible at 15, 20 items gives 20 >= 20, so the
                    // next page loads. The loading flag is cleared here and set again when the
                    // request answers, so it blocks further page loads while one is pending.
                    if (dy > 0) //check for scroll down
                    {
                        visibleItemCount = linearLayoutManager.childCount
                        totalItemCount = linearLayoutManager.itemCount
                        pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()

                        // totalItemCount < maxItem ends paging once all reported bots are listed,
                        // e.g. 40 rows with a total of 40.
                        if (loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount && totalItemCount < maxItem) {
                            loading = false
                            loadBotList(true)
                        }
                    }
                }
            }
        )

        listBinding.swiperefresh.setOnRefreshListener {
            // The spinner hides at once; the page 1 answer later replaces the list.
            listBinding.swiperefresh.isRefreshing = false
            loadBotList()
        }

        when {
            bots.isEmpty() -> {
                loadBotList()
            }
            else -> {
                adapter.loadData(bots)
            }
        }
    }

    fun loadBotList(loadMore: Boolean = false) {
        // Example: page 2 with loadMore becomes 3, and any other call resets it to 1.
        this.page = if (loadMore) (page + 1) else 1

        // exchange_id comes from the stored preference, or 0 when none was saved.
        val params = hashMapOf(
            "status" to status,
            "page_size" to Constants.PAGE_SIZE.toString(),
            "page" to page.toString(),
            "exchange_id" to getFromPref(
                "selected_exchange_id",
                0
            ).toString()
        )
        // Sort parameters are added only after buildLayout has created the adapter.
        if (::adapter.isInitialized) {
            params.putAll(adapter.dataSort.getParamSort())
        }
        // True only when this page is the parent's selected tab; false if the parent isn't a
        // BotMenuFragment.
        val parentBinding = (parentFragment as? BotMenuFragment)?.binding
        val isSelectedItem = parentBinding?.tabsMain?.selectedTabPosition == position
        // On success the server total becomes the paging limit, and a page 1 load drops the old
        // list before appending.
        mainActivity.callApi(
            "api/bots",
            params,
            isSelectedItem,
            "",
            callback200 = {
                val result = it as BotList
                this.maxItem = result.bots.total
                if (!loadMore) bots = ArrayList()
                bots.addAll(result.bots.data)
                buildListLayout()
                loading = true
            },
            positiveCb = {
                loading = true
            }
        )
    }

    /**
     * Shows the empty message in place of the list when there are no bots.
     */
    fun buildListLayout() {
        if (listBinding.txtNoBot != null) {
            adapter.loadData(bots)
            if (bots.size > 0) {
                listBinding.txtNoBot.visibility = View.GONE
                listBinding.rlcBotList.visibility = View.VISIBLE
            } else {
                listBinding.txtNoBot.visibility = View.VISIBLE
                listBinding.rlcBotList.visibility = View.GONE
            }
        }
    }

    /**
     * Sends the switch as active or inactive; the parent must be a BotMenuFragment, or the casts
     * in the callbacks throw.
     */
    override fun onSwitchChanged(bot: Bot, isChecked: Boolean) {
        val params = hashMapOf(
            "id" to bot.id.toString(),
            "status" to (if (isChecked) "active" else "inactive")
        )
        mainActivity.callApi(
            "api/update_bot_status",
            params,
            true,
            "",
            callback200 = {
                this.onCallApiSuccess(it)
            },
            positiveCb = {
                (parentFragment as BotMenuFragment).buildPages()
            }
        )
    }

    /**
     * Throws if the answer is not a BotResult; otherwise the parent menu refreshes its child
     * pages.
     */
    fun onCallApiSuccess(it: Any) {
        val result = it as BotResult
        val parentFragment = parentFragment as BotMenuFragment
        parentFragment.refreshChildData()
    }

    /**
     * Fetches the full bot by id before copying; a null id or a reply without a bot does nothing.
     */
    override fun onCopyClicked(botId: Int?) {
        botId?.let {
            val params = hashMapOf(
                "id" to it.toString()
            )
            mainActivity.requestHttp("api/bot", params, cb = {
                val bot = (it as BotResult).bot
                bot?.let {
                    this.copyBot(it)
                }
            })
        }
    }

    /**
     * Opens the creation screen for the bot's type, prefilled with this bot object, whose
     * initial_fund is reset to zero in place; a bot without a type is ignored.
     */
    private fun copyBot(bot: Bot) {
        val type = bot.type
        type?.let { botType ->
            val botMenuFragment = BotMenuFragment.getBotCreatingFragment(botType, this)
            bot.initial_fund = BigDecimal.ZERO
            botMenuFragment.botDuplicate = bot
            botMenuFragment.bot = bot
            botMenuFragment.assetBotViewModel.exchange = bot.exchange_pair.exchange
            botMenuFragment.botType = botType
            mainActivity.gotoFragment(botMenuFragment)
        }
    }

    override fun onViewClicked(botId: Int?) {
        val detailFragment = BotDetailFragment()
        detailFragment.setBotId(botId)
        mainActivity.gotoFragment(detailFragment)
    }

    override fun reloadData() {
        loadBotList()
    }


    /**
     * loadBotList reads the sort from adapter.dataSort rather than from data.
     */
    override fun requestSort(data: DataSortBot) {
        loadBotList()
    }
}
