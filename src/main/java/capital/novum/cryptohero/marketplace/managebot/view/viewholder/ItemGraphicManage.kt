/*
 * Binds a manage-bot list row that shows a two-line chart of renters and earnings, with a value
 * report and an optional time-frame bar. bindingData reads DataGrapMarket and feeds its renters
 * and equities into two LineDataSets. It joins them in one LineData, with renters first. The left
 * axis top is sized from the renter maximum, and earnings are tied to the right axis, which starts
 * at zero. DataViewMarketPlace carries the expanded flag across binds: the flag is read when the
 * graph view is bound and, unless another delegate is given, set back through its changeStateView.
 */
package capital.novum.cryptohero.marketplace.managebot.view.viewholder

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.TimeFrameView
import capital.novum.cryptohero.common_ui.grapview.GraphicView.DelegateGraphicView
import capital.novum.cryptohero.common_ui.grapview.GraphicView.TypeGraphic
import capital.novum.cryptohero.databinding.ItemManageGraphicBotBinding
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.managebot.viewmodel.DataGrapMarket
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.themes.ThemeManager

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class ItemGraphicManage(itemview: View): BaseViewHolder(itemview) {

    /**
     * Each call rebuilds the whole chart from data, so it can run again when the holder is reused
     * for another row.
     */
    fun bindingData(context: Context, timeFrameSelected: String,  data: DataGrapMarket, delegateTimeFrameView: TimeFrameView.OnTimeframeSelectedListener?, dataView: DataViewMarketPlace, delegateGrap: DelegateGraphicView? = null ) {
        val binding = ItemManageGraphicBotBinding.bind(itemView)
        // The time-frame bar is built only when a listener is given; without one it keeps whatever
        // layout it already had.
        delegateTimeFrameView?.let { itemView.findViewById<TimeFrameView>(R.id.lnr_time).buildLayout(it, timeFrameSelected) }
        binding.grapView.updateValueReport(data.currentEarn, data.valueChange)
        // Clears child views left on the chart by an earlier bind before the graph view is bound
        // again.
        binding.grapView.graphic.removeAllViews()
        binding.grapView.bindingData(dataView.isExpand, TypeGraphic.marketplace)
        // A delegate supplied by the caller takes precedence; otherwise dataView receives state
        // changes and stores the flag that the next bind passes to bindingData.
        if (delegateGrap != null) {
            binding.grapView.delegate = delegateGrap
        } else {
            binding.grapView.delegate = dataView
        }

        val rentValues = data.renters

        val renterSet = LineDataSet(rentValues, "Renters values")
        UIUtils.setupBaseChart(context, renterSet)

        val earningValues = data.equities

        val earningSet = LineDataSet(earningValues, "Earnings values")
        earningSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        earningSet.color = ThemeManager.getColorTheme(context, R.attr.color_line_chart_earning)
        earningSet.valueTextColor = context.getColor(R.color.ch_white)
        earningSet.setDrawFilled(true)
        earningSet.fillDrawable = ContextCompat.getDrawable(context, R.drawable.chart_gradient_renter)
        // Earnings scale on the right axis, whose minimum is set to 0 below, independently of the
        // left-axis top computed from renters.
        earningSet.axisDependency = YAxis.AxisDependency.RIGHT

        val xAxis = binding.grapView.graphic.xAxis
        UIUtils.setupBaseXAsis(itemView.context, xAxis)


        binding.grapView.graphic.legend.isEnabled = false

        // The chart's right axis, the one the earnings set uses.
        val rightAxis = binding.grapView.graphic.axisRight

        UIUtils.setupBaseYAsis(itemView.context, rightAxis)
        // Granularity 1 keeps the axis steps at whole units of at least 1.
        rightAxis.setGranularity(1f)
        rightAxis.axisMinimum = 0f
        // Empty renters give null, so the renters' (left) axis top falls back to 20; a renter maximum
        // of 35 gives 55.
        val maxRenter = rentValues.maxOfOrNull { it.y }
        // The axis top never drops below 20, even when every renter value is negative
        binding.grapView.graphic.axisLeft.axisMaximum = (maxRenter ?: 0f).coerceAtLeast(0f) + 20
        rightAxis.setDrawGridLines(false)

        val leftAxis = binding.grapView.graphic.axisLeft
        leftAxis.setGranularity(1f)
        leftAxis.isEnabled = true
        leftAxis.setDrawLabels(true)
        leftAxis.setDrawGridLines(false)

        binding.grapView.graphic.axisRight.setDrawLabels(true)
        binding.grapView.graphic.axisRight.isEnabled = true
        binding.grapView.graphic.axisRight.setDrawGridLines(false)
        binding.grapView.graphic.axisRight.setGranularity(1f)
        val lineData = LineData(renterSet)
        lineData.addDataSet(earningSet)
        // setDrawValues applies to every set already added, so neither line shows per-point
        // labels.
        lineData.setDrawValues(false)
        binding.grapView.graphic.data = lineData

        binding.grapView.graphic.description.isEnabled = false
        UIUtils.setupBaseLineChart(binding.grapView.graphic)
        // Redraws the chart so the new data and axis settings show at once.
        binding.grapView.graphic.invalidate()
    }

}
