/*
 * Holds one indicator row: the Indicator, its BotIndicator settings, its View and a UI index
 * starting at 0.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.view.View
import capital.novum.cryptohero.model.BotIndicator
import capital.novum.cryptohero.model.Indicator

class DataItemRowIndicator {
    var indicator: Indicator? = null
    var botIndicator: BotIndicator? = null
    var indicatorView: View? = null
    var indexUI = 0
}
