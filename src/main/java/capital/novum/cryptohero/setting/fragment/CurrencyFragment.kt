/*
 * Lets the user pick a native currency from a server-supplied list, narrow the list by typing, and
 * submit the choice. buildLayout requests the list, keeps the full result in currencies, and
 * attaches the adapter only when the response arrives. afterTextChanged always filters from that
 * full list into the adapter. onDone sends the selected id, stores the currency name in
 * preferences, adds the LOAD_SETTINGS flag that the connection list checks to decide whether to
 * reload, and then pops back. getSelectedCoin reads the stored name.
 */
package capital.novum.cryptohero.setting.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentCurrencyBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.Currency
import capital.novum.cryptohero.model.CurrencyResult
import capital.novum.cryptohero.setting.adapter.CurrencyAdapter

class CurrencyFragment : BaseNewFragment(), TextWatcher, CurrencyAdapter.CurrencyFilterAdapterDelegate {

    private lateinit var binding: FragmentCurrencyBinding
    private var currencies: List<Currency>? = null
    lateinit var adapter: CurrencyAdapter

    companion object {
        /**
         * Returns "USD" until onDone has stored a name.
         */
        fun getSelectedCoin(activity: MainActivity): String {
            return activity.sharedPreferences
                .getString("_SELECTED_CURRENCY_NAME_", "USD")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCurrencyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun updateFooter() {
        mainActivity!!.hideFooter()
    }

    override fun buildLayout() {
        setupToolbarOnlyBack(binding.toolbar, getString(R.string.native_currency))
        binding.btnConfirmCurrency.setOneTimeClickListener { onDone() }

        binding.edtSearch.addTextChangedListener(this)
        binding.rvCurrencies.layoutManager = LinearLayoutManager(activity)
        adapter = CurrencyAdapter()
        adapter.delegate = this

        val params: HashMap<String, String> = HashMap()
        mainActivity!!.requestHttp("api/get_currency", params) {
            val result = it as CurrencyResult
            currencies = result.currencies
            adapter.loadData(currencies!!)
            // The user's current currency from the server becomes the initial selection, so onDone
            // has a selectedData to submit even before the user taps a row.
            adapter.selectedData = result.user_currency
            // The adapter is attached only here, so the list stays empty until the request
            // returns.
            binding.rvCurrencies.adapter = adapter
        }
    }

    private fun onDone() {
        // Ignores a confirm tap made before the currency list has loaded.
        if (currencies == null) {
            return
        }
        val params : HashMap<String, String> = hashMapOf(
            "currency_id" to adapter.selectedData!!.id.toString()
        )
        mainActivity!!.requestHttp("api/update_currency",params) {
            Toast.makeText(
                mainActivity,
                "Native Currency Updated!",
                Toast.LENGTH_LONG
            ).show()
            // This runs in the update request's callback, so the stored name and the reload flag
            // change only after that request responds.
            mainActivity!!.sharedPreferences.edit().putString("_SELECTED_CURRENCY_NAME_", adapter.selectedData!!.name).apply()
            mainActivity!!.callApiFlags.add("LOAD_SETTINGS")
            mainActivity!!.supportFragmentManager.popBackStack()
        }
    }
    private fun onCancel() {
        mainActivity!!.supportFragmentManager.popBackStack()
    }

    override fun afterTextChanged(editable: Editable?) {
        if (currencies == null) {
            return
        }
        // Search text is matched literally, not as a pattern
        val filteredCurrencies = currencies!!
            .filter {
                Regex(Regex.escape(editable.toString().lowercase())).containsMatchIn(it.name.lowercase())
            }
        adapter.loadData(filteredCurrencies)
        adapter.notifyDataSetChanged()
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onCurrencySelected(total: Int) {
        // Selecting any currency enables the confirm button.
        binding.btnConfirmCurrency.isEnabled = true
    }
}
