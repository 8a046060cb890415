/*
 * Shows the Google Play subscription packages and reports a completed purchase to the backend.
 * buildLayout creates the billing client with purchaseUpdateListener and connects; once setup
 * succeeds, querySkuDetails fetches four subscription products and showSubscriptionPackage fills
 * the list on the UI thread. Picking a package calls onPackageSelected, which launches the billing
 * flow, and the resulting update reaches handlePurchase. handlePurchase acknowledges the purchase
 * if needed, derives tier and period from the product id, posts them to the backend, and in the
 * request's callback ends the connection, flags a settings reload and leaves the screen.
 * isHandling is cleared on each selection and set just before the backend request.
 */
package capital.novum.cryptohero.setting.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentSubscriptionBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.model.UserSubscription
import capital.novum.cryptohero.setting.adapter.PackageListAdapter
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

class SubscriptionFragment : BaseFragment(), PackageListAdapter.PackageSelectListener {
    lateinit var binding: FragmentSubscriptionBinding
    lateinit var billingClient: BillingClient
    /**
     * Handed to the adapter when the list is built, so it must be set before the product query
     * returns to reach the list.
     */
    var subscription: UserSubscription? = null
    /**
     * Set before the backend request, so handlePurchase returns early until the next package
     * selection clears it.
     */
    var isHandling = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_subscription
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSubscriptionBinding.bind(requireView())
    }

    /**
     * Receives purchase results from the billing flow; other response codes and a null list are
     * ignored.
     */
    private val purchaseUpdateListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                // Only the first purchase in the update is handled
                for (purchase in purchases) {
                    handlePurchase(purchase)
                    break
                }
            }
        }

    fun handlePurchase(purchase: Purchase) {
        if (isHandling) return

        // Only completed purchases go on; any other state ends the method without contacting the
        // backend.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // A purchase that is already acknowledged skips this step but is still reported to the
            // backend below.
            if (!purchase.isAcknowledged) {

                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams
                ) { billingResult ->

                }
            }

            // Only the first product id of the purchase decides tier and period.
            val productId = purchase.skus[0]

            // For example "cryptohero_monthly_pro" gives tier "pro" and period "monthly", while
            // "cryptohero_yearly" gives "premium" and "yearly".
            val tier = if (productId.contains("pro"))
                "pro"
            else
                "premium"

            val period = if (productId.contains("month"))
                "monthly"
            else
                "yearly"

            // Call backend to inform the update of purchase
            val parameter = hashMapOf<String, String>()
            parameter["subscription_id"] = purchase.orderId!!
            parameter["product_id"] = productId
            parameter["purchase_token"] = purchase.purchaseToken
            parameter["period"] = period
            parameter["tier"] = tier

            // Set just before the request, so another update for this purchase returns at the
            // guard above instead of posting again.
            isHandling = true
            mainActivity.requestHttp("api/subscribe/android", parameter) {
                // The connection ends here, so this screen cannot start another purchase after
                // reporting one.
                destroyBillClient()
                mainActivity.callApiFlags.add("LOAD_SETTINGS")
                mainActivity.supportFragmentManager.popBackStack()
            }
        }
    }

    override fun updateFooter() {
        mainActivity.hideFooter()
    }

    override fun buildLayout() {
        binding.imgIconBack.setOneTimeClickListener { mainActivity.supportFragmentManager.popBackStack() }
        // Must run before any other billing call, since billingClient is lateinit and
        // onPackageSelected and handlePurchase use it.
        billingClient = BillingClient.newBuilder(mainActivity)
            .setListener(purchaseUpdateListener)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The product query only runs once setup reports OK; a failed or disconnected
                    // setup leaves the list empty.
                    querySkuDetails()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    fun querySkuDetails() {
        val skuIds = listOf(
            "cryptohero_yearly_pro",
            "cryptohero_monthly_pro",
            "cryptohero_yearly",
            "cryptohero_monthly"
        )
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuIds).setType(BillingClient.SkuType.SUBS)
        billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
            showSubscriptionPackage(billingResult, skuDetailsList)
        }
    }

    fun showSubscriptionPackage(
        billingResult: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        // A null list shows nothing, and billingResult is not checked here.
        if (skuDetailsList != null) {
            // The views are changed on the UI thread because this runs from the query callback.
            mainActivity.runOnUiThread {
                binding.rvSubScriptionPackages.layoutManager = LinearLayoutManager(activity)
                val packageListAdapter = PackageListAdapter()
                packageListAdapter.data = skuDetailsList
                packageListAdapter.subscription = subscription
                packageListAdapter.context = context
                packageListAdapter.listener = this
                binding.rvSubScriptionPackages.adapter = packageListAdapter
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyBillClient()
    }

    private fun destroyBillClient() {
        // The isInitialized check covers a fragment destroyed before buildLayout set up the
        // client.
        if (this::billingClient.isInitialized)
            billingClient.endConnection()
    }

    override fun onPackageSelected(skuDetail: SkuDetails) {
        // Clearing the flag lets the purchase from this new flow be handled.
        isHandling = false
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetail)
            .build()
        billingClient.launchBillingFlow(mainActivity, flowParams).responseCode
    }
}
