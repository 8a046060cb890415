/*
 * Fills one rented-bot row from a TemplateRent: the title, four metrics each formatted by
 * DataHelper with a percent sign appended, a rent status label and a strategy tag. Taps on the
 * more icon go to the ItemBotRentDelegate that the caller passes in on every bind.
 */
package capital.novum.cryptohero.bot.listrent.view.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.model.marketplace.TemplateRent
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.Utils

class ItemBotRent(view: View) : BaseViewHolder(view) {

    /**
     * Views are looked up by id inside itemView on each call, so the same holder can be bound
     * again for another item. With a null delegate the more icon still gets a listener, but
     * tapping it does nothing.
     */
    fun bindingData(data: TemplateRent, delegate: ItemBotRentDelegate?) {
        with(itemView) {
            findViewById<TextView>(R.id.item_title_bot_rent).text = data.template.title

            findViewById<TextView>(R.id.item_value_apy).text = DataHelper.getContentValueMarket(data.template.apy) + "%"
            findViewById<TextView>(R.id.item_value_return).text = DataHelper.getContentValueMarket(data.template.performance) + "%"
            findViewById<TextView>(R.id.item_value_wl_ratio).text = DataHelper.getContentValueMarket(data.template.wl_ratio) + "%"
            findViewById<TextView>(R.id.item_value_profit).text = DataHelper.getContentValueMarket(data.template.total_profit) + "%"

            // Both branches set visibility because the same row view is rebound for other items;
            // without the VISIBLE reset, a row hidden once would stay hidden.
            if (DataHelper.onlyCanCreateBot(data)) findViewById<TextView>(R.id.status_rented).visibility = View.GONE
            else {
                findViewById<TextView>(R.id.status_rented).visibility = View.VISIBLE
                findViewById<TextView>(R.id.status_rented).text = DataHelper.getShowRentStatus(data)
            }

            findViewById<ImageView>(R.id.img_more_rented).setOneTimeClickListener {
                delegate?.onClikMoreRentedBot(data)
            }
            Utils.setStrategyTagItemBot(findViewById<TextView>(R.id.item_value_strategy), data.template.strategy)
        }
    }
}
