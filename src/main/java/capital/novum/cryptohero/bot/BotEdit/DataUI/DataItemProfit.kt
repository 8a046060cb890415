/*
 * Bundles a BotTp with two guide TextViews; all fields are nullable and mutable.
 */
package capital.novum.cryptohero.bot.BotEdit.DataUI

import android.widget.TextView
import capital.novum.cryptohero.model.BotTp

class DataItemProfit(var data: BotTp? = null, var textGuideSell: TextView? = null, var textGuideAbove: TextView? = null)
