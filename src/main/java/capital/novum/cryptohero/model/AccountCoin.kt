/*
 * Holds one coin's figures in an account: asset value, borrow limit, debt and interest, all as
 * BigDecimal.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

data class AccountCoin(
    val coin_name : String,
    val asset_value : BigDecimal,
    val max_borrowable: BigDecimal,
    val debt: BigDecimal,
    val interest: BigDecimal
)
