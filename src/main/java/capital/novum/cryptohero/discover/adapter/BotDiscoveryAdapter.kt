/*
 * Fills a RecyclerView list of bots, one row per Bot, from a list given through loadData. Each row
 * shows the pair name and image, the strategy tag, the win/loss ratio and a yearly yield derived
 * from the back test. It also draws a line chart of the back-test position returns. A row tap goes
 * to the optional OnViewListener delegate.
 */
package capital.novum.cryptohero.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemDiscoverBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.BackTest
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.Utils

import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import java.text.DecimalFormat

import kotlin.math.pow

class BotDiscoveryAdapter : RecyclerView.Adapter<BotDiscoveryAdapter.ViewHolder>() {

    /**
     * Stays null until loadData runs, and getItemCount reports 0 until then.
     */
    var data: List<Bot>? = null
    var df2: DecimalFormat

    var delegate: OnViewListener? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    init {
        df2 = Utils.df2
    }

    override fun getItemCount(): Int {
        return if (data == null) 0 else data!!.size
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item diff.
     */
    fun loadData(data: List<Bot>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_discover, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only reached for positions below getItemCount, which is nonzero only once data is set.
        val bot = data?.get(position)!!

        holder.itemView.apply {
            // Binds the recycled row view again on every call instead of keeping the binding in
            // the ViewHolder.
            val holderBinding = ItemDiscoverBinding.bind(this)
            // Sends the bot bound to this row to the delegate, and a tap does nothing while no
            // delegate is set.
            setOneTimeClickListener {
                delegate?.onViewClicked(bot)
            }

            holderBinding.txtPairName.text = bot.pair.name
            Glide.with(this.context)
                .load(bot.pair.base_image)
                .into (holderBinding.imgExchangeIcon)

            Utils.setStrategyTag(holderBinding.txtStrategy, bot.strategy)

            val df2 = Utils.df2

            holderBinding.txtWlRatio.text = "${bot.back_test.wl_ratio}%"
            // Total performance is a percentage; compounded monthly into a yearly yield
            val apy = 100 * ((1 + bot.back_test.total_performance.toDouble() / 100 / 12).pow(12) - 1.0)
            // The Double goes through its string form to reach the BigDecimal that setRedBlueText
            // takes.
            Utils.setRedBlueText(
                holderBinding.txtApy, apy.toString().toBigDecimal(), df2, "", "%"
            )
            val botDiscoverChart = holderBinding.botDiscoverChart
            buildChart(botDiscoverChart, bot.back_test)
        }
    }

    private fun buildChart(chart: LineChart, backTests: BackTest) {
        chart.removeAllViews()
        chart.setTouchEnabled(false)

        val entries: MutableList<Entry> = ArrayList()

        var index = 0
        // Each position's return_value becomes a point with x set to its index (0, 1, 2, …), so
        // points are evenly spaced in list order.
        backTests.positions.forEach {
            entries.add(Entry(index.toFloat(), it.return_value))
            index += 1
        }

        val dataSet = LineDataSet(entries, "")
        UIUtils.setupBaseChart(chart.context, dataSet)
        dataSet.setDrawCircles(false)

        val xAxis: XAxis = chart.xAxis
        UIUtils.setupBaseXAsis(chart.context, xAxis)

        val leg: Legend = chart.legend
        leg.isEnabled = false

        // The right axis gets the shared styling, while the left axis below keeps only a
        // granularity of 1 with no labels or grid.
        val yAxisRight: YAxis = chart.axisRight
        UIUtils.setupBaseYAsis(chart.context, yAxisRight)

        val yAxisLeft: YAxis = chart.axisLeft
        yAxisLeft.granularity = 1f
        yAxisLeft.setDrawLabels(false)
        yAxisLeft.setDrawGridLines(false)

        // Turns off value labels on the points and sets the data before the final styling and
        // invalidate.
        val data = LineData(dataSet)
        data.setDrawValues(false)
        chart.data = data

        chart.description.isEnabled = false
        UIUtils.setupBaseLineChart(chart)
        chart.invalidate()
    }

    /**
     * Implemented by the screen that handles a row tap for the chosen bot.
     */
    interface OnViewListener {
        fun onViewClicked(bot: Bot)
    }
}
