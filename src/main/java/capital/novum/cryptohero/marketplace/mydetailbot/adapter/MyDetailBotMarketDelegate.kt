/*
 * Joins the timeframe and tab-header listeners so one object can serve both chart and tab rows.
 */
package capital.novum.cryptohero.marketplace.mydetailbot.adapter

import capital.novum.cryptohero.bot.TimeFrameView
import capital.novum.cryptohero.marketplace.common.viewholder.ItemTabHeaderListener

interface MyDetailBotMarketDelegate : TimeFrameView.OnTimeframeSelectedListener, ItemTabHeaderListener {
}
