/*
 * Builds the rows of a USDT payment screen and submits the payment to the server. initData fills
 * the shared BaseDataEntity items once, guarded by isInitData, and then asks the view to refresh.
 * Fill dataPayment, dataSubApp, typePayment and idRenew before initData runs, because the price
 * text, network note and wallet address are read from them at that point. requestPayment checks
 * the input with validateParam. It then posts a subscription purchase when dataSubApp is set, and
 * a template rent or renewal otherwise. When the reply is a Result with isCallSuccess true, it
 * calls didPaymentSuccess.
 */
package capital.novum.cryptohero.marketplace.payment.paymentusdt.viewmodel

import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.formatString
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel
import capital.novum.cryptohero.marketplace.payment.paymentmethod.view.DataTemplatePayment
import capital.novum.cryptohero.marketplace.payment.paymentmethod.view.PaymenMethod
import capital.novum.cryptohero.model.Result
import capital.novum.cryptohero.marketplace.detailbotmarket.viewmodel.TypeFee
import capital.novum.cryptohero.setting.subscription.general.view.DataSubcriptionApp
import capital.novum.cryptohero.util.DataHelper

class PaymentUsdtViewModel: BaseViewModel() {

    /**
     * Holds the rows in display order once initData has run: corner, transaction id, note,
     * description, confirm.
     */
    var listData: ArrayList<BaseDataEntity> = arrayListOf()

    /**
     * When set, getSrcUrlRequest adds it as rent_id and switches the template request to the
     * payments endpoint.
     */
    var idRenew: Int? = null
    var itemTopCorner: BaseDataEntity = BaseDataEntity()
    var itemAddress: BaseDataEntity = BaseDataEntity()
    var itemNetwork: BaseDataEntity = BaseDataEntity()
    var itemTransactionId: BaseDataEntity = BaseDataEntity()
    var itemNote: BaseDataEntity = BaseDataEntity()
    var itemDescription: BaseDataEntity = BaseDataEntity()
    var itemConfirm: BaseDataEntity = BaseDataEntity()

    var dataToolBar: DataToolBar = DataToolBar()
    var dataPayment: DataTemplatePayment = DataTemplatePayment()

    var typePayment: PaymenMethod = PaymenMethod.usdtErc20
    var dataSubApp: DataSubcriptionApp? = null

    /**
     * Called only from the postHttp callbacks in requestPayment, and only when the reply is a
     * Result with isCallSuccess true.
     */
    var didPaymentSuccess: (()->Unit)? = null

    override fun initData() {
        super.initData()

        // Without this guard, a second call would append the same five items to listData again and
        // add more empty entries to values.
        if (isInitData.not()) {
            itemTopCorner.index = TypeItemPayementUsdt.corner.type
            itemTopCorner.isSelect = true

            // address
            itemAddress.title = getString(R.string.wallet_address) ?: "Wallet Address"

            // network
            itemNetwork.title = getString(R.string.method_network) ?: "Network method"

            // note
            itemNote.title = getString(R.string.note_to_admin) ?: "Note to admin"

            // transaction id
            itemTransactionId.title = getString(R.string.transaction_id) ?: "Transaction ID"

            itemNote.minValue = 200.0

            itemConfirm.index = TypeItemPayementUsdt.confirm.type

            // Each of these three items starts with exactly one empty value.
            itemAddress.values.add("")
            itemNetwork.values.add("")
            itemTransactionId.values.add("")

            dataToolBar.title = getString(R.string.tab_payment) ?: "Payment"
            dataToolBar.idDrawableImageRight = null

            itemDescription.index = TypeItemPayementUsdt.description.type

            // description
            var namePrice = ""

            // Gives the price shown in the description, for example "<fee> USDT", using the fee
            // that DataHelper picks for the template and typeFee.
            dataPayment.template?.let {
                var valueFee = DataHelper.getValueFee(it, dataPayment.typeFee)
                namePrice = "${valueFee.formatString()} USDT"
            }

            // This runs after the template block, so a subscription price replaces the template
            // price when both are set; if neither is set, namePrice stays empty.
            dataSubApp?.let {
                namePrice = "${it.getFee()} USDT"
            }

            // The title is set only while a fragment is attached; with no fragment,
            // itemDescription keeps no title.
            getViewListener()?.viewFragment?.let {
                itemDescription.title = it.resources.getString(R.string.please_make_a_payment).format(namePrice)
            }

            // note network
            itemDescription.description = PaymenMethod.getContentNetwork(typePayment)
            // address

            itemDescription.valueStr = PaymenMethod.getSystemAddressWallet(typePayment)

            // confirm

            itemConfirm.title = getString(R.string.confirm_you_made_payment) ?: "Confirm you made payment"

            listData.add(itemTopCorner)
            listData.add(itemTransactionId)
            listData.add(itemNote)
            listData.add(itemDescription)
            listData.add(itemConfirm)

            isInitData = true
        }

        // Runs on every call, including calls after the first setup, so the view is redrawn each
        // time.
        getViewListener()?.updateView(-1, null)
    }

    fun validateParam(): Boolean {

        // Both a null and an empty transaction id stop the request before anything is sent.
        if (itemTransactionId.valueStr.isNullOrEmpty()) {
            getViewListener()?.showMessage(null, "You must fill your transaction id of payment")
            return false
        }

        if (itemConfirm.isSelect.not()) {
            getViewListener()?.showMessage(null, "Please confirm that payment has been made.")
            return false
        }

        return true
    }

    fun requestPayment() {

        if (validateParam().not()) return
        // The subscription path returns early, so the template request below is sent only when
        // dataSubApp is null.
        dataSubApp?.let {
            val paramsBuy = HashMap<String, String?>()
            paramsBuy.put("subscription_type", it.periodRecently.type)
            paramsBuy.put("tier",  it.typeSubRecently.type)
            paramsBuy.put("tnx_id", itemTransactionId.valueStr ?: "")

            // The message key is sent only when the note has at least one character.
            if ((itemNote.valueStr ?: "").length > 0) {
                paramsBuy.put("message", itemNote.valueStr ?: "")
            }

            getViewListener()?.parentActivity?.postHttp("api/subscribe/crypto", paramsBuy) {
                val result: Result? = it as? Result

                if (result?.isCallSuccess == true) {
                    didPaymentSuccess?.invoke()
                }
            }

            return
        }

        dataPayment.template?.let {

            val paramsBuy = HashMap<String, String?>()
            paramsBuy.put("template_id", it.id.toString())
            // The fee type and the chosen payment method are turned into the request keys the
            // server expects.
            paramsBuy.put("type", TypeFee.getKeyParmaPayment(dataPayment.typeFee))
            paramsBuy.put("payment_method", PaymenMethod.getKeyMethodParam(typePayment))
            paramsBuy.put("usdt_network", PaymenMethod.getKeyNetwork(typePayment))

            if ((itemAddress.valueStr ?: "").length > 0) {
                paramsBuy.put("usdt_address", itemAddress.valueStr ?: "")
            }

            if ((itemNote.valueStr ?: "").length > 0) {
                paramsBuy.put("note", itemNote.valueStr ?: "")
            }
            // Unlike note and address, usdt_tnx is always sent; validateParam has already made
            // sure it is not empty.
            paramsBuy.put("usdt_tnx", itemTransactionId.valueStr ?: "")

            // getSrcUrlRequest(paramsBuy) is evaluated before postHttp receives paramsBuy, so a
            // rent_id it adds goes out with this request.
            getViewListener()?.parentActivity?.postHttp(getSrcUrlRequest(paramsBuy), paramsBuy) {
                val result: Result? = it as? Result

                if (result?.isCallSuccess == true) {
                    didPaymentSuccess?.invoke()
                }
            }

        }
    }

    // A renewal sends the rent id along and goes to the payments endpoint
    private fun getSrcUrlRequest(paramsBuy: HashMap<String, String?>): String {
        return if (idRenew != null) {
            paramsBuy.put("rent_id", idRenew.toString())
            "api/templates/payments"
        } else {
            "api/rents"
        }
    }
}
