package capital.novum.cryptohero.model

import java.math.BigDecimal

/**
 * One entry of the participation history: an amount and the time it was made.
 */
data class ParticipateHistory(
    val id: Int,
    val amount: BigDecimal,
    val status: String,
    val created_at: String
)
