/*
 * Holds app-wide string keys, page sizes and trading defaults. It also keeps two mutable values,
 * the exchange list and the selected exchange, that any code can read or overwrite.
 */
package capital.novum.cryptohero.util

import capital.novum.cryptohero.model.Exchange
import capital.novum.cryptohero.model.UserExchange

object Constants {

    val FCM_REGISTRATION_ID = "FCM_REGISTRATION_ID"

    /**
     * Both vars are null until some code assigns them. They live on a process-wide singleton with
     * no synchronization.
     */
    var userExchanges: MutableList<UserExchange>? = null
    var selectedExchange: Exchange? = null

    val REGISTERED = "Registered"
    val CLEARED = "CLEARED"
    val PENDING: String = "PENDING"

    val EVENT_KYC_PASSED: String = "kyc_passed"
    val RECEIVING_WALLET: String = "Receiving Wallet"
    val EVENT_FB_KYC_APPROVED: String = "FB_KYC_APPROVED"

    val PAGE_SIZE_PERFORMANCE = 10
    val PAGE_SIZE = 16
    val PAGE_SIZE_MAX = 200

    val KEY_MESSAGE_INTENT: String = "KEY_MESSAGE_INTENT"
    /**
     * The order of this list is the order in which the network names appear to anything that
     * iterates over it.
     */
    val listMethodNetwork = arrayListOf("ERC-20", "TRC-20", "BEP-20")

    val MAX_TRADING_VIEW = 5

    val KEY_SELECTE_EXCHANGE_ID = "selected_exchange_id"
    val KEY_SELECTE_EXCHANGE_NAME = "selected_exchange_name"
    val KEY_SELECTE_EXCHANGE_FUTURES = "selected_exchange_futures"

    val RFR_DEFAULT = 4
    val NUMBER_FORMAT_AMOUNT_FUTURES = 4
    /**
     * This must stay in step with DEFAULT_TRADE_FREQUENCY_STRING, because 15 and "15m" stand for
     * the same default.
     */
    val DEFAULT_TRADE_FREQUENCY = 15
    val DEFAULT_TRADE_FREQUENCY_STRING = "15m"
}
