/*
 * Models one TradingView alert signal, entry or exit, with its order kind and an optional validity
 * window. It turns the signal into a localized label for a list row, a hand-built JSON message, or
 * Gson arrays for upload. Raw string and int fields hold the server values, and typeOrder and
 * typeRequired map them to enums with fallbacks. Setup items are reduced to their base fields
 * through getDataJson before they are serialized.
 */
package capital.novum.cryptohero.common_ui.tradingview.entity

import android.content.Context

import capital.novum.cryptohero.R

import com.google.gson.Gson

open class TradingViewData {
    var checksum = ""
    var type = "entry"
    var order = TypeOrder.base.type
    var typeBot: String? = null
    var is_compulsory  = 0
    var valid_sec: Int = 0

    val typeOrder: TypeOrder
        get() {
            return TypeOrder.getTypeOrder(order)
        }

    val typeRequired: TypeRequiredTradingView
        get() {
            return TypeRequiredTradingView.getTypeRequired(is_compulsory)
        }

    /**
     * Any type other than "entry" counts as exit, including values set outside updateType.
     */
    val isEntry // false is exit
        get() = type == "entry"

    /**
     * Keeps the old valid_sec when value does not parse as an Int, e.g. "" or "3s"; "45" sets 45.
     */
    fun updateTextRequired(value: String) {
        value.toIntOrNull().let { validSec ->
            if (validSec != null) {
                valid_sec = validSec
            }
        }
    }



    fun updateType(isEntry: Boolean) {
        if (isEntry) {
            type = "entry"
        } else {
            type = "exit"
        }
    }

    fun checkAndUpdateCheckSum(context: Context?) {
        if (this.checksum.isEmpty()) this.checksum = TradingViewSetupData.initCheckSum(context)
    }

    fun contentItemTradingView(context: Context?): String {
        var content = ""
        if (isEntry) {
            // Only order "base" gets the base label; any other entry order, including "extra",
            // gets the extra label.
            content = if (order == TypeOrder.base.type) context?.getString(R.string.alert_for_base_order) ?: "" else
                context?.getString(R.string.alert_for_extra_order) ?: ""
        } else {
            content =
                context?.getString(R.string.alert_for_exit_order) ?: ""
        }
        // typeRequired is not none only when is_compulsory is 1, so only then is the mandatory
        // text appended, giving "label (mandatory text)".
        if (typeRequired != TypeRequiredTradingView.none) {
            context?.getString(R.string.mandatory)?.let {
                content += " ($it)"
            }
        }
        return content
    }

    val contentTradingView: String
        get() = "{\"checksum\":\"${checksum}\",\"type\":$contentType,\"order\":$contentTypeOrder}"

    val contentTypeOrder: String
        get() {
            // The order goes through typeOrder, so an entry whose order string is unknown is sent
            // as "base".
            return if (!isEntry) "\"exit\"" else "\"${typeOrder.type}\""
        }

    val contentType: String
        get() {
            return if (isEntry) "\"entry\"" else "\"exit\""
        }

    companion object {
        val defaultSeconds = 30

        fun getContentJson(listTradingView: ArrayList<TradingViewData>): String {
            var content = ""

            Gson().toJson(listTradingView).let {
                content = it
            }

            return content
        }

        /**
         * Converts each setup item through getDataJson, so tag and typeBot are not part of the
         * uploaded array.
         */
        fun getListContentJson(listTradingView: ArrayList<TradingViewSetupData>): String {
            val listUpload = arrayListOf<TradingViewData>()
            listTradingView.forEach {
                listUpload.add(it.getDataJson())
            }

            var content = ""

            Gson().toJson(listUpload).let {
                content = it
            }
            return content
        }

    }


}
