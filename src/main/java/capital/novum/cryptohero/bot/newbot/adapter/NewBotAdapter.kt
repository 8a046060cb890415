/*
 * Groups five child section adapters into one multi-adapter list, in the order asset, trade
 * parameter, entry, exit and backtest. showAdapter marks only the chosen index as shown and
 * redraws the list.
 */
package capital.novum.cryptohero.bot.newbot.adapter

import capital.novum.cryptohero.common_ui.adapter.BaseMutipleAdapter
import capital.novum.cryptohero.common_ui.adapter.ItemBaseAdapter

class NewBotAdapter : BaseMutipleAdapter() {

    val assetAdapter = AssetBotAdapter()
    val tradeParameterAdapter = TradeParameterBotAdapter()
    val entryBotAdapter = EntryBotAdapter()
    val exitBotAdapter = ExitBotAdapter()
    val backtestAdapter = BackTestBotAdapter()


    override var rootAdapterDisplay = arrayListOf<ItemBaseAdapter>(assetAdapter,tradeParameterAdapter,entryBotAdapter,exitBotAdapter,backtestAdapter)

    private fun resetStateUI(){
        rootAdapterDisplay.forEach {adapter ->
            adapter.isShow = false
        }
    }

    /**
     * Every isShow flag is cleared first, so exactly one section is flagged. An index outside 0..4
     * throws from the list lookup.
     */
    fun showAdapter(position: Int){
        resetStateUI()
        rootAdapterDisplay[position].isShow = true
        notifyDataSetChanged()
    }
}
