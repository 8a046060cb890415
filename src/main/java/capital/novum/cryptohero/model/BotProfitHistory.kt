/*
 * One dated entry pairing profit with wl_ratio, both as BigDecimal.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

data class BotProfitHistory(var profit: BigDecimal, var wl_ratio: BigDecimal, var date: String)
