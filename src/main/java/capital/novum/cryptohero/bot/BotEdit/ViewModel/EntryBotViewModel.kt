/*
 * Drives the entry section of the bot edit screen. It wires clicks, switches and the seek bar,
 * shows or hides the daisy chain rows, fills fields from a loaded bot and reads the typed prices
 * back. Each step uses the view bindings when they have been assigned and otherwise looks views up
 * by id in the fragment's view. The flags isDaisyChain and isTradingView are kept in step with
 * their switches and are passed to updateStateDaisyChain and indicatorBotViewModel. Reading a
 * price or building the sell or price layout needs the matching binding assigned first, or the
 * lateinit access throws.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.databinding.BotCreateEntry2Binding
import capital.novum.cryptohero.databinding.BotCreateEntrySellBinding
import capital.novum.cryptohero.databinding.BotCreateOptionExitBinding
import capital.novum.cryptohero.extension.isBotType
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.util.DataHelper

class EntryBotViewModel : BaseBotViewModel(), ParameterBotViewModel.OnChangeStrategy {

    /**
     * Follows swDaisyChain and the loaded bot. It decides whether the first daisy chain row and
     * the trigger daisy chain row are visible.
     */
    var isDaisyChain: Boolean = false
    /**
     * Chooses what onClickAddIndicator opens. Switch clicks toggle it, and
     * updateSelectedTradingView overwrites it.
     */
    var isTradingView: Boolean = false
    lateinit var entrySellBinding: BotCreateEntrySellBinding
    lateinit var entry2Binding: BotCreateEntry2Binding
    var indicatorBotViewModel: IndicatorsBotViewModel = IndicatorsBotViewModel()
    lateinit var optionExitBinding: BotCreateOptionExitBinding

    // Daisy chain options are only shown for advanced bots.
    private fun updateStateDaisyChain() {
        if (botType.isBotType(BotType.Advanced)) {
            // Rebinds optionExitBinding from the fragment root on every call, so requireView
            // throws if the fragment has no view. This branch also reads entry2Binding directly,
            // so advanced bots need that binding set.
            optionExitBinding =
                BotCreateOptionExitBinding.bind(fragment.requireView())
            entry2Binding.lnrDaisyChain.visibility = View.VISIBLE
            val condition = if (isDaisyChain) View.VISIBLE else View.GONE
            entry2Binding.lnrFirstDaisyChain.visibility = condition
            optionExitBinding.lnrTriggerDaisyChain.visibility = condition
        } else {
            // Uses null-safe lookups, so a missing view, or no fragment view at all, is skipped
            // without error.
            fragment.view?.findViewById<LinearLayout>(R.id.lnr_daisy_chain).apply {
                this?.visibility = View.GONE
            }
            fragment.view?.findViewById<LinearLayout>(R.id.lnr_first_daisy_chain).apply {
                this?.visibility = View.GONE
            }
            fragment.view?.findViewById<LinearLayout>(R.id.lnr_trigger_daisy_chain).apply {
                this?.visibility = View.GONE
            }
        }
    }

    /**
     * The switch starts at isDaisyChain. The visibility update runs both before and after the
     * listener is wired.
     */
    fun buildBaseLayoutEntry() {
        updateStateDaisyChain()
        if (this::entry2Binding.isInitialized) {
            entry2Binding.swDaisyChain.apply {
                isChecked = isDaisyChain
                this.setOneTimeClickListener {
                    // Reads the switch's checked state instead of negating the flag, so the flag
                    // always matches what the switch shows.
                    isDaisyChain = entry2Binding.swDaisyChain.isChecked
                    updateStateDaisyChain()
                }
            }
        }
        updateStateDaisyChain()
    }

    /**
     * When TradingView mode is on, it adds a TradingView entry. Otherwise it opens the indicator
     * dialog for the "entry" section.
     */
    private fun onClickAddIndicator() {
        if (isTradingView) {
            indicatorBotViewModel.addTradingView(false)
        } else {
            indicatorBotViewModel.showIndicatorsDialog("entry")
        }
    }

    fun buildLayoutEntryOsc() {
        buildBaseLayoutEntry()
        if (this::entry2Binding.isInitialized) {
            // The label, the add button and the TradingView button all lead to the same handler.
            entry2Binding.txtIndicator.setOneTimeClickListener { onClickAddIndicator() }
            entry2Binding.btnAddIndicator.setOneTimeClickListener { onClickAddIndicator() }
            entry2Binding.btnAddTradingView.setOneTimeClickListener { onClickAddIndicator() }
            entry2Binding.sbIndicator.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                    // Shows the seek bar position against its maximum, e.g. progress 2 with max 5
                    // gives "2 of 5".
                    entry2Binding.txtIndicator.text =
                        entry2Binding.sbIndicator.progress.toString() + " of " + entry2Binding.sbIndicator.max
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }

            })
            entry2Binding.swLayoutTradingView.apply {
                isChecked = isTradingView
                this.setOneTimeClickListener {
                    // Toggles the flag instead of reading isChecked. This relies on the flag and
                    // the switch never drifting apart, which updateSelectedTradingView maintains.
                    isTradingView = !isTradingView
                    indicatorBotViewModel.setupForStateTradingView(isTradingView, false)
                }
            }
        } else {
            // Fallback used when entry2Binding was never assigned. Here txt_indicator gets no
            // click listener, unlike the binding path.
            fragment.view?.findViewById<ImageView>(R.id.btn_add_indicator)?.apply {
                this.setOneTimeClickListener { onClickAddIndicator() }
            }
            fragment.view?.findViewById<Switch>(R.id.sw_layout_trading_view)?.apply {
                isChecked = isTradingView
            }
            fragment.view?.findViewById<Switch>(R.id.sw_layout_trading_view)?.apply {
                this.setOneTimeClickListener {
                    isTradingView = !isTradingView
                    indicatorBotViewModel.setupForStateTradingView(isTradingView, false)
                }
            }
            fragment.view?.findViewById<ImageView>(R.id.btn_add_trading_view)?.apply {
                this.setOneTimeClickListener { onClickAddIndicator() }
            }
            fragment.view?.findViewById<SeekBar>(R.id.sb_indicator)?.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                        fragment.view?.findViewById<TextView>(R.id.txt_indicator)?.apply {
                            this.text =
                                fragment.view?.findViewById<SeekBar>(R.id.sb_indicator)?.progress.toString() + " of " + fragment.view?.findViewById<SeekBar>(
                                    R.id.sb_indicator
                                )?.max
                        }
                    }

                    override fun onStartTrackingTouch(p0: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(p0: SeekBar?) {
                    }

                }
            )
        }
        // Runs on both paths, so the indicator view model always reflects the flag as it stands
        // after setup.
        indicatorBotViewModel.setupForStateTradingView(isTradingView, false)
    }

    /**
     * Sets the switch programmatically, which does not fire its click listener, so the flag is
     * stored separately below. Without a binding, the switch is only updated for DCA bots.
     */
    fun updateSelectedTradingView(isSelected: Boolean) {
        if (this::entry2Binding.isInitialized) {
            entry2Binding.swLayoutTradingView.isChecked = isSelected
        } else {
            if (botType.isBotType(BotType.DCA)) {
                fragment.view?.findViewById<Switch>(R.id.sw_layout_trading_view)?.apply {
                    isChecked = isSelected
                }
            }
        }
        isTradingView = isSelected
    }

    fun buildLayoutEntryForSellBot() {
        buildBaseLayoutEntry()
        entrySellBinding.lnrDescriptionSellEntry.setOneTimeClickListener {
            // The help dialog only opens when the fragment is a SimpleBotFragment; otherwise the
            // tap does nothing.
            val simpleBot = fragment as? SimpleBotFragment
            val title =
                fragment.resources.getString(R.string.messaege_help_average_entry_price)
            simpleBot?.showHelpDialog(
                fragment.resources.getString(R.string.average_entry_price),
                title
            )
        }

        // Tapping anywhere in the surrounding box moves focus into the average entry price field.
        entrySellBinding.rltEditTextSellEntry.setOneTimeClickListener {
            this.setFoucsEditText(entrySellBinding.edtTakeSellEntry)
        }
        updateCurrency()
    }

    fun buildLayoutEntryForPriceBot() {
        buildBaseLayoutEntry()
        // Swaps the oscillator box and its explanation for the price entry block. This requires
        // entry2Binding to be set.
        entry2Binding.lnrOscBox.visibility = View.GONE
        entry2Binding.txtExplain.visibility = View.GONE
        entry2Binding.lnrPriceBotEntry.visibility = View.VISIBLE
        entry2Binding.lnrDescriptionPriceEntry.setOneTimeClickListener {
            val simpleBot = fragment as? SimpleBotFragment
            // Built at tap time, so the help text includes the price currently typed.
            val title = getContentDescription()
            simpleBot?.showHelpDialog(
                if (isStrategyLong) fragment.resources.getString(R.string.expected_buy_price) else fragment.resources.getString(
                    R.string.expected_sell_price
                ), title
            )
        }
        entry2Binding.rltEditTextPriceEntry.setOneTimeClickListener {
            this.setFoucsEditText(entry2Binding.edtTakePriceEntry)
        }
        updateCurrency()
    }

    fun updateCurrency() {
        // Writes the currency only when the binding exists and holds that view. The sell binding
        // is checked separately, so either layout can be present alone.
        if (this::entry2Binding.isInitialized && entry2Binding.tvCurrencyPriceEntry != null) {
            entry2Binding.tvCurrencyPriceEntry.text = contentCurrencyNow
        }
        if (this::entrySellBinding.isInitialized) {
            entrySellBinding.tvCurrencySellEntry.text = contentCurrencyNow
        }
    }

    fun getPriceEntry(): String {
        return entry2Binding.edtTakePriceEntry.text.toString()
    }

    fun getAverageEntryPrice(): String {
        return entrySellBinding.edtTakeSellEntry.text.toString()
    }

    private fun getContentDescription(): String {
        val title = if (!isStrategyLong) {
            fragment.resources.getString(R.string.help_sell_price_bot)
        } else {
            fragment.resources.getString(R.string.help_buy_price_bot)
        }
        // Joins the strategy-specific help text, the typed price and the current currency with
        // spaces, e.g. "<help> 0.5 <currency>".
        return "$title ${getPriceEntry()} $contentCurrencyNow"
    }

    override fun updateData() {
        super.updateData()

        // Does nothing when no bot is loaded.
        this.bot?.let { botItem ->
            if (this.botType.isBotType(BotType.Price)) {
                // For price bots, the entry price is written through the binding here and again
                // through the id lookup below. This path needs entry2Binding to be set.
                entry2Binding.edtTakePriceEntry.setText(botItem.entry_price.toString())
            }
            // Refreshes the expected price title for the bot's long or short direction before the
            // fields are filled.
            onChangeStrategy(DataHelper.isLongBot(botItem))
            // Falls back to 0.0 when configs or the average price is null, so the field then shows
            // "0.0".
            val avgEntryPrice = botItem.configs?.avg_entry_price ?: 0.0

            if (this.botType.isBotType(BotType.Sell)) {
                if (!this::entrySellBinding.isInitialized) {
                    // Binds the sell layout lazily, so updateData also works when the sell binding
                    // was not set up beforehand.
                    entrySellBinding = BotCreateEntrySellBinding.bind(fragment.requireView())
                }
                entrySellBinding.edtTakeSellEntry.setText(avgEntryPrice.toString())
            } else {
                //entry_price
                if (this.botType.isBotType(BotType.Price)) {
                    fragment.view?.findViewById<EditText>(R.id.edt_take_price_entry)?.apply {
                        this.setText(botItem.entry_price.toString())
                    }
                }
                // Only non-sell bots have the first daisy chain switch, so it is filled only on
                // this branch.
                fragment.view?.findViewById<Switch>(R.id.sw_first_daisy_chain)?.apply {
                    isChecked = botItem.isFirstDaisyChain()
                }
            }
            // Sets the flag from the bot before refreshing visibility, so the rows match the
            // loaded bot.
            isDaisyChain = botItem.isDaisyChain()
            updateStateDaisyChain()
        }
    }

    /**
     * Without entry2Binding this does nothing. The help dialog reads isStrategyLong separately.
     */
    override fun onChangeStrategy(isLong: Boolean) {
        if (this::entry2Binding.isInitialized) {
            entry2Binding.titleExpectedEntryPrice.text =
                if (isLong) fragment.resources.getString(R.string.expected_buy_price) else fragment.resources.getString(
                    R.string.expected_sell_price
                )
        }
    }
}
