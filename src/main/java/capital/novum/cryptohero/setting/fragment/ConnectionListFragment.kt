/*
 * Lists the exchanges returned by the server so the user can open one and manage its API
 * connection, and keeps each exchange's credentials in shared preferences. The companion functions
 * read, merge and rewrite a single JSON object stored under "EXCHANGE_CREDENTIALS". That object is
 * keyed by exchange id, and each entry holds "api_key" and "secret". Every save or remove parses
 * the whole map again and writes it back. buildLayout wires up the adapter and then either fetches
 * the list through loadExchanges or redraws from the cached result. Tapping a row checks the
 * user's tier before the detail screen opens.
 */
package capital.novum.cryptohero.setting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.databinding.FragmentConnectionListBinding
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.Exchange
import capital.novum.cryptohero.model.ExchangeListResult
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.util.DataHelper

import com.google.gson.Gson

class ConnectionListFragment: BaseNewFragment(), ExchangeConnectionAdapter.ExchangeFilterAdapterDelegate {
    private lateinit var binding: FragmentConnectionListBinding
    private var exchangeListResult: ExchangeListResult? = null
    private var adapter: ExchangeConnectionAdapter? = null

    var isBackToMainMenu: Boolean = false

    companion object {
        /**
         * Returns the parsed credentials map, or a new empty mutable map when nothing parses. save
         * and remove cast the result to a mutable map and rely on that.
         */
        fun getConnectedExchangeMap(mainActivity: MainActivity): Map<*, *> {
            val pref = mainActivity.sharedPreferences
            val jsonString = pref.getString("EXCHANGE_CREDENTIALS", "") ?: ""
            val gson = Gson()
            val oldCredentials = gson.fromJson(jsonString, Map::class.java)
            return oldCredentials ?: mutableMapOf<String, Any?>()
        }

        fun save(
            exchangeId: String,
            apiKey: String,
            secret: String,
            mainActivity: MainActivity
        ) {
            // Both the key and the secret must be non-empty; otherwise nothing is stored and no
            // toast is shown.
            if ((apiKey.isNotEmpty() && secret.isNotEmpty()).not()) {
                return
            }

            val pref = mainActivity.sharedPreferences
            val oldCredentials = getConnectedExchangeMap(mainActivity) as MutableMap<String, Any?>
            // Replaces any earlier entry for the same exchange id, so saving twice keeps only the
            // latest key and secret pair.
            oldCredentials[exchangeId] = mapOf(
                "secret" to secret,
                "api_key" to apiKey
            )

            val updatedJsonString = Gson().toJson(oldCredentials)
            pref
                .edit()
                .putString("EXCHANGE_CREDENTIALS", updatedJsonString)
                .apply()

            Toast.makeText(mainActivity, "Save!", Toast.LENGTH_LONG).show()
        }

        fun remove(exchangeId: String, mainActivity: MainActivity,) {
            val pref = mainActivity.sharedPreferences
            val oldCredentials = getConnectedExchangeMap(mainActivity) as MutableMap<String, Any?>
            // Removing an id that is not present leaves the map as it was, but the map is still
            // written back and the toast still appears.
            oldCredentials?.remove(exchangeId)
            val updatedJsonString = Gson().toJson(oldCredentials)
            pref
                .edit()
                .putString("EXCHANGE_CREDENTIALS", updatedJsonString)
                .apply()
            Toast.makeText(mainActivity, "Removed!", Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentConnectionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun updateFooter() {
        mainActivity!!.updateFooter(R.id.lnr_footer5)
    }

    override fun onBack() {
        // When isBackToMainMenu is true, the fragment stack is cleared and the bot menu is shown
        // instead of returning to the previous screen.
        if (isBackToMainMenu) {
            mainActivity!!.emptyFragment()
            mainActivity!!.gotoFragment(BotMenuFragment())
        }
        else {
            mainActivity!!.supportFragmentManager.popBackStack()
        }
    }

    override fun buildLayout() {
        setupToolbarOnlyBack(binding.toolbar, getString(R.string.exchange_connections))

        binding.rcl1.layoutManager = LinearLayoutManager(activity)
        adapter = ExchangeConnectionAdapter()
        adapter!!.delegate = this
        binding.rcl1.adapter = adapter
        // Reload when nothing is cached yet or settings were flagged as changed
        if (exchangeListResult == null || mainActivity!!.callApiFlags.contains("LOAD_SETTINGS")) {
            loadExchanges()
        }
        else {
            rebuildLayout()
        }
    }

    fun loadExchanges() {
        val params: HashMap<String, String> = HashMap()
        // The callback treats the response as an ExchangeListResult and caches it, so a later
        // buildLayout without the LOAD_SETTINGS flag can skip this request.
        mainActivity!!.requestHttp("api/get_exchanges", params) {
            exchangeListResult = it as ExchangeListResult
            rebuildLayout()
        }
    }

    fun rebuildLayout() {
        // rebuildLayout does nothing until both the response and the adapter exist, whichever of
        // them arrives last.
        if (exchangeListResult == null) {
            return
        }

        if (adapter == null) {
            return
        }

        // Entries with id 0 are dropped before display; for example, ids 0, 3 and 5 show only 3
        // and 5.
        adapter!!.loadData(exchangeListResult!!.exchanges.filter { it.id != 0 })
        adapter!!.notifyDataSetChanged()
    }

    override fun onItemSelected(exchange: Exchange) {
        LocalData.getInformationUser(mainActivity!!) {
            val typeTierUser = DataHelper.getTypeTierUser(it)
            // A futures exchange (getValueIsFuture() == 1) requires a subscribed tier, and other
            // users only see a notice. Non-futures exchanges open for everyone.
            if (typeTierUser.isSubcribed().not() && exchange.getValueIsFuture() == 1) {
                return@getInformationUser showMessage(
                    getString(R.string.notice),
                    String.format(getString(R.string.premium_pro_futures_api)))
            }
            val api = ConnectionDetailFragment()
            api.exchange = exchange
            mainActivity!!.gotoFragment(api)
        }
    }
}
