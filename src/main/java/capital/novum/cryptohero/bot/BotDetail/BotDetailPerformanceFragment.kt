/*
 * Shows a bot's performance figures and lets the user reset them. buildLayout displays the current
 * bot and wires the reset button, which asks for confirmation and then posts to "api/bot/reset"
 * for the parent BotDetailFragment's bot. On success it reloads that parent's detail.
 * updateDataBot is called by the pager adapter and by buildLayout; it stores the bot and fills the
 * deal-analysis fields once the view binding exists.
 */
package capital.novum.cryptohero.bot.BotDetail

import android.os.Bundle
import android.view.View
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.databinding.FragmentBotDetailPerformanceBinding
import capital.novum.cryptohero.extension.formatString
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.Result
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.Utils
import com.google.android.material.card.MaterialCardView
import java.text.DecimalFormat

class BotDetailPerformanceFragment : BaseFragment(), BotMenuFragment.ViewPagerChildFragment {

    private lateinit var binding: FragmentBotDetailPerformanceBinding
    var bot: Bot? = null
    var position: Int = -1
    var df2: DecimalFormat = Utils.df2
    var currency = "$"
    var botId: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_bot_detail_performance
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentBotDetailPerformanceBinding.bind(view)
    }

    override fun updateFooter() {
        mainActivity?.hideFooter()
    }

    override fun buildLayout() {
        updateDataBot(bot)

        val btnResetPerformance: MaterialCardView = binding.btnResetPerformanceBot
        btnResetPerformance.setOneTimeClickListener {
            context?.let { context ->
                Utils.showConfirmDialog(
                    context,
                    getString(R.string.confirm_reset_performance)
                ) {
                    requestResetPerformanceBot()
                }
            }
        }
    }

    internal fun requestResetPerformanceBot() {

        (parentFragment as? BotDetailFragment)?.let { fragment ->
            val bot: Bot? = fragment.bot
            bot?.let {

                val params = hashMapOf("id" to "${bot.id}")
                mainActivity?.postHttp("api/bot/reset", params) {
                    val obj = it as? Result
                    // Only a Result whose isCallSuccess is true shows the toast and triggers the
                    // reload; any other response is ignored without a message.
                    if (obj?.isCallSuccess == true) {
                        mainActivity?.showToast(getString(R.string.success))
                        // Asks the parent to load its detail again after the reset.
                        fragment.loadDetail()
                    }
                }
            }
        }

    }

    private fun reloadDataFollowCurrency(bot: Bot?) {

        this.bot = bot
        // The pager adapter hands the bot over before the page has a view; buildLayout shows it.
        if (!::binding.isInitialized) return

        // The currency is reset to "$" on every update.
        currency = "$"

        //update layout
        val dealAnalysis = bot?.deals_analysis
        // Without deals_analysis the fields keep whatever text they showed before.
        dealAnalysis?.let {
            // Values are shown as received with a percent sign appended, so an apy of 12.5 shows
            // "12.5%".
            binding.txtApy.text = "${dealAnalysis.apy}%"
            binding.txtWlRatio.text = "${dealAnalysis.wl_ratio}%"
            binding.txtTradeCompleted.text = "${dealAnalysis.total_position}"
            // total_performance is formatted with df2 and the "$" currency.
            Utils.setRedBlueText(
                binding.txtProfit,
                dealAnalysis.total_performance,
                df2,
                currency
            )
            val txtSharpeRatio = binding.txtSharpeRatio
            // The Sharpe ratio is taken from DataHelper using the whole bot, not from the
            // deals_analysis values.
            txtSharpeRatio.text = DataHelper.getDataSharpeRatio(bot).formatString()
        }
    }

    /**
     * Stores the bot before delegating, so the bot is kept even when the view is not ready and
     * buildLayout can show it later.
     */
    fun updateDataBot(bot: Bot?) {
        this.bot = bot
        currency = "$"
        reloadDataFollowCurrency(bot)
    }

    override fun reloadData() {

    }
}
