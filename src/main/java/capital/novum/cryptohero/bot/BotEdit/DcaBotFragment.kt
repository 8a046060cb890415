/*
 * Drives the DCA variant of the bot create and edit screen on top of SimpleBotFragment. It picks
 * the feature or standard layout, shows one section per selected tab, and builds the Entry section
 * around a spinner that switches between time, indicator and percentage entry. Widget listeners
 * write the fragment state (entryType, the chosen radio buttons and entryPercentType).
 * getParamAdditional, getTradingViewParam and validateParam read that state back when the bot is
 * saved. When editing, updateLayoutEntry first fills the widgets from bot.dca_setting and then
 * selects the spinner item, and that item's listener is what sets entryType.
 */
package capital.novum.cryptohero.bot.BotEdit

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.SeekBar

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.ViewModel.TypeTabEditBot
import capital.novum.cryptohero.extension.isBotType
import capital.novum.cryptohero.extension.isHaveChild
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.UIUtils

import com.bumptech.glide.Glide

import java.util.HashMap

class DcaBotFragment : SimpleBotFragment() {

    /**
     * Mirrors spinner position 0 ("time"), 1 ("indicator") or any higher position ("percentage").
     * The default matches position 0, so a bot saved before the spinner fires is sent as
     * time-based.
     */
    private var entryType = "time"

    /**
     * Last positions picked in the week and month spinners, written only by their listeners;
     * getParamAdditional reads the spinners' selectedItemPosition instead.
     */
    private var selectedWeekDay = 0
    private var selectedMonthDay = 0

    /**
     * Parsed from the tag of the tapped percentage radio button; 0 makes getParamAdditional send
     * dca_value "0" instead of the buy-when text.
     */
    private var entryPercentType = 0

    /**
     * Assigned only in buildLayoutEntryPercent and buildLayoutEntryTime, so reading either field
     * before buildLayoutEntry has run throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedBuyType: RadioButton
    private lateinit var selectedTimeType: RadioButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * isFeature selects between two layouts, which is also why several methods below choose
     * between paramDcaFeatureBinding and paramDcaBinding.
     */
    override fun getLayoutId(): Int {
        if (isFeature) {
            return R.layout.fragment_bot_create_dca_feature
        } else {
            return R.layout.fragment_bot_create_dca
        }
    }

    override fun buildLayoutParameter() {
        parameterBotViewModel.buildLayoutDCAParameter()
    }

    /**
     * Hides all five sections first, then reveals only the one for positionTab, so exactly one is
     * visible for the five known tabs and none for any other tab value.
     */
    override fun updateStateViewTab() {

        // Only the trade-parameter section differs between the feature and standard layouts; the
        // other four bindings are shared.
        val layoutParamDca: LinearLayout = if (isFeature) {
            paramDcaFeatureBinding.layoutParamDca
        } else {
            paramDcaBinding.layoutParamDca
        }

        assetDcaBinding.layoutAssetDca.visibility = View.GONE
        layoutParamDca.visibility = View.GONE
        entryDcaBinding.layoutEntryDca.visibility = View.GONE
        ieDcaBinding.layoutExitDca.visibility = View.GONE
        backtestBinding.layoutBacktest.visibility = View.GONE

        when (positionTab) {
            TypeTabEditBot.Asset ->
                assetDcaBinding.layoutAssetDca.visibility = View.VISIBLE
            TypeTabEditBot.TradeParam ->
                layoutParamDca.visibility = View.VISIBLE
            TypeTabEditBot.Entry ->
                entryDcaBinding.layoutEntryDca.visibility = View.VISIBLE
            TypeTabEditBot.Exit ->
                ieDcaBinding.layoutExitDca.visibility = View.VISIBLE
            TypeTabEditBot.Backtest ->
                backtestBinding.layoutBacktest.visibility = View.VISIBLE
            else -> {}
        }
    }

    /**
     * Clears all three time radios; the time click handler and the time branch of
     * updateLayoutEntry call it because these radios are not tied together by a RadioGroup here.
     */
    private fun resetEntryDCARadio() {
        entryDcaBinding.rbEveryday.isChecked = false
        entryDcaBinding.rbWeekday.isChecked = false
        entryDcaBinding.rbMonth.isChecked = false
    }

    /**
     * Fills the entry-type spinner, wires its listener, then builds the three entry sub-sections;
     * this must happen before updateLayoutEntry or getParamAdditional touch those widgets.
     */
    override fun buildLayoutEntry() {
        val adapter = ArrayAdapter.createFromResource(
            mainActivity,
            R.array.entry_type_array,
            android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        entryDcaBinding.spnEntryType.adapter = adapter
        entryDcaBinding.spnEntryType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Each branch sets entryType, copies the chosen label into
                    // txtValueSpnEntryType and makes exactly one of the time, oscillator and
                    // percentage sub-layouts visible. Position 3, for example, falls into the else
                    // branch and still means "percentage".
                    when (position) {
                        0 -> {
                            entryType = "time"
                            entryDcaBinding.txtValueSpnEntryType.text =
                                UIUtils.getValueStringInArray(
                                    context,
                                    position,
                                    R.array.entry_type_array
                                )
                            entryDcaBinding.lnrEntryTime.visibility = View.VISIBLE
                            dcaEntryOscBinding.lnrEntryOsc.visibility = View.GONE
                            dcaEntryPercentageBinding.lnrEntryPercent.visibility = View.GONE
                        }

                        1 -> {
                            entryType = "indicator"
                            entryDcaBinding.txtValueSpnEntryType.text =
                                UIUtils.getValueStringInArray(
                                    context,
                                    position,
                                    R.array.entry_type_array
                                )
                            entryDcaBinding.lnrEntryTime.visibility = View.GONE
                            dcaEntryOscBinding.lnrEntryOsc.visibility = View.VISIBLE
                            dcaEntryPercentageBinding.lnrEntryPercent.visibility = View.GONE
                        }
                        else -> {
                            // updateSubsequenceText runs here because its wording depends on
                            // getSelectedStrategy, which reads this spinner's selected item.
                            entryType = "percentage"
                            updateSubsequenceText()
                            entryDcaBinding.txtValueSpnEntryType.text =
                                UIUtils.getValueStringInArray(
                                    context,
                                    position,
                                    R.array.entry_type_array
                                )
                            entryDcaBinding.lnrEntryTime.visibility = View.GONE
                            dcaEntryOscBinding.lnrEntryOsc.visibility = View.GONE
                            dcaEntryPercentageBinding.lnrEntryPercent.visibility = View.VISIBLE

                            loadApiAccount()
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }
            }

        buildLayoutEntryTime()

        buildLayoutEntryIndicator()

        buildLayoutEntryPercent()
    }

    /**
     * Starts with rbEveryday as the tracked choice, so a save without any tap reads its tag for
     * dca_value.
     */
    fun buildLayoutEntryTime() {
        selectedTimeType = entryDcaBinding.rbEveryday
        for (button in arrayOf(
            entryDcaBinding.rbEveryday,
            entryDcaBinding.rbWeekday,
            entryDcaBinding.rbMonth,
        )) {
            // Manual single-choice logic: unchecks every radio, then moves selectedTimeType to the
            // tapped button and checks it.
            button.setOneTimeClickListener {
                resetEntryDCARadio()

                selectedTimeType.isChecked = false
                selectedTimeType = button
                selectedTimeType.isChecked = true
            }
        }

        // Week spinner positions are stored as-is in dca_value2, while month positions are shifted
        // by one (see getParamAdditional).
        val adapter = ArrayAdapter.createFromResource(
            mainActivity,
            R.array.week_array,
            android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        entryDcaBinding.spnWeek.adapter = adapter
        entryDcaBinding.spnWeek.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Only the first of the two actions here changes state; the second just
                    // mirrors the label into txtValueSpnWeek.
                    selectedWeekDay = position
                    entryDcaBinding.txtValueSpnWeek.text =
                        UIUtils.getValueStringInArray(
                            context,
                            position,
                            R.array.week_array
                        )
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }
            }

        val adapter1 = ArrayAdapter.createFromResource(
            mainActivity,
            R.array.month_array,
            android.R.layout.simple_spinner_item
        )
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        entryDcaBinding.spnMonth.adapter = adapter1
        entryDcaBinding.spnMonth.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    selectedMonthDay = position
                    entryDcaBinding.txtValueSpnMonth.text =
                        UIUtils.getValueStringInArray(
                            context,
                            position,
                            R.array.month_array
                        )
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }
            }
    }

    /**
     * The oscillator layout itself is built by entryBotViewModel; this method only adds the
     * martingale readout.
     */
    fun buildLayoutEntryIndicator() {
        entryBotViewModel.buildLayoutEntryOsc()
        dcaEntryOscBinding.sbMartingaleOsc.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {

            // When Progress value changed.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Shows the raw progress as a percentage label, e.g. progress 25 becomes "25%".
                // getParamAdditional sends the same progress as dca_value3.
                dcaEntryOscBinding.txtMartingaleOsc.text = progress.toString() + "%"
            }

            // Notification that the user has started a touch gesture. Optional.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // Notification that the user has finished a touch gesture. Optional
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

    }

    /**
     * Defaults to the immediate-buy radio, matching entryPercentType's initial 0.
     */
    fun buildLayoutEntryPercent() {
        selectedBuyType = dcaEntryPercentageBinding.rbImd
        for (button in arrayOf(
            dcaEntryPercentageBinding.rbImd,
            dcaEntryPercentageBinding.rbBuyWhen
        )) {
            // Keeps one percentage radio checked and records its numeric tag. A tag that is not an
            // integer string makes toInt throw.
            button.setOneTimeClickListener {
                selectedBuyType.isChecked = false
                selectedBuyType = button
                selectedBuyType.isChecked = true
                entryPercentType = button.tag.toString().toInt()
            }
        }

        // Sets the subsequent-buy wording once at build time; the spinner listener and
        // updateLayoutEntry refresh it later.
        updateSubsequenceText()

        dcaEntryPercentageBinding.sbMartingale.setTextPercentDefault(
            "0",
            getString(R.string.increase_from_last_sale),
            getString(R.string.help_dca_martingale),
            2.1f
        )
    }

    override fun buildLayoutForOnlyMe() {
        assetFeatureBinding.dividerTradePairAsset.visibility = View.GONE
    }

    /**
     * "Long" gives the price-drops wording and anything else the price-raises wording.
     */
    fun updateSubsequenceText() {
        dcaEntryPercentageBinding.txtSubsequenceBuy.text =
            if (getSelectedStrategy() == "Long") "Place whenever price drops by" else "Place whenever price raises by"
    }

    /**
     * Sends the extra-order seek bar's integer progress as a string, e.g. 3 becomes "3".
     */
    override fun getParamExtraOrderPercentage(): String {
        return ieDcaBinding.sbEoNum.progress.toString()
    }

    /**
     * Overriding these with empty bodies drops whatever the base implementations would do on this
     * screen.
     */
    override fun buildLayoutStrategy() {
    }

    override fun setDefaultBeo() {
    }

    override fun updateBoText(progress: Float, initialFund: Float) {

    }

    override fun updateEoPercentage(eoPercentTotal: Float) {

    }

    /**
     * Returns the per-order text unparsed from whichever trade-parameter layout is active, so it
     * may be empty or non-numeric.
     */
    override fun getParmBaseOrderPercentage(): String {
        return if (isFeature) {
            paramDcaFeatureBinding.edtPerOrder.text.toString()
        } else {
            paramDcaBinding.edtPerOrder.text.toString()
        }
    }

    override fun updateLayoutBotIndicatorsExit(totalIndicatorExit: Int) {
    }

    /**
     * DCA bots get help on fund allocation and base order limit, and only in the standard layout;
     * other bot types get entry-indicator help instead. Take-profit help is wired for every type.
     */
    override fun buildLayoutHelperDlgs() {
        if (botType.isBotType(BotType.DCA)) {

            if (!isFeature) {
                paramDcaBinding.lnrFundAllowcation.setOneTimeClickListener {
                    showHelpDialog("Fund Allocation")
                }
                paramDcaBinding.lnrBaseOrderLimitDca.setOneTimeClickListener {
                    showHelpDialog("Base Order Limit")
                }
            }

        } else {
            entryBinding.lnrEntryIndicators.setOneTimeClickListener {
                showHelpDialog("Entry Indicators")
            }
        }

        ieTpBinding.lnrTakeProfit.setOneTimeClickListener {
            showHelpDialog("Take Profit")
        }
    }

    /**
     * Only indicator entry forwards the base class's TradingView parameter; time and percentage
     * entry return null.
     */
    override fun getTradingViewParam(): String? {
        return if (entryType == "indicator") {
            super.getTradingViewParam()
        } else {
            null
        }
    }

    /**
     * Returns an error message or null for valid. Only indicator entry is checked, and the error
     * needs both too few entry indicators and no TradingView entry.
     */
    override fun validateParam(): String? {
        if (entryType == "indicator") {
            if (entryBotViewModel.indicatorBotViewModel
                    .getNumberIndicatorEntry() < indicatorBotViewModel.getMinIndicator(false)
            ) {

                if (!isHaveEntryTradingView()) {
                    // The minimum count fills the format placeholder, e.g. a minimum of 1 yields
                    // the message for at least one condition.
                    return String.format(
                        getString(R.string.require_select_al_least_one_entry_condition),
                        indicatorBotViewModel.getMinIndicator(false)
                    )
                }
            }
        }

        // Time and percentage entry always pass here.
        return null
    }

    /**
     * Reads the pair name and base image from assetBotViewModel, not from the bot argument.
     */
    override fun updateLayoutAsset(bot: Bot) {
        assetFeatureBinding.txtSelectedPair.text =
            assetBotViewModel.selectedExchangePair.name
        Glide.with(mainActivity).load(assetBotViewModel.selectedExchangePair.pair.base_image)
            .into(
                assetFeatureBinding.imgBaseCoin
            )
    }

    override fun updateLayoutParameter(bot: Bot) {
        parameterBotViewModel.updateDCALayoutParameter(bot)
    }

    override fun updateLayoutSl() {
        exitBotViewModel.updateLayoutTpl()
    }

    override fun getSelectedStrategy(): String {
        // Any selected entry item whose text differs from the sell_up string counts as "Long", as
        // does no item yet (an edited bot's exit labels are set before the spinner is filled).
        return if (entryDcaBinding.spnEntryType.selectedItem?.toString() != getString(R.string.sell_up)) {
            "Long"
        } else {
            "Short"
        }
    }

    /**
     * Finds the spinner position for the saved entry type, fills that type's widgets from
     * dca_setting, and selects the position last.
     */
    override fun updateLayoutEntry(bot: Bot) {
        val array =
            resources.getStringArray(R.array.entry_type_array_key_not_translate)
                .asList()
        // Looks up the untranslated key list so the match does not depend on the display language;
        // an unknown type gives -1.
        var index = array.indexOf(bot.dca_setting.entry_type)
        // A percentage-type setting on a bot that DataHelper.isLongBot rejects is moved to
        // position 3. That position still maps to "percentage" in the spinner listener.
        if (bot.dca_setting.entry_type.isHaveChild("percentage") && !DataHelper.isLongBot(bot)) {
            index = 3
        }

        // Checked after the percentage rule, so an indicator match always wins with position 1.
        if (bot.dca_setting.entry_type.isHaveChild("indicator")) {
            index = 1
        }

        // Falls back to the time entry (position 0) when the index is negative or the adapter has
        // too few items, e.g. index 3 with only three entries.
        if (index < 0 || entryDcaBinding.spnEntryType.adapter.count <= index) {
            index = 0
        }

        // Matches the exact stored type, unlike the index rules above, so a type matched only
        // through isHaveChild fills no widgets here.
        when (bot.dca_setting.entry_type) {
            "indicator" -> {
                updateBotIndicators()
                updateLayoutFrequency()

                dcaEntryOscBinding.sbMartingaleOsc.progress =
                    bot.dca_setting.value3.toInt()
            }
            "percentage" -> {
                // A null or empty value is treated as "0", which selects immediate buying rather
                // than buy-when.
                var buyWhen = bot.dca_setting.value
                if (buyWhen.isNullOrEmpty()) {
                    buyWhen = "0"
                }

                if (buyWhen == "0") {
                    // Relies on performClick reaching the handler set in buildLayoutEntryPercent,
                    // which moves selectedBuyType and entryPercentType.
                    dcaEntryPercentageBinding.rbImd.performClick()
                } else {
                    dcaEntryPercentageBinding.rbBuyWhen.performClick()

                    dcaEntryPercentageBinding.edtBuyWhen.setText(buyWhen)
                }

                dcaEntryPercentageBinding.edtBuySubsequence.setText(
                    bot.dca_setting.value2
                )
                updateSubsequenceText()

                dcaEntryPercentageBinding.sbMartingale.setTextPercent(bot.dca_setting.value3)
            }
            "time" -> {
                // Any value other than "daily" or "weekly" is treated as monthly.
                resetEntryDCARadio()
                val value = bot.dca_setting.value
                when (value) {
                    "daily" -> {
                        entryDcaBinding.rbEveryday.performClick()
                    }
                    "weekly" -> {
                        entryDcaBinding.rbWeekday.performClick()
                        // value2 is a 0-based week position and must parse as an integer.
                        entryDcaBinding.spnWeek.setSelection(
                            bot.dca_setting.value2.toInt()
                        )
                    }
                    else -> {
                        entryDcaBinding.rbMonth.performClick()
                        // Monthly value2 is stored 1-based, so a stored "15" selects position 14;
                        // getParamAdditional adds the 1 back.
                        entryDcaBinding.spnMonth.setSelection(
                            bot.dca_setting.value2.toInt() - 1
                        )
                    }
                }
            }
        }

        // Selecting the item triggers the spinner listener, which sets entryType and the visible
        // sub-layout for the widgets filled above.
        entryDcaBinding.spnEntryType.setSelection(index, true)
    }

    /**
     * Builds the DCA-specific save fields; each entry type adds only its own dca_value keys, so
     * keys for other types are absent rather than empty.
     */
    override fun getParamAdditional(): HashMap<String, String> {
        var param = HashMap<String, String>()
        param["dca_entry_type"] = entryType

        when (entryType) {
            "time" -> {
                // The radio tag is sent directly, e.g. "weekly". dca_value2 is a week position, a
                // 1-based month day, or empty for any other tag.
                param["dca_value"] = selectedTimeType.tag.toString()
                param["dca_value2"] = when (selectedTimeType.tag.toString()) {
                    "weekly" -> entryDcaBinding.spnWeek.selectedItemPosition.toString()
                    "monthly" -> (entryDcaBinding.spnMonth.selectedItemPosition + 1).toString()
                    else -> ""
                }
            }
            "indicator" -> {
                param["dca_value3"] = dcaEntryOscBinding.sbMartingaleOsc.progress.toString()
            }
            "percentage" -> {
                // When entryPercentType is 0, "0" is sent regardless of what edtBuyWhen holds,
                // matching the "0" check in updateLayoutEntry.
                param["dca_value"] =
                    if (entryPercentType == 0) "0" else dcaEntryPercentageBinding.edtBuyWhen.text.toString()
                param["dca_value2"] = dcaEntryPercentageBinding.edtBuySubsequence.text.toString()
                param["dca_value3"] = dcaEntryPercentageBinding.sbMartingale.editText().text.toString()
                // Percentage entry always sends a fixed frequency of "5"; the other entry types
                // send no frequency key here.
                param["frequency"] = "5"
            }
        }

        param["profit"] = getParamTp()
        param["tps"] = getTplParam()

        // A missing view or checkbox counts as unchecked, so do_not_deactivate becomes "0".
        val allowDeactivate = view?.findViewById<CheckBox>(R.id.cb_do_not_deactivate)?.isChecked ?: false
        param["do_not_deactivate"] = if (allowDeactivate) "1" else "0"

        return param
    }


}
