package capital.novum.cryptohero.marketplace.payment.paymentsuccess.view

import android.content.Context
import capital.novum.cryptohero.R

/**
 * What the payment success screen shows: a title, a message and an icon. isSubscriptionApp marks
 * a paid app subscription, after which the user's settings (and so the tier) are loaded again.
 */
class DataDisplay(
    var title: String = "Payment successful",
    var message: String = "Thank you. Your payment has been sent and will be confirmed once the transaction is checked.",
    var idResourceIcon: Int = R.drawable.ic_tick,
    var isSubscriptionApp: Boolean = false
) {
    companion object {
        /**
         * Shown when no display was handed over, e.g. after a USDT rent payment.
         */
        fun getDataDisplayDefault(context: Context?): DataDisplay {
            return DataDisplay(
                context?.getString(R.string.title_payment_success) ?: "Payment successful",
                context?.getString(R.string.message_payment_submitted)
                    ?: "Thank you. Your payment has been sent and will be confirmed once the transaction is checked."
            )
        }

        /**
         * A rent paid by card or Google Play.
         */
        fun getDataDisplayWithStripe(context: Context?): DataDisplay {
            return DataDisplay(
                context?.getString(R.string.title_payment_success) ?: "Payment successful",
                context?.getString(R.string.message_payment_rent_success)
                    ?: "Your rent is paid. You find the bot under My rentals."
            )
        }

        /**
         * The app subscription paid by card or USDT.
         */
        fun getDataDisplayWithStripeSubApp(context: Context?): DataDisplay {
            return DataDisplay(
                context?.getString(R.string.title_payment_success) ?: "Payment successful",
                context?.getString(R.string.message_payment_sub_app_success)
                    ?: "Thank you for subscribing. Your plan is updated once the payment is confirmed.",
                isSubscriptionApp = true
            )
        }

        /**
         * A payout of the author's earnings was requested.
         */
        fun getDataDisplayForRequestPayment(context: Context?): DataDisplay {
            return DataDisplay(
                context?.getString(R.string.title_request_payment_success) ?: "Payout requested",
                context?.getString(R.string.message_request_payment_success)
                    ?: "Your payout request has been sent. You find it under Payments history."
            )
        }
    }
}
