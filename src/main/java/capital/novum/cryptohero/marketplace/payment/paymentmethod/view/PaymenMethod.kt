package capital.novum.cryptohero.marketplace.payment.paymentmethod.view

/**
 * The ways a rent (or the app subscription) can be paid: Google Play, a card through Stripe, or
 * USDT sent on the ERC-20 or TRC-20 network to the system wallet.
 */
enum class PaymenMethod {
    googlepay,
    card,
    usdtErc20,
    usdtTrc20;

    companion object {
        /**
         * The system wallets that receive USDT payments, one per network. They are shown to the
         * user as text and as a QR code. Set them to the operator's receiving addresses before a
         * release; until then they are placeholders that no transfer can be sent to.
         */
        const val systemAddressErc20 = "SET-THE-ERC20-RECEIVING-ADDRESS"
        const val systemAddressTrc20 = "SET-THE-TRC20-RECEIVING-ADDRESS"

        /**
         * The value sent as payment_method. Both USDT networks send "usdt", the value that
         * DataHelper.isRentUsdt and isPaymentStripe compare with; the network goes in usdt_network.
         */
        fun getKeyMethodParam(type: PaymenMethod): String {
            return when (type) {
                googlepay -> "googlepay"
                card -> "stripe"
                usdtErc20, usdtTrc20 -> "usdt"
            }
        }

        /**
         * The value sent as usdt_network.
         */
        fun getKeyNetwork(type: PaymenMethod): String {
            return when (type) {
                usdtTrc20 -> "TRC20"
                else -> "ERC20"
            }
        }

        /**
         * The network label shown above the system wallet address.
         */
        fun getContentNetwork(type: PaymenMethod): String {
            return when (type) {
                usdtTrc20 -> "Network: TRC-20 (Tron)"
                else -> "Network: ERC-20 (Ethereum)"
            }
        }

        fun getSystemAddressWallet(type: PaymenMethod): String {
            return when (type) {
                usdtTrc20 -> systemAddressTrc20
                else -> systemAddressErc20
            }
        }

        /**
         * Reads a payment_method value from the server back into a method. Anything that is not
         * Google Play or Stripe counts as USDT.
         */
        fun getTypePaymentHistory(payment_method: String?): PaymenMethod {
            return when (payment_method?.lowercase()) {
                getKeyMethodParam(googlepay) -> googlepay
                getKeyMethodParam(card), "card" -> card
                else -> usdtErc20
            }
        }
    }
}
