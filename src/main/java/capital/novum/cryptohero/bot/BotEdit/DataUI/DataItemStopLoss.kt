/*
 * Bundles a BotTsl with two guide TextViews; all three fields are nullable and mutable.
 */
package capital.novum.cryptohero.bot.BotEdit.DataUI

import android.widget.TextView
import capital.novum.cryptohero.model.BotTsl

class DataItemStopLoss(var data: BotTsl? = null, var textGuideBellowCurentPrice: TextView? = null, var textGuideAbove: TextView? = null)
