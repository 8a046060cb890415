/*
 * Shows a screen that either adds to a paper-trading coin balance or withdraws from it, depending
 * on isReduce. buildLayout starts the asset request, titles the toolbar and sets up the amount
 * input. When the assets arrive, the coin held in coin is selected through onAssetClick, which
 * also handles picks from the search dialog. Those picks fill asset, coin, the input suffix and
 * the available text. The confirm button and the keyboard Done action both end in deposit. deposit
 * reads asset and coin to build the request, so a coin should be selected first.
 */
package capital.novum.cryptohero.dashboard_new

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.inputslider.DataInputSlider
import capital.novum.cryptohero.dashboard_new.adapter.AssetListAdapter
import capital.novum.cryptohero.databinding.FragmentDepositBinding
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.AssetsResult
import capital.novum.cryptohero.model.Exchange
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.NewAsset
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.onDone

class DepositFragment : BaseNewFragment(), AssetListAdapter.OnAssetClickListener {

    private lateinit var binding: FragmentDepositBinding
    /**
     * Stays null until callAssetApi gets a response; until then the coin dialog refuses to open
     * and shows a loading toast.
     */
    private var assetResult: AssetsResult? = null
    /**
     * Built on the first open of the coin dialog and reused afterwards, so later opens show the
     * same list with whatever search text was left in it.
     */
    private var mDialog: AlertDialog? = null

    val dataAmount: DataInputSlider = DataInputSlider.createDataOnlyInput()

    /**
     * Coin that is auto-selected when the asset list arrives; it also becomes the coin sent by
     * deposit.
     */
    private var coin = "USDT"

    /**
     * Sent as trade_type in the asset request.
     */
    private var from = "spot"
    /**
     * Null until a coin is selected; deposit then treats both its free and total balances as 0.
     */
    private var asset: NewAsset? = null
    lateinit var exchange: Exchange

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDepositBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun updateFooter() {
        getMainActivity().hideFooter()
    }

    override fun buildLayout() {
        callAssetApi()
        // In reduce mode the label is a format string that takes the exchange name; otherwise the
        // name is appended after a space.
        val label = if (isReduce) getString(R.string.get_paper_data) else getString(R.string.deposit)
        val nameExchange = LocalData.getNameExchangeSaved(getMainActivity())
        val name = if (isReduce) label.format(nameExchange) else "$label $nameExchange"

        setupToolbarOnlyBack(binding.toolbar, name)

        binding.lnrCoin.setOneTimeClickListener { showExchangePairSelectDialog() }

        dataAmount.title = getString(R.string.amount) ?: "Amount"
        dataAmount.textAdd = "USDT"
        // Set to the largest Double so the slider never caps the amount that can be typed.
        dataAmount.maxSlider = Double.MAX_VALUE
        binding.edtDepositAmount.bindingData(dataAmount)

        binding.edtDepositAmount.editText.onDone {
            deposit()
        }

        // Repeats the positive-amount check in deposit, because the Done action reaches deposit
        // without going through this listener.
        binding.btnConfirm.setOneTimeClickListener {
            val input = binding.edtDepositAmount.editText?.text.toString()
            val value = input.toFloatOrNull() ?: 0f
            if (input.isEmpty() || value <= 0f) {
                getMainActivity().showToast("Amount must be greater than 0")
                return@setOneTimeClickListener
            }
            deposit()
        }

    }

    /**
     * True means withdraw mode. buildLayout and deposit read it, so it has to be set before the
     * layout is built.
     */
    var isReduce = false

    /**
     * Called both by the dialog adapter and by callAssetApi when the saved coin is found.
     * Rebinding dataAmount makes the input show the new coin suffix.
     */
    override fun onAssetClick(asset: NewAsset) {
        mDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        this.asset = asset
        binding.imgPairIcon.loadImage(asset.image)
        coin = asset.coin
        binding.txtSelectedCoin.text = asset.coin
        binding.txtAvailable.text = "${asset.free} ${asset.coin}"
        dataAmount.textAdd = asset.coin
        binding.edtDepositAmount.bindingData(dataAmount)
    }

    private fun showExchangePairSelectDialog() {
        if (assetResult == null) {
            getMainActivity().showToast("Loading data...")
            return
        }
        // A dialog that already exists is only shown again; the else branch builds it once.
        mDialog?.let { dialog ->

            dialog.show()
        } ?: run {

            val builder = UIUtils.createBuilderTheme(getMainActivity())

            val view = LayoutInflater.from(getMainActivity()).inflate(R.layout.dialog_coin_select, null)
            val edtSearch = view.findViewById<EditText>(R.id.edt_search_dialog)

            val recyclerView = view.findViewById<RecyclerView>(R.id.rcl_asset)

            recyclerView.layoutManager = LinearLayoutManager(getMainActivity())
            val adapter = AssetListAdapter().apply {
                viewModel.isForSearchCoin = true
                setupViewModel(assetResult!!.assets)
            }
            recyclerView.adapter = adapter
            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Do nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    // Always filters the full asset list, not the last filtered one. The text is
                    // escaped, so it is matched literally and without regard to case anywhere in
                    // the coin name; for example, "us" keeps "USDT".
                    val list = assetResult!!.assets.filter { u ->
                        val searchRegex = Regex(Regex.escape(s.toString()), RegexOption.IGNORE_CASE)

                        return@filter searchRegex.containsMatchIn(
                            u.coin)
                    }
                    adapter.setupViewModel(list)
                    adapter.notifyDataSetChanged()

                }
            })
            adapter.notifyDataSetChanged()

            builder.setView(view)

            mDialog = builder.create()

            val closeIcon = view.findViewById<View>(R.id.img_cancel)
            closeIcon.setOneTimeClickListener {
                mDialog!!.dismiss()
            }

            adapter.listener = this
            val wlp = mDialog!!.window?.attributes
            val horizontalMargin = wlp?.horizontalMargin
            val gravity = wlp?.gravity
            mDialog!!.window?.attributes = wlp
            // Full width, with a fixed height of 320 pixels, since setLayout takes pixel sizes.
            mDialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 320)
            mDialog!!.show()

        }
    }

    private fun callAssetApi() {
        val value = hashMapOf(
            "exchange_id" to getFromPref("selected_exchange_id", 0).toString(),
            "trade_type" to from
        )
        // The result is cast to AssetsResult and enables confirm. If no asset has the current
        // coin, the available text falls back to "0 USDT" and asset stays as it was.
        getMainActivity().requestHttp("api/v2/dashboard/assets", value) {result ->
            assetResult = result as AssetsResult
            if (binding.txtAvailable != null) {
                binding.btnConfirm.isEnabled = true
                val mCoin = assetResult!!.assets.find { it.coin == coin }
                if (mCoin != null) {
                    onAssetClick(mCoin)
                } else {
                    binding.txtAvailable.text = "0 USDT"
                }

            }
        }
    }

    private fun deposit() {
        if(binding.edtDepositAmount == null) return
        val input = binding.edtDepositAmount.editText.text.toString()
        val value = input.toFloatOrNull() ?: 0f
        if (input.isEmpty() || value <= 0f) {
            getMainActivity().showToast("Amount must be greater than 0")
            return
        }
        // A withdrawal may not exceed the selected asset's free balance. With no asset selected
        // the limit is 0, so every amount is rejected.
        if(isReduce){
            if(value > (asset?.free ?: 0f)){
                val msg = getString(R.string.your_balance_not_enough)
                getMainActivity().showToast(msg)
                return
            }
        }
        // The paper balance call takes the coin's new whole balance (free and held in orders): with
        // 100 in all and 50 entered it sends 150. A withdrawal sends only the entered amount.
        val mValue = value + (asset?.total ?: 0f)
        // Sends one coin/amount pair; for example, with coin USDT and mValue 150 the string is
        // [["USDT",150.0]].
        var params = hashMapOf("coin_amounts" to "[[\"${coin}\",${mValue}]]")
        // In withdraw mode the params are replaced, so only the entered amount and the coin are
        // sent.
        val url = if(isReduce){ params = hashMapOf("amount" to value.toString(),"coin" to coin)
            "api/account/withdraw"}
        else "api/update_paper_balance"
        // On success it shows a toast and adds LOAD_DASHBOARD to the activity's flags. It then
        // pops this screen off the back stack.
        getMainActivity().requestHttp(url, params) {
            val msg = getString(R.string.success)
            getMainActivity().showToast(msg)
            getMainActivity().callApiFlags.add("LOAD_DASHBOARD")
            getMainActivity().supportFragmentManager.popBackStack()
        }
    }
}
