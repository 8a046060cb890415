/*
 * Child section of NewBotAdapter that always reports three rows, each inflated from
 * item_information_market whatever the position; binding leaves the rows as inflated.
 */
package capital.novum.cryptohero.bot.newbot.adapter

import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.adapter.ItemBaseAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder

class AssetBotAdapter : ItemBaseAdapter() {
    override fun getItemCount() = 3

    override fun getLayoutItem(position: Int) = R.layout.item_information_market

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

    }
}
