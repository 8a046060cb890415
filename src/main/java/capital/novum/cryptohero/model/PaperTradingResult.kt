/*
 * Result subclass carrying a status code and a balance list, starting at zero and empty until
 * filled in.
 */
package capital.novum.cryptohero.model

class PaperTradingResult : Result() {
    var status: Int = 0
        /**
         * Outside code can read status but only this class can assign it.
         */
        private set
    var balances: List<BalanceModel> = emptyList()
}
