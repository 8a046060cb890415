/*
 * Renders a bot's deal statistics into a horizontal row inflated from view_bot_info. Each
 * constructor inflates that layout into the view itself, so buildLayout can find the child text
 * views by id. buildLayout formats the bot's deals_analysis figures and must run after
 * construction, once for each bot shown.
 */
package capital.novum.cryptohero.bot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.util.Utils
import java.math.BigDecimal
import java.math.RoundingMode

class BotInfo : LinearLayout
{
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
        // which the findViewById calls in buildLayout depend on.
        LayoutInflater.from(context).inflate(R.layout.view_bot_info, this, true)
        orientation = HORIZONTAL
    }
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.view_bot_info, this, true)
        orientation = HORIZONTAL
    }

    fun buildLayout(bot: Bot)
    {
        val df4 = Utils.df4
        val df2 = Utils.df2

        Utils.setRedBlueText(findViewById(R.id.txt_return), bot.deals_analysis.total_performance, df4, "")
        // The unit follows the strategy: for "Long" it is the pair's to side, otherwise the from
        // side, so a pair from BTC to USDT shows " USDT" for Long.
        findViewById<TextView>(R.id.txt_return_unit).text = " " + (if (bot.strategy == "Long") bot.exchange_pair.pair.to else bot.exchange_pair.pair.from)
        Utils.setRedBlueText(findViewById(R.id.txt_return_percent), bot.deals_analysis.return_value_avg, df2)

        findViewById<TextView>(R.id.txt_trades_num).text = bot.deals_analysis.total_position.toString()
        // A zero or negative trade count yields 0 instead of dividing. divide keeps the dividend's
        // scale, so 1.25 over 2 trades gives 0.625, rounded half-even to 0.62.
        val avgProfit = if (bot.deals_analysis.total_position <= 0) BigDecimal(0) else bot.deals_analysis.total_performance.divide(BigDecimal.valueOf(bot.deals_analysis.total_position.toLong()), RoundingMode.HALF_EVEN)
        Utils.setRedBlueText(findViewById(R.id.txt_avg_trade_profit), avgProfit, df4, "", " ")
        findViewById<TextView>(R.id.txt_avg_trade_profit_unit).text = " " + (if (bot.strategy == "Long") bot.exchange_pair.pair.to else bot.exchange_pair.pair.from)

        // The average return percentage uses the same guard and rounding.
        val avg = if (bot.deals_analysis.total_position <= 0) BigDecimal(0) else bot.deals_analysis.return_value_avg.divide(BigDecimal.valueOf(bot.deals_analysis.total_position.toLong()), RoundingMode.HALF_EVEN)
        Utils.setRedBlueText(findViewById(R.id.txt_avg_trade_profit_percent), avg, df2)

        Utils.setRedBlueText(findViewById(R.id.txt_wl_ratio), bot.deals_analysis.wl_ratio, Utils.df2, "%", "")
        findViewById<TextView>(R.id.txt_trade_interval).text = bot.deals_analysis.trade_interval_display

        findViewById<TextView>(R.id.txt_avg_deal_duration).text = bot.deals_analysis.avg_deal_duration_display
    }

}
