/*
 * Shows a screen that either moves a coin balance from one account type to another (spot or cross)
 * or repays a borrowed amount, chosen by two tabs. buildLayout sets the starting sides from isSpot
 * and wires the tabs, side pickers, coin picker and confirm button. Each side change clears the
 * amount and reloads assets for the `from` account. The response replaces assetResult, drops the
 * cached picker dialog and preselects `coin`. The picked asset sets the availability label and the
 * coin sent, and confirm posts a transfer or repay, then leaves the screen on success.
 */
package capital.novum.cryptohero.trade

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.dashboard_new.adapter.AssetListAdapter
import capital.novum.cryptohero.databinding.FragmentTransferCoinBinding
import capital.novum.cryptohero.extension.isHaveChild
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItem
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItemDelegate
import capital.novum.cryptohero.model.AssetsResult
import capital.novum.cryptohero.model.Exchange
import capital.novum.cryptohero.model.NewAsset
import capital.novum.cryptohero.trade.viewmodel.TransferViewModel
import capital.novum.cryptohero.util.UIUtils
import com.google.android.material.tabs.TabLayout

class TransferFragment : BaseNewFragment(), AssetListAdapter.OnAssetClickListener {

    /**
     * Assigned in onCreateView, so every other method here must run after it.
     */
    private lateinit var binding: FragmentTransferCoinBinding
    /**
     * Null until the first asset response arrives; the coin picker refuses to open while it is
     * null.
     */
    private var assetResult: AssetsResult? = null

    lateinit var exchange: Exchange
    /**
     * Account types sent to the API. The selectTypeFrom and selectTypeTo calls keep them
     * different, so they are never left equal after a pick.
     */
    private var from = "spot"
    private var to = "cross"
    private var coin = "USDT"
    /**
     * Holds the amount field data, the toolbar data and typeDisplay, the tag of the selected tab.
     */
    var viewModel = TransferViewModel()
    /**
     * Picks the starting sides and the toolbar title: true gives spot to cross, false gives cross
     * to spot.
     */
    var isSpot = true
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTransferCoinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun buildLayout() {
        initViewModel(viewModel)

        // With isSpot false, index is 1. selectTypeFrom(1) sets from to "cross", which equals the
        // default to, so to flips to "spot" and the label set just above also reads spot.
        val index = if (isSpot) 0 else 1
        binding.txtValueTo.text = getValueOtherOptionTypeSelected(index)
        selectTypeFrom(index)
        binding.edtAmount.bindingData(viewModel.dataAmount)
        viewModel.dataToolBar.title = if (isSpot) getString(R.string.destination_spot) else getString(R.string.destination_cross)
        binding.toolbar.bindingData(viewModel.dataToolBar, this)
        // The tags become viewModel.typeDisplay on selection, and confirm branches on them.
        binding.tabsTradeType.addTab(binding.tabsTradeType.newTab().setText(getString(R.string.transfer)).setTag("transfer"))
        binding.tabsTradeType.addTab(binding.tabsTradeType.newTab().setText(getString(R.string.repay)).setTag("repay"))
        binding.tabsTradeType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.typeDisplay = tab.tag.toString()
                updateLayoutDisplay()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
        binding.lnrFrom.setOneTimeClickListener { requestChangeType(true) }
        binding.lnrTo.setOneTimeClickListener { requestChangeType(false) }
        buildLayoutOld()
        updateLayoutDisplay()
        // Moves the indicator to match the mode viewModel already holds.
        binding.tabsTradeType.setScrollPosition(if (viewModel.isTabRepay()) 1 else 0, 0f, true)
    }

    /**
     * Opens a two-option popup, spot at position 0 and cross at position 1. The chosen position
     * goes to selectTypeFrom or selectTypeTo, which keep the two sides apart.
     */
    private fun requestChangeType(isFrom: Boolean) {
        val view = if (isFrom) binding.txtValueFrom else binding.txtValueTo
        val event = object : IconPowerMenuItemDelegate {
            override fun onClickItem(position: Int, item: IconPowerMenuItem) {
                if (isFrom) selectTypeFrom(position)
                else selectTypeTo(position)
            }
        }
        val list = IconPowerMenuItem.getListOption(arrayListOf(getString(R.string.destination_spot), getString(R.string.destination_cross)))
        UIUtils.showPoupMenuOption(context, view, list, event)
    }

    fun buildLayoutOld() {
        binding.lnrTradingPair.setOneTimeClickListener {
            showExchangePairSelectDialog()
        }
        binding.btnConfirm.setOneTimeClickListener {
            val amount = binding.edtAmount.editText.text.toString()
            // Empty text, non-numeric text (toFloatOrNull gives null, treated as 0) and values of
            // 0 or below are rejected. For example, "abc" shows the toast and sends nothing.
            if (amount.isEmpty() || (amount.toFloatOrNull() ?: 0f) <= 0) mainActivity.showToast("Amount must be greater than 0")
            else if (viewModel.typeDisplay.isHaveChild("transfer")) {
                transfer()
            } else {
                repay()
            }
        }
    }

    /**
     * Hides the transfer-only section on the repay tab, then refreshes the balance label for the
     * current mode.
     */
    private fun updateLayoutDisplay() {
        binding.lnrOnlyTransfer.visibility = if (viewModel.isTabRepay()) View.GONE else View.VISIBLE
        updateAssetAvailable()
    }

    /**
     * Gives the label for the side opposite the chosen index: 0 gives cross, anything else gives
     * spot.
     */
    private fun getValueOtherOptionTypeSelected(position: Int): String {
        return when (position) {
            0 -> getString(R.string.destination_cross)
            else -> getString(R.string.destination_spot)
        }
    }

    /**
     * Display label for a menu position; unknown positions fall back to spot, matching
     * getOptionTypeSelected.
     */
    private fun getOptionValueTypeSelected(position: Int): String {
        return when (position) {
            1 -> getString(R.string.destination_cross)
            2 -> getString(R.string.destination_isolate)
            else -> getString(R.string.destination_spot)
        }
    }

    /**
     * API value for a menu position, with spot as the fallback.
     */
    private fun getOptionTypeSelected(position: Int): String {
        return when (position) {
            1 -> "cross"
            2 -> "isolated"
            else -> "spot"
        }
    }

    internal fun selectTypeFrom(index: Int) {
        from = getOptionTypeSelected(index)
        binding.txtValueFrom.text = getOptionValueTypeSelected(index)
        // When both sides match, the other side (value and label) is switched to the opposite option.
        if (from == to) { to = getOptionTypeSelected(1 - index); binding.txtValueTo.text = getValueOtherOptionTypeSelected(index) }
        requestLoadAsset()
    }

    internal fun selectTypeTo(index: Int) {
        to = getOptionTypeSelected(index)
        binding.txtValueTo.text = getOptionValueTypeSelected(index)
        // Mirror of selectTypeFrom. With from at spot, selectTypeTo(0) sets to to spot, so from
        // becomes getOptionTypeSelected(1), cross, and its label
        // getValueOtherOptionTypeSelected(0) is also cross.
        if (from == to) { from = getOptionTypeSelected(1 - index); binding.txtValueFrom.text = getValueOtherOptionTypeSelected(index) }
        requestLoadAsset()
    }

    /**
     * Assets are fetched per `from` account type, so the amount is reset in both the view model
     * and the field, and the label shows a loading state until the response arrives.
     */
    private fun requestLoadAsset() {
        viewModel.dataAmount.updateValueData("0")
        binding.edtAmount.editText.setText("0")
        binding.txtAvail.text = "Loading..."
        callAssetApi()
    }

    private var asset: NewAsset? = null
    /**
     * Reached from the picker adapter and from the preselect in callAssetApi. Storing `coin` lets
     * the next asset reload preselect the same coin.
     */
    override fun onAssetClick(asset: NewAsset) {
        mDialog?.apply { if (isShowing) dismiss() }
        this.asset = asset
        coin = asset.coin
        if (binding.imgPair != null) {
            binding.imgPair.loadImage(asset.image)
            binding.txtValuePair.text = asset.coin
            viewModel.dataAmount.textAdd = asset.coin
            // Rebinding pushes the new coin suffix (textAdd) into the amount field.
            binding.edtAmount.bindingData(viewModel.dataAmount)
            updateAssetAvailable()
        }
    }

    /**
     * Shows the free balance, or the borrowed balance on the repay tab. With no asset picked, the
     * label keeps its current text.
     */
    private fun updateAssetAvailable() {
        asset?.let { asset ->
            binding.txtAvail.text = "${asset.free} ${asset.coin}"
            if (viewModel.isTabRepay()) {
                binding.txtAvail.text = "${asset.borrowed} ${asset.coin}"
            }
        }
    }

    private var mDialog: AlertDialog? = null
    private fun showExchangePairSelectDialog() {
        if (assetResult == null) {
            mainActivity.showToast("Loading data...")
            return
        }

        // The dialog is built once per asset response and then reused. Search results are filtered
        // from whatever assetResult holds at typing time.
        if (mDialog != null) {
            mDialog?.show()
            return
        }

        // The dialog is built only on first open after a response, since callAssetApi clears
        // mDialog.
        val builder = UIUtils.createBuilderTheme(mainActivity)

        val inflater = LayoutInflater.from(mainActivity)
        val view = inflater.inflate(R.layout.dialog_coin_select, null)

        val edt_search_dialog = view.findViewById<EditText>(R.id.edt_search_dialog)
        val rcl_asset = view.findViewById<RecyclerView>(R.id.rcl_asset)
        rcl_asset.layoutManager = LinearLayoutManager(mainActivity)
        val mAssetListAdapter = AssetListAdapter()
        mAssetListAdapter.viewModel.isForSearchCoin = true
        // The list starts with every asset from the latest response.
        mAssetListAdapter.setupViewModel(assetResult!!.assets);
        rcl_asset.adapter = mAssetListAdapter
        edt_search_dialog.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // Case-insensitive substring match on the coin symbol. Empty text matches every
                // asset.
                val list = assetResult!!.assets.filter { it.coin.contains(text, true) }
                mAssetListAdapter.setupViewModel(list)
                mAssetListAdapter.notifyDataSetChanged()
            }

        })

        builder.setView(view)
        mDialog = builder.create()

        val img_cancel = view.findViewById<View>(R.id.img_cancel)
        img_cancel.setOneTimeClickListener {
            mDialog?.dismiss()
        }

        // Taps go to onAssetClick, which also dismisses this dialog.
        mAssetListAdapter.listener = this


        val wlp: WindowManager.LayoutParams? = mDialog?.window?.attributes
        wlp?.horizontalMargin
        wlp?.gravity
        mDialog?.window?.attributes = wlp
        // Full width, with a fixed height of 320 pixels.
        mDialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, 320)

        mDialog?.show()
    }

    private fun callAssetApi() {
        // `from` is sent as trade_type, so the listed balances belong to the source account. The
        // exchange id comes from preferences, defaulting to 0.
        val map = hashMapOf(
                "exchange_id" to getFromPref("selected_exchange_id", 0).toString(),
                "trade_type" to from
        )

        // Each response replaces assetResult. It then preselects the `coin` field's asset (the
        // last picked, "USDT" at first) if the account holds it.
        mainActivity.requestHttp("api/v2/dashboard/assets", map) {
            assetResult = it as AssetsResult
            // Drops the cached dialog so the next open builds its list from the new assets.
            mDialog?.dismiss(); mDialog = null
            if (binding.txtAvail != null) {
                // Preselect the default coin when the account holds it
                var haveAvailable = false
                for (asset in assetResult!!.assets) {
                    if (asset.coin == coin) {
                        haveAvailable = true
                        onAssetClick(asset)
                        break
                    }
                }
                // If the coin is not held, the asset is cleared so the label shows zero and
                // transfer falls back to the `coin` field.
                if (!haveAvailable) { asset = null; binding.txtAvail.text = "0 $coin" }
            }
        }
    }

    /**
     * The coin comes from the selected asset. With none selected, the `coin` field is sent.
     */
    fun transfer() {
        // The amount is the raw field text already checked by the confirm handler. pair_id is sent
        // empty.
        val map = hashMapOf(
            "exchange_id" to getFromPref("selected_exchange_id", 0).toString(),
            "from" to from,
            "to" to to,
            "coin" to (asset?.coin ?: coin),
            "amount" to binding.edtAmount.editText.text.toString(),
            "pair_id" to ""
        )

        mainActivity.requestHttp("api/account/transfer", map) {
            mainActivity.showToast("Succeeded!")
            // Only on success: flags the dashboard for reload and leaves this screen.
            mainActivity.callApiFlags.add("LOAD_DASHBOARD")
            mainActivity.supportFragmentManager.popBackStack()
        }
    }

    /**
     * Repay sends the `coin` field: the picked asset's coin, "USDT" until one is picked. The
     * `from` account is sent as "account".
     */
    private fun repay() {
        // Uses the same request shape as transfer but sends one account instead of a from/to pair.
        val map = hashMapOf(
            "exchange_id" to getFromPref("selected_exchange_id", 0).toString(),
            "account" to from,
            "coin" to coin,
            "amount" to binding.edtAmount.editText.text.toString(),
            "pair_id" to ""
        )

        mainActivity.requestHttp("api/account/repay", map) {
            mainActivity.showToast("Succeeded!")
            mainActivity.callApiFlags.add("LOAD_DASHBOARD")
            mainActivity.supportFragmentManager.popBackStack()
        }
    }


}
