/*
 * Shows a filterable, sortable list of bot back-test results and turns a tapped result into a bot
 * for the simple-bot editor. buildLayout fills four spinners from string-array resources and makes
 * this fragment their shared listener, so any selection change calls loadBotPerformance. That
 * method maps spinner labels to request values, posts them to "api/bot/performance", then rebuilds
 * the adapter and clicks the APY sort header. onClickSort reorders the adapter's rows and resets
 * the other header, and onViewClicked reshapes the tapped Bot before navigating.
 */
package capital.novum.cryptohero.portfolio

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.common_ui.SortableTitle
import capital.novum.cryptohero.databinding.FragmentBotDiscoveryBinding
import capital.novum.cryptohero.discover.adapter.BotDiscoveryAdapter
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotDiscovery
import capital.novum.cryptohero.model.BotIndicator

class BotDiscoveryFragment : BaseFragment(), SortableTitle.OnClickSortListener,
    AdapterView.OnItemSelectedListener, BotDiscoveryAdapter.OnViewListener {
    /**
     * Stays null until the first performance response arrives, so onClickSort does nothing before
     * then.
     */
    private var adapter: BotDiscoveryAdapter? = null
    private lateinit var binding: FragmentBotDiscoveryBinding
    override fun getLayoutId(): Int
        = R.layout.fragment_bot_discovery

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // buildLayout reads this lateinit binding, so it must not run before this assignment.
        binding = FragmentBotDiscoveryBinding.bind(view)
    }

    override fun buildLayout() {
        // set listener
        SimpleBotFragment.setExpanableAction(binding.lnrFilters)
        val adapterAsset = ArrayAdapter.createFromResource(mainActivity, R.array.array_asset, android.R.layout.simple_spinner_item)
        binding.spnAsset.adapter = adapterAsset
        // All four spinners share this listener, so a change in any of them calls
        // loadBotPerformance through onItemSelected.
        binding.spnAsset.onItemSelectedListener = this
        val adapterFrequency = ArrayAdapter.createFromResource(mainActivity, R.array.array_frequency, android.R.layout.simple_spinner_item)
        binding.spnFrequency.adapter = adapterFrequency
        binding.spnFrequency.onItemSelectedListener = this
        val adapterStrategy = ArrayAdapter.createFromResource(mainActivity, R.array.array_strategy, android.R.layout.simple_spinner_item)
        binding.spnStrategy.adapter = adapterStrategy
        binding.spnStrategy.onItemSelectedListener = this
        val adapterTimeFrame = ArrayAdapter.createFromResource(mainActivity, R.array.array_timeframe, android.R.layout.simple_spinner_item)
        binding.spnTimeframe.adapter = adapterTimeFrame
        binding.spnTimeframe.onItemSelectedListener = this
        // Both headers start at "none". The names "apy" and "wl" must match the branches in
        // onClickSort, or clicks only refresh the list.
        binding.lnrApy.setup("apy", this, "none")
        binding.lnrWl.setup("wl", this, "none")
        loadBotPerformance()
    }

    private fun loadBotPerformance() {
        var frequency = binding.spnFrequency.selectedItem.toString()
        // Maps the label to minutes, e.g. "4h" becomes "240". Any unmatched label falls back to
        // "15".
        frequency = when (frequency) {
            "1h" -> "60"
            "4h" -> "240"
            "1D" -> "1440"
            else -> "15"
        }
        var time_frame = binding.spnTimeframe.selectedItem.toString()
        // Maps the label to days, e.g. "3 months" becomes "90". Unmatched labels fall back to "7",
        // the same as "7 days".
        time_frame = when (time_frame) {
            "7 days" -> "7"
            "1 month" -> "30"
            "3 months" -> "90"
            "6 months" -> "180"
            "1 year" -> "365"
            else -> "7"
        }
        // Asset and strategy are sent exactly as the spinner shows them, with no mapping.
        val asset = binding.spnAsset.selectedItem.toString()
        val strategy = binding.spnStrategy.selectedItem.toString()
        val param = HashMap<String, String>()
        param["base_coin"] = asset
        param["frequency"] = frequency
        param["time_frame"] = time_frame
        param["strategy"] = strategy
        mainActivity.requestHttp("api/bot/performance", param) { response ->
            val discovery = response as BotDiscovery
            val bots = discovery.rows
            if (binding.rlcBotList == null) return@requestHttp
            binding.rlcBotList.layoutManager = LinearLayoutManager(activity)
            // Each response builds a fresh adapter, so any earlier sort is lost. Clicking the APY
            // header below re-sorts the new rows. The adapter is assigned first, so onClickSort no
            // longer returns early.
            adapter = BotDiscoveryAdapter()
            adapter!!.loadData(bots)
            adapter!!.delegate = this
            binding.lnrApy.click()
            binding.rlcBotList.adapter = adapter
        }
    }

    override fun onClickSort(name: String, direction: String) {
        if (adapter == null) return
        // Sorting replaces data with a new sorted list. If data is null it stays null, and the
        // list is still notified.
        if (name == "apy") {
            binding.lnrWl.updateDirection("none")
            if (direction == "asc") {
                // sortedBy is stable, so rows with equal total_performance keep their previous
                // relative order.
                adapter!!.data = adapter!!.data?.sortedBy { it.back_test.total_performance }
            } else {
                adapter!!.data = adapter!!.data?.sortedByDescending { it.back_test.total_performance }
            }
        } else if (name == "wl") {
            binding.lnrApy.updateDirection("none")
            if (direction == "asc") {
                adapter!!.data = adapter!!.data?.sortedBy { it.back_test.wl_ratio }
            } else {
                adapter!!.data = adapter!!.data?.sortedByDescending { it.back_test.wl_ratio }
            }
        }
        adapter!!.notifyDataSetChanged()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        loadBotPerformance()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    override fun updateFooter() {
    }

    override fun onViewClicked(bot: Bot) {
        // The tapped Bot object itself is changed, not a copy, so the adapter's row sees these
        // edits too.
        bot.exchange_pair.pair = bot.pair
        val bot_indicators = ArrayList<BotIndicator>()
        // Entry indicators are added first, then exit ones, each tagged by the second argument.
        // Their order within each group is kept.
        for (botIndicator in bot.entry_indicators) {
            bot_indicators.add(BotIndicator(
                botIndicator.name,
                "entry",
                botIndicator.id,
                botIndicator.period_num,
                botIndicator.value2,
                botIndicator.value3,
                botIndicator.value4,
                botIndicator.value5,
                botIndicator.value6,
                "",
                ""
            ))
        }
        for (botIndicator in bot.exit_indicators) {
            bot_indicators.add(BotIndicator(
                botIndicator.name,
                "exit",
                botIndicator.id,
                botIndicator.period_num,
                botIndicator.value2,
                botIndicator.value3,
                botIndicator.value4,
                botIndicator.value5,
                botIndicator.value6,
                "",
                ""
            ))
        }
        bot.bot_indicators = bot_indicators
        // Copies back-test fields into the fields the editor reads, e.g. take_profit becomes
        // profit.
        bot.profit = bot.take_profit
        bot.indicator_triggers_entry = bot.number_entry
        bot.indicator_triggers_exit = bot.number_exit
        bot.back_test_time_frame = bot.time_frame
        // Builds the name from the pair, e.g. from "BTC" and to "USDT" give "BTC-USDT".
        bot.name = bot.pair.from + "-" + bot.pair.to
        bot.id = 0
        // Together with id set to 0 just above, this marks the bot as type "simple" for
        // SimpleBotFragment.
        bot.type = "simple"
        bot.exchange_id = bot.exchange_pair.exchange_id
        val f = SimpleBotFragment()
        f.bot = bot
        // The editor receives the same mutated Bot instance through its bot property.
        mainActivity.gotoFragment(f)
    }
}
