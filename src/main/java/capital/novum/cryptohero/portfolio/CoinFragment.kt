/*
 * Shows a searchable list of exchange pairs with Favorite and All tabs, and keeps prices live from
 * websocket tickers. buildLayout sets up the tabs, search box and sort header, then calls
 * loadExchangePairs. When the pair list comes back over HTTP, it fills exchangePairs, the name map
 * and the symbol list, builds the adapter and registers this fragment for tickers. Tickers change
 * the shared ExchangePair objects in place and then refresh the adapter. Until the response
 * arrives, adapter is null, so the tab and search callbacks skip list updates.
 */
package capital.novum.cryptohero.portfolio

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.adapter.CoinListAdapter
import capital.novum.cryptohero.common_ui.SortableTitle
import capital.novum.cryptohero.databinding.FragmentCoinDiscoverBinding
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.model.ExchangePair
import capital.novum.cryptohero.model.ExchangePairsResult
import capital.novum.cryptohero.util.Utils

import com.google.android.material.tabs.TabLayout

import java.text.DecimalFormat

import kotlin.math.abs

class CoinFragment : BaseFragment(), TextWatcher, CoinListAdapter.OnViewListener,
    MainActivity.OnWsMessageListener, SortableTitle.OnClickSortListener {
    var exchangePairs: ArrayList<ExchangePair> = arrayListOf()
    /**
     * Keyed by pair name and assigned only in the HTTP callback. onMsgReceive looks up ticker
     * symbols in this map.
     */
    lateinit var symbolExchangePairs: MutableMap<String, ExchangePair>
    /**
     * Holds from+to strings, such as "BTC" and "USDT" giving "BTCUSDT". It is appended on every
     * load and used only to drop tickers early.
     */
    var symbols: MutableList<String> = mutableListOf()
    var selectedTab: String = KEY_FAVOR
    private lateinit var binding: FragmentCoinDiscoverBinding
    var df2 = Utils.df2
    override fun getLayoutId(): Int = R.layout.fragment_coin_discover

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCoinDiscoverBinding.bind(view)
    }

    lateinit var inflater: LayoutInflater
    override fun buildLayout() {
        inflater = LayoutInflater.from(mainActivity)
        // Registers this fragment as the callback. The adapter's sortData later receives
        // SORT_24H_CHANGE and a direction.
        binding.lnr24hchangeSort.setup(SORT_24H_CHANGE, this, "desc")
        binding.rclTest.layoutManager = LinearLayoutManager(activity)
        binding.tabsCoin.apply {
            addTab(binding.tabsCoin.newTab().setText("Favorite").setTag(KEY_FAVOR))
            addTab(binding.tabsCoin.newTab().setText("All").setTag(KEY_ALL))
        }
        binding.tabsCoin.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs are tagged with KEY_FAVOR or KEY_ALL, so toString gives back one of those
                // constants.
                selectedTab = tab.tag.toString()
                val exchangePairs: ArrayList<ExchangePair> = ArrayList()
                if (selectedTab == KEY_FAVOR) {
                    // The Favorite tab ignores the search text and hides the box. The All tab
                    // applies the current text again.
                    exchangePairs.addAll(this@CoinFragment.exchangePairs.filter { it.is_favored == 1 })
                    binding.edtSearch.visibility = View.GONE
                } else {
                    exchangePairs.addAll(filterBySearch(binding.edtSearch.text.toString()))
                    binding.edtSearch.visibility = View.VISIBLE
                }
                if (adapter != null) {
                    adapter!!.loadData(exchangePairs)
                    binding.rclTest.smoothScrollToPosition(0)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.edtSearch.addTextChangedListener(this)
        loadExchangePairs()
        mainActivity.restartWsIfStop()
    }

    override fun onClickSort(name: String, direction: String) {
        adapter?.sortData(name, direction) ?: return
    }

    fun loadExchangePairs() {
        val pairHttpReq = hashMapOf(
            "exchange_id" to getFromPref(
                "selected_exchange_id", 0
            ).toString()
        )
        mainActivity.requestHttpNoSpinner(
            "api/user/pair_list",
            pairHttpReq
        ) { res ->
            val exchangePairsResult = res as ExchangePairsResult
            exchangePairs = ArrayList(exchangePairsResult.exchange_pairs)

            // If two pairs share a name, associateBy keeps the later one.
            symbolExchangePairs = exchangePairs.associateBy(ExchangePair::name).toMutableMap()

            if (binding.rclTest == null) {
                return@requestHttpNoSpinner
            }
            for (exchangePair in exchangePairsResult.exchange_pairs) {
                val symbol = exchangePair.pair.from + exchangePair.pair.to
                symbols.add(symbol)
            }
            // The first list shown is always favorites sorted by absolute 24h change, so -5% ranks
            // above +3%. This happens whatever selectedTab holds.
            adapter = CoinListAdapter().apply {
                activity = mainActivity
                loadData(ArrayList(exchangePairs.filter { it.is_favored == 1 }
                    .sortedByDescending { abs(it.change_24h) }))
                delegate = this@CoinFragment
            }
            binding.rclTest.adapter = adapter
            // The listener is set only after adapter is assigned, so the ticker callbacks find it
            // non-null.
            mainActivity.setWsListener(this@CoinFragment)

        }
    }

    private var adapter: CoinListAdapter? = null
    override fun updateFooter() {}

    override fun onFavor(exchangePair: ExchangePair) {
        // Flips between 0 and 1: a pair at 1 is sent as 0, and one at 0 is sent as 1.
        val newStatus = 1 - exchangePair.is_favored
        val reqMap = hashMapOf(
            "exchange_id" to exchangePair.exchange_id.toString(),
            "pair_name" to exchangePair.name,
            "status" to newStatus.toString()
        )
        mainActivity.requestHttp("api/user/watch_list", reqMap) {
                    binding.tabsCoin
            mainActivity.showToast("Succeeded")
            // Local state changes only in the success callback. Unfavoriting removes the row only
            // on the Favorite tab; on All the row stays.
            exchangePair.is_favored = newStatus
            if (newStatus == 0 && selectedTab == KEY_FAVOR) {
                adapter!!.removeElement(exchangePair)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Typing before the pair list has loaded leaves the list unchanged.
        if (adapter == null) return
        val exchangePairs = filterBySearch(s.toString())
        adapter!!.loadData(exchangePairs)
        binding.rclTest.smoothScrollToPosition(0)
    }

    private fun filterBySearch(key: String): ArrayList<ExchangePair> {
        val exchangePairs: ArrayList<ExchangePair> = ArrayList()

        if (key.isEmpty()) exchangePairs.addAll(this@CoinFragment.exchangePairs)
        else {
            this@CoinFragment.exchangePairs.forEach { ex ->
                if (Regex(Regex.escape(key.lowercase())).containsMatchIn(ex.name.lowercase())) exchangePairs.add(
                    ex
                )
            }
        }
        return exchangePairs
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    fun formatValue(value: Float): String {
        val powerMap = arrayOf("", "K", "M", "B", "T", "P", "E")
        var temp = value
        var index = 0
        // Divides by 1000 until the value is below 1000 and counts the steps to pick a suffix. For
        // example, 1234567 becomes 1234.567, then 1.234567, index 2, giving "1.23M". Values under
        // 1000 get no suffix.
        while (temp / 1000 >= 1) {
            temp /= 1000
            index++
        }
        return String.format("%s%s", DecimalFormat("#.##").format(temp), powerMap[index])
    }

    override fun onMsgReceive(ticker: MainActivity.Ticker) {
        val symbol = ticker.s
        // Only symbols built from the loaded pairs pass. The symbol must also match a pair name to
        // be updated.
        if (!symbols.contains(symbol)) return
        if (symbolExchangePairs.containsKey(symbol)) {
            val exchangePair = symbolExchangePairs[symbol]!!
            updateExchangePair(exchangePair, ticker)
            // The pair object is shared with the adapter, so it is already updated. The whole list
            // is redrawn only if that pair is currently shown.
            if (adapter!!.getExchangePairBySymbol(symbol) != null) {
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    fun updateExchangePair(exchangePair: ExchangePair, ticker: MainActivity.Ticker) {
        exchangePair.updated_price = ticker.c
        // Percent change from the open price: o=100 and c=105 give 5.0. With o at 0, Float
        // division gives Infinity or NaN and does not throw.
        exchangePair.change_24h = 100 * (ticker.c - ticker.o) / ticker.o
        exchangePair.vol = formatValue(ticker.v)
        // Low and high are prices: they use the pair's price precision.
        val df = Utils.getDf(exchangePair.price_precision)
        exchangePair.lowhigh = "L" + df.format(ticker.l) + " ~ " + "H" + df.format(
            ticker.h
        )
    }

    /**
     * Linear scan by name that returns the first match, or null.
     */
    fun getExchangePairBySymbol(symbol: String): ExchangePair? {
        exchangePairs.forEach {
            if (it.name == symbol) return it
        }
        return null
    }

    /**
     * KEY_ALL and KEY_FAVOR are the tab tags compared against selectedTab. SORT_24H_CHANGE is the
     * sort key shared with the sort header.
     */
    companion object {
        const val KEY_ALL = "all"
        const val KEY_FAVOR = "favorite"
        const val SORT_24H_CHANGE = "24hchange"
    }
}
