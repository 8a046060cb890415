/*
 * Merges the header, bot-row and timeframe callbacks into one type, so a single object can act as
 * delegate for every row kind.
 */
package capital.novum.cryptohero.marketplace.managebot.adapter

import capital.novum.cryptohero.bot.TimeFrameView
import capital.novum.cryptohero.marketplace.managebot.view.viewholder.ItemHeaderManageDelegate
import capital.novum.cryptohero.marketplace.managebot.view.viewholder.ItemManageBotDelegate

interface ManageBotMarketItemDelegate :
    ItemHeaderManageDelegate,
    ItemManageBotDelegate,
    TimeFrameView.OnTimeframeSelectedListener
