/*
 * Invoked with a settings result. For free-tier users it removes every indicator whose id is 6
 * from the given list, changing that list in place.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.os.Build
import capital.novum.cryptohero.model.Indicator
import capital.novum.cryptohero.model.SettingResult
import capital.novum.cryptohero.model.TypeTierSubscription
import capital.novum.cryptohero.util.DataHelper

class FreeTierIndicatorFilter(private val listIndicator: ArrayList<Indicator>) : (SettingResult?) -> Unit {
    override fun invoke(result: SettingResult?) {
        if (DataHelper.getTypeTierUser(result) == TypeTierSubscription.free) {
            // removeIf is available only from API level 24. On older devices the list stays
            // unchanged even for free-tier users.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                listIndicator.removeIf(IndicatorIdSixPredicate)
        }
    }
}
