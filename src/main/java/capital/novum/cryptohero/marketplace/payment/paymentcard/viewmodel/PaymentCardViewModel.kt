/*
 * Backs a card payment screen: initData builds a fixed list of rows (top corner, card number, card
 * name, expiry/CVC, pay button, bottom corner) and the toolbar text, which the view renders and
 * fills in. requestPayment turns the entered values into Stripe card params, addStripeCard asks
 * Stripe for a payment method, and postStripeMethodId sends its id to the backend. initData must
 * run first, because it creates the Stripe client that addStripeCard dereferences with !!. The
 * backend call targets rentals unless dataSubApp is set, in which case it subscribes instead.
 */
package capital.novum.cryptohero.marketplace.payment.paymentcard.viewmodel

import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel
import capital.novum.cryptohero.marketplace.payment.paymentmethod.view.DataTemplatePayment
import capital.novum.cryptohero.marketplace.payment.paymentmethod.view.PaymenMethod
import capital.novum.cryptohero.model.Result
import capital.novum.cryptohero.setting.subscription.general.view.DataSubcriptionApp
import capital.novum.cryptohero.util.UrlConstant

import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams

class PaymentCardViewModel: BaseViewModel() {
    private var stripe: Stripe? = null
    var dataSubApp: DataSubcriptionApp? = null
    var listData: ArrayList<BaseDataEntity> = arrayListOf()
    var itemTopCorner = BaseDataEntity()
    var itemBottomCorner = BaseDataEntity()
    var itemPayNow = BaseDataEntity()
    var itemCard = BaseDataEntity()
    var itemName = BaseDataEntity()
    var itemCvc = BaseDataEntity()
    var dataToolBar = DataToolBar.getDefault()
    var dataPayment = DataTemplatePayment()
    var didPaymentSuccess: (() -> Unit)? = null

    private fun initStripe() {
        // Returns early, leaving stripe unchanged, when no view fragment is reachable; the client
        // is rebuilt on every initData call.
        Stripe(viewListener?.getViewFragment()?.requireContext() ?: return, UrlConstant.stripeKey).let {
            stripe = it
        }
    }

    /**
     * Stripe is re-created each time, but rows are added only once through the isInitData guard,
     * so repeated calls do not duplicate them; the view is always asked to refresh with -1.
     */
    override fun initData() {
        super.initData()
        initStripe()
        if (!isInitData) {
            itemTopCorner.isSelect = true
            itemTopCorner.index = TypeItemPaymentCard.corner.type
            itemBottomCorner.index = TypeItemPaymentCard.corner.type
            itemPayNow.index = TypeItemPaymentCard.buttonPayNow.type
            itemCard.maxValue = 17.0
            // The order of these adds is the on-screen row order, since listData is the list the
            // view renders.
            listData.add(itemTopCorner)
            listData.add(itemCard)
            itemCard.valuePositionSelect = 1
            itemCard.title = getString(R.string.card_number) ?: "Card Number"
            listData.add(itemName)
            itemName.title = getString(R.string.card_name) ?: "Card Name"
            // The name row starts with one empty value.
            itemName.values.add("")
            itemCvc.index = TypeItemPaymentCard.inputExpire.type
            itemCvc.valuePositionSelect = 0
            itemCvc.numberOfDecimalDigits = 0
            listData.add(itemCvc)
            listData.add(itemPayNow)
            listData.add(itemBottomCorner)

            itemPayNow.title = (getString(R.string.payment_now) ?: "PAY NOW").capitalize()
            dataToolBar.title = getString(R.string.payment_with_credit_card) ?: "Pay with Credit Card"
            dataToolBar.idDrawableImageRight = null
            isInitData = true
        }
        viewListener?.updateView(-1, null)
    }

    fun requestPayment() {
        try {
            // The expiry item keeps the month in valuePositionSelect and the year in numberOfDecimalDigits
            val params = CardParams(
                    number = itemCard.valueStr ?: "",
                    expMonth = itemCvc.valuePositionSelect,
                    expYear = itemCvc.numberOfDecimalDigits,
                    cvc = itemCvc.valueStr
            )
            // Creating the params can throw, for example when the card number is empty; that error
            // and any other thrown here end in the "Card is invalid" message.
            PaymentMethodCreateParams.createCard(params)?.let {
                addStripeCard(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewListener?.showMessage("Error", "Card is invalid")
        }
    }

    private fun addStripeCard(paymentMethodCreateParams: PaymentMethodCreateParams) {
        // Loading is hidden again only after the backend reports success.
        viewListener?.showLoading(true)
        stripe!!.createPaymentMethod(paymentMethodCreateParams, callback = object : ApiResultCallback<PaymentMethod> {
            override fun onSuccess(result: PaymentMethod) {
                // A payment method without an id stops the flow here without a message.
                result.id?.let {
                    postStripeMethodId(it)
                }
            }

            override fun onError(e: Exception) {
                viewListener?.showMessage("Error", e.toString())
            }
        })
    }

    fun postStripeMethodId(idMethod: String) {
        // Rental request by default; with no template, template_id becomes "0".
        var params: HashMap<String, String> = hashMapOf(
                "template_id" to "${dataPayment.template?.id ?: 0}",
                "type" to dataPayment.typeFee.type,
                "payment_method" to PaymenMethod.getKeyMethodParam(PaymenMethod.card),
                "payment_method_id" to idMethod
        )
        var rootUrl = "api/rents"
        // For a subscription the rental params are discarded entirely and replaced, and the
        // endpoint switches to api/web/subscribe.
        dataSubApp?.let {
            params = hashMapOf()
            params["payment_method_id"] = idMethod
            params["subscription_type"] = it.periodRecently.type
            params["tier"] = it.typeSubRecently.type
            params["card_holder"] = itemName.valueStr ?: ""
            params["product_id"] = it.getSkuDetail() ?: ""

            rootUrl = "api/web/subscribe"
        }
        // The response is cast to Result; only a successful call hides loading and fires
        // didPaymentSuccess.
        viewListener?.getParentActivity()?.postHttp(rootUrl, params) {
            if ((it as Result).isCallSuccess) {
                viewListener?.showLoading(false)
                didPaymentSuccess?.invoke()
            }
        }
    }
}
