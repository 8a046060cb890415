/*
 * Binds one marketplace template card: image, title, APY, monthly fee, win/loss ratio, strategy
 * tag, rent status, view and like counts, spot or futures label, featured badge and favourite
 * icon. The view binding is created once per holder in the field and reused by both methods.
 * bindingData sets every conditional view in both branches, so a reused card never shows the
 * previous template's state. updateLineView is called separately with the adapter position to
 * choose which vertical divider shows.
 */
package capital.novum.cryptohero.marketplace.choosebot.view.viewholder

import android.view.View
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemTemplateBinding
import capital.novum.cryptohero.extension.formatCurrency
import capital.novum.cryptohero.extension.formatPercent
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.model.marketplace.Template
import capital.novum.cryptohero.model.marketplace.TypeRentStatus
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.Utils
import capital.novum.cryptohero.util.themes.ThemeManager
import com.bumptech.glide.Glide

class TemplateVH(view: View) : BaseViewHolder(view) {
    val binding = ItemTemplateBinding.bind(itemView)
    fun updateLineView(position: Int) {
        // Even positions show only the right divider and odd ones only the left, e.g. position 3
        // gives 3 % 2 = 1, so the left line is visible.
        binding.lineViewVerticalLeft.visibility = if (position % 2 == 0) View.GONE else View.VISIBLE
        binding.lineViewVerticalRight.visibility = if (position % 2 == 0) View.VISIBLE else View.GONE
    }

    fun bindingData(template: Template) {
        Glide.with(itemView.context).load(template.image)
            .into(binding.imgItemTemplateImage)
        binding.txtItemTemplateTitle.text = template.title
        binding.txtItemTemplateApy.text = template.apy.formatPercent()
        binding.txtItemTemplateMonthlyFee.text = template.monthly_fee.formatCurrency() + "/"
        binding.txtItemTemplateWl.text = template.wl_ratio.formatPercent()
        Utils.setStrategyTagItemBot(binding.txtItemTemplateStrategy, template.strategy)
        // The raw rent_status is mapped to a TypeRentStatus; none hides the status card, and any
        // other value shows the card with that status's text.
        val status = TypeRentStatus.getType(template.rent_status)
        if (status == TypeRentStatus.none) {
            binding.cardViewStatus.visibility = View.GONE
        } else {
            binding.cardViewStatus.visibility = View.VISIBLE
            binding.itemStatus.text =
                TypeRentStatus.getContentStatus(status)

        }
        // Listeners are attached again on every bind, so each dialog quotes the counts of the
        // template bound at that moment.
        binding.viewCount.setOneTimeClickListener {
            val msg = String.format(
                itemView.context.getString(R.string.number_view_count),
                template.view_count.toString()
            )
            Utils.showHelpDialog(itemView.context, msg)
        }
        binding.viewLike.setOneTimeClickListener {
            val msg = String.format(
                itemView.context.getString(R.string.number_view_like),
                template.total_thumbs_up.toString()
            )
            Utils.showHelpDialog(itemView.context, msg)
        }

        binding.txtViewLike.text = template.total_thumbs_up.toString()
        binding.txtViewCount.text = template.view_count.toString()

        // The attached bot's exchange takes priority over the template's own; if both are null, or
        // is_future is anything but 1, the card is labelled spot.
        val exchange = template.bot?.exchange ?: template.exchange
        val isFutures = exchange != null && exchange.is_future == 1
        binding.txtTypeFutures.text = if (isFutures) itemView.context.getString(R.string.futures)
        else itemView.context.getString(R.string.destination_spot)

        binding.cardViewFeatured.visibility = if (DataHelper.isTemplateFutured(template)) View.VISIBLE
        else View.GONE

        val idIcLike =
            if (template.isMyFavor) R.drawable.liked
            else R.drawable.like
        binding.imgLike.setImageDrawable(itemView.context.getDrawable(idIcLike))
        // Only the unliked icon is tinted with the theme's title colour; the liked icon has its
        // filter cleared, which a reused view needs after showing an unliked template.
        if (!template.isMyFavor) {
            binding.imgLike.setColorFilter(ThemeManager.getColorTheme(itemView.context, R.attr.text_title_theme))
        } else {
            binding.imgLike.colorFilter = null
        }
    }
}
