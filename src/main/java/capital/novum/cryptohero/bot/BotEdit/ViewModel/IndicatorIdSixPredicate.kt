/*
 * Stateless predicate that matches indicators with id 6. FreeTierIndicatorFilter uses it as its
 * removal test.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import capital.novum.cryptohero.model.Indicator

object IndicatorIdSixPredicate : (Indicator) -> Boolean {
    override fun invoke(indicator: Indicator): Boolean {
        return indicator.id == 6
    }

}
