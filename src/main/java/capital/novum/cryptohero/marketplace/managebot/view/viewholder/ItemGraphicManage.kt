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
     * The time-frame row is rebuilt only when a listener is given; otherwise it keeps whatever it
     * showed before.
     */
    fun bindingData(context: Context, timeFrameSelected: String,  data: DataGrapMarket, delegateTimeFrameView: TimeFrameView.OnTimeframeSelectedListener?, dataView: DataViewMarketPlace, delegateGrap: DelegateGraphicView? = null ) {
        val binding = ItemManageGraphicBotBinding.bind(itemView)
        delegateTimeFrameView?.let { itemView.findViewById<TimeFrameView>(R.id.lnr_time).buildLayout(it, timeFrameSelected) }
        binding.grapView.updateValueReport(data.currentEarn, data.valueChange)
        // Clears child views left on the chart by an earlier bind of this reused holder before it
        // is set up again.
        binding.grapView.graphic.removeAllViews()
        binding.grapView.bindingData(dataView.isExpand, TypeGraphic.marketplace)
        // An explicit delegate wins; otherwise dataView records expand changes so the next bind
        // passes them back in.
        if (delegateGrap != null) {
            binding.grapView.delegate = delegateGrap
        } else {
            binding.grapView.delegate = dataView
        }

        val rentValues = data.renters

        val ent1 = LineDataSet(rentValues, "Renters values")
        UIUtils.setupBaseChart(context, ent1)

        val earningValues = data.equities

        val ent2 = LineDataSet(earningValues, "Earnings values")
        ent2.mode = LineDataSet.Mode.CUBIC_BEZIER
        ent2.color = ThemeManager.getColorTheme(context, R.attr.color_line_chart_earning)
        ent2.valueTextColor = context.getColor(R.color.ch_white)
        ent2.setDrawFilled(true)
        ent2.fillDrawable = ContextCompat.getDrawable(context, R.drawable.chart_gradient_renter)
        // Earnings are scaled against the chart's right axis.
        ent2.axisDependency = YAxis.AxisDependency.RIGHT

        val xAxis = binding.grapView.graphic.xAxis
        UIUtils.setupBaseXAsis(itemView.context, xAxis)


        binding.grapView.graphic.legend.isEnabled = false

        // Despite the name, this is the chart's right axis, the one the earnings set uses.
        val leftAsix = binding.grapView.graphic.axisRight

        UIUtils.setupBaseYAsis(itemView.context, leftAsix)
        leftAsix.setGranularity(1f)
        leftAsix.axisMinimum = 0f
        // Empty renters give null, so the renters' (left) axis top falls back to 20; a renter maximum
        // of 35 gives 55.
        val maxRenter = rentValues.maxOfOrNull { it.y }
        // The axis top never drops below 20, even when every renter value is negative
        binding.grapView.graphic.axisLeft.axisMaximum = (maxRenter ?: 0f).coerceAtLeast(0f) + 20
        leftAsix.setDrawGridLines(false)

        // Despite the name, this is the chart's left axis.
        val rightAsis = binding.grapView.graphic.axisLeft
        rightAsis.setGranularity(1f)
        rightAsis.isEnabled = true
        rightAsis.setDrawLabels(true)
        rightAsis.setDrawGridLines(false)

        binding.grapView.graphic.axisRight.setDrawLabels(true)
        binding.grapView.graphic.axisRight.isEnabled = true
        binding.grapView.graphic.axisRight.setDrawGridLines(false)
        binding.grapView.graphic.axisRight.setGranularity(1f)
        // Shadows the data parameter; renters and equities were already read above.
        val data = LineData(ent1)
        data.addDataSet(ent2)
        data.setDrawValues(false)
        binding.grapView.graphic.data = data

        binding.grapView.graphic.description.isEnabled = false
        UIUtils.setupBaseLineChart(binding.grapView.graphic)
        // Forces a redraw so the new data sets and axis settings show at once.
        binding.grapView.graphic.invalidate()
    }

}
