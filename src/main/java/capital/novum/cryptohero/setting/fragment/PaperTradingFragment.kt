/*
 * Lets the user view and edit paper trading balances. buildLayout wires the back and update
 * buttons and fetches the balances. Those balances fill a new BalanceAdapter shown in the list.
 * The update button turns the adapter's changed values into JSON, posts them and closes the screen
 * on reply. The adapter field is set only by the load callback, so the update path checks it
 * before use.
 */
package capital.novum.cryptohero.setting.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentPaperTradingBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.model.PaperTradingResult
import capital.novum.cryptohero.setting.adapter.BalanceAdapter
import com.google.gson.Gson

class PaperTradingFragment : BaseFragment() {

    private lateinit var binding: FragmentPaperTradingBinding
    lateinit var adapter: BalanceAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPaperTradingBinding.bind(view)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_paper_trading
    }

    override fun updateFooter() {
        getMainActivity().hideFooter()
    }

    override fun buildLayout() {
        binding.imgIconBack.setOneTimeClickListener {
            getMainActivity().supportFragmentManager.popBackStack()
        }
        binding.btnUpdateAmount.setOneTimeClickListener {
            updatePaperBalance()
        }
        loadPaperSetting()
    }

    private fun loadPaperSetting() {
        val postParams = HashMap<String, String>()
        getMainActivity().requestHttp("api/get_paper_settings", postParams) { it ->
            val result = it as PaperTradingResult
            // A new adapter is built on every load, so any edits held by an earlier adapter are
            // dropped.
            adapter = BalanceAdapter()
            adapter.loadData(result.balances)
            binding.rcvBalances.adapter = adapter
            binding.rcvBalances.layoutManager = LinearLayoutManager(activity)
        }
    }

    private fun updatePaperBalance() {
        // Until the load reply has created the adapter there is nothing to send, and reading the
        // lateinit field would throw, so the click does nothing.
        if (!::adapter.isInitialized) return

        val changedValues = ArrayList<Array<String>>()
        // Each changed entry becomes a two-item array, so key X with value 0.5 gives ["X","0.5"]
        // and the whole list serialises to [["X","0.5"]]. With no changes, "[]" is still posted.
        for (entry in adapter.changedValues) {
            changedValues.add(arrayOf(entry.key, entry.value))
        }
        val json = Gson().newBuilder().create().toJson(changedValues)
        val postParams = hashMapOf<String, String>(
            "coin_amounts" to json
        )
        // On reply the keyboard is hidden, a toast is shown and this fragment is popped off the
        // back stack.
        getMainActivity().requestHttpNoSpinner("api/update_paper_balance", postParams) { it ->
            hideKeyboard()
            Toast.makeText(getMainActivity(), "Paper Balance Updated", Toast.LENGTH_LONG).show()
            getMainActivity().supportFragmentManager.popBackStack()
        }
    }

}
