/*
 * Lists the bot editor's tabs with their positions and supplies their titles. Titles are localized
 * when a Context is given and are fixed English text otherwise.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.content.Context
import capital.novum.cryptohero.R

enum class TypeTabEditBot(val position: Int) {
    Asset(0), TradeParam(1), Entry(2), Exit(3), Backtest(4);

    companion object {
        fun getTypeTab(position: Int): TypeTabEditBot {
            // Any position outside 0 to 4 falls back to Asset.
            return values().find { position == it.position } ?: Asset
        }

        fun getAllListTab(context: Context? = null): ArrayList<String> {
            // Titles follow position order, so index i in the list is the tab whose position is i.
            return if (context != null) arrayListOf(context.getString(R.string.asset),
                    context.getString(R.string.trade_parameters),
                    context.getString(R.string.entry),
                    context.getString(R.string.exit),
                    context.getString(R.string.backtest))
            else arrayListOf("Asset",
                    "Trade Parameters",
                    "Entry",
                    "Exit",
                    "Backtest")
        }

        fun getAllListTabRented(context: Context? = null): ArrayList<String> {
            // Rented bots get only the Asset and Trade Parameters titles.
            return if (context != null) arrayListOf(context.getString(R.string.asset),
                    context.getString(R.string.trade_parameters))
            else arrayListOf("Asset",
                    "Trade Parameters")
        }

        fun getAllListTabQuickStart(context: Context? = null): ArrayList<String> {
            // Quick start returns the same two titles as rented bots.
            return if (context != null) arrayListOf(context.getString(R.string.asset),
                    context.getString(R.string.trade_parameters))
            else arrayListOf("Asset",
                    "Trade Parameters")
        }
    }
}
