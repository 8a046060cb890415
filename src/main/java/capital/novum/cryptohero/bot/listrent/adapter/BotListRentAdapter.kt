/*
 * Adapter for rented bot templates. Item count and content come from listDataDisplay, and every
 * position inflates item_rented_bot into an ItemBotRent bound with the shared delegateItem.
 * Assigning a new list here does not notify the view by itself.
 */
package capital.novum.cryptohero.bot.listrent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.listrent.view.viewholder.ItemBotRent
import capital.novum.cryptohero.bot.listrent.view.viewholder.ItemBotRentDelegate
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.model.marketplace.TemplateRent

class BotListRentAdapter : BaseListAdapter() {

    var delegateItem: ItemBotRentDelegate? = null

    /**
     * The fragment assigns the view model's list here, and it is read at count and bind time.
     */
    var listDataDisplay = arrayListOf<TemplateRent>()

    override fun getItemCount(): Int {
        return listDataDisplay.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(this.getLayoutItem(viewType), parent, false)
        // viewType is ignored, since getLayoutItem returns one layout for every type.
        return ItemBotRent(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base binding runs first; the type check skips any holder that is not an ItemBotRent.
        super.onBindViewHolder(holder, position)
        if (holder is ItemBotRent) {
            holder.bindingData(listDataDisplay.get(position), delegateItem)
        }
    }

    override fun getLayoutItem(viewType: Int): Int {
        return R.layout.item_rented_bot
    }
}
