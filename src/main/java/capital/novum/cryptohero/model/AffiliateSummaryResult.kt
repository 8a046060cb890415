/*
 * Holds a referral summary: totals, code, link and wallet. The status field can be read from
 * outside but set only inside the class.
 */
package capital.novum.cryptohero.model

class AffiliateSummaryResult:Result() {
    var total_referrals: Float = 0f
    var total_point: Float = 0f
    var status: Int = 0
        private set
    lateinit var referral_code: String
    lateinit var refer_link: String
    lateinit var binance_doge_wallet: String
}
