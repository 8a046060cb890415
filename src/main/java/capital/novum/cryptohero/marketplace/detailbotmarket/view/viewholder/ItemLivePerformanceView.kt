/*
 * Shows a template's live trading results for one of two periods, all time or the last three
 * months, chosen by the isAllTime flag the caller passes. The period button does not switch
 * anything itself; it hands the period label view to delegateTime. The shown period changes only
 * when bindingData is called again with the other flag value. The help row opens a dialog
 * describing live trading performance.
 */
package capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder

import android.view.View

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemLivePerformanceTemplateBinding
import capital.novum.cryptohero.extension.formatPercent
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.model.marketplace.Template
import capital.novum.cryptohero.util.UIUtils

class ItemLivePerformanceView(view: View) : BaseViewHolder(view) {
    var delegateTime: ItemLivePerformanceDelegate? = null
    fun bindingData(template: Template, isAllTime: Boolean) {

        val binding = ItemLivePerformanceTemplateBinding.bind(itemView)
        binding.apply {
            lnrHelpLivePerformance.setOneTimeClickListener {
                UIUtils.showMessageDialog(
                    itemView.context,
                    itemView.context.getString(R.string.description_live_trading_performance)
                )
            }
            lnrTimeSelect.setOneTimeClickListener {
                // Passes the label view rather than a flag, so what happens next is left to the
                // host.
                delegateTime?.requestChangeTypeShowLive(binding.txtTimeShow)
            }
            // isAllTime chooses between the all_time and last_3_month labels, so the label always
            // matches the figures below.
            txtTimeShow.text =
                if (isAllTime) {
                    itemView.context.getString(R.string.all_time)
                } else {
                    itemView.context.getString(R.string.last_3_month)
                }
            // Both ratios come from real_performances: avg_wl for all time, avg_wl_3_months
            // otherwise, each formatted by formatPercent.
            txtAvgRatio.text = if (isAllTime) {
                template.real_performances.avg_wl.formatPercent()
            } else {
                template.real_performances.avg_wl_3_months.formatPercent()
            }
            // The if expression yields one of the two deal counts, and toString applies to the
            // chosen value; for example, a total_deal of 42 shows "42".
            txtTotalDeal.text = if (isAllTime) {
                template.real_performances.total_deal
            } else {
                template.real_performances.total_deal_3_months
            }.toString()
        }
    }
}
