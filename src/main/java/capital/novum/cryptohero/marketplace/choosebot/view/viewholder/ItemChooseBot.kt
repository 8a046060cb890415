/*
 * Fills one bot row from a Bot: name, pair, base-asset icon through Glide, strategy tag,
 * frequency, win/loss ratio, all-time performance, type image and a warning view. It keeps no
 * state, so the row's view binding is looked up again on each call.
 */
package capital.novum.cryptohero.marketplace.choosebot.view.viewholder

import android.view.View
import capital.novum.cryptohero.databinding.ItemBotSelectBinding
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.service.BotService
import capital.novum.cryptohero.util.Utils
import com.bumptech.glide.Glide

class ItemChooseBot(view: View) : BaseViewHolder(view) {


    fun bindingData(bot: Bot) {
        val binding = ItemBotSelectBinding.bind(itemView)
        binding.txtBotName.text = bot.name
        binding.txtPairName.text = bot.exchange_pair.name

        Glide.with(itemView.context).load(bot.exchange_pair.pair.base_image)
            .into(binding.imgExchangeIcon)

        Utils.setStrategyTag(binding.txtStrategy, bot.strategy)

        binding.txtItemBotSelectFrequency.text = BotService.getFrequencyName(bot.frequency)
        // BTC-quoted pairs need more decimal places
        val df = if (bot.exchange_pair.pair.to == "BTC") Utils.df8 else Utils.df4
        Utils.setRedBlueText(binding.txtWlRatio, bot.deals_analysis.wl_ratio, Utils.df2)

        // Performance uses the pair-dependent format chosen above and ends with the quote asset as
        // its unit, while the win/loss ratio always uses Utils.df2 whatever the pair.
        Utils.setRedBlueText(binding.txtAllTimePnl, bot.deals_analysis.total_performance, df, "", bot.exchange_pair.pair.to)
        binding.imgTypeBot.setImageResource(BotService.getImageId(bot.type))

        // Only is_submitted equal to 1 shows the warning; 0 or any other value hides it, and both
        // branches set visibility so a reused row never keeps the old state.
        if(bot.is_submitted ==1){
            binding.viewWarning.visibility = View.VISIBLE;
        } else {
            binding.viewWarning.visibility = View.GONE;
        }
    }
}
