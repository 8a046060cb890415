/*
 * Drives the backtest tab of the bot editor. It wires the from/until date pickers and the
 * transaction fee input, shows a backtest result as statistics and a chart, and builds request
 * parameters for backtests and kline fetches. The two DataDateBackTest fields are the shared
 * state: the date pickers and updateSelectDate write them, while getParamCustomDate and
 * getMoreParamForKline read them as epoch milliseconds. The visibility of the custom date row, set
 * by updateStateLayoutBacktest from the subscription tier, decides whether user-picked dates are
 * sent or replaced by a rolling window. The chart calls back through the two delegate interfaces
 * to change the graph type or expand state, and a type change redraws the last stored result.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.app.DatePickerDialog
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotDetail.BotDetailFragment
import capital.novum.cryptohero.bot.BotEdit.entity.PairKline
import capital.novum.cryptohero.common_ui.grapview.GraphicView.DelegateGrapChangeType
import capital.novum.cryptohero.common_ui.grapview.GraphicView.DelegateGraphicView
import capital.novum.cryptohero.common_ui.grapview.GraphicView.TypeGraphic
import capital.novum.cryptohero.common_ui.inputslider.DataInputSlider
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView
import capital.novum.cryptohero.databinding.BotCreateBacktestBinding
import capital.novum.cryptohero.databinding.BotCreateChartBinding
import capital.novum.cryptohero.databinding.BotCreateParameterBinding
import capital.novum.cryptohero.databinding.BotCreateParameterDcaBinding
import capital.novum.cryptohero.databinding.BotCreateParameterDcaFeatureBinding
import capital.novum.cryptohero.databinding.BotCreateParameterFeatureBinding
import capital.novum.cryptohero.databinding.CustomViewGraphicBinding
import capital.novum.cryptohero.extension.formatPercent
import capital.novum.cryptohero.extension.formatString
import capital.novum.cryptohero.extension.isBotType
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotResult
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.TypeTierSubscription
import capital.novum.cryptohero.util.Utils
import java.util.Calendar
import java.util.Date

class BacktestBotViewModel : BaseBotViewModel(),
    DelegateGrapChangeType, DelegateGraphicView {
    /**
     * Assigned only in reloadDataUI, so updateSelectDate, which calls it, has to run before
     * buildTabBacktest, displayBacktest or the layout and kline methods touch this binding.
     */
    private lateinit var binding: BotCreateBacktestBinding
    lateinit var customViewBinding: CustomViewGraphicBinding

    lateinit var paramBinding: BotCreateParameterBinding
    lateinit var paramDcaBinding: BotCreateParameterDcaBinding
    lateinit var paramDcaFeatureBinding: BotCreateParameterDcaFeatureBinding
    lateinit var paramFeatureBinding: BotCreateParameterFeatureBinding

    /**
     * Set in buildTabBacktest. displayBacktest reads it, and if it is not yet set, the resulting
     * exception is caught there and only printed.
     */
    private lateinit var createChartBinding: BotCreateChartBinding
    /**
     * Kept in sync by the chart through changeStateView and passed back to the chart in
     * buildTabBacktest.
     */
    var isExpand = false
    /**
     * Current graph type. displayBacktest shows individual deals only when it is
     * creatBotTradeCompleted.
     */
    var type = TypeGraphic.creatBotRealized
    /**
     * The last displayed result, kept so that requestChangeType can redraw without a new request.
     */
    var botResult: BotResult? = null
    var botTest: Bot? = null
    var assetBotViewModel = AssetBotViewModelL()
    /**
     * This backtest range is shared by the pickers, the custom-date params and the kline params.
     */
    var dateFrom = DataDateBackTest()
    var dateTo = DataDateBackTest()
    val dataTransactionFee = DataInputSlider()
    /**
     * Pair/frequency combinations already requested. addAndCheckPairToCallKline stores each
     * combination at most once.
     */
    val listPairKline = ArrayList<PairKline>()

    // Returns true if the pair/frequency is already tracked, otherwise adds it and returns false
    fun addAndCheckPairToCallKline(pairId: String, timeFrequency: String):Boolean {
        // A match needs both pairId and frequency to be equal, so the same pair at another
        // frequency counts as new.
        val index = this.listPairKline.indexOfFirst { it.pairId == pairId && it.frequency == timeFrequency }
        val isExist = index >= 0
        if(!isExist) {
            listPairKline.add(PairKline(pairId, timeFrequency))
        }
        return isExist
    }

    fun buildTabBacktest() {
        // Both the date texts and their enclosing rows open the same picker for the same end of
        // the range.
        binding.txtFromBacktest.setOneTimeClickListener {
            requestChangeDate(true)
        }

        binding.txtToBacktest.setOneTimeClickListener {
            requestChangeDate(false)
        }

        binding.lnrBackTestFrom.setOneTimeClickListener {
            requestChangeDate(true)
        }

        binding.lnrBackTestUntil.setOneTimeClickListener {
            requestChangeDate(false)
        }

        binding.txtFromBacktest.text = dateFrom.getValueDisplay(getFragment().context)
        binding.txtToBacktest.text = dateTo.getValueDisplay(getFragment().context)

        dataTransactionFee.title = getString(R.string.transaction_fee)
        dataTransactionFee.isCaptitalTitle = false
        dataTransactionFee.textAdd = "%"
        binding.edtTransactionFee.bindingData(dataTransactionFee)
        binding.edtTransactionFee.setTextPercent("0")

        // Binds the chart from the fragment's root view. This must happen before displayBacktest,
        // which reads createChartBinding.
        createChartBinding = BotCreateChartBinding.bind(getFragment().requireView())
        val backTestingsChart = createChartBinding.backTestingsChart
        backTestingsChart.delegateChangeType = this@BacktestBotViewModel
        backTestingsChart.delegate = this@BacktestBotViewModel
        backTestingsChart.bindingData(isExpand, type)
    }

    private fun requestChangeDate(isFrom: Boolean) {
        val dataTarget = if (isFrom) {
            dateFrom
        } else {
            dateTo
        }
        // The picker opens on the stored date of the chosen end. Its year, month and day are
        // force-unwrapped, so they must already be set.
        val calendar = dataTarget.getValueDefault()

        val datePickerDialog = DatePickerDialog(mainActivity, { datePicker, year, month, dayOfMonth ->
            dataTarget.day = dayOfMonth
            dataTarget.month = month
            dataTarget.year = year

            if (isFrom) {
                binding.txtFromBacktest.text = dataTarget.getValueDisplay(getFragment().context)
            } else {
                binding.txtToBacktest.text = dataTarget.getValueDisplay(getFragment().context)
            }
        }, calendar.year!!, calendar.month!!, calendar.day!!)

        // These bounds keep the range ordered. The start can't pass the current end or fall before
        // getMinDateFrom, and the end can't pass now or fall before the start.
        if (isFrom) {
            datePickerDialog.datePicker.maxDate = dateTo.calendar.timeInMillis
            datePickerDialog.datePicker.minDate = DataDateBackTest.getMinDateFrom().timeInMillis
        } else {
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.datePicker.minDate = dateFrom.calendar.timeInMillis
        }
        datePickerDialog.show()
    }

    fun displayBacktest(botResult: BotResult) {
        try {
            this.botResult = botResult
            val backTestingsChart = createChartBinding.backTestingsChart
            this.botTest = botResult.bot
            binding.txtWlRatio.text = "${botResult.bot.back_test.wl_ratio} %"
            binding.txtTradeCompleted.text = "${botResult.bot.back_test.total_position}"

            val df2 = Utils.df2
            Utils.setRedBlueText(binding.txtAvgTradeProfit, botResult.bot.back_test.return_value_avg, df2,  " %")

            val pairTo = assetBotViewModel.selectedExchangePair.pair.to
            binding.txtApy.text = "${botResult.bot.back_test.apy} %"

            // The initial fund comes from the shown parameter layout: the spot, DCA and futures
            // layouts all name their fund field edt_initial_fund.
            val initFund = getFragment().requireView().findViewById<EditText>(R.id.edt_initial_fund).text.toString()
            // isShowDeal is true only in trade-completed mode, which is how requestChangeType
            // switches the chart between its two views.
            BotDetailFragment.buildBackTestsGraph(
                mainActivity,
                backTestingsChart.graphic,
                botResult.bot.back_test,
                isSimple = false,
                isShowDeal = type == TypeGraphic.creatBotTradeCompleted,
                initFund
            )
            binding.txtMaxDrawdown.text = botResult.bot.back_test.max_drawdown.formatPercent()
            binding.txtSharpeRatio.text = botResult.bot.back_test.sharpe_ratio.formatString()

            // The result is always shown expanded, with total_performance as the first report
            // value and 0.0 as the second.
            backTestingsChart.isExpand = true
            backTestingsChart.updateValueReport(botResult.bot.back_test.total_performance, 0.0)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun requestChangeType(type: TypeGraphic) {
        this.type = type
        // No redraw happens until displayBacktest has stored a result.
        this.botResult?.run {
            displayBacktest(this)
        }
    }

    override fun changeStateView(isExpand: Boolean) {
        this.isExpand = isExpand
    }

    fun updateStateLayoutBacktest(typeUser: TypeTierSubscription, callBackValueUpdate: (()->Unit)? = null) {
        if (binding.lnrCustomDate == null) {
            return
        }
        // Only subscribed tiers see the custom date row. Hiding it makes getParamCustomDate return
        // null and lets getMoreParamForKline overwrite the dates.
        binding.lnrCustomDate.visibility = if (typeUser.isSubcribed()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
    // Extra param: transaction fee entered by the user
    fun getMoreParam(): HashMap<String, String> {
        val additionParams = HashMap<String, String>()
        // Reads the fee straight from the view. If the view or the field is missing, feeText is
        // null and toString() yields the text "null".
        val feeText = getFragment().view?.findViewById<InputSliderView>(R.id.edt_transaction_fee)?.editText()?.text
        additionParams["transaction_fee"] = feeText.toString()
        return additionParams
    }

    // Return param if they use custom date for back test
    fun getParamCustomDate(): HashMap<String, String>? {
        val lnrCustomDate = getFragment().view?.findViewById<LinearLayout>(R.id.lnr_custom_date)

        // A missing or hidden row means no custom range is sent.
        if (lnrCustomDate == null || lnrCustomDate.visibility != View.VISIBLE) {
            return null
        }

        val additionParams = HashMap<String, String>()
        // Both ends are sent as epoch milliseconds, taken from the calendars set by the pickers or
        // by updateSelectDate.
        additionParams["back_test_start"] = dateFrom.calendar.timeInMillis.toString()
        additionParams["back_test_end"] = dateTo.calendar.timeInMillis.toString()
        return additionParams
    }

    fun getMoreParamForKline(timeFrame: Int): HashMap<String, String> {
        val additionParams = HashMap<String, String>()
        // With the custom row visible, the user's dates are kept; otherwise the range is reset to
        // the last timeFrame days. For example, timeFrame 7 gives end = now and start = now minus
        // 7 days.
        if (binding.lnrCustomDate != null) {
            if (binding.lnrCustomDate.visibility != View.VISIBLE) {
                updateSelectDate(timeFrame)
            }
        } else {
            updateSelectDate(timeFrame)
        }

        additionParams["start_ms"] = dateFrom.calendar.timeInMillis.toString()
        additionParams["end_ms"] = dateTo.calendar.timeInMillis.toString()
        return additionParams
    }

    private fun reloadDataUI() {
        // Rebinds from the current root view on each call, then repaints both date labels from the
        // stored dates.
        binding = BotCreateBacktestBinding.bind(getFragment().requireView())
        binding.txtFromBacktest.text = dateFrom.getValueDisplay(getFragment().context)
        binding.txtToBacktest.text = dateTo.getValueDisplay(getFragment().context)
    }

    /**
     * date is a count of days: the end is set to now and the start to now minus that many days, so
     * 30 gives a 30-day window ending at the current moment.
     */
    fun updateSelectDate(date: Int) {
        val calendar = Calendar.getInstance()
        dateTo.setCalendar(calendar)

        val dateStart = Calendar.getInstance()
        dateStart.time = Date()
        dateStart.add(Calendar.DATE, -date)
        dateFrom.setCalendar(dateStart)
        reloadDataUI()
    }

}
