/*
 * Hosts the app's main screen: it swaps fragments in one container, drives the five-tab footer and
 * the toolbar header, tracks which user exchange is selected, and runs a WebSocket ticker feed for
 * registered listeners. onCreate either starts the introduction or loads settings and events and
 * reopens the remembered fragment, then starts the socket and hides the header. Exchange state
 * lives in userExchanges and selectedExchange, is mirrored into Constants, and is persisted in
 * preferences so later lookups can rebuild it. The guided tour runs through requestNextState,
 * which opens the needed fragment, waits for it to attach when needed, and then points a GuideView
 * at a target view.
 */
package capital.novum.cryptohero.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.bot.BotEdit.ViewModel.TypeTabEditBot
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.bot.CompletedDealsFragment
import capital.novum.cryptohero.bot.exchange.ExchangeBottomDelegate
import capital.novum.cryptohero.bot.exchange.ExchangeBottomSheet
import capital.novum.cryptohero.dashboard_new.DashboardFragment
import capital.novum.cryptohero.introduction.view.StateIntroduction
import capital.novum.cryptohero.introduction.view.ViewIntroductionDelegate
import capital.novum.cryptohero.introduction.view.showcaseviewlib.GuideView
import capital.novum.cryptohero.introduction.view.showcaseviewlib.config.PointerType
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.customview.ToolbarDelegateAction
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView
import capital.novum.cryptohero.marketplace.template.view.MarketPlaceFragment
import capital.novum.cryptohero.marketplace.tutorial.view.IntroductionFragment
import capital.novum.cryptohero.marketplace.tutorial.view.TutorialFragment
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.EventModel
import capital.novum.cryptohero.model.EventResultModel
import capital.novum.cryptohero.model.Exchange
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.Notice
import capital.novum.cryptohero.model.Pair
import capital.novum.cryptohero.model.SettingResult
import capital.novum.cryptohero.model.UserExchange
import capital.novum.cryptohero.model.UserExchangeListResult
import capital.novum.cryptohero.service.CryptoNetworkService
import capital.novum.cryptohero.setting.fragment.ConnectionDetailFragment
import capital.novum.cryptohero.setting.fragment.ConnectionListFragment
import capital.novum.cryptohero.setting.fragment.SettingFragment
import capital.novum.cryptohero.setting.subscription.general.view.SubscriptionAppFragment
import capital.novum.cryptohero.trade.TradeboardFragment
import capital.novum.cryptohero.util.Constants
import capital.novum.cryptohero.util.LanguageUtils
import capital.novum.cryptohero.util.SystemDataHelper
import capital.novum.cryptohero.util.TimezoneUtils
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.Utils
import capital.novum.cryptohero.util.themes.ThemeManager
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URI
import javax.net.ssl.HttpsURLConnection
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.handshake.ServerHandshake

/**
 * The activity is also the tour delegate, so the introduction views call back into
 * requestNextState, requestBack and requestSkip here.
 */
class MainActivity : BaseActivity(), ViewIntroductionDelegate {
    lateinit var webSocketClient: WebSocketClient
    /**
     * Only one ticker listener is held, so each setWsListener call replaces the previous one.
     */
    private var wsListener: OnWsMessageListener? = null
    /**
     * Toolbar delegate kept after the first setupLayoutToolBarHeader call and reused by later
     * calls that pass none.
     */
    private var myActionToolBar: ToolbarDelegateAction? = null
    var callApiFlags = mutableListOf<String>()
    /**
     * Connected exchanges from the last loadConnectedExchanges response; null until that request
     * returns.
     */
    var userExchanges: List<UserExchange>? = null
    var selectedPair: Pair? = null
    /**
     * Cached selection; the is*Seleted checks return from it directly when set, and only look it
     * up again when it is null.
     */
    var selectedExchange: Exchange? = null
    /**
     * Set once a notice or event dialog has been shown, so at most one such popup appears for this
     * activity instance.
     */
    private var keyNotification = false
    /**
     * Last tour step handled by requestNextState; while it is non-null, isCanShowMessage blocks
     * notice and event popups.
     */
    var stateIntroduction: StateIntroduction? = null

    /**
     * The guide currently on screen, dismissed before a new one is shown so that guides never
     * stack.
     */
    var guideViewRecently: GuideView? = null

    companion object {
        /**
         * Static, so the value survives recreate() in restartTheme; onCreate reads it to pick the
         * fragment to reopen and then clears it.
         */
        private var classFirstFragment: String? = null

        const val BINANCE_SOCKET_URL: String = "wss://stream.binance.com:9443/ws/!miniTicker@arr"
        const val LOAD_DASHBOARD: String = "LOAD_DASHBOARD"
        const val LOAD_DEALS: String = "LOAD_DEALS"
        const val LOAD_BOTS: String = "LOAD_BOTS"
        const val LOAD_SETTINGS: String = "LOAD_SETTINGS"
    }

    @JsonClass(generateAdapter = true)
    data class Message(
        val stream: String,
        val data: Ticker
    )

    @JsonClass(generateAdapter = true)
    data class Ticker(
        val s: String,
        val c: Float,
        val o: Float,
        val v: Float,
        val l: Float,
        val h: Float
    )

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    public override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LanguageUtils.updateDataToServer(this)
        TimezoneUtils.getTimeZoneApp(this)
        // After a recreate or process restore, the saved fragment name replaces the static value.
        if (savedInstanceState != null) {
            classFirstFragment = savedInstanceState.getString("fragmentRecently")
        }
        // The introduction is skipped when it has already been shown, or when the screen is coming
        // back to settings, for example after a theme change made there.
        if (!LocalData.isShowIntroduction(this) && classFirstFragment != "SettingFragment") {

            gotoFragment(IntroductionFragment())
        } else {
            // The permission result is ignored; the empty callback only satisfies the call.
            askNotificationPermission(callback= {

            })
            loadFirstData()
            // An empty name is passed when nothing is remembered; if no fragment class is returned
            // for it, the bot menu is opened instead.
            val fragmentRecently = BaseFragment.getFragmentClass(classFirstFragment ?: "")
            (fragmentRecently as? SimpleBotFragment)?.run {
                // A restored bot editor returns to the main menu on back and is told whether a
                // futures exchange is selected.
                this.isBackToMainMenu = true
                this.isFeature = isFuturesExchangeSeleted()
            }
            if (fragmentRecently != null) {
                gotoFragment(fragmentRecently)
            } else {
                gotoFragment(BotMenuFragment())
            }
            // Cleared so that onSaveInstanceState then records the fragment actually on screen.
            classFirstFragment = null
        }
        // Runs on both branches, so ticker data flows even during the introduction.
        restartWebSocket()
        setupLayoutToolBarHeader(false)
    }

    /**
     * Receives one parsed ticker at a time, always on the UI thread.
     */
    interface OnWsMessageListener {
        fun onMsgReceive(ticker: Ticker)
    }

    /**
     * Nothing is saved when no fragment is attached; a pending name from restartTheme takes
     * priority over the current fragment.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val fragmentRecently = getFragmentLastAttach()
        if (fragmentRecently != null) {
            if (classFirstFragment != null) {
                outState.run { putString("fragmentRecently", classFirstFragment) }
            } else {
                outState.run {
                    putString(
                        "fragmentRecently",
                        BaseFragment.getNameFragment(fragmentRecently)
                    )
                }
            }
        }
    }

    /**
     * Fires the settings and events requests; whichever popup is shown first sets keyNotification
     * and blocks the other.
     */
    private fun loadFirstData() {
        requestHttp("api/get_settings", hashMapOf(), cb = { s ->
            val settingModel = s as SettingResult
            LocalData.saveDataUserSetting(this, settingModel)
            val notice = settingModel.notice
            if (notice != null && notice.message.isNotEmpty() && isCanShowMessage()) {
                // Set before the dialog opens, so a later event response sees that a popup is
                // already showing.
                keyNotification = true
                Utils.showConfirmDialog(this, notice.message) {
                    // The notice action runs only when the user confirms the dialog.
                    excuteActionNotice(notice)
                }
            }
        })
        loadEvent()
    }

    /**
     * False while a tour step is active or once a popup has been shown this session.
     */
    private fun isCanShowMessage(): Boolean {
        return !(stateIntroduction != null || keyNotification)
    }

    private fun loadEvent() {
        // SystemDataHelper throttles how often events are fetched.
        if (!SystemDataHelper.isNeedGetEvent(baseContext)) {
            return
        }
        requestHttp("api/events", hashMapOf()) {
            // A response of another type is ignored without error.
            val eventModel = it as? EventResultModel
            if (eventModel != null) {
                excuteEventResult(eventModel)
            }
        }
    }

    /**
     * The fetch time is recorded only when the event can be shown, so a blocked attempt is retried
     * on the next check.
     */
    private fun excuteEventResult(eventResultModel: EventResultModel) {
        if (!isCanShowMessage()) {
            return
        }
        SystemDataHelper.updateTimeGetEvent(this)
        // Only the first event in the list is shown.
        eventResultModel.events.firstOrNull()?.run {
            showEvent(this)
        }
    }

    private fun showEvent(event: EventModel) {
        // An event without a link is never shown.
        if (event.link.isEmpty()) {
            return
        }
        // check link has canceled yet
        val linkCancelEvent = SystemDataHelper.getLinkCancelEvent(baseContext) ?: ""
        // The user dismissed this exact link before, so it stays hidden.
        if (linkCancelEvent == event.link) {
            return
        }
        if (!event.isInEvent()) {
            return
        }
        keyNotification = true
        // Result codes above 2 record the link as cancelled: for example 3 records it and opens
        // the site, 4 only records it, 1 opens the site without recording it, and 2 does nothing.
        UIUtils.showEventSystem(this, event) {
            if (it > 2) {
                SystemDataHelper.updateLinkCancelEvent(this, event.link)
            }
            when (it) {
                1 -> {
                    visitSite(event.link)
                }

                2 -> {
                }

                3 -> {
                    visitSite(event.link)
                }

                4 -> {
                }
            }
        }
    }

    /**
     * Marks the notice as seen on the server, then runs its action; action 1 opens the
     * subscription screen and any other value does nothing.
     */
    internal fun excuteActionNotice(notice: Notice) {
        if (notice.message.isEmpty()) {
            return
        }
        requestHttp("api/seen_notice_lite", hashMapOf(), cb = {
        })
        when (notice.action) {
            1 -> {
                gotoFragment(SubscriptionAppFragment())
            }

            else -> {
            }
        }
    }

    /**
     * Stores the fragment name statically before recreate(), because onCreate reads it back to
     * reopen that screen under the new theme.
     */
    fun restartTheme(classFirstFragment: String? = null) {
        Companion.classFirstFragment = classFirstFragment
        recreate()
    }

    /**
     * Resets every footer icon, hides the trade tab while a futures exchange is selected, shows
     * the footer, and tints the chosen tab. The given layout's first child must be an ImageView.
     */
    fun updateFooter(lnrFooterId: Int) {
        val lnr = findViewById<LinearLayout>(lnrFooterId)
        resetFooter()
        findViewById<LinearLayout>(R.id.lnr_footer2).isVisible = (!isFuturesExchangeSeleted())
        findViewById<LinearLayout>(R.id.footer).isVisible = true
        val imgLnr = lnr.getChildAt(0) as ImageView
        imgLnr.setColorFilter(
            ThemeManager.getColorTheme(
                this, R.attr.button_primary_theme
            )
        )
    }

    /**
     * The first when returns early when the tapped tab's fragment is already on top, so nothing is
     * rebuilt. The tutorial screen counts as the marketplace tab.
     */
    fun onMenuItemClicked(v: View) {
        when (v.id) {
            R.id.lnr_footer1 -> {
                if (getFragmentLastAttach() is BotMenuFragment) {
                    return
                }
            }

            R.id.lnr_footer2 -> {
                if (getFragmentLastAttach() is TradeboardFragment) {
                    return
                }
            }

            R.id.lnr_footer3 -> {
                if (getFragmentLastAttach() is DashboardFragment) {
                    return
                }
            }

            R.id.lnr_footer4 -> {
                if (getFragmentLastAttach() is MarketPlaceFragment) {
                    return
                }
                if (getFragmentLastAttach() is TutorialFragment) {
                    return
                }
            }

            R.id.lnr_footer5 -> {
                if (getFragmentLastAttach() is SettingFragment) {
                    return
                }
            }
        }
        resetFooter()
        // Passing null with POP_BACK_STACK_INCLUSIVE pops the whole back stack, so each tab starts
        // from a clean stack.
        supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
        when (v.id) {
            R.id.lnr_footer1 -> {
                gotoFragment(BotMenuFragment())
            }

            R.id.lnr_footer2 -> {
                gotoFragment(TradeboardFragment())
            }

            R.id.lnr_footer3 -> {
                gotoFragment(DashboardFragment())
            }

            R.id.lnr_footer4 -> {
                // The marketplace tab does not navigate directly; UIUtils decides whether the
                // tutorial or the marketplace is shown.
                UIUtils.checkAndShowTutorial(this)
            }

            R.id.lnr_footer5 -> {
                gotoFragment(SettingFragment())
            }
        }
    }

    /**
     * Shows or hides the header toolbar and binds it with data whose title is always replaced by
     * the selected exchange name.
     */
    fun setupLayoutToolBarHeader(
        isShowHeader: Boolean,
        delegateAction: ToolbarDelegateAction? = null,
        dataToolBar: DataToolBar = DataToolBar.getDataToolbarBotTabs()
    ) {
        // Delegate priority: the one passed in, then the cached one, then a default whose left
        // button acts as back and whose other buttons do nothing.
        val direction = delegateAction ?: (
            myActionToolBar ?: object : ToolbarDelegateAction {
                override fun onClickLeftButton(dataToolBar: DataToolBar) {
                    onBackPressed()
                }

                override fun onClickRightButton(dataToolBar: DataToolBar, isCheck: Boolean) {
                }

                override fun onClickTitle(dataToolBar: DataToolBar) {
                }
            }
            )
        // Only the first delegate used is cached; later explicit delegates apply to that call
        // alone.
        myActionToolBar = myActionToolBar ?: direction
        dataToolBar.title = getExchangeNameSelected()
        findViewById<ToolbarView>(R.id.toolbar_header).bindingData(dataToolBar, delegateAction = direction)
        if (!isShowHeader) {
            findViewById<ToolbarView>(R.id.toolbar_header).isVisible = (false)
        } else {
            findViewById<ToolbarView>(R.id.toolbar_header).isVisible = (true)
        }
    }

    /**
     * Falls back to the saved name while no exchange object is cached, for example before the
     * exchange list has loaded.
     */
    fun getExchangeNameSelected(): String {
        return selectedExchange?.name ?: LocalData.getNameExchangeSaved(this)
    }

    /**
     * Every footer icon gets the title colour, so updateFooter can then highlight exactly one tab.
     */
    fun resetFooter() {
        findViewById<ImageView>(R.id.img_footer1).setColorFilter(
            ThemeManager.getColorTheme(
                this, R.attr.text_title_theme
            )
        )
        findViewById<ImageView>(R.id.img_footer2).setColorFilter(
            ThemeManager.getColorTheme(
                this, R.attr.text_title_theme
            )
        )
        findViewById<ImageView>(R.id.img_footer3).setColorFilter(
            ThemeManager.getColorTheme(
                this, R.attr.text_title_theme
            )
        )
        findViewById<ImageView>(R.id.img_footer4).setColorFilter(
            ThemeManager.getColorTheme(
                this, R.attr.text_title_theme
            )
        )
        findViewById<ImageView>(R.id.img_footer5).setColorFilter(
            ThemeManager.getColorTheme(
                this, R.attr.text_title_theme
            )
        )
    }

    /**
     * Only the footer container is hidden; updateFooter shows it again.
     */
    fun hideFooter() {
        findViewById<LinearLayout>(R.id.footer).isVisible = (false)
    }

    interface OnActivityGetResultListener {
        fun onReceiveQrCode(qrCode: String)
    }

    /**
     * Set by the screen that starts the QR scanner; onActivityResult checks isInitialized before
     * using it.
     */
    lateinit var onActivityGetResultListener: OnActivityGetResultListener
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are dropped until a listener is set. The request code is the one the scanner was
        // launched with.
        if (::onActivityGetResultListener.isInitialized) {
            // result of the QR code scanner
            if (requestCode == ConnectionDetailFragment.REQUEST_CODE) {
                // A cancelled scan is not passed on to the listener.
                if (resultCode == Activity.RESULT_OK) {
                    val qrCode = data?.getStringExtra("qrCode")
                    onActivityGetResultListener.onReceiveQrCode(qrCode!!)
                }
            }
        }
    }

    /**
     * Callback run before the default back handling.
     */
    interface BackBtnListener {
        fun onBtnBackClicked()
    }

    /**
     * onBackPressed calls this directly, so a listener has to be assigned before the first back
     * press.
     */
    lateinit var backBtnListener: BackBtnListener
    /**
     * The listener runs first, then the normal back stack pop or finish.
     */
    override fun onBackPressed() {
        backBtnListener.onBtnBackClicked()
        super.onBackPressed()
    }

    /**
     * Safe to call before any client exists, for example on API levels where none is created.
     */
    fun closeWebSocket() {
        if (::webSocketClient.isInitialized) {
            webSocketClient.close()
        }
    }

    fun setWsListener(listener: OnWsMessageListener) {
        this.wsListener = listener
    }

    /**
     * Restarts only a client that exists and is closed; an open client or a missing one is left
     * alone.
     */
    fun restartWsIfStop() {
        if (::webSocketClient.isInitialized) {
            if (webSocketClient.isClosed) {
                restartWebSocket()
            }
        }
    }

    /**
     * Always closes the old client before building a new one, so at most one connection is open.
     * Clients are only created above API 23.
     */
    private fun restartWebSocket() {
        if (::webSocketClient.isInitialized) {
            webSocketClient.close()
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            createWebSocketClient()
            val sslContext = HttpsURLConnection.getDefaultSSLSocketFactory()
            // TLS uses the default HTTPS socket factory, and only for wss URIs.
            if (webSocketClient.uri.scheme.equals("wss", true)) webSocketClient.setSocketFactory(sslContext)
            webSocketClient.connect()
        }
    }

    private fun createWebSocketClient() {
        // The ticker stream comes from the "ticker_url" setting (CryptoNetworkService.getTickerUrl).
        val uri = URI(CryptoNetworkService.getTickerUrl(this))
        val draft = Draft_6455()
        // The Java-WebSocket library calls these callbacks on its own thread, which is why message
        // handling posts to the UI thread.
        webSocketClient = object : WebSocketClient(uri, draft) {
            override fun onOpen(handshakedata: ServerHandshake) {
                Log.d("WebSocket", "onOpen")
            }

            override fun onMessage(message: String?) {
                onWebSocketMessageReceived(message)
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                Log.d("WebSocket", "onClose")
            }

            override fun onError(ex: Exception?) {
                Log.e("WebSocket", "onError: ${ex?.message}")
            }
        }
    }

    /**
     * Only frames containing the mini-ticker event name are parsed, and each frame is read as a
     * JSON array of Ticker objects.
     */
    internal fun onWebSocketMessageReceived(message: String?) {
        if (message != null && message.contains("24hrMiniTicker")) {
            // A new Moshi instance and adapter are built for every matching frame.
            val moshi = Moshi.Builder().build()
            val listOfTicker = Types.newParameterizedType(List::class.java, Ticker::class.java)
            val adapter = moshi.adapter<List<Ticker>>(listOfTicker)
            val tickers = adapter.fromJson(message)
            tickers?.forEach {
                // Each ticker is posted to the UI thread on its own, so the listener sees them one
                // by one in array order.
                runOnUiThread {
                    wsListener?.onMsgReceive(it)
                }
            }
        }
    }

    /**
     * Loads the connected exchanges, resolves the stored selection and applies it, then calls cb.
     * A stored id of -1 means the first exchange in the list, which is then saved.
     */
    fun loadConnectedExchanges(cb: () -> Unit) {
        requestHttp("api/user/exchanges/connected", hashMapOf(), cb = {
            val result = it as UserExchangeListResult
            userExchanges = result.user_exchanges
            val pref = this.getPreferences(Context.MODE_PRIVATE)
            var selectedExchangeId: Int = pref?.getInt("selected_exchange_id", 0) ?: 0
            if (selectedExchangeId == -1) {
                selectedExchangeId = userExchanges!![0].exchange_id
                pref?.edit {
                    this.putInt("selected_exchange_id", selectedExchangeId)
                }
            }
            setSelectedExchange(selectedExchangeId)
            cb.invoke()
        })
    }

    /**
     * Reloads the exchange list, then checks that the stored selection is still in it before
     * calling cb.
     */
    fun checkAndReloadExchangeSelected(cb: () -> Unit) {
        loadConnectedExchanges {
            checkUpdateExchangeSelected()
            cb.invoke()
        }
    }

    /**
     * When the stored id is missing from userExchanges, the selection falls back to
     * selectedDefault (0 unless given). Nothing happens while the list has not loaded.
     */
    fun checkUpdateExchangeSelected(selectedDefault: Int = 0) {
        val pref = getFromPref("selected_exchange_id", 0)
        var found = false
        userExchanges?.let {
            for (ue in it) {
                if (ue.exchange_id == pref) {
                    found = true
                    break
                }
            }
            if (!found) {
                setSelectedExchange(selectedDefault)
            }
        }
    }

    /**
     * Calls isFuturesExchangeSeleted only for its side effect of filling selectedExchange from the
     * stored id.
     */
    fun getExchangeSelected(): Exchange? {
        isFuturesExchangeSeleted()
        return selectedExchange
    }

    /**
     * Order: the cached exchange first; then look up the stored id among userExchanges and cache
     * it; last, the stored id itself (the paper exchange is id 0). The loop does not break, so the
     * last match wins.
     */
    fun isPaperExchangeSeleted(): Boolean {
        selectedExchange?.run {
            return id == 0
        }
        val pref = getFromPref("selected_exchange_id", 0)
        userExchanges?.let {
            for (ue in it) {
                if (ue.exchange_id == pref) {
                    selectedExchange = ue.exchange
                    updateDataCommon()
                }
            }
        }
        if (selectedExchange == null) {
            return getFromPref(Constants.KEY_SELECTE_EXCHANGE_ID, 0) == 0
        } else {
            return selectedExchange?.id == 0
        }
    }

    /**
     * Same lookup order as isPaperExchangeSeleted: the cached exchange's is_future, then a scan of
     * userExchanges that caches the last match, then the stored futures flag, which counts as
     * futures when non-zero.
     */
    fun isFuturesExchangeSeleted(): Boolean {
        selectedExchange?.run {
            return is_future == 1
        }
        val pref = getFromPref("selected_exchange_id", 0)
        userExchanges?.let {
            for (ue in it) {
                if (ue.exchange_id == pref) {
                    selectedExchange = ue.exchange
                    updateDataCommon()
                }
            }
        }
        if (selectedExchange == null) {
            return getFromPref(Constants.KEY_SELECTE_EXCHANGE_FUTURES, 0) != 0
        } else {
            return selectedExchange?.is_future == 1
        }
    }

    /**
     * Mirrors the selection into Constants for code that does not reach this activity; the list is
     * copied by toMutableList.
     */
    private fun updateDataCommon() {
        Constants.selectedExchange = this.selectedExchange
        Constants.userExchanges = this.userExchanges?.toMutableList()
    }

    /**
     * Does nothing until the exchange list has loaded. The sheet gets a copy of the list; choosing
     * an exchange switches to it, and choosing add opens the connection list.
     */
    fun requestChangeExchange(callBack: () -> Unit) {
        userExchanges?.run {
            val exchangeBottomSheet = ExchangeBottomSheet()
            exchangeBottomSheet.optionExchangeAdapter.listExchange = ArrayList(this)
            exchangeBottomSheet.optionExchangeAdapter.delegate = object : ExchangeBottomDelegate {
                override fun selectExchange(exchange: Exchange?) {
                    exchangeBottomSheet.dismiss()
                    // A null selection only closes the sheet.
                    requestChangeExchangeNow(exchange ?: return, callBack)
                }

                override fun requestAddExchange() {
                    exchangeBottomSheet.dismiss()
                    gotoFragment(ConnectionListFragment())
                }
            }
            exchangeBottomSheet.show(supportFragmentManager, "ExchangeBottomSheet")
        }
    }

    /**
     * Applies the chosen exchange, then calls back so the caller can refresh its data.
     */
    internal fun requestChangeExchangeNow(exchange: Exchange, callBack: () -> Unit) {
        setSelectedExchange(exchange.id, exchange)
        callBack.invoke()
    }

    /**
     * Always stores the id (and the name when a model is given), then caches the matching user
     * exchange and stores its futures flag. If no entry matches, for example id 0 with no paper
     * entry in the list, only the id is written and the cached exchange keeps its old value.
     */
    fun setSelectedExchange(selectedExchangeId: Int, model: Exchange? = null) {
        val pref = getPreferences(Context.MODE_PRIVATE)
        pref?.run {
            edit().apply {
                putInt(Constants.KEY_SELECTE_EXCHANGE_ID, selectedExchangeId)
                model?.run {
                    putString(Constants.KEY_SELECTE_EXCHANGE_NAME, this.name)
                }
                apply()
            }
        }
        // The list must already be loaded when this runs.
        userExchanges!!.forEach {
            if (it.exchange_id == selectedExchangeId) {
                selectedExchange = it.exchange
                updateDataCommon()
                pref?.edit()?.apply {
                    putInt(Constants.KEY_SELECTE_EXCHANGE_FUTURES, it.exchange.is_future)
                    model?.run {
                        // The name is rewritten from the list entry, but only when a model was
                        // passed.
                        putString(Constants.KEY_SELECTE_EXCHANGE_NAME, it.exchange.name)
                    }
                    apply()
                }
            }
        }
    }

    /**
     * Going back replays the given state, so that step's guide is shown again.
     */
    override fun requestBack(oldState: StateIntroduction) {
        requestNextState(oldState)
    }

    /**
     * Closes the guide on screen without changing stateIntroduction or marking the tour finished.
     */
    override fun requestSkip() {
        guideViewRecently?.dismiss()
    }

    /**
     * Each state shows its target right away when the needed fragment is already current;
     * otherwise it opens that fragment and defers showIntroduce through
     * setDidFinishAttachedFragment until the fragment is attached and its views exist.
     */
    override fun requestNextState(newState: StateIntroduction) {
        when (newState) {
            StateIntroduction.dashboard -> {
                var targetView: View? = null
                val currentFragment = getFragmentTabTutorial()
                if (currentFragment is BotMenuFragment) {
                    targetView = findViewById<ToolbarView>(R.id.toolbar_header).findViewById(R.id.text_title_toolbar)
                    showIntroduce(targetView, newState)
                    return
                } else {
                    gotoFragment(BotMenuFragment())
                    setDidFinishAttachedFragment {
                        showIntroduce(findViewById<ToolbarView>(R.id.toolbar_header).findViewById(R.id.text_title_toolbar), newState)
                    }
                }
            }

            // Selects bot-menu sub tab 3 and reloads its data; the deals placeholder view is used
            // if the tab view is missing.
            StateIntroduction.portfolio -> {
                val currentFragment = getFragmentTabTutorial()
                (currentFragment as? BotMenuFragment)?.run {
                    this.subTadSelected = 3
                    this.requestReloadSubTabSelected()
                    this.refreshChildData()
                    val tabViewTarget = getTabView(3)
                        ?: this.view?.findViewById<View>(R.id.view_target_tutorial_deals)
                    showIntroduce(tabViewTarget, newState)
                }
            }

            // The target is the first footer tab; the active placeholder is used only if that
            // footer view is not found.
            StateIntroduction.bots -> {
                val currentFragment = getFragmentTabTutorial()
                (currentFragment as? BotMenuFragment)?.run {
                    this.subTadSelected = 0
                    this.requestReloadSubTabSelected()
                    val tabViewTarget: View? = findViewById<LinearLayout>(R.id.lnr_footer1)
                        ?: this.view?.findViewById<View>(R.id.view_target_tutorial_active)
                    showIntroduce(tabViewTarget, newState)
                }
            }

            StateIntroduction.createBots -> {
                val currentFragment = getFragmentTabTutorial()
                if (currentFragment is BotMenuFragment) {
                    val targetView: View? =
                        findViewById<ToolbarView>(R.id.toolbar_header).findViewById(R.id.lnr_add_bot)
                    showIntroduce(targetView, newState)
                } else {
                    gotoFragment(BotMenuFragment())
                    setDidFinishAttachedFragment {
                        val targetView: View? = findViewById<ToolbarView>(R.id.toolbar_header).findViewById(R.id.lnr_add_bot)
                        showIntroduce(targetView, newState)
                    }
                }
            }

            // Opens a new simple-bot editor when one is not already showing, then points at the
            // bot name field once it is attached.
            StateIntroduction.openSimple -> {
                val currentFragment = getFragmentTabTutorial()
                (currentFragment as? SimpleBotFragment)?.run {
                    showIntroduce(this.view?.findViewById<View>(R.id.edt_bot_name), newState)
                    return
                } ?: run {
                    val botCreating =
                        BotMenuFragment.getBotCreatingFragment(BotType.Simple.type, null)
                    gotoFragment(botCreating)
                    setDidFinishAttachedFragment {
                        showIntroduce(botCreating.view?.findViewById<View>(R.id.edt_bot_name), newState)
                    }
                }
            }

            // This and the next tab states act only when the simple-bot editor is current;
            // otherwise no guide appears.
            StateIntroduction.openSimpleTradePairAsset -> {
                val currentFragment = getFragmentTabTutorial()
                (currentFragment as? SimpleBotFragment)?.run {
                    val targetView = this.view?.findViewById<View>(R.id.txt_selected_pair)
                    showIntroduce(targetView, newState)
                }
            }

            StateIntroduction.openSimpleTradeParameters -> {
                val currentFragment = getFragmentTabTutorial()
                (currentFragment as? SimpleBotFragment)?.run {
                    // The editor scrolls to the tab first and passes the tab view (or null) to the
                    // callback, so the guide is placed after scrolling.
                    this.requestScrollToTab(TypeTabEditBot.TradeParam) {
                        val tabViewTarget = it ?: this.view?.findViewById<View>(R.id.view_target_tutorial_trade_param)
                        showIntroduce(tabViewTarget, newState)
                    }
                }
            }

            StateIntroduction.openSimpleEntry -> {
                val currentFragment = getFragmentTabTutorial()
                (currentFragment as? SimpleBotFragment)?.run {
                    this.requestScrollToTab(TypeTabEditBot.Entry) {
                        val tabViewTarget =
                            it ?: this.view?.findViewById<View>(R.id.view_target_tutorial_entry)
                        showIntroduce(tabViewTarget, newState)
                    }
                }
            }

            StateIntroduction.openSimpleExit -> {
                val currentFragment = getFragmentTabTutorial()
                (currentFragment as? SimpleBotFragment)?.run {
                    this.requestScrollToTab(TypeTabEditBot.Exit) {
                        val tabViewTarget =
                            it ?: this.view?.findViewById<View>(R.id.view_target_tutorial_exit)
                        showIntroduce(tabViewTarget, newState)
                    }
                }
            }

            StateIntroduction.openSimpleBacktest -> {
                val currentFragment = getFragmentTabTutorial()
                (currentFragment as? SimpleBotFragment)?.run {
                    this.requestScrollToTab(TypeTabEditBot.Backtest) {
                        val tabViewTarget =
                            it ?: this.view?.findViewById<View>(R.id.view_target_tutorial_backtest)
                        showIntroduce(tabViewTarget, newState)
                    }
                }
            }

            StateIntroduction.openSimpleCreateFinish -> {
                val currentFragment = getFragmentTabTutorial()
                (currentFragment as? SimpleBotFragment)?.run {
                    showIntroduce(this.view?.findViewById<View>(R.id.btn_edit_bot), newState)
                } ?: run {
                    val botCreatingFragment =
                        BotMenuFragment.getBotCreatingFragment(BotType.Simple.type, null)
                    gotoFragment(botCreatingFragment)
                    setDidFinishAttachedFragment {
                        showIntroduce(botCreatingFragment.view?.findViewById<View>(R.id.btn_edit_bot), newState)
                    }
                }
            }

            // Always opens a fresh bot menu, even when one is current, and waits for it to attach
            // before pointing at tab 0.
            StateIntroduction.openActive -> {
                val botFragment = BotMenuFragment()
                gotoFragment(botFragment)
                setDidFinishAttachedFragment {
                    val targetView = botFragment.getTabView(0)
                        ?: botFragment.view?.findViewById<View>(R.id.view_target_tutorial_active)
                    showIntroduce(targetView, newState)
                }
            }

            StateIntroduction.openInActive -> {
                val currentFragment = getFragmentTabTutorial()
                (currentFragment as? BotMenuFragment)?.run {
                    this.subTadSelected = 1
                    this.requestReloadSubTabSelected()
                    val targetView = getTabView(1)
                        ?: this.view?.findViewById<View>(R.id.view_target_tutorial_inactive)
                    showIntroduce(targetView, newState)
                }
            }

            StateIntroduction.openDeal -> {
                val currentFragment = getFragmentTabTutorial()
                (currentFragment as? BotMenuFragment)?.run {
                    this.subTadSelected = 2
                    this.requestReloadSubTabSelected()
                    val targetView: View? = getTabView(2)
                        ?: this.view?.findViewById<View>(R.id.view_target_tutorial_deals)
                    showIntroduce(targetView, newState)
                }
            }

            // Same target as openDeal (sub tab 2); only the state passed to the guide differs.
            StateIntroduction.openDeal2 -> {
                val currentFragment = getFragmentTabTutorial()
                (currentFragment as? BotMenuFragment)?.run {
                    this.subTadSelected = 2
                    this.requestReloadSubTabSelected()
                    val targetView: View? = getTabView(2)
                        ?: this.view?.findViewById<View>(R.id.view_target_tutorial_deals)
                    showIntroduce(targetView, newState)
                }
            }

            // Sub tab 4, using the performance placeholder as the fallback.
            StateIntroduction.openRent -> {
                val currentFragment = getFragmentTabTutorial()
                (currentFragment as? BotMenuFragment)?.run {
                    this.subTadSelected = 4
                    this.requestReloadSubTabSelected()
                    val targetView: View? = getTabView(4)
                        ?: this.view?.findViewById<View>(R.id.view_target_tutorial_performance)
                    showIntroduce(targetView, newState)
                }
            }

            // When no bot menu is current, one is opened and tab 3 is selected after it attaches;
            // the fallbacks differ by path, active placeholder versus deals placeholder.
            StateIntroduction.openCompletedDeal -> {
                val currentFragment = getFragmentTabTutorial() as? BotMenuFragment
                if (currentFragment == null) {
                    val botFragment = BotMenuFragment()
                    gotoFragment(botFragment)
                    setDidFinishAttachedFragment {
                        botFragment.run {
                            this.subTadSelected = 3
                            this.requestReloadSubTabSelected()
                            val relativelayout: View? = getTabView(3)
                                ?: this.view?.findViewById<View>(R.id.view_target_tutorial_active)
                            showIntroduce(relativelayout, newState)
                        }
                    }
                    return
                } else {
                    currentFragment.run {
                        this.subTadSelected = 3
                        this.requestReloadSubTabSelected()
                        val target = getTabView(3)
                            ?: this.view?.findViewById<View>(R.id.view_target_tutorial_deals)
                        showIntroduce(target, newState)
                    }
                }
            }

            StateIntroduction.openListDealComplete -> {
                val currentFragment = CompletedDealsFragment()
                gotoFragment(currentFragment)
                setDidFinishAttachedFragment {
                    showIntroduce(currentFragment.view?.findViewById<View>(R.id.toolbar), newState)
                }
            }

            // The target is a footer view in the activity layout, so no attach callback is needed
            // after navigating.
            StateIntroduction.openPortfolio -> {
                val dashboarFragment = DashboardFragment()
                gotoFragment(dashboarFragment)
                val targetView: View? = findViewById(R.id.lnr_footer2)
                showIntroduce(targetView, newState)
            }

            StateIntroduction.openTerminal -> {
                val dashboarFragment = DashboardFragment()
                gotoFragment(dashboarFragment)
                val targetView: View? = findViewById(R.id.lnr_footer3)
                showIntroduce(targetView, newState)
            }

            // Marks the introduction as finished, so later launches skip IntroductionFragment in
            // onCreate.
            StateIntroduction.finishTutorial -> {
                guideViewRecently?.dismiss()
                gotoFragment(BotMenuFragment())
                LocalData.updateFinishShowIntroduction(this)
            }
        }
        // Recorded last, so isCanShowMessage blocks popups for every state handled here.
        stateIntroduction = newState
    }

    /**
     * Does nothing for a null target or when no fragment is attached. Clears the pending attach
     * callback so it cannot fire again, then replaces any visible guide with a new arrow guide
     * built from the state's tutorial view.
     */
    internal fun showIntroduce(targetView: View?, newState: StateIntroduction) {
        targetView?.run {
            setDidFinishAttachedFragment(null)
            getFragmentLastAttach()?.run {
                val customView = StateIntroduction.getViewTutorial(this@MainActivity, newState, this@MainActivity)
                guideViewRecently?.dismiss()
                guideViewRecently = GuideView.Builder(this.context)
                    .setTargetView(targetView)
                    .addCustomView(customView)
                    .setPointerType(PointerType.arrow).build()
                guideViewRecently?.show()
            }
        }
    }
}
