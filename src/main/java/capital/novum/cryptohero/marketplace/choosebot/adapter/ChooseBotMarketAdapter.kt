/*
 * Recycler adapter that shows bots using one row layout for every view type. The owning fragment
 * swaps in listData before redraws, and each bind hands the bot at that position to the row
 * holder. The item count follows listData, so replacing the list changes how many rows appear.
 */
package capital.novum.cryptohero.marketplace.choosebot.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.choosebot.view.viewholder.ItemChooseBot
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.model.Bot

class ChooseBotMarketAdapter : BaseListAdapter() {
    var listData = ArrayList<Bot>()
    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(getLayoutItem(viewType), parent, false)
        // Every view type produces an ItemChooseBot holder, matching getLayoutItem.
        return ItemChooseBot(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder) {
            is ItemChooseBot -> {
                // A position at or past the list size is left unbound rather than throwing, which
                // covers a list that became shorter since layout.
                if (position < listData.size) {
                    holder.bindingData(listData[position])
                }
            }
            else -> {

            }
        }
    }

    override fun getLayoutItem(viewType: Int): Int {
        return R.layout.item_bot_select
    }
}
