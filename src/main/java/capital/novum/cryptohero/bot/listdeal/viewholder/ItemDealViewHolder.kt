/*
 * Binds one deal row in a list of bot positions. It fills in the bot name, strategy tag, prices,
 * volume and profit, and wires a click that passes the deal id to an optional listener. A single
 * test, futures and not completed, decides whether the margin ratio and liquidation price rows
 * show, which of the two base images is visible, and how the pair content is aligned. Every view
 * it touches is set on each call, so a recycled row keeps nothing from the deal it showed before.
 */
package capital.novum.cryptohero.bot.listdeal.viewholder

import android.view.Gravity
import android.view.View

import capital.novum.cryptohero.bot.listdeal.adapter.BotPositionAdapter
import capital.novum.cryptohero.databinding.ItemPositionDealBinding
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.extension.formatPercent
import capital.novum.cryptohero.extension.formatString
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.Deal
import capital.novum.cryptohero.service.BotService
import capital.novum.cryptohero.util.Utils

import java.text.DecimalFormat

class ItemDealViewHolder(view: View) : BotPositionAdapter.ViewHolder(view) {

    fun bindingData(
        deal: Deal,
        isFutures: Boolean,
        isComppleteDeal: Boolean,
        df2: DecimalFormat,
        delegate: BotPositionAdapter.OnDealClickListener?
    ) {
        // The binding wraps the existing itemView, so each call rebinds the same child views and
        // the holder caches nothing.
        with(ItemPositionDealBinding.bind(itemView)) {
            // A null delegate leaves the click with no effect.
            itemView.setOneTimeClickListener { _ ->
                delegate?.onDealClick(deal.id)
            }
            txtBotNameOrDealStatus.text = deal.bot_name

            Utils.setStrategyTagItemBot(txtStrategy, deal.strategy)
            // This formatter, built from the pair's price precision, is used for price, volume and
            // net profit; the percentage uses the caller's df2 instead.
            val df = Utils.getDf(deal.exchange_pair.price_precision)

            txtAveragePrice.text = df.format(deal.average_cost)
            imgBaseImage.loadImage(deal.pair?.base_image)
            imgBaseImageSm.loadImage(deal.pair?.base_image)
            txtPairName.text = deal.pair_name
            txtVolume.text = df.format(deal.executed_vol)

            // Empty prefix and suffix are passed in. If roe is "12.5" and base_name is "BTC", the
            // row shows "12.5 BTC"; a null base name leaves only a trailing space.
            val roe = Utils.getTextDisplay(deal.net_profit, df, "", "")
            realPnl.text = "$roe ${deal.base_name.orEmpty()}"
            Utils.setRedBlueTextValue(txtRealPnlPercent, deal.profit_value, df2)
            imgTypeBot.setImageResource(BotService.getImageId(deal.bot_type))
            lnrMarginRatio.visibility =
                if (isFutures && !isComppleteDeal) View.VISIBLE else View.GONE
            // A missing position shows a formatted 0.0 rather than blank text; the text is set
            // even when the row is hidden.
            txtMarginRatio.text = (deal.position?.margin_ratio ?: 0.0).formatPercent()

            lnrSharpeLiquidationPrice.visibility =
                if (isFutures && !isComppleteDeal) View.VISIBLE else View.GONE
            txtValueLiquidationPrice.text = (deal.position?.liquidation_price ?: 0.0).formatString()

            // Both images are hidden first so that exactly one is visible after the branch below,
            // whichever one a recycled row showed before.
            imgBaseImageSm.visibility = View.GONE
            imgBaseImage.visibility = View.GONE

            // Open futures deals show the small image aligned to the top
            if (isFutures && !isComppleteDeal) {
                lnrContentPair.gravity = Gravity.TOP
                imgBaseImageSm.visibility = View.VISIBLE
            } else {
                lnrContentPair.gravity = Gravity.CENTER_VERTICAL
                imgBaseImage.visibility = View.VISIBLE
            }
        }
    }
}
