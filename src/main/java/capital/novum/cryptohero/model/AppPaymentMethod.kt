/*
 * Holds one payment method record with a wallet address; timestamps stay plain strings.
 */
package capital.novum.cryptohero.model

data class AppPaymentMethod(
    var id: Int,
    var name: String,
    var createdAt: String,
    var updatedAt: String,
    var walletAddress: String,
    var status: String
)
