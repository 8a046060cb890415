/*
 * A card that shows a profit figure, a percent change with a colored arrow, and a profit graph
 * that can be collapsed, with a layout that changes by TypeGraphic mode. The two shared fields,
 * isExpand and typeGraphic, drive requestChangeState, which sets section visibility, arrow
 * rotation and the root's right margin from them. bindingData must run first: it sets both fields,
 * applies the state and attaches the click listeners. Those listeners toggle expansion or switch
 * between the two create-bot modes, and report the change through delegate or delegateChangeType.
 * The updateValueReport overloads fill in the figures and run requestChangeState again while the
 * card is expanded.
 */
package capital.novum.cryptohero.common_ui.grapview.GraphicView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.TimeFrameView
import capital.novum.cryptohero.databinding.CustomViewGraphicBinding
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotProfitResult
import capital.novum.cryptohero.model.DailyPnlResult
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.Utils
import capital.novum.cryptohero.util.themes.ThemeManager

import java.math.BigDecimal

class GraphicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true adds the layout's children directly to this view during
     * construction.
     */
    private var binding: CustomViewGraphicBinding =
        CustomViewGraphicBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives the new expanded state after each tap on the report header.
     */
    var delegate: DelegateGraphicView? = null
    /**
     * Receives the new typeGraphic after each switch between the realized and trade-completed
     * titles.
     */
    var delegateChangeType: DelegateGrapChangeType? = null

    var typeGraphic = TypeGraphic.botMenu
    var isExpand: Boolean = false

    /**
     * Marketplace mode forces the card to be expanded, whatever isExpand argument is passed.
     */
    fun bindingData(isExpand: Boolean, typeGraphic: TypeGraphic = TypeGraphic.botMenu) {
        this.isExpand = isExpand
        this.typeGraphic = typeGraphic
        if (isShowDescriptionMarketplace()) {
            this.isExpand = true
        }
        requestChangeState()


        binding.lnrReportGraphic.setOneTimeClickListener {
            this@GraphicView.isExpand = !this@GraphicView.isExpand
            requestChangeState()
            delegate?.changeStateView(this@GraphicView.isExpand)
        }

        binding.txtTitleRealizeProfit.setOneTimeClickListener {
            requestChangeTypeDisplay()
        }

        binding.txtTitleTradeCompleted.setOneTimeClickListener {
            requestChangeTypeDisplay()
        }
        // This runs after requestChangeState, so in create-bot modes it hides the time row again
        // after the state pass.
        updateStateTitleRealizeProfit()

    }

    /**
     * In create-bot modes both titles are shown and the selected one is at full alpha. For
     * creatBotTradeCompleted or detailBot the realized title gets 0.5 and the trade title gets
     * 1.0. In other modes only the realized title shows, and it is always dimmed.
     */
    private fun updateStateTitleRealizeProfit() {
        if (isForCreateBot()) {
            binding.txtTitleTradeCompleted.visibility = VISIBLE
            binding.txtTitleRealizeProfit.visibility = VISIBLE
            binding.txtTitleRealizeProfit.alpha =
                if (typeGraphic == TypeGraphic.creatBotRealized) 1.0f else 0.5f
            binding.txtTitleTradeCompleted.alpha =
                if (typeGraphic == TypeGraphic.creatBotRealized) 0.5f else 1.0f
            binding.lnrTimeGraphic.visibility = GONE
        } else {
            binding.txtTitleTradeCompleted.visibility = GONE
            binding.txtTitleRealizeProfit.visibility = VISIBLE
            binding.txtTitleRealizeProfit.alpha = 0.5f
        }
    }

    /**
     * Outside create-bot modes a title tap does nothing. From detailBot a tap moves to
     * creatBotRealized, because any value other than creatBotRealized maps to it.
     */
    private fun requestChangeTypeDisplay() {
        if (!isForCreateBot()) return
        typeGraphic = if (typeGraphic == TypeGraphic.creatBotRealized) {
            TypeGraphic.creatBotTradeCompleted
        } else {
            TypeGraphic.creatBotRealized
        }
        updateStateTitleRealizeProfit()
        delegateChangeType?.requestChangeType(typeGraphic)

    }

    /**
     * detailBot counts as a create-bot mode, so it also hides imgRaise, the percent text and the
     * time row.
     */
    private fun isForCreateBot(): Boolean {
        return typeGraphic == TypeGraphic.creatBotRealized ||
                typeGraphic == TypeGraphic.creatBotTradeCompleted ||
                typeGraphic == TypeGraphic.detailBot
    }

    private fun isShowDescriptionMarketplace(): Boolean {
        return typeGraphic == TypeGraphic.marketplace
    }

    /**
     * The time-frame row appears only in expanded, non-create-bot modes.
     */
    private fun isShowLnrTime(): Boolean {
        return if (isForCreateBot()) false else isExpand
    }

    /**
     * Marketplace is re-forced to expanded here as well, so later calls from updateValueReport
     * cannot leave it collapsed.
     */
    private fun requestChangeState(animation: Boolean = false) {
        if (isShowDescriptionMarketplace()) {
            this.isExpand = true
        }
        if (typeGraphic == TypeGraphic.detailBot) {
            binding.lnrViewNotDetailBot.visibility = GONE
            binding.lnrViewDetailBot.visibility = VISIBLE
        } else {
            binding.lnrViewNotDetailBot.visibility = VISIBLE
            binding.lnrViewDetailBot.visibility = GONE
        }

        // The same branch that sets expanded visibility and arrow rotation also picks the
        // dimension resource used for the right margin below.
        val idMarginRight = when (isExpand) {
            true -> {
                binding.graphProfit.visibility = VISIBLE
                binding.lnrDescriptionMarketplace.visibility =
                    if (isShowDescriptionMarketplace()) VISIBLE else GONE

                binding.icNext.rotation = 90f
                R.dimen.margin_right_graphic_expanded
            }
            else -> {
                binding.lnrDescriptionMarketplace.visibility = GONE
                binding.graphProfit.visibility = GONE

                binding.icNext.rotation = 0f
                R.dimen.margin_right_graphic_default
            }
        }

        binding.imgRaise.visibility = if (isForCreateBot()) GONE else VISIBLE
        binding.txtPercentChangeProfit.visibility = if (isForCreateBot()) GONE else VISIBLE
        binding.lnrTimeGraphic.visibility = if (isShowLnrTime()) VISIBLE else GONE


        // The cast requires lnrRootGraphic's parent to be a LinearLayout, otherwise it throws
        // ClassCastException. Only the right margin is set; the other three margins are reset to
        // 0.
        val params: LinearLayout.LayoutParams =
            binding.lnrRootGraphic.layoutParams as LayoutParams
        params.setMargins(
            0,
            0,
            resources.getDimension(idMarginRight).toInt(),
            0
        )

        binding.lnrRootGraphic.layoutParams = params

        // Marketplace is always expanded, yet its arrow is turned back to 0 after the expanded
        // branch has set it to 90.
        if (isShowDescriptionMarketplace()) {
            binding.icNext.rotation = 0f
        }
    }

    /**
     * Gives callers the graph view so they can supply chart data.
     */
    val graphic get() = binding.graphProfit

    /**
     * The view is looked up by id on every access, and the result is null when no such view
     * exists.
     */
    val timeFrame: TimeFrameView? get() = findViewById(R.id.lnr_time)

    fun updateValueReport(bot: BotProfitResult?, dailyPnlResult: DailyPnlResult?) {
        // With no result, the card shows the text "0" and 0.0 APY, which hides the arrow. The
        // String overload is the one called here.
        val profit = dailyPnlResult?.pnl?.fiat ?: "0"
        updateValueReport(profit, dailyPnlResult?.apy ?: 0.0)
    }

    /**
     * isRaise includes zero. At 0.0 the arrow is hidden but still tinted positive, and the percent
     * text takes the main-button color. For example, -3.5 turns the arrow -180 degrees and uses
     * the negative color for both the arrow and the text.
     */
    fun updateValueReport(profit: BigDecimal, percentChange: Double) {
        val df = Utils.getDf2()
        val nameCurrency = LocalData.getCurrencyDisplay(context)
        binding.txtCurrencyName.text = nameCurrency
        val isRaise = percentChange >= 0

        binding.txtProfit.text = df.format(profit).toString()
        binding.txtPercentChangeProfit.text = "${df.format(percentChange)}%"

        binding.imgRaise.visibility = when (percentChange == 0.0) {
            true -> GONE
            else -> VISIBLE
        }

        binding.imgRaise.setImageResource(R.drawable.ic_raise_up)
        binding.imgRaise.rotation = when (isRaise) {
            true -> 0f
            else -> -180f
        }
        val pnlColorAttr = when (isRaise) {
            true -> R.attr.text_positive_theme
            else -> R.attr.text_negative_theme
        }

        binding.imgRaise.setColorFilter(ThemeManager.getColorTheme(context, pnlColorAttr))
        val percentChangeColorAttr = when (percentChange == 0.0) {
            true -> R.attr.text_main_button_theme
            else -> pnlColorAttr
        }
        binding.txtPercentChangeProfit.setTextColor(
            ThemeManager.getColorTheme(
                context,
                percentChangeColorAttr
            )
        )
        // requestChangeState sets imgRaise visibility again by type only. When expanded, the
        // zero-change hiding is applied again after it.
        if (isExpand) {
            requestChangeState()
            if (percentChange == 0.0) binding.imgRaise.visibility = GONE
        }
    }

    /**
     * Works like the BigDecimal overload, except that the profit string is shown as given, without
     * df formatting.
     */
    fun updateValueReport(profit: String, percentChange: Double) {

        val df = Utils.getDf2()
        val nameCurrency = LocalData.getCurrencyDisplay(context)
        binding.txtCurrencyName.text = nameCurrency
        val isRaise = percentChange >= 0

        binding.txtProfit.text = profit
        binding.txtPercentChangeProfit.text = "${df.format(percentChange)}%"

        binding.imgRaise.visibility = when (percentChange == 0.0) {
            true -> GONE
            else -> VISIBLE
        }

        binding.imgRaise.setImageResource(R.drawable.ic_raise_up)
        binding.imgRaise.rotation = when (isRaise) {
            true -> 0f
            else -> -180f
        }
        val pnlColorAttr = when (isRaise) {
            true -> R.attr.text_positive_theme
            else -> R.attr.text_negative_theme
        }

        binding.imgRaise.setColorFilter(ThemeManager.getColorTheme(context, pnlColorAttr))
        val percentChangeColorAttr = when (percentChange == 0.0) {
            true -> R.attr.text_main_button_theme
            else -> pnlColorAttr
        }
        binding.txtPercentChangeProfit.setTextColor(
            ThemeManager.getColorTheme(
                context,
                percentChangeColorAttr
            )
        )
        if (isExpand) {
            requestChangeState()
            if (percentChange == 0.0) binding.imgRaise.visibility = GONE
        }
    }

    /**
     * Fills the section that is visible only when typeGraphic is detailBot. The ID label is built
     * by concatenation, which is why the text lint warning is suppressed.
     */
    @SuppressLint("SetTextI18n")
    fun updateDataDetailBot(bot: Bot) {
        binding.txtNamePairDetail.text = DataHelper.getNamePair(bot.exchange_pair)
        binding.imgExchangeDetail.loadImage(bot.exchange_pair.pair.base_image)
        Utils.setStrategyTagItemBot(binding.txtStrategyDetail, bot.strategy)

        binding.txtIdBotDetail.text = "ID ${bot.id}"
    }


}
