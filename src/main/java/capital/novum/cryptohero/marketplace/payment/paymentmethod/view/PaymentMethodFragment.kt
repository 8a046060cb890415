/*
 * Shows a payment-method picker for a template purchase and routes the user's choice: card and
 * USDT choices hand the payment data to their own fragments, while the platform's subscription
 * billing runs inside this fragment. For billing, requestCreateGooglePayToServer first gets a
 * product SKU from the server when skuPayment is unset. requestPaymentWithGooglePay then connects
 * a BillingClient, and requestPaymentNow queries the subscription product and launches the
 * purchase sheet. purchaseUpdateListener passes the result to handlePurchase, which acknowledges
 * it and posts it to the server. Billing errors travel as Message objects to a Handler that shows
 * them, and the client is closed after a successful post or when the fragment is destroyed.
 */
package capital.novum.cryptohero.marketplace.payment.paymentmethod.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentPaymentMethodBinding
import capital.novum.cryptohero.extension.formatString
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.marketplace.detailbotmarket.viewmodel.TypeFee
import capital.novum.cryptohero.marketplace.payment.paymentcard.view.PaymentCardFragment
import capital.novum.cryptohero.marketplace.payment.paymentsuccess.view.DataDisplay
import capital.novum.cryptohero.marketplace.payment.paymentsuccess.view.PaymentSuccessFragment
import capital.novum.cryptohero.marketplace.payment.paymentusdt.view.PaymentUsdtFragment
import capital.novum.cryptohero.model.Result
import capital.novum.cryptohero.model.marketplace.PaymentGooglePay
import capital.novum.cryptohero.setting.subscription.general.view.DataSubcriptionApp
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.UIUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * Open so subclasses can supply a fixed SKU through skuPayment, subscription data through
 * getDataSubApp, or their own purchase handling; the base versions return null or ask the server.
 */
open class PaymentMethodFragment: BaseFragment(), PaymentMethodDelegate {
    /**
     * Assigned in onViewCreated; buildLayout and onSelectType read it, so they must not run before
     * the view is bound.
     */
    private lateinit var binding: FragmentPaymentMethodBinding
    var dataPayment = DataTemplatePayment()
    /**
     * Non-null means a renewal: the card and Google Pay options are hidden, and the id is passed
     * on to the USDT screen.
     */
    var idRenew: Int? = null
    /**
     * Last selected method; the pay button always acts on this value, and buildLayout starts with
     * Google Pay highlighted.
     */
    var type = PaymenMethod.googlepay
    /**
     * Null means the SKU must be fetched from the server; once set, later Google Pay requests skip
     * that call.
     */
    open var skuPayment: String? = null
    /**
     * Created by initHandle on the first billing request; messages sent while it is null are
     * dropped by the safe call.
     */
    private var mHandleMessage: Handler? = null

    override fun getLayoutId(): Int = R.layout.fragment_payment_method

    override fun updateFooter() {

    }



    override fun buildLayout() {

        // When renewing, only the two USDT options stay visible; Google Pay copies whatever
        // visibility the card row got.
        binding.viewSelectCard.visibility = if (idRenew != null) View.GONE else View.VISIBLE
        binding.viewSelectGooglePay.visibility = binding.viewSelectCard.visibility

        binding.viewSelectGooglePay.setOneTimeClickListener {
            onSelectType(PaymenMethod.googlepay)
        }

        binding.viewSelectCard.setOneTimeClickListener {
            onSelectType(PaymenMethod.card)
        }

        binding.viewSelectUsdtErc.setOneTimeClickListener {
            onSelectType(PaymenMethod.usdtErc20)
        }

        binding.viewSelectUsdtTrc.setOneTimeClickListener {
            onSelectType(PaymenMethod.usdtTrc20)
        }

        binding.btnPayment.setOneTimeClickListener {
            paymentMethod(type, dataPayment.typeFee)
        }

        binding.imgIconBack.setOneTimeClickListener {
            mainActivity.onBackPressed()
        }

        // This text is replaced straight away by onSelectType below, which writes getValueFee plus
        // " USD".
        binding.txtValueAmount.text = DataHelper.getDisplayAmountValueFee(dataPayment.template, dataPayment.typeFee)
        onSelectType(type)
    }

    /**
     * Clears every indicator and then sets only the one for the chosen type, so any other enum
     * value leaves none selected; the amount label is rewritten on each call.
     */
    open fun onSelectType(type: PaymenMethod) {
        this.type = type
        UIUtils.updateSelectedImage(false, binding.icSelectGooglePay)
        UIUtils.updateSelectedImage(false, binding.icSelectCard)
        UIUtils.updateSelectedImage(false, binding.icSelectUsdtErc)
        UIUtils.updateSelectedImage(false, binding.icSelectUsdtErc)
        UIUtils.updateSelectedImage(false, binding.icSelectUsdtTrc)

        when(type) {
            PaymenMethod.googlepay -> UIUtils.updateSelectedImage(true, binding.icSelectGooglePay)
            PaymenMethod.card -> UIUtils.updateSelectedImage(true, binding.icSelectCard)
            PaymenMethod.usdtErc20 -> UIUtils.updateSelectedImage(true, binding.icSelectUsdtErc)
            PaymenMethod.usdtTrc20 -> UIUtils.updateSelectedImage(true, binding.icSelectUsdtTrc)
            else -> {}
        }

        binding.txtValueAmount.text = getValueFee() + " USD"
    }

    /**
     * Returns an empty string when there is no template, so the label then reads just " USD".
     */
    open fun getValueFee(): String {
        dataPayment.template?.let { return DataHelper.getValueFee(it, dataPayment.typeFee).formatString() }
        return ""
    }

    /**
     * Card and USDT choices open a new fragment and copy dataPayment into its view model; Google
     * Pay stays here and starts the billing flow.
     */
    override fun paymentMethod(type: PaymenMethod, typeFee: TypeFee) {
        when(type) {
            PaymenMethod.card -> {
                val fragment = PaymentCardFragment()
                fragment.viewModel.dataPayment = dataPayment
                fragment.viewModel.dataSubApp = getDataSubApp()
                mainActivity.gotoFragment(fragment)
            }
            PaymenMethod.googlepay -> requestCreateGooglePayToServer()
            else -> {
                // Reached for both USDT networks and any other enum value; typePayment tells the
                // next screen which one was picked.
                val fragment = PaymentUsdtFragment()
                fragment.viewModel.dataPayment = dataPayment
                fragment.viewModel.typePayment = type
                fragment.viewModel.idRenew = idRenew
                fragment.viewModel.dataSubApp = getDataSubApp()
                mainActivity.gotoFragment(fragment)
            }
        }
    }

    /**
     * Base fragment has no subscription data; subclasses override this to pass it to the card and
     * USDT screens.
     */
    open fun getDataSubApp(): DataSubcriptionApp? {
        return null
    }

    fun requestPaymentWithGooglePay() {
        // Without a SKU nothing happens and no message is shown.
        var sku = skuPayment ?: ""
        if (sku.isEmpty()) return

        initHandle()
        // A new client is built on each call, and purchaseUpdateListener receives every purchase
        // result from it.
        billingClient = BillingClient.newBuilder(mainActivity as Context)
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        requestPaymentNow(sku)
                    }
                    else -> {
                        // Setup failures carry the billing debug text to the Handler, which shows
                        // it through showMessage on the thread that created the Handler.
                        var message = Message.obtain()
                        message.obj = billingResult.debugMessage
                        mHandleMessage?.sendMessage(message)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }


    private fun initHandle() {
        if (mHandleMessage == null && mHandleMessage == null) {
            this.mHandleMessage = object : Handler() {
                override fun handleMessage(msg: Message) {
                    var message: String? = msg.obj as? String
                    message?.let { showMessage(null, it) }

                }
            }
        }

    }

    /**
     * With skuPayment already set it goes straight to billing; otherwise it asks the server for
     * the SKU first, sending template_id 0 when there is no template.
     */
    open fun requestCreateGooglePayToServer() {
        skuPayment?.let {
            requestPaymentWithGooglePay()
            return
        }

        val data = HashMap<String, String>()
        data["template_id"] = (dataPayment.template?.id ?: 0).toString()
        data["type"] = dataPayment.typeFee.type ?: ""
        showLoading(true)
        (mainActivity as BaseActivity).callApi("api/templates/android-products", data, false, "", {
            // A response that is not a PaymentGooglePay leaves skuPayment null and stops the flow
            // here.
            showLoading(false)
            val result = it as? PaymentGooglePay
            result?.let {
                skuPayment = it.sku
                requestPaymentWithGooglePay()
            }
        }, {})
    }

    /**
     * Queries a single subscription-type product with the given id; must run only after
     * startConnection reports OK.
     */
    fun requestPaymentNow(sku: String) {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(sku)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                )


        billingClient.queryProductDetailsAsync(
            queryProductDetailsParams.build()
        ) { billingResult, productDetailsList ->
            // process returned productDetailsList
            if(productDetailsList.isEmpty()) {
                // An empty product list shows the subscription-wait text instead of opening the
                // purchase sheet.
                var message = Message.obtain()
                message.obj = getString(R.string.mp_subscription_wait)
                mHandleMessage?.sendMessage(message)
            } else {
                // Uses only the first product returned and the first of its subscription offers.
                val productDetails = productDetailsList.first()
                // Get the offerToken of the selected offer
                val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        .setProductDetails(productDetails)
                        // to get an offer token, call ProductDetails.subscriptionOfferDetails()
                        // for a list of offers that are available to the user
                        .setOfferToken(offerToken!!)
                        .build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

                // Launch the billing flow
                val billingResult = billingClient.launchBillingFlow(mainActivity as Activity, billingFlowParams)
                billingResult.responseCode
            }
        }
    }

    lateinit var billingClient: BillingClient
    /**
     * Only the first purchase in the list is handled because of the break; non-OK results and a
     * null list are ignored.
     */
    private val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
                break
            }
        } else {
            val code = billingResult.responseCode
            code
        }
    }

    /**
     * Set to true just before the server post and never reset in this class, so one fragment
     * instance posts at most one purchase.
     */
    var isHandling = false
    open fun handlePurchase(purchase: Purchase) {
        if (isHandling) return

        // Pending or other states fall through without any action, so only completed purchases
        // reach the server.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)

                // The acknowledgement result is not checked; the server post below goes ahead
                // whatever it returns.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) {}
            }


            isHandling = true
            var data = kotlin.collections.HashMap<String, String>()
            data["template_id"] = (dataPayment.template?.id ?: 0).toString()
            data["type"] = dataPayment.typeFee.type ?: ""
            data["payment_method"] = PaymenMethod.getKeyMethodParam(PaymenMethod.googlepay)
            // The first SKU becomes product_id and the store order id becomes subscription_id,
            // alongside the purchase token.
            var sku = purchase.skus.get(0)
            var orderId = purchase.orderId!!
            data["subscription_id"] = orderId
            data["product_id"] = sku
            data["purchase_token"] = purchase.purchaseToken
            (mainActivity as BaseActivity).postHttp("api/rents", data) {
                val result = it as Result
                // Only on success is the billing connection closed and the success screen opened;
                // on failure the user stays here.
                if (result.isCallSuccess) {
                    destroyBillClient()
                    val fragment = PaymentSuccessFragment()
                    fragment.dataDisplay = DataDisplay.getDataDisplayWithStripe(context)
                    mainActivity.gotoFragment(fragment)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyBillClient()
    }

    open fun destroyBillClient() {
        // The client exists only after a Google Pay request, so without this check endConnection
        // would hit an uninitialized lateinit.
        if (::billingClient.isInitialized) {
            billingClient.endConnection()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the already inflated view instead of inflating a new one, so the binding matches
        // the layout from getLayoutId.
        binding = FragmentPaymentMethodBinding.bind(view)
    }


}
