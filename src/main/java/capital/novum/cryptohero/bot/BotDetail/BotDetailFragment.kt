/*
 * Shows one bot's detail screen. It either uses a bot already set on the fragment or fetches it
 * from "api/bot" by botId, then fills the header, status switch, chart and a tab pager, and lets
 * the user edit, delete or toggle the bot. buildLayout wires the clicks and then calls loadDetail
 * or updateLayout; loadDetail's callback also ends in updateLayout, which builds the pages. Status
 * changes and deletes are posted to the server, and on success they add "LOAD_BOTS" to
 * mainActivity.callApiFlags, the shared marker that bot data must be reloaded. The companion
 * buildBackTestsGraph turns a BackTest into line-chart points: either cumulative position returns,
 * or deal prices coloured by side.
 */
package capital.novum.cryptohero.bot.BotDetail

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.RentedBotFragment
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.common_ui.grapview.GraphicView.TypeGraphic
import capital.novum.cryptohero.common_ui.interface_.AppBarStateChangeListener
import capital.novum.cryptohero.databinding.FragmentBotDetailBinding
import capital.novum.cryptohero.extension.convertToValueDate
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.BackTest
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotResult
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.DealTradeTest
import capital.novum.cryptohero.service.BotService
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.themes.ThemeManager

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

/**
 * Set botId (through setBotId) or bot before buildLayout runs; with neither set, loadDetail asks
 * for id 0.
 */
class BotDetailFragment : BaseNewFragment() {
    private lateinit var binding: FragmentBotDetailBinding
    private var botId = 0
    /**
     * A caller can set this to skip the first request; updateLayout and loadDetail overwrite it
     * with newer data.
     */
    var bot: Bot? = null
    private var botDetailResult: BotResult? = null
    /**
     * Created once in buildPages and reused on later calls, so it keeps the botId and context it
     * got at creation.
     */
    private var fragmentAdapter: BotDetailPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBotDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun updateFooter() {
        mainActivity.hideFooter()
    }

    /**
     * Wires every click and listener, then fills the screen from bot or from the server.
     */
    override fun buildLayout() {
        view?.findViewById<ImageView?>(R.id.img_icon_back)?.setOneTimeClickListener {
            mainActivity.supportFragmentManager.popBackStack()
        }
        // The chart is bound with the same arguments again whenever the app bar collapses.
        binding.backTestingsChart.bindingData(false, TypeGraphic.detailBot)
        // Picks the editor by bot type: a blank or null type opens the rented-bot editor; any
        // other type goes to BotMenuFragment's factory.
        view?.findViewById<LinearLayout?>(R.id.lnr_edit_name_bot)?.setOneTimeClickListener {
            bot?.let {
                var botFragment: SimpleBotFragment = if (it.type.isNullOrBlank()) {
                    RentedBotFragment().apply {
                        botEditRented = it
                    }
                } else {
                    BotMenuFragment.getBotCreatingFragment(it.type!!, this)
                }
                botFragment.apply {
                    bot = it
                    // Only non-rented editors get the type label: the raw type key, which the
                    // editor's view models compare as it is.
                    if (this !is RentedBotFragment) {
                        it.type?.let { type ->
                            botType = type
                        }
                    }
                }
                // Only the two arbitrage types also get the bot on their matching view model;
                // other types skip this step.
                when (it.type) {
                    BotType.IntraArbitrage.type -> {
                        botFragment.intraArbitrageBotViewModel.bot = it
                    }

                    BotType.InterArbitrage.type -> {
                        botFragment.interArbitrageBotViewModel.bot = it
                    }
                }
                // The exchange is set on the asset view model before navigation, so the editor
                // starts with the bot's exchange.
                botFragment.assetBotViewModel.exchange = it.exchange_pair.exchange
                mainActivity.gotoFragment(botFragment)
            }
        }

        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state === State.COLLAPSED) {
                    binding.backTestingsChart.bindingData(false, TypeGraphic.detailBot)
                }
            }
        })

        // Reload from the server when the bot list has been flagged as stale
        if (bot == null || mainActivity.callApiFlags.contains("LOAD_BOTS")) {
            loadDetail()
        } else {
            updateLayout(bot!!)
        }

        // Deletion runs only after the user confirms the dialog.
        binding.btnDeleteBot.setOneTimeClickListener {
            showConfirmDlg(
                getString(R.string.confirmation),
                getString(R.string.confirm_delete_bot),
            ) {
                requestDeleteBot()
            }
        }

        // Shows the current status before any load finishes; with bot still null this is the
        // inactive look.
        updateStateBot()
        // The card and the switch both start the same toggle request.
        binding.materialCardActive.setOneTimeClickListener {
            requestChangeStatus()
        }
        binding.swtBotStatus.setOneTimeClickListener {
            requestChangeStatus()
        }
    }

    private fun requestChangeStatus() {
        // Any status other than "active", including a null bot, is toggled to "active".
        val newStatus = if (bot?.status == "active")
            "inactive"
        else "active"
        val params = hashMapOf("id" to (bot?.id ?: 0).toString(), "status" to newStatus)
        // The local status and the view change only in the success callback, so a failed request
        // leaves the switch as it was.
        mainActivity.requestHttp("api/update_bot_status", params) {
            bot?.status = newStatus
            updateStateBot()
            // The stale flag and the toast are only applied while isLive() is true.
            if (isLive()) {
                mainActivity.callApiFlags.add("LOAD_BOTS")
                mainActivity.showToast(getString(R.string.success))
            }
        }
    }

    private fun updateStateBot() {
        val status = bot?.status == "active"
        binding.swtBotStatus.isChecked = status
        // Active uses a fixed resource colour, which is only applied when a context is available;
        // otherwise the card takes the theme's title-text colour.
        if (status) {
            context?.let {
                binding.materialCardActive.setCardBackgroundColor(
                    it.getColor(R.color.status_deal_in_progress)
                )
            }
        } else {
            binding.materialCardActive.setCardBackgroundColor(
                ThemeManager.getColorTheme(context, R.attr.text_title_theme)
            )
        }
    }

    internal fun requestDeleteBot() {
        // Does nothing when bot is null. The request sends force "1", and on success it marks the
        // bot list stale and leaves this screen.
        bot?.let { masterBot ->
            val params = hashMapOf("id" to masterBot.id.toString(), "force" to "1")
            mainActivity.requestHttp("api/delete_bot", params) {
                mainActivity.callApiFlags.add("LOAD_BOTS")
                mainActivity.supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Stores the bot first, so updateStateBot and the child pages read the new data. It then fills
     * the icon, status and a name field locked against editing.
     */
    fun updateLayout(bot: Bot) {
        this.bot = bot
        view?.findViewById<ImageView>(R.id.img_type_bot)
            ?.setImageResource(BotService.getImageId(bot.type))
        updateStateBot()
        view?.findViewById<EditText>(R.id.edt_bot_name)?.setText(bot.name)
        view?.findViewById<EditText?>(R.id.edt_bot_name)?.isEnabled = false
        binding.backTestingsChart?.updateDataDetailBot(bot)
        // The back-test graph is drawn only when deals_analysis exists and has at least one
        // position.
        if (bot.deals_analysis != null && bot.deals_analysis!!.total_position > 0) {
            if (binding.backTestingsChart != null) {
                buildBackTestsGraph(mainActivity, binding.backTestingsChart.graphic, bot.deals_analysis!!)
            }
        }

        buildPages()
        // The pages must already exist, so children are reloaded only after buildPages and only
        // while the bot list is marked stale.
        if (mainActivity.callApiFlags.contains("LOAD_BOTS")) {
            refreshChildData()
        }
        fragmentAdapter?.updateDataBot(bot)
    }

    fun loadDetail() {
        val params = hashMapOf("id" to botId.toString())
        mainActivity.requestHttp("api/bot", params) {
            // The response is cast to BotResult; another result type would throw here.
            botDetailResult = it as BotResult
            bot = botDetailResult?.bot
            val nameEdt = view?.findViewById<EditText?>(R.id.edt_bot_name)
            // The layout is filled only while the fragment still has its view and the response
            // carried a bot.
            if (nameEdt != null && bot != null) updateLayout(bot!!)
        }
    }

    fun buildPages() {
        if (fragmentAdapter == null) {
            fragmentAdapter = BotDetailPagerAdapter(childFragmentManager)
            fragmentAdapter?.apply {
                this.context = this@BotDetailFragment.context
                this.botId = this@BotDetailFragment.botId
            }
        }

        val viewPager: ViewPager = binding.viewpagerMain
        viewPager.adapter = fragmentAdapter
        // Keeps one page on each side of the current one alive.
        viewPager.offscreenPageLimit = 1

        // The tab titles come from the pager adapter.
        binding.tabsMain.setupWithViewPager(binding.viewpagerMain)
        binding.tabsMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun getBotId(): Int {
        return botId
    }

    fun setBotId(botId: Int) {
        this.botId = botId
    }

    fun refreshChildData() {
        // Every child fragment must be a ViewPagerChildFragment, or the cast throws
        // ClassCastException.
        val fragments = this.childFragmentManager.fragments
        for (fragment in fragments) {
            val vpFragment: BotMenuFragment.ViewPagerChildFragment =
                fragment as BotMenuFragment.ViewPagerChildFragment
            vpFragment.reloadData()
        }
    }

    /**
     * Overload for nullable ids; passing null throws through the !! operator.
     */
    fun setBotId(botId: Int?) {
        this.botId = botId!!
    }

    companion object {
        /**
         * isSimple only clears the data set label. isShowDeal switches from position returns to
         * deal prices. initFund is parsed with toFloat, so a non-numeric string throws
         * NumberFormatException.
         */
        fun buildBackTestsGraph(
            context: Context,
            chart: LineChart,
            backTests: BackTest,
            isSimple: Boolean = false,
            isShowDeal: Boolean = false,
            initFund: String = "0",
        ) {
            chart.removeAllViews()
            val values = ArrayList<Entry>()
            val colors: MutableList<Int> = mutableListOf()
            // Filled only in deal mode; position mode adds points straight to values.
            val listDeals = ArrayList<DealTradeTest>()
            var total = initFund.toFloat()
            backTests.apply {
                for (position in positions) {
                    if (isShowDeal) {
                        for (deal in position.deal_trade_histories) {
                            listDeals.add(deal)
                        }
                    } else {
                        // The first position adds two points: the start value at x = 0, then the
                        // total after its return. That second point sits at half the next
                        // position's start_idx - min_idx, or at x = 100 when there is only one
                        // position.
                        // Later positions sit at start_idx - min_idx. For example, initFund "0",
                        // returns 5 and -2, second start_idx 40 and min_idx 10 give (0,0), (15,5),
                        // (30,3).
                        if (values.size == 0) {
                            values.add(Entry(0f, total))
                            total += position.return_value
                            if (positions.size > 1) {
                                values.add(Entry(((positions[1].start_idx - backTests.min_idx) / 2).toFloat(), total))
                            } else {
                                values.add(Entry(100f, total))
                            }
                        } else {
                            total += position.return_value
                            val idx = position.start_idx - backTests.min_idx
                            values.add(Entry(idx.toFloat(), total))
                        }
                    }
                }
                if (listDeals.size > 1) {
                    // Deals are ordered by creation time; a created_at that does not convert sorts
                    // as 0L, ahead of all dated deals.
                    listDeals.sortBy {
                        it.created_at.convertToValueDate() ?: 0L
                    }
                }
                // In deal mode, x is the running point index and y is the deal's average price.
                // For example, three deals give x = 0, 1 and 2. Sell deals get red, all others
                // green, and colors stays index-aligned with values.
                if (isShowDeal) {
                    for (deal in listDeals) {
                        values.add(Entry(values.size.toFloat(), deal.average.toFloat()))
                        if (DataHelper.isSellPosition(deal)) colors.add(Color.RED)
                        else colors.add(Color.GREEN)
                    }
                }
            }
            val linesDataSet: LineDataSet
            linesDataSet = if (isSimple) {
                LineDataSet(values, "")
            } else {
                LineDataSet(values, "Customized values")
            }
            UIUtils.setupBaseChart(context, linesDataSet)
            linesDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            // Circles are drawn only in deal mode, the only mode where colors is filled.
            linesDataSet.setDrawCircles(isShowDeal)
            linesDataSet.setCircleColors(colors)
            linesDataSet.setCircleRadius(3.6f)

            val xAxis = chart.xAxis
            UIUtils.setupBaseXAsis(context, xAxis)
            // The x-axis labels come from the back test's time list, not from the point x values.
            val list = DataHelper.getListTimeTest(backTests)
            UIUtils.setupTimeXAsis(chart, list)
            // Values are read against the right axis; the left axis is also enabled below, without
            // grid lines.
            val yAxis = chart.axisRight
            UIUtils.setupBaseYAsis(context, yAxis)

            val data = LineData(linesDataSet)
            data.setDrawValues(false)

            chart.data = data

            chart.description.isEnabled = false
            chart.axisLeft.isEnabled = true
            chart.axisLeft.setDrawGridLines(false)
            UIUtils.setupBaseLineChart(chart)
            // Redraws the chart with the new data and settings.
            chart.invalidate()
        }
    }
}
