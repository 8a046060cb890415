/*
 * Fills one bot row from a single Bot: the name, type icon, pair name and image, strategy tag, and
 * two performance figures that keep their sign colour. It also sets which optional views show and
 * attaches click handlers. Row and copy clicks go to the optional delegate, while warning and
 * status clicks open a dialog or toast. Nothing is stored between calls, so every rebind rewrites
 * all views and replaces every listener.
 */
package capital.novum.cryptohero.bot.listbot.viewholder

import android.view.View
import capital.novum.cryptohero.bot.listbot.adapter.BotListAdapter
import capital.novum.cryptohero.databinding.ItemBotListBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.service.BotService
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.Utils
import com.bumptech.glide.Glide
import java.text.DecimalFormat

class ItemBotListViewHolder(view: View): BotListAdapter.ViewHolder(view) {

    fun bindingData(
        bot: Bot,
        df2: DecimalFormat = Utils.df2,
        forceHiddenWarning: Boolean = false,
        delegate: BotListAdapter.OnViewListener? = null) {
        // The binding is rebuilt from itemView on each call rather than cached in the holder.
        val binding = ItemBotListBinding.bind(itemView)
        binding.txtBotName.text = bot.name
        binding.imgTypeBot.setImageResource(BotService.getImageId(bot.type))
        binding.txtPairName.text = DataHelper.getNamePair(bot.exchange_pair)
        Utils.setStrategyTagItemBot(binding.txtStrategy, bot.strategy)
        Glide.with(itemView.context).load(bot.exchange_pair.pair.base_image).into(binding.imgPairBot)

        val to = bot.exchange_pair.pair.to
        Utils.setTextKeptColor(binding.txtValueAvg, bot.deals_analysis.return_value_avg, df2)
        // Picks Utils.df8 when the pair's `to` symbol is exactly "BTC" and Utils.df4 for any other
        // symbol; `to` is also passed through.
        Utils.setTextKeptColor(binding.txtFundBot,
            bot.deals_analysis.total_performance,
            if (bot.exchange_pair.pair.to == "BTC") Utils.df8 else Utils.df4,
            "", to)

        // Both branches set visibility explicitly because a reused holder may still carry the
        // previous bot's state.
        if (DataHelper.isTypeBot(bot, BotType.Grid) || DataHelper.isTypeBot(bot, BotType.InterArbitrage)) {
            binding.txtStrategy.visibility = View.GONE
        } else {
            binding.txtStrategy.visibility = View.VISIBLE
        }

        itemView.setOneTimeClickListener {
            delegate?.onViewClicked(bot.id)
        }

        // The copy area is nullable in the binding, so rows whose layout lacks it skip this block.
        // INVISIBLE keeps its space so the row layout does not shift.
        binding.rlCopyBot?.let {
            if (bot.rent_id == null) {
                it.visibility = View.VISIBLE
                it.setOneTimeClickListener {
                    delegate?.onCopyClicked(bot.id)
                }
            } else {
                it.visibility = View.INVISIBLE
            }
        }
        // A null notice counts as empty. The icon shows only for a non-empty notice that is not
        // force-hidden.
        binding.imgWarningBot.visibility = if ((bot.notice ?: "").isNotEmpty() && !forceHiddenWarning) View.VISIBLE else View.GONE
        binding.imgWarningBot.setOneTimeClickListener {
            UIUtils.showMessageDialog(itemView.context, bot.notice ?: "")
        }
        // The status is computed once and shared by the toast listener and the card colour.
        val statusDeal = bot.getStatusDeal()
        binding.rlStateBot.setOneTimeClickListener {
            UIUtils.showMessageToast(itemView.context, statusDeal.getNameDisplay(
                itemView.context), true)
        }
        binding.cardProgress.setCardBackgroundColor(itemView.context.getColor(statusDeal.getIdColor()))
    }
}
