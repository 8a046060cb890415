/*
 * Drives the indicator and TradingView sections of a bot editor screen. It loads the indicator
 * catalogue, builds one row view per chosen indicator in the entry or exit container, tracks which
 * rows are marked compulsory, keeps the entry and exit seek bars' max and progress in line with
 * those rows, and opens a settings sheet for each indicator kind. Shared state is the entry and
 * exit row lists, their compulsory subsets and listTradingView; every seek bar value is derived
 * from these lists. indicators must be loaded before updateDataBot or any dialog runs, and
 * getListBotInicatorUI writes the compulsory flags into the rows before collecting them.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.Entity.TypeFutures
import capital.novum.cryptohero.common_ui.optionselect.DataOptionTextSelect
import capital.novum.cryptohero.common_ui.optionselect.OptionTextSelectView
import capital.novum.cryptohero.common_ui.tradingview.TradingViewSetup
import capital.novum.cryptohero.common_ui.tradingview.entity.TradingViewSetupData
import capital.novum.cryptohero.databinding.BotCreateEntry2Binding
import capital.novum.cryptohero.databinding.BotCreateEntryGridBinding
import capital.novum.cryptohero.databinding.BotCreateGroupAssetFeatureBinding
import capital.novum.cryptohero.databinding.BotCreateIeBinding
import capital.novum.cryptohero.databinding.DcaEntryOscBinding
import capital.novum.cryptohero.extension.isBotType
import capital.novum.cryptohero.extension.isHaveChild
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotIndicator
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.Indicator
import capital.novum.cryptohero.model.IndicatorsResult
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.TypeTierSubscription
import capital.novum.cryptohero.util.Constants
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.UIUtils
import kotlin.jvm.internal.Ref

/**
 * Adds indicator and TradingView handling on top of BaseBotViewModel, and reads fragment,
 * mainActivity, botType and viewContrast from it.
 */
open class IndicatorsBotViewModel: BaseBotViewModel() {
    /**
     * The binding fields are lateinit and only some paths test isInitialized; addIndicator,
     * addTradingView and showIndicatorsDialogTypeUser read ieBinding directly on exit paths, so it
     * must be bound before any exit row or exit TradingView is added.
     */
    lateinit var dcaEntryOscBinding: DcaEntryOscBinding
    lateinit var entry2Binding: BotCreateEntry2Binding
    lateinit var entryGridBinding: BotCreateEntryGridBinding
    lateinit var groupAssetFeatureBinding: BotCreateGroupAssetFeatureBinding
    lateinit var ieBinding: BotCreateIeBinding
    /**
     * Indicator catalogue filled by loadIndicators. Reading it before that response arrives
     * throws, which is why checkIndicatorInitialized and showIndicatorsDialog test it first.
     */
    open lateinit var indicators: List<Indicator>
    /**
     * One entry per TradingView row on screen, holding both entry and exit items; isEntry tells
     * the side, and countItemTradingView derives the per-side counts from it.
     */
    open var listTradingView: ArrayList<TradingViewSetupData> = ArrayList()
    /**
     * Compulsory subsets of the row lists below. A row counts as compulsory when it is in the
     * matching list, as judged by List.contains in isItemCompulsory.
     */
    var indicatorImportantEntry = ArrayList<DataItemRowIndicator>()
    var indicatorImportantExit = ArrayList<DataItemRowIndicator>()
    /**
     * Every indicator row added to the entry or exit container, in the order it was added.
     */
    var listDataItemRowIndicatorEntry: ArrayList<DataItemRowIndicator> = ArrayList()
    var listDataItemRowIndicatorExit: ArrayList<DataItemRowIndicator> = ArrayList()
    /**
     * Starts as free and is replaced with the user's tier each time showIndicatorsDialog gets the
     * user info.
     */
    var typeUser = TypeTierSubscription.free

    /**
     * After the base refresh, the compulsory-description blocks are shown for non-Simple bots.
     */
    override fun updateData() {
        super.updateData()

        updateLayoutDescriptionImportant()
        updateDescriptionMinIndicatorEntry()
    }

    private fun updateDescriptionMinIndicatorEntry() {
    }

    /**
     * Rebuilds indicator rows from a saved bot and returns the number of matched entry and exit
     * indicators. The compulsory lists are reset, but the row lists are not, so rows are appended
     * to any that already exist. A bot indicator whose indicator_id matches no catalogue entry is
     * skipped and not counted.
     */
    fun updateDataBot(bot: Bot): Pair<Int, Int> {
        indicatorImportantEntry = ArrayList()
        indicatorImportantExit = ArrayList()

        var num_indicator_entry = 0
        var num_indicator_exit = 0

        for (botIndicator in bot.bot_indicators) {
            // indicators is lateinit, so this loop throws unless loadIndicators has already
            // finished.
            indicators.let { indicators ->
                for (idx in 0 until indicators.size) {
                    if (indicators[idx].id == botIndicator.indicator_id) {
                        // Any type other than exactly "entry" is counted and added as an exit row.
                        val isEntryType = botIndicator.type == "entry"
                        if (isEntryType) {
                            num_indicator_entry += 1
                        } else {
                            num_indicator_exit += 1
                        }
                        // isInitBot is true, so rows whose saved is_compulsory is 1 go straight
                        // into the compulsory list.
                        addIndicator(idx, botIndicator, !isEntryType, null, true)
                        break
                    }
                }
            }
        }

        // Refreshes the compulsory icons and both seek bars now that all saved rows exist.
        reloadStateUIImportantIndicator()

        // For Grid bots the entry seek bar is bound lazily from the fragment view and shows the
        // saved trigger count. Example: 3 matched entry indicators with indicator_triggers_entry 2
        // gives max 3, progress 2 and the label "2 of 3".
        if (botType.isBotType(BotType.Grid)) {
            if (!::entryGridBinding.isInitialized) {
                entryGridBinding = BotCreateEntryGridBinding.bind(
                    fragment.requireView()
                )
            }
            entryGridBinding.sbIndicator.max = num_indicator_entry
            entryGridBinding.sbIndicator.progress = bot.indicator_triggers_entry
            val strNum = "${bot.indicator_triggers_entry} of ${entryGridBinding.sbIndicator.max}"
            fragment.view?.findViewById<TextView>(R.id.txt_indicator)?.text = strNum
        }

        return Pair(num_indicator_entry, num_indicator_exit)
    }

    /**
     * Fetches the indicator catalogue without a spinner. In the callback the list is copied into a
     * mutable ArrayList and handed to FreeTierIndicatorFilter through
     * LocalData.getInformationUser; indicators is then rebuilt from that same list, and a
     * SimpleBotFragment is asked to refresh its indicator rows.
     */
    fun loadIndicators() {
        val params = HashMap<String, String>()

        mainActivity.requestHttpNoSpinner("api/indicators", params) { result ->
            val response = result as IndicatorsResult
            indicators = response.indicators
            val list = ArrayList(indicators)
            LocalData.getInformationUser(viewContrast.parentActivity, FreeTierIndicatorFilter(list))
            indicators = list.toList()
            (fragment as? SimpleBotFragment)?.updateBotIndicators()
        }
    }

    /**
     * Returns true when botType is null or blank, since the catalogue is not needed then;
     * otherwise it reports whether loadIndicators has filled indicators.
     */
    fun checkIndicatorInitialized(): Boolean {
        return if (!botType.isNullOrBlank()) {
            ::indicators.isInitialized
        } else {
            true
        }
    }

    fun getNumberIndicatorEntry(): Int {
        return listDataItemRowIndicatorEntry.size
    }

    /**
     * Reads the entry seek bar's progress, falling back to 0 when the fragment has no view or no
     * sb_indicator.
     */
    fun getValueIndicatorEntry(): Int {
        return fragment.view?.findViewById<SeekBar>(R.id.sb_indicator)?.progress ?: 0
    }

    /**
     * For Simple bots, drops every indicator whose name satisfies isHaveChild("Volume"); other bot
     * types get the full catalogue. The picker's names, its check array and its index lookups all
     * use this same filtered list, so their indices stay in step.
     */
    fun getListIndicator(): List<Indicator> {
        val isBotSimple = botType.isBotType(BotType.Simple)
        return indicators
            .filter { indicator -> !(indicator.name.isHaveChild("Volume") && isBotSimple ) }
    }

    fun createListNameIndicatorArray(): Array<String> {
        val listIndicator = getListIndicator()
        return Array(listIndicator.size) { idx ->
            listIndicator[idx].name
        }
    }

    /**
     * Returns an all-false array sized to the filtered catalogue, one slot per picker item.
     */
    fun createBoolArray(type: String): BooleanArray {
        val listDataFiltered = getListIndicator()
        return BooleanArray(listDataFiltered.size)
    }

    /**
     * Switches one side between indicator mode and TradingView mode. When isOn, the indicator
     * title is hidden, the TradingView container is shown, and the add-TradingView button appears
     * only while that side has fewer than Constants.MAX_TRADING_VIEW items. Turning it off
     * restores the indicator title and add button.
     */
    fun setupForStateTradingView(isOn: Boolean, isExit: Boolean) {
        val numItemTradingView = countItemTradingView(isExit)

        var isShowBtnAdd = false
        if (isExit) {
            if (isOn) {
                if (numItemTradingView < Constants.MAX_TRADING_VIEW) {
                    isShowBtnAdd = true
                }
                fragment.view?.findViewById<LinearLayout>(R.id.lnr_title_indicator_exit)?.visibility = View.GONE
                fragment.view?.findViewById<LinearLayout>(R.id.lnr_trading_view_exit)?.visibility = View.VISIBLE
                fragment.view?.findViewById<ImageView?>(R.id.btn_add_indicator_exit)?.visibility =  if (isShowBtnAdd) View.VISIBLE else View.GONE
                fragment.view?.findViewById<View?>(R.id.btn_add_trading_view_exit)?.visibility = if (isShowBtnAdd) View.VISIBLE else View.GONE
                fragment.view?.findViewById<ImageView?>(R.id.btn_add_indicator_exit)?.visibility = View.GONE
            } else {
                fragment.view?.findViewById<LinearLayout>(R.id.lnr_title_indicator_exit)?.visibility = View.VISIBLE
                fragment.view?.findViewById<LinearLayout>(R.id.lnr_trading_view_exit)?.visibility = View.GONE
                fragment.view?.findViewById<ImageView?>(R.id.btn_add_indicator_exit)?.visibility = View.VISIBLE
                fragment.view?.findViewById<View?>(R.id.btn_add_trading_view_exit)?.visibility = View.GONE
            }
        } else {
            if (isOn) {
                if (numItemTradingView < Constants.MAX_TRADING_VIEW) {
                    isShowBtnAdd = true
                }
                if (::entry2Binding.isInitialized) {
                    entry2Binding.lnrTitleIndicator.visibility = View.GONE
                    entry2Binding.lnrTradingView.visibility = View.VISIBLE
                }
                // In TradingView mode the DCA layout also hides its entry-frequency and martingale
                // blocks; turning the mode off shows them again.
                if (::dcaEntryOscBinding.isInitialized) {
                    dcaEntryOscBinding.lnrTradingView.visibility = View.VISIBLE
                    dcaEntryOscBinding.lnrTitleIndicator.visibility = View.GONE
                    dcaEntryOscBinding.lnrEntryFrequencyDca.visibility = View.GONE
                    dcaEntryOscBinding.lnrEntryMartingale.visibility = View.GONE
                }
                if (::entryGridBinding.isInitialized) {
                    entryGridBinding.lnrTitleIndicator.visibility = View.GONE
                    entryGridBinding.lnrTradingView.visibility = View.VISIBLE
                }
                fragment.view?.findViewById<View?>(R.id.btn_add_trading_view)?.visibility = if (isShowBtnAdd) View.VISIBLE else View.GONE
                fragment.view?.findViewById<View?>(R.id.btn_add_indicator)?.visibility = View.GONE
            } else {
                if (::entry2Binding.isInitialized) {
                    entry2Binding.lnrTitleIndicator.visibility = View.VISIBLE
                    entry2Binding.lnrTradingView.visibility = View.GONE
                }
                if (::dcaEntryOscBinding.isInitialized) {
                    dcaEntryOscBinding.lnrTitleIndicator.visibility = View.VISIBLE
                    dcaEntryOscBinding.lnrTradingView.visibility = View.GONE
                    dcaEntryOscBinding.lnrEntryFrequencyDca.visibility = View.VISIBLE
                    dcaEntryOscBinding.lnrEntryMartingale.visibility = View.VISIBLE
                }
                if (::entryGridBinding.isInitialized) {
                    entryGridBinding.lnrTitleIndicator.visibility = View.VISIBLE
                    entryGridBinding.lnrTradingView.visibility = View.GONE
                }
                fragment.view?.findViewById<View?>(R.id.btn_add_indicator)?.visibility = View.VISIBLE
                fragment.view?.findViewById<View?>(R.id.btn_add_trading_view)?.visibility = View.GONE
            }
        }
    }

    /**
     * Rebuilds every TradingView row from the bot. listTradingView is emptied and both containers
     * are cleared first, so rows are not doubled. Each side is then switched on only if the bot
     * has at least one item for it. Example: one entry item and no exit items puts entry in
     * TradingView mode and exit in indicator mode.
     */
    fun updateItemTradingViewUi(bot: Bot) {
        listTradingView = ArrayList()

        val listTradings = DataHelper.getListTradingView(bot)

        fragment.view?.findViewById<LinearLayout?>(R.id.lnr_trading_view_exit)?.removeAllViewsInLayout()
        fragment.view?.findViewById<LinearLayout?>(R.id.lnr_trading_view)?.removeAllViewsInLayout()
        var existEntryTV = false
        var existExitTV = false
        for (tv in listTradings) {
            val isExit = !tv.isEntry
            addTradingView(isExit, tv)
            if (isExit) {
                existExitTV = true
            } else {
                existEntryTV = true
            }
        }
        setupForStateTradingView(existEntryTV, false)
        setupForStateTradingView(existExitTV, true)
    }

    /**
     * Counts listTradingView items by isEntry and returns the count for the requested side.
     */
    open fun countItemTradingView(isExit: Boolean): Int {
        var numTvEntry = 0
        var numTvExit = 0

        for (tv in listTradingView) {
            if (!tv.isEntry) {
                numTvExit ++
            } else {
                numTvEntry ++
            }
        }

        return if (isExit) numTvExit else numTvEntry
    }

    /**
     * Opens a bottom sheet for one TradingView item. The sheet is bound to a clone, and OK copies
     * its values back into the listTradingView entry that has the same tag and checksum. If no
     * entry matches, for example after the row was deleted, only the row label is updated.
     */
    fun showTradingViewSettingDlg(data: TradingViewSetupData, tradingView: View) {
        val factory = LayoutInflater.from(mainActivity)
        val dialogView = factory.inflate(R.layout.dialog_trading_view, null)
        val titleDialog = getString(R.string.setting_trading_view) ?: "TradingView Settings"

        var bsdFragment = UIUtils.createLayoutBottomSheet(dialogView,titleDialog)
        bsdFragment.isAllowDragView = true

        // Cancel only dismisses the sheet, and any edits stay on tmpData.
        val tmpData = data.clone()

        dialogView.findViewById<TradingViewSetup>(R.id.trading_view).let {
            it.bindingData(tmpData)
        }

        dialogView.findViewById<View>(R.id.btn_cancel_setting).setOneTimeClickListener(doClick = TradingViewSettingDismissClick(bsdFragment))

        dialogView.findViewById<View>(R.id.btn_trading_view_setting_ok).setOneTimeClickListener {
            val idx = listTradingView.indexOfFirst { tv ->
                tv.tag == data.tag && tv.checksum.equals(data.checksum)
            }

            if (idx != -1) {
                listTradingView[idx].copyAllValue(tmpData)
            }

            tradingView.findViewById<TextView>(R.id.txt_indicator_name).text = tmpData.contentItemTradingView(viewContrast.mainFragment?.context)

            bsdFragment.dismiss()
        }

        UIUtils.showBottomSheet(viewContrast?.mainFragment, bsdFragment)
    }

    /**
     * Returns the BotIndicator of every entry row followed by every exit row, skipping rows that
     * have none. updateStateData runs first, so each is_compulsory value reflects the current
     * compulsory lists.
     */
    fun getListBotInicatorUI(): ArrayList<BotIndicator> {
        updateStateData()

        val listBotIndicator = ArrayList<BotIndicator>()
        for (item in listDataItemRowIndicatorEntry + listDataItemRowIndicatorExit) {
            item.botIndicator?.let {
                listBotIndicator.add(it)
            }
        }
        return listBotIndicator
    }

    /**
     * Writes 1 or 0 into is_compulsory for each row, depending on whether that row is in its
     * side's compulsory list.
     */
    private fun updateStateData() {
        for (item in listDataItemRowIndicatorEntry) {
            item.botIndicator?.let {
                it.is_compulsory = if (isItemCompulsory(false, item)) 1 else 0
            }
        }
        for (item in listDataItemRowIndicatorExit) {
            item.botIndicator?.let {
                it.is_compulsory = if (isItemCompulsory(true, item)) 1 else 0
            }
        }
    }

    /**
     * A row without a botIndicator is never compulsory.
     */
    fun isItemCompulsory(isExit: Boolean, data: DataItemRowIndicator): Boolean {
        data.botIndicator ?: return false

        val listIndicator = if (isExit) indicatorImportantExit else indicatorImportantEntry
        return listIndicator.contains(data)
    }

    /**
     * Adds one TradingView row to the entry or exit container, using itemExist when given or else
     * a fresh default for that side tagged with the current bot type. The row's compulsory control
     * is hidden. Exit rows go into ieBinding, while entry rows are looked up in the fragment view
     * by id.
     */
    fun addTradingView (isExit: Boolean, itemExist: TradingViewSetupData? = null) {
        val tradingView =
            layoutInflater.inflate(R.layout.item_indicator, null)

        tradingView
            .findViewById<TextView>(R.id.txt_indicator_name).text = getString(
            R.string.trading_view
        )

        tradingView
            .findViewById<View?>(R.id.rl_compulsory)?.visibility = View.GONE

        val tmpItem = if (isExit) TradingViewSetupData.createTradingViewDataExit(viewContrast.mainFragment.context) else TradingViewSetupData.createTradingViewData(viewContrast.mainFragment.context)
        tmpItem.typeBot = botType

        val data = itemExist ?: tmpItem
        // The tag is one more than the current list size, itemExist included. Example: with two
        // items already listed the new item gets tag 3. The settings sheet uses this tag together
        // with the checksum to find the item again.
        data.tag = listTradingView.size + 1

        tradingView.setOneTimeClickListener {
            showTradingViewSettingDlg(data, tradingView)
        }

        tradingView
            .findViewById<TextView>(R.id.txt_indicator_name).text = data.contentItemTradingView(viewContrast.mainFragment?.context)
        val lnrTradingView = if (isExit) {
            ieBinding.lnrTradingViewExit
        } else {
            fragment.view?.findViewById<LinearLayout?>(R.id.lnr_trading_view)
        }

        // Delete removes the item from both the list and the container, then re-runs the mode
        // setup with isOn true, so the side stays in TradingView mode even after its last item is
        // removed.
        tradingView
            .findViewById<View>(R.id.btn_delete_indicator).setOneTimeClickListener {
                listTradingView.remove(data)
                lnrTradingView?.removeView(tradingView)
                setupForStateTradingView(true, isExit)
            }

        listTradingView.add(data)
        lnrTradingView?.addView(tradingView)
        setupForStateTradingView(true, isExit)
    }

    /**
     * Refreshes the exit side and then the entry side.
     */
    fun reloadStateUIImportantIndicator() {
        updateStateUIImportantIndicator(true)
        updateStateUIImportantIndicator(false)
    }

    /**
     * Only non-Simple bots show the compulsory description, and only in the bindings that are
     * already initialized.
     */
    fun updateLayoutDescriptionImportant() {
        if (!isSimpleBot()) {
            if (::ieBinding.isInitialized) {
                ieBinding.lnrDescriptionImportant.visibility = View.VISIBLE
            }
            if (::entry2Binding.isInitialized) {
                entry2Binding.lnrDescriptionImportantExit.visibility = View.VISIBLE
            }
            if (::dcaEntryOscBinding.isInitialized) {
                dcaEntryOscBinding.lnrDescriptionImportantExitDca.visibility = View.VISIBLE
            }
            if (::entryGridBinding.isInitialized) {
                entryGridBinding.lnrDescriptionImportantExitGrid.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Syncs the compulsory icon on every row of one side, then adjusts that side's seek bar. It
     * returns early when the fragment view has no seek bar.
     */
    fun updateStateUIImportantIndicator(isExit: Boolean) {
        val listData = if (isExit) listDataItemRowIndicatorExit else listDataItemRowIndicatorEntry
        for (item in listData) {
            updateUIItemIndicator(item, isExit)
        }
        var listIndicator = if (isExit) indicatorImportantExit else indicatorImportantEntry

        val sbIndicator = if (isExit) fragment.view?.findViewById<SeekBar>(R.id.sb_indicator_exit) else fragment.view?.findViewById<SeekBar?>(R.id.sb_indicator)

        if (sbIndicator == null) {
            return
        }

        // On API 26 and later, progress is raised to at least the number of compulsory rows, and
        // max is then set to the total row count. Example: 4 rows with 2 compulsory and progress 0
        // end with progress 2 and max 4.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && sbIndicator.progress < listIndicator.size
        ) {
            sbIndicator.progress = listIndicator.size
        }
        if (!isExit) {
            updateDescriptionMinIndicatorEntry()
        }
        sbIndicator.max = listData.size

        // A side that has rows never keeps progress 0. With 3 rows, none compulsory and progress
        // 0, progress becomes 1.
        if (sbIndicator.max > 0 && sbIndicator.progress == 0) {
            sbIndicator.progress = 1
        }
    }

    /**
     * Returns the number of compulsory rows on a side, but at least 1. Example: 0 compulsory gives
     * 1, and 3 compulsory gives 3.
     */
    fun getMinIndicator(isExit: Boolean): Int {
        val listIndicator = if (isExit) indicatorImportantExit else indicatorImportantEntry

        return if (listIndicator.size > 0)
            listIndicator.size
        else
            1
    }

    /**
     * Shows img_compulsory when the row is compulsory and hides it otherwise, then returns that
     * flag.
     */
    private fun updateUIItemIndicator(dataItemRowIndicator: DataItemRowIndicator, isExit: Boolean): Boolean {
        val isCompulsory = isItemCompulsory(isExit, dataItemRowIndicator)
        val imgCompulsory = dataItemRowIndicator.indicatorView?.findViewById<ImageView>(R.id.img_compulsory)
        imgCompulsory?.visibility = if (isCompulsory) View.VISIBLE else View.GONE

        return isCompulsory
    }

    /**
     * Inflates one indicator row, records it in the entry or exit row list, wires its settings,
     * delete and compulsory controls, and appends it to the matching container. idxIndicator is
     * only used to pick the reset defaults through getItemIndicatorDefault.
     */
    fun addIndicator(
        idxIndicator: Int,
        botDataIndicator: BotIndicator,
        isExit: Boolean,
        indicator: Indicator? = null,
        isInitBot: Boolean = false
    )
    {
        val indicatorView =
            layoutInflater.inflate(R.layout.item_indicator, null)

        // Falls back to the passed object when DataHelper.copy returns null.
        var botIndicator = DataHelper.copy(botDataIndicator) ?: botDataIndicator

        indicatorView.findViewById<View?>(R.id.rl_compulsory)?.visibility = if(isSimpleBot()) View.GONE else View.VISIBLE

        indicatorView
            .findViewById<TextView>(R.id.txt_indicator_name).text = botIndicator.name

        val data = DataItemRowIndicator()

        val indicatorCopy = DataHelper.copy(DataHelper.getIndicator(botIndicator))

        data.indicator = indicatorCopy
        data.indicatorView = indicatorView
        data.botIndicator = DataHelper.copy(botIndicator)

        // Only rows restored from a saved bot take their compulsory state from is_compulsory. Rows
        // added from the picker start non-compulsory unless showIndicatorsDialogTypeUser re-marks
        // them.
        if (isInitBot && botIndicator.is_compulsory == 1) {
            if (isExit) {
                indicatorImportantExit.add(data)
            } else {
                indicatorImportantEntry.add(data)
            }
        }
        if (isExit) {
            listDataItemRowIndicatorExit.add(data)
        } else {
            listDataItemRowIndicatorEntry.add(data)
        }

        // The container and seek bar come from entry2Binding when it is bound, otherwise from the
        // fragment view by id. Exit rows, and Sell rows added as exit, are redirected to
        // ieBinding's exit container and seek bar.
        var lnrIndicators = if (::entry2Binding.isInitialized)
            entry2Binding.lnrIndicators else fragment.view?.findViewById<LinearLayout>(R.id.lnr_indicators)
        var sbIndicator = if (::entry2Binding.isInitialized)
            entry2Binding.sbIndicator else fragment.view?.findViewById<SeekBar?>(R.id.sb_indicator)

        if (botIndicator.type.isBotType(BotType.Exit)
                || (botIndicator.type.isBotType(BotType.Sell) && isExit)
        ) {
            sbIndicator = ieBinding.sbIndicatorExit
            lnrIndicators = ieBinding.lnrIndicatorsExit
        }

        // Simple bots hide the settings button. For other bots the click opens the settings sheet
        // for the row's own BotIndicator, using the catalogue entry at idxIndicator as the reset
        // defaults.
        if (!botType.isBotType(BotType.Simple)) {
            indicatorView
                .findViewById<View>(R.id.btn_osc_setting).setOneTimeClickListener {
                    var indicator = getItemIndicatorDefault(idxIndicator)
                    showIndicatorSettingDlg(data.botIndicator ?: botIndicator, indicator, isExit)
                }
        } else {
            indicatorView.findViewById<ImageView>(R.id.btn_osc_setting).visibility = View.GONE
        }

        indicatorView
            .findViewById<View>(R.id.btn_delete_indicator).setOneTimeClickListener(doClick = DeleteIndicatorOnClick(lnrIndicators, indicatorView, isExit, this, data, sbIndicator))

        // Toggles this row in or out of its side's compulsory list, then refreshes icons and the
        // seek bar for that side.
        indicatorView.findViewById<RelativeLayout?>(R.id.rl_compulsory)?.setOneTimeClickListener(doClick = fun (_: View){
            val isItemCompulsory = isItemCompulsory(isExit, data)
            val listIndicator = if (isExit) indicatorImportantExit else indicatorImportantEntry

            if (isItemCompulsory) {
                listIndicator.remove(data)
            } else {
                listIndicator.add(data)
            }
            updateStateUIImportantIndicator(isExit)
        })

        lnrIndicators?.addView(indicatorView)

        // The seek bar max follows the container's child count, so it includes the row just added.
        if (sbIndicator != null) {
            sbIndicator.max = lnrIndicators?.childCount!!
        }
    }

    /**
     * Chooses a settings sheet by indicator name. Stochastic RSI reuses the RSI sheet with isRSI
     * false, and any other name opens nothing.
     */
    fun showIndicatorSettingDlg(botIndicator: BotIndicator, indicator: Indicator, isExit: Boolean) {
        val mBuilder = UIUtils.createBuilderTheme(mainActivity)
        mBuilder.setTitle(botIndicator.name + " Settings" + " - ${selectedStrategy}")
        when(botIndicator.name) {
            "RSI" -> {
                showRsiSettingDlg(mBuilder, botIndicator, indicator, isExit)
            }
            "MACD" -> {
                showMacdSettingDlg(mBuilder, botIndicator, indicator)
            }
            "Bollinger Band" -> {
                showBBSettingDlg(mBuilder, botIndicator, indicator)
            }
            "EMA" -> {
                showEmaSettingDlg(mBuilder, botIndicator, indicator)
            }
            "Volume" -> {
                showVolumeSettingDlg(mBuilder, botIndicator, indicator)
            }
            "Stochastic RSI" -> {
                showRsiSettingDlg(mBuilder, botIndicator, indicator, isExit, false)
            }
        }
    }

    /**
     * Fills period and value2 from the bot indicator, with value2 shown as an integer (2.9 shows
     * as "2"). Reset refills the fields from the catalogue defaults in bb, and OK hands the fields
     * to BbSettingSaveClick.
     */
    fun showBBSettingDlg(mBuilder: AlertDialog.Builder, botIndicator: BotIndicator, bb: Indicator) {
        val factory = LayoutInflater.from(mainActivity)
        val dialogView = factory.inflate(R.layout.dialog_indicator_bb, null)
        val titleDialog = String.format(
            getString(R.string.content_setting) ?: "",
            botIndicator.name
        )

        var bsdFragment = UIUtils.createLayoutBottomSheet(dialogView, titleDialog)

        dialogView.findViewById<EditText>(R.id.edt_period_num).let {
            it.setText(botIndicator.period_num.toString())
        }
        dialogView.findViewById<EditText>(R.id.edt_value2).let {
            it.setText(botIndicator.value2.toInt().toString())
        }

        dialogView.findViewById<View>(R.id.btn_reset_to_default).setOneTimeClickListener (doClick = BbSettingFillDialog(dialogView, bb))
        dialogView.findViewById<View>(R.id.btn_indicator_setting_ok).setOneTimeClickListener( doClick = BbSettingSaveClick(botIndicator, dialogView, bsdFragment))

        UIUtils.showBottomSheet(viewContrast?.mainFragment, bsdFragment)
    }

    /**
     * Same flow as the Bollinger sheet, with EMA's layout and handlers.
     */
    fun showEmaSettingDlg(mBuilder: AlertDialog.Builder, botIndicator: BotIndicator, ema: Indicator) {
        val factory = LayoutInflater.from(mainActivity)
        val dialogView = factory.inflate(R.layout.dialog_indicator_ema, null)
        val titleDialog = String.format(
            getString(R.string.content_setting) ?: "",
            botIndicator.name
        )

        var bsdFragment = UIUtils.createLayoutBottomSheet(dialogView, titleDialog)

        dialogView.findViewById<EditText>(R.id.edt_period_num).let {
            it.setText(botIndicator.period_num.toString())
        }

        dialogView.findViewById<EditText>(R.id.edt_value2).let {

            it.setText(botIndicator.value2.toInt().toString())
        }

        dialogView.findViewById<View>(R.id.btn_reset_to_default).setOneTimeClickListener(doClick = EmaSettingFillDialog(dialogView, ema))
        dialogView.findViewById<View>(R.id.btn_indicator_setting_ok).setOneTimeClickListener(doClick = EmaSettingSaveClick(
            botIndicator, dialogView, bsdFragment))

        UIUtils.showBottomSheet(viewContrast?.mainFragment, bsdFragment)
    }

    /**
     * Same flow as the Bollinger sheet, and it also shows contentFromNow in txt_quote.
     */
    private fun showVolumeSettingDlg(mBuilder: AlertDialog.Builder, botIndicator: BotIndicator, vl: Indicator) {
        val factory = LayoutInflater.from(mainActivity)
        val dialogView = factory.inflate(R.layout.dialog_indicator_volume, null)
        val titleDialog = String.format(
            getString(R.string.content_setting) ?: "",
            botIndicator.name
        )

        var bsdFragment = UIUtils.createLayoutBottomSheet(dialogView, titleDialog)

        dialogView.findViewById<EditText>(R.id.edt_period_num).let {
            it.setText(botIndicator.period_num.toString())
        }

        dialogView.findViewById<EditText>(R.id.edt_value2).let {
            it.setText(botIndicator.value2.toInt().toString())
        }

        dialogView.findViewById<TextView>(R.id.txt_quote).let {
            it.setText(contentFromNow)
        }
        dialogView.findViewById<View>(R.id.btn_reset_to_default).setOneTimeClickListener (doClick = VolumeSettingFiller(dialogView, vl))
        dialogView.findViewById<View>(R.id.btn_indicator_setting_ok).setOneTimeClickListener(doClick = VolumeSettingSaver(
            botIndicator, dialogView, this, bsdFragment))

        UIUtils.showBottomSheet(viewContrast?.mainFragment, bsdFragment)
    }

    /**
     * Like the Bollinger sheet, but also fills value3 as an integer.
     */
    fun showMacdSettingDlg(mBuilder: AlertDialog.Builder, botIndicator: BotIndicator, macd: Indicator) {
        val factory = LayoutInflater.from(mainActivity)
        val dialogView = factory.inflate(R.layout.dialog_indicator_macd, null)
        
        val titleDialog = String.format(
            getString(R.string.content_setting) ?: "",
            botIndicator.name
        )

        var bsdFragment = UIUtils.createLayoutBottomSheet(dialogView, titleDialog)

        dialogView.findViewById<EditText>(R.id.edt_period_num).let {
            it.setText(botIndicator.period_num.toString())
        }

        dialogView.findViewById<EditText>(R.id.edt_value2).let {
            it.setText(botIndicator.value2.toInt().toString())
        }

        dialogView.findViewById<EditText>(R.id.edt_value3).let {
            it.setText(botIndicator.value3.toInt().toString())
        }

        dialogView.findViewById<View>(R.id.btn_reset_to_default).setOneTimeClickListener (doClick = MacdSettingFillDialog(dialogView, macd))
        dialogView.findViewById<View>(R.id.btn_indicator_setting_ok).setOneTimeClickListener(doClick = MacdSettingSaveClick(
            botIndicator, dialogView, this, bsdFragment))

        UIUtils.showBottomSheet(viewContrast?.mainFragment, bsdFragment)
    }

    /**
     * Copies period and value2 to value8 into the RSI sheet, checking the trailing box when value4
     * is above 0. The average fields show value2 and value5 for a long strategy, or value3 and
     * value6 for a short one, based on isStrategyLong as it stands, without the coin-margined flip
     * made in showRsiSettingDlg.
     */
    private fun setupValueRsi(mDialogView: View, botIndicator: Indicator) {
        var isLongStrategy = isStrategyLong

        mDialogView.findViewById<EditText>(R.id.edt_period_num).let {
            it.setText(botIndicator.period_num.toString())
        }
        mDialogView.findViewById<EditText>(R.id.edt_value2).let {
            it.setText(botIndicator.value2.toString())
        }
        mDialogView.findViewById<EditText>(R.id.edt_value3).let {
            it.setText(botIndicator.value3.toString())
        }
        mDialogView.findViewById<CheckBox>(R.id.cb_active_trailing).let {
            it.isChecked = botIndicator.value4 > 0
        }
        mDialogView.findViewById<EditText>(R.id.edt_value5).let {
            it.setText(botIndicator.value5.toString())
        }
        mDialogView.findViewById<EditText>(R.id.edt_value6).let {
            it.setText(botIndicator.value6.toString())
        }
        mDialogView.findViewById<EditText>(R.id.edt_value7).let {
            it.setText(botIndicator.value7.toString())
        }

        mDialogView.findViewById<EditText>(R.id.edt_value8).let {
            it.setText(botIndicator.value8.toString())
        }

        if (isLongStrategy) {
            mDialogView.findViewById<EditText>(R.id.edt_average_base).let {
                it.setText(botIndicator.value2.toString())
            }

            mDialogView.findViewById<EditText>(R.id.edt_average_extra).let {
                it.setText(botIndicator.value5.toString())
            }
        } else {
            mDialogView.findViewById<EditText>(R.id.edt_average_base).let {
                it.setText(botIndicator.value3.toString())
            }

            mDialogView.findViewById<EditText>(R.id.edt_average_extra).let {
                it.setText(botIndicator.value6.toString())
            }
        }
    }

    /**
     * Builds the RSI or Stochastic RSI sheet. The fields are filled from the bot indicator's
     * current values, reset refills them from rsi, and OK hands the state to RsiSettingSaveClick.
     * Which setting blocks are visible depends on entry or exit and on the effective strategy
     * side.
     */
    fun showRsiSettingDlg(mBuilder: AlertDialog.Builder, botIndicator: BotIndicator, rsi: Indicator, isExit: Boolean, isRSI: Boolean = true) {
        val factory = LayoutInflater.from(mainActivity)
        val dialogView = factory.inflate(R.layout.dialog_indicator_rsi, null)
        val titleDialog = String.format(
            getString(R.string.content_setting) ?: "",
            botIndicator.name
        )

        var bsdFragment = UIUtils.createLayoutBottomSheet(dialogView, titleDialog)
        bsdFragment.isAllowDragView = true

        var isLongStrategy = isStrategyLong

        // For futures bots the asset group binding is read from the fragment view, and a
        // coin-margined type flips the long or short side used by this sheet.
        if (isFutures()) {
            groupAssetFeatureBinding = BotCreateGroupAssetFeatureBinding.bind(
                fragment.requireView())
            val typeFutures = TypeFutures.getTypeWithContentDisplay(groupAssetFeatureBinding.valueTypeFutures.getValueSelectedText())
            if (typeFutures == TypeFutures.coinm) {
                isLongStrategy = !isLongStrategy
            }
        }

        DataHelper.getIndicator(botIndicator)?.let {
            setupValueRsi(dialogView, it)
        }

        dialogView.findViewById<View>(R.id.btn_reset_to_default).setOneTimeClickListener {
            setupValueRsi(dialogView, rsi)
        }

        // Kept in a Ref so the option delegate and the save handler both read and change the same
        // average-mode flag.
        val isShowAverage = Ref.BooleanRef().apply { element = botIndicator.isAverageIndicator() }

        dialogView.findViewById<View>(R.id.btn_indicator_setting_ok).setOneTimeClickListener(doClick = RsiSettingSaveClick(
            botIndicator, dialogView, isShowAverage, Ref.BooleanRef().apply { element = isLongStrategy }, this, bsdFragment))

        val strIndicatorSetting = if (!isRSI) "Stochastic RSI" else "RSI"
        // Exit sheets keep only the blocks that are not among 2, 4, 5 and 6, and relabel the
        // value3 row as a sell level for long or a buy level for short. Entry sheets hide blocks 3
        // and 5 for long, or 2 and 4 for short.
        if (isExit) {
            dialogView.findViewById<View>(R.id.lnr_setting2).visibility = View.GONE
            dialogView.findViewById<View>(R.id.lnr_setting4).visibility = View.GONE
            dialogView.findViewById<View>(R.id.lnr_setting5).visibility = View.GONE
            dialogView.findViewById<View>(R.id.lnr_setting6).visibility = View.GONE

            val idContentValue = if (isLongStrategy)
                R.string.sell_rsi_level
            else
                R.string.buy_rsi_level
            dialogView.findViewById<TextView>(R.id.txt_col_value3).text = String.format(getString(idContentValue) ?: "", strIndicatorSetting)
        } else {
            if (isLongStrategy) {
                dialogView.findViewById<View>(R.id.lnr_setting3).visibility = View.GONE
                dialogView.findViewById<View>(R.id.lnr_setting5).visibility = View.GONE
            } else {
                dialogView.findViewById<View>(R.id.lnr_setting2).visibility = View.GONE
                dialogView.findViewById<View>(R.id.lnr_setting4).visibility = View.GONE
            }
        }

        dialogView.findViewById<TextView>(R.id.txt_title_average_base).text = String.format(getString(R.string.average_level_for_base_order)?: "", "")
        dialogView.findViewById<TextView>(R.id.txt_title_average_extra).text = String.format(getString(R.string.average_level_for_extra_order)?: "", "")

        // The Current/Average selector starts at index 1 when the indicator is already in average
        // mode.
        var longStrategy = DataOptionTextSelect.createData(getString(R.string.current) ?: "Current", getString(R.string.average) ?: "Average")
        longStrategy.indexSelect = if (isShowAverage.element) 1 else 0
        longStrategy.title = getString(R.string.long_strategy) ?: "Long Strategy"
        dialogView.findViewById<OptionTextSelectView>(R.id.lnr_long_strategy).let {
            it.delegate = RsiOptionSelectDelegate(isShowAverage, this, dialogView)
            it.bindingData(longStrategy)
        }

        setupStateShowDialogRSI(dialogView, isShowAverage.element)

        UIUtils.showBottomSheet(viewContrast?.mainFragment, bsdFragment)
    }

    /**
     * Shows either the average block or the normal block, never both.
     */
    fun setupStateShowDialogRSI(mDialogView: View, isShowAverage: Boolean) {
        if (isShowAverage) {
            mDialogView.findViewById<View>(R.id.lnr_setting_average).visibility = View.VISIBLE
            mDialogView.findViewById<View>(R.id.lnr_setting_normal).visibility = View.GONE
        } else {
            mDialogView.findViewById<View>(R.id.lnr_setting_average).visibility = View.GONE
            mDialogView.findViewById<View>(R.id.lnr_setting_normal).visibility = View.VISIBLE
        }
    }

    /**
     * Stops with a toast if the catalogue has not loaded. Otherwise it fetches the user info,
     * stores the tier in typeUser, and opens the picker for that tier.
     */
    fun showIndicatorsDialog(type: String) {
        if (!::indicators.isInitialized) {
            mainActivity.showToast("Please wait while data is being loaded...")
            return
        }

        LocalData.getInformationUser(mainActivity) { result ->
            typeUser = DataHelper.getTypeTierUser(result)
            showIndicatorsDialogTypeUser(type, typeUser)
        }
    }

    /**
     * Opens a multi-choice picker over the filtered catalogue. On OK it builds a BotIndicator from
     * the catalogue defaults for each checked item and adds rows for them. Free-tier users edit
     * their full selection: existing picks start checked, and the old rows are replaced.
     * Subscribed users start with nothing checked, and their picks are added beside the existing
     * rows.
     */
    fun showIndicatorsDialogTypeUser(type: String, typeUser: TypeTierSubscription) {
        val isExit = type.isHaveChild("exit")

        val mBuilder = UIUtils.createBuilderTheme(mainActivity)
        mBuilder.setTitle(getString(R.string.choose_your_indicators))

        val mChoiceItems = createListNameIndicatorArray()
        var mSelectedItems = createBoolArray("entry")
        var lnrIndicatorsContainer = if (::entry2Binding.isInitialized) entry2Binding.lnrIndicators else fragment.view?.findViewById<LinearLayout>(R.id.lnr_indicators)
        var sbIndicator = if (::entry2Binding.isInitialized) entry2Binding.sbIndicator else fragment.view?.findViewById<SeekBar?>(R.id.sb_indicator)

        // Here the side is chosen by isBotType(BotType.Exit), while isExit above comes from
        // isHaveChild("exit"), so the two tests decide separately.
        if (type.isBotType(BotType.Exit)) {
            mSelectedItems = createBoolArray("exit")
            lnrIndicatorsContainer = ieBinding.lnrIndicatorsExit
            sbIndicator = ieBinding.sbIndicatorExit
        }

        if (!typeUser.isSubcribed()) {
            for (idx in 0 until mSelectedItems.size) {
                mSelectedItems[idx] = isExistIndicator(idx, isExit)
            }
        }

        mBuilder.setMultiChoiceItems(
            mChoiceItems,
            mSelectedItems
        ) { _, which, isChecked ->
            mSelectedItems[which] = isChecked
        }
        mBuilder.setPositiveButton("OK") { _, _ ->
            val listUIItemIdxIndicator = ArrayList<DataItemRowIndicator>()
            val listIndicator = getListIndicator()
            for (idx in 0 until mSelectedItems.size) {
                val indicator = listIndicator[idx]
                val isSelected = mSelectedItems[idx]

                val botIndicator = BotIndicator(indicator.name, type, indicator.id, indicator.period_num, indicator.value2, indicator.value3, indicator.value4, indicator.value5, indicator.value6, "", "", 0)

                if (isSelected) {
                    var data = DataItemRowIndicator()
                    data.indexUI = idx
                    data.botIndicator = botIndicator
                    data.indicator = indicator
                    listUIItemIdxIndicator.add(data)
                }
            }

            // Holds the compulsory list from before the rebuild. The field is replaced below, not
            // cleared, so this reference keeps the old contents.
            val listIndicatorImportant = if (isExit) indicatorImportantExit else indicatorImportantEntry

            if (!typeUser.isSubcribed()) {
                lnrIndicatorsContainer?.removeAllViews()

                if (isExit) {
                    listDataItemRowIndicatorExit = ArrayList()
                } else {
                    listDataItemRowIndicatorEntry = ArrayList()
                }
            }
            for (data in listUIItemIdxIndicator) {
                addIndicator(data.indexUI, data.botIndicator!!, isExit, data.indicator)
            }

            // For free users, the new rows get their compulsory marks back by indicator_id.
            // Example: RSI was compulsory on exit, and the user re-picks RSI and EMA; the new RSI
            // row is compulsory again and EMA is not.
            if (!typeUser.isSubcribed()) {
                if (isExit) {
                    indicatorImportantExit = ArrayList()
                    for (data in listDataItemRowIndicatorExit) {
                        if (listIndicatorImportant.any { item -> item.botIndicator?.indicator_id == data.botIndicator?.indicator_id }) {
                            indicatorImportantExit.add(data)
                        }
                    }
                } else {
                    indicatorImportantEntry = ArrayList()
                    for (data in listDataItemRowIndicatorEntry) {
                        if (listIndicatorImportant.any { item -> item.botIndicator?.indicator_id == data.botIndicator?.indicator_id }) {
                            indicatorImportantEntry.add(data)
                        }
                    }
                }
            }

            updateStateUIImportantIndicator(isExit)
        }

        var mDialog = mBuilder.create()
        mDialog.show()
    }

    /**
     * Reports whether the row list for that side already holds a row whose indicator_id equals the
     * id of the filtered catalogue item at that index.
     */
    private fun isExistIndicator(indexIndicator: Int, isExit: Boolean): Boolean {
        val indicatorDefault = getListIndicator()[indexIndicator]
        val listIndicator = if (isExit) listDataItemRowIndicatorExit else listDataItemRowIndicatorEntry
        for (item in listIndicator) {
            if (item.botIndicator == null) {
                continue
            }

            if (indicatorDefault.id == item.botIndicator?.indicator_id) {
                return true
            }
        }
        return false
    }

    /**
     * An out-of-range index falls back to item 0, so indicators must not be empty here. Example:
     * index -1 or index 10 with 5 indicators returns the first indicator.
     */
    private fun getItemIndicatorDefault(index: Int): Indicator {
        val idxDefault = if (index >= 0 && index < indicators.size) index else 0
        return indicators[idxDefault]
    }
}
