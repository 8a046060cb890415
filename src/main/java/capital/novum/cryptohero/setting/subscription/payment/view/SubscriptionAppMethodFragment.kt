/*
 * Runs the subscription screen's in-app purchase flow, built on the shared payment-method
 * fragment. `buildLayout` picks card or Google Pay by whether `dataSub` yields a SKU detail. A
 * completed purchase is acknowledged if needed and posted to the server along with the tier and
 * period read from `dataSub`. Once the server replies, the billing client is torn down,
 * `LOAD_SETTINGS` is queued on `mainActivity` and the screen is popped. Cancelling follows the
 * same teardown, but only after a confirmed, successful cancel request.
 */
package capital.novum.cryptohero.setting.subscription.payment.view

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.payment.paymentmethod.view.PaymenMethod
import capital.novum.cryptohero.marketplace.payment.paymentmethod.view.PaymentMethodFragment
import capital.novum.cryptohero.model.Result
import capital.novum.cryptohero.model.UserSubscription
import capital.novum.cryptohero.setting.subscription.general.view.DataSubcriptionApp
import capital.novum.cryptohero.util.Utils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import java.util.HashMap

class SubscriptionAppMethodFragment : PaymentMethodFragment() {

    /**
     * Source of the SKU detail, the fee and the tier and period sent with a purchase; the base
     * class reaches it through `getDataSubApp`.
     */
    var dataSub = DataSubcriptionApp()
    var dataUser : UserSubscription? = null
    override fun handlePurchase(purchase: Purchase) {
        // `isHandling` is set once a purchased state is seen, so later purchase callbacks on this
        // fragment return here without posting again.
        if (this.isHandling) return

        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Acknowledgement is sent only for unacknowledged purchases, and its callback is
            // empty, so its outcome does not affect the server request below.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                this.billingClient.acknowledgePurchase(
                    acknowledgePurchaseParams
                ) { }
            }
            this.isHandling = true

            // Uses only the first product of the purchase and throws if the list is empty.
            val productId = purchase.products[0]

            // Tier and period come from the most recent selections held in `dataSub`, not from the
            // `Purchase` itself.
            val typeSupport = dataSub.typeSubRecently.type
            val typeRecurring =  dataSub.periodRecently.type

            val params = HashMap<String, String>()
            // Throws if the purchase carries no order id.
            params["subscription_id"] = purchase.orderId!!
            params["product_id"] = productId
            params["purchase_token"] = purchase.purchaseToken
            params["period"] = typeRecurring
            params["tier"] = typeSupport

            this.isHandling = true

            // The completion callback does not inspect the response before tearing down billing
            // and leaving the screen.
            mainActivity.requestHttp(
                "api/subscribe/android", params
            ) {
                this.destroyBillClient()
                mainActivity.callApiFlags.add("LOAD_SETTINGS")

                mainActivity.supportFragmentManager.popBackStack()
            }
        }

    }

    /**
     * `skuPayment` and `type` are set before `super.buildLayout()` runs, so they are already in
     * place during the base layout.
     */
    override fun buildLayout() {
            skuPayment = dataSub.getSkuDetail()

            // No SKU detail gives `PaymenMethod.card`; any SKU detail gives
            // `PaymenMethod.googlepay`.
            type = if (skuPayment == null) PaymenMethod.card else PaymenMethod.googlepay

            // Looked up before the base layout and null-safe, since `view` may be null.
            var cancel_btn:Button? =view?.findViewById(R.id.btn_cancel)
            super.buildLayout()

            if(cancel_btn!=null)
                cancel_btn.visibility = View.GONE

            // Cancelling goes through a confirmation dialog and runs only if a context is
            // attached.
            cancel_btn?.setOneTimeClickListener {
                context?.let{x->
                    Utils.showConfirmDialog(
                        x,
                        x.getString(R.string.title_confirm_cancel_sub_app)
                    ) {
                        this.requestCancelSubApp()
                    }
                }
            }


            // The Google Pay row is shown exactly when a SKU detail exists, matching the `type`
            // choice above.
            if(skuPayment==null){
                view?.findViewById<RelativeLayout>(R.id.view_select_google_pay)?.visibility = View.GONE
            }else{
                view?.findViewById<RelativeLayout>(R.id.view_select_google_pay)?.visibility = View.VISIBLE
            }

        }

        /**
         * Sends an empty parameter map. Teardown and navigation happen only when the reply is a
         * `Result` with `isCallSuccess`; any other reply leaves the screen as is.
         */
        private fun requestCancelSubApp() {

             val params = HashMap<String, String>()

             mainActivity.requestHttp("api/web/subscribe/cancel", params) { obj ->
                 val result = (obj as? Result)

                 result?.let { result ->
                     if (result.isCallSuccess) {
                         this.destroyBillClient()
                         mainActivity.callApiFlags.add("LOAD_SETTINGS")

                         mainActivity.supportFragmentManager.popBackStack()
                     }
                 }
             }
        }

    override fun getDataSubApp(): DataSubcriptionApp {

        return dataSub
    }

    override fun getValueFee(): String {

        return dataSub.getFee()
    }

    /**
     * Re-reads the SKU detail at request time and starts the Google Pay flow only if one exists;
     * otherwise it does nothing.
     */
    override fun requestCreateGooglePayToServer() {
        skuPayment = dataSub.getSkuDetail()
        if (skuPayment != null){
              this.requestPaymentWithGooglePay()
        }
    }
}
