/*
 * Shows a list of the selected exchange's assets and fetches its data from one of two dashboard
 * endpoints. When the forced trade type passes the isHaveChild check against tradeTypeOverview,
 * the fragment loads an assets summary and also hands it to the delegate. Otherwise it loads
 * per-trade-type assets. buildLayout either starts a fetch or reuses the cached result, then sets
 * the column headers for futures or non-futures mode. Each response callback stores its result and
 * calls buildList, which replaces the adapter.
 */
package capital.novum.cryptohero.dashboard_new

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.common_ui.SortableTitle
import capital.novum.cryptohero.dashboard_new.adapter.AssetListAdapter
import capital.novum.cryptohero.databinding.FragmentAssetsBinding
import capital.novum.cryptohero.extension.isHaveChild
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.AssetsResultOverview
import capital.novum.cryptohero.model.AssetsSummaryResult

open class AssetFragment: BaseNewFragment(), SortableTitle.OnClickSortListener, BotMenuFragment.ViewPagerChildFragment {

    private lateinit var binding: FragmentAssetsBinding
    private lateinit var adapter: AssetListAdapter
    lateinit var name: String

    open val tradeType: String = "spot"
    /**
     * When this is set, it overrides tradeType in both the request and the adapter.
     */
    var forceTradeType: String? = null
    /**
     * Once this is cached, buildLayout rebuilds from it instead of calling the API again.
     */
    private var assetResult: AssetsResultOverview? = null
    var assetSumary: AssetsSummaryResult? = null
    var delegate: AssetFragmentDelegate? = null
    override var isFragmentMain = false
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentAssetsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun updateFooter() {
        getMainActivity().updateFooter(R.id.lnr_footer3)
    }
    
    override fun buildLayout() {
        if (assetResult == null) {
            callAssetApi()
        } else {
            buildList()
        }
        
        // The sort header starts on total_fiat_value, descending, and reports clicks to this
        // fragment.
        binding.lnrValueSort.setup("total_fiat_value", this, "desc")
        
        if (isFuturesExchangeShow()) {
            binding.txtUsedBorrowed.visibility = View.GONE
            binding.txtValue.text = getString(R.string.margin_balance)
            binding.txtQty.setText(getString(R.string.balance) + " | ")
        } else {
            binding.txtUsedBorrowed.visibility = View.VISIBLE
            binding.txtValue.setText(getString(R.string.short_value))
            binding.txtQty.setText(getString(R.string.short_qty))
        }
    }

    /* Private, Ger, Set */

    fun getParamTradeType(): String {
        // For example, with no forced type the default fragment returns "spot".
        return forceTradeType ?: tradeType
    }

    private fun callAssetApi() {
        // The exchange id comes from preferences, defaults to 0, and is sent as a string.
        val params: HashMap<String, Any> = hashMapOf(
            "exchange_id" to getFromPref("selected_exchange_id", 0).toString(),
            "trade_type" to getParamTradeType(),
        )
        if ((forceTradeType ?: "").isHaveChild(tradeTypeOverview)) {
            // The summary endpoint gets only exchange_id.
            params.remove("trade_type")
            getMainActivity().requestHttp("api/v2/dashboard/assets_summary", params, {
                assetSumary = it as AssetsSummaryResult?
                if (binding.rlcAssetList != null) {
                    buildList()
                }
                // The delegate is notified after the list has been rebuilt with the new summary.
                delegate?.requestUpdateAssetsSummaryResult(assetSumary!!)
            })

        } else {
            getMainActivity().requestHttp("api/v2/dashboard/assets", params, {
                assetResult = it as AssetsResultOverview?
                if (binding.rlcAssetList != null) {
                    buildList()
                }
            })
        }
    }

    // MARK: layout
    
    fun updateAssetSumary(assetSumary: AssetsSummaryResult?) {
        // This needs an adapter that buildList has already created, because the adapter property
        // is lateinit.
        adapter.viewModel.assetSumary = assetSumary
        adapter.notifyDataSetChanged()
    }

    fun buildList() {
        binding.rlcAssetList.apply {
            layoutManager = LinearLayoutManager(activity)
            // Each call creates a fresh adapter, so any earlier view-model state is discarded.
            this@AssetFragment.adapter = AssetListAdapter()
            this@AssetFragment.adapter.viewModel.assetSumary = assetSumary
            this@AssetFragment.adapter.viewModel.assetResult = assetResult
            this@AssetFragment.adapter.viewModel.isFutures = isFuturesExchangeShow()
            this@AssetFragment.adapter.viewModel.tradeType = (forceTradeType ?: tradeType)
            // On the summary-only path assetResult can stay null, and the asset rows are then not
            // set up.
            if (assetResult != null) {
                this@AssetFragment.adapter.setupViewModel(assetResult!!.assets)
            }
            
            this.adapter = this@AssetFragment.adapter
        }
    }

    /* Implementation */
    
    override fun onClickSort(name: String, direction: String) {
        // Sort clicks that arrive before the first buildList are ignored. After that, the adapter
        // is only redrawn, and name and direction are not passed on.
        if (!::adapter.isInitialized) return
        adapter.notifyDataSetChanged()
    }

    companion object {
        val tradeTypeOverview = "overview"
    }

    override fun requestAttachFragment() {
    }

    /* Parent */
    
    override fun reloadData() {
        // This always fetches again and ignores the cached result, unlike buildLayout.
        callAssetApi()
    }
}
