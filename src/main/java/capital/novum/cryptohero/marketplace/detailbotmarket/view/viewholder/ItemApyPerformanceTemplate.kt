/*
 * Fills the APY and performance card of a template's detail screen from a Template. Percentages
 * get a trailing percent sign, and the dates go through formatDate. Tapping the help row opens a
 * dialog that explains performance on listing.
 */
package capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder

import android.view.View

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemApyMoreTemplateBinding
import capital.novum.cryptohero.extension.formatDate
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.model.marketplace.Template
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.UIUtils

class ItemApyPerformanceTemplate(view: View) : BaseViewHolder(view) {

    /**
     * Does not override the base bindingData, so the adapter must call this overload with a
     * Template. Each call binds afresh, so a recycled holder shows only the values of the template
     * passed in.
     */
    fun bindingData(template: Template) {
        val binding = ItemApyMoreTemplateBinding.bind(itemView)
        binding.apply {
            // txtType is blanked first and set again below, so it never keeps an earlier row's
            // text.
            txtType.text = ""
            // Shows the raw value followed by a percent sign, with no rounding or formatting
            // applied here.
            txtApy.text = "${template.apy}%"
            txtPerformance.text = "${template.performance}%"
            txtAssetTrade.text = DataHelper.getContentPair(template.bot)
            txtWlRatio.text = "${template.wl_ratio}%"
            txtCreated.text = template.created_at.formatDate()
            txtUpdated.text = template.updated_at.formatDate()
            // The bot's exchange (else the template's) decides futures or spot, as in the list
            // rows.
            txtType.text = itemView.context.run {
                getString(
                    if ((template.bot?.exchange ?: template.exchange)?.is_future == 1)
                        R.string.futures else R.string.destination_spot
                )
            }
            // The help row opens a message dialog with the listing performance description string.
            lnrHelpPerformance.setOneTimeClickListener {
                UIUtils.showMessageDialog(
                    itemView.context,
                    itemView.context.getString(R.string.description_performance_on_listing)
                )
            }
        }
    }
}
