/*
 * Turns chart axis values into text labels from the labels list, picking a label by scaling the
 * value against the axis maximum.
 */
package capital.novum.cryptohero.bot.BotDetail

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import java.util.ArrayList

class MonthNameFormater : ValueFormatter() {
    var labels = ArrayList<String>()

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val labelCount = axis?.labelCount ?: 0
        var max = axis?.axisMaximum ?: 0f
        // Returns no text when there are more labels than axis slots, or when the slot count or
        // maximum is zero, which also prevents dividing by zero.
        if (labelCount < labels.size || labelCount == 0 || max == 0f) return ""

        // map the axis value onto a label index
        val currentValue = value * (labelCount - 1) * 1.0 / max
        // Truncates toward zero: with 5 axis labels, a maximum of 100 and value 60, 60 * 4 / 100 =
        // 2.4 gives index 2.
        val index = (currentValue).toInt()
        if (index in 0..labels.size - 1){
            return labels[index]
        }

        return ""
    }
}
