/*
 * Abstract base activity that applies the saved theme and locale, builds the network service, sets
 * the subclass layout, and gives subclasses shared helpers for requests, dialogs, permissions,
 * navigation and back presses. onCreate must finish first: callApi needs cryptoNetworkService, and
 * its result handlers always hide the progress spinner, which exists only after customViews runs.
 * callApi picks a service call from the url key and method, runs it off the main thread, and sends
 * the result to the caller's callback or to showNoticeDialog. Each subscription goes into
 * disposable and disposables, which onDestroy cancels. fragmentLastAttach, set by
 * addAttachedFragment, decides whether onBackPressed hands the press to a fragment.
 */
package capital.novum.cryptohero.main

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import capital.novum.cryptohero.R
import capital.novum.cryptohero.authen.login.ActionBackpressMain
import capital.novum.cryptohero.authen.login.LoginActivity
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.model.Result
import capital.novum.cryptohero.model.UserConstant
import capital.novum.cryptohero.service.CryptoNetworkService
import capital.novum.cryptohero.util.LanguageUtils
import capital.novum.cryptohero.util.NetworkHelper
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.Utils
import capital.novum.cryptohero.util.themes.ThemeManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import okhttp3.RequestBody

@SuppressLint("Registered")
abstract class BaseActivity : AppCompatActivity(), BaseFragment.OnFragmentInteractionListener {

    /**
     * Assigned in onCreate before the layout is set, so any request helper called before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cryptoNetworkService: CryptoNetworkService
    /**
     * Holds the last dialog built by showNoticeDialog. Its button handlers dismiss this field, and
     * showNoticeDialog checks it so a second dialog is not stacked on a showing one.
     */
    lateinit var confirmDialog: Dialog
    /**
     * Set only in customViews, which onCreate runs only for a nonzero layout id. Both callApi
     * handlers call hideProgressSpinner, so every request needs this field set.
     */
    lateinit var progressSpinner: LinearLayout
    /**
     * Not assigned in this class; leftToolbarClick reads it, so a subclass sets it before that
     * click can fire.
     */
    lateinit var leftToolbarButton: ImageView
    /**
     * Latest subscription made by callApi. It is also added to disposables, and disposing it twice
     * in onDestroy is harmless in RxJava.
     */
    var disposable: Disposable? = null
    /** Requests from callApi still running; onDestroy cancels them. */
    private val disposables = mutableListOf<Disposable>()
    /**
     * Renames the generated getter so it does not clash on the JVM with the explicit
     * getFragmentTabTutorial function below.
     */
    @get:JvmName("fragmentTabTutorialValue")
    var fragmentTabTutorial: Fragment? = null
    /**
     * Same rename, so the property getter and the explicit getFragmentLastAttach can coexist.
     */
    @get:JvmName("fragmentLastAttachValue")
    var fragmentLastAttach: Fragment? = null

    /**
     * Java-style accessor returning the same field the property holds.
     */
    fun getFragmentTabTutorial(): Fragment? = fragmentTabTutorial
    fun getFragmentLastAttach(): Fragment? = fragmentLastAttach

    /**
     * Set by pressTwiceToExit and cleared by the delayed reset it posts.
     */
    private var doubleBackToExitPressedOnce = false // to check app back twice

    /**
     * Opened on first use. callApi reads the stored token from here, and clearToken removes it.
     * This store is separate from the per-activity getPreferences store used by removeFromPref and
     * getFromPref.
     */
    val sharedPreferences : SharedPreferences by lazy {
        this.getSharedPreferences("_TEST_", AppCompatActivity.MODE_PRIVATE)
    }

    /**
     * Order matters: theme, then network service, then layout and custom views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContentView because a theme only affects views inflated after setTheme is
        // called.
        updateTheme()

        // The !! on the next line means a null client ends onCreate with a NullPointerException.
        val client = CryptoNetworkService.createOkHttpClient(this)
        cryptoNetworkService = CryptoNetworkService.create(client!!)

        // Zero means the subclass sets no layout. setContentView and customViews are then skipped,
        // leaving progressSpinner unset.
        val layoutId = getLayoutId()
        if (layoutId != 0) {
            setContentView(layoutId)
            customViews()
        }
    }

    /**
     * Reads the saved theme type and maps it to a style resource. Open so subclasses can pick a
     * different theme.
     */
    open fun updateTheme() {
        val themeLocal = ThemeManager.getTypeTheme(baseContext)
        setTheme(ThemeManager.getTypeThemeIdResource(themeLocal))
    }

    /**
     * Call when open other layout need using base layout
     */
    open fun customViews() {
        // Inflated with no parent so show and hide can attach and detach it from the decor view; a
        // null parent means it is hidden. The next statement makes a tap on the root content view
        // hide the keyboard.
        progressSpinner = LayoutInflater.from(this)
                .inflate(R.layout.progress_bar_spinner, null) as LinearLayout

        (window.decorView.rootView as ViewGroup).getChildAt(0).setOneTimeClickListener { hideSoftKeyboard() }
    }

    /**
     * Every context this activity builds on is first passed through LanguageUtils.onAttach.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LanguageUtils.onAttach(base))
    }

    /**
     * Drops the fragment references, dismisses UIUtils.dialogRecently if present, and cancels all
     * requests started through callApi.
     */
    override fun onDestroy() {
        // Cleanup below runs after the platform's own onDestroy.
        super.onDestroy()

        // clear Fragment tutorial when destroy activity
        fragmentTabTutorial = null
        fragmentLastAttach = null
        // The dialog is held in UIUtils, so it is dismissed whenever any activity of this class is
        // destroyed.
        UIUtils.dialogRecently?.dismiss()
        disposable?.dispose()
        // Cancels every request still tracked, so no callback touches views after destroy.
        disposables.forEach { it.dispose() }
    }

    /**
     * Request the activity's base layout to be displayed.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * fragmentLastAttach is always replaced. fragmentTabTutorial changes only when UIUtils says
     * the fragment must be kept, then didFinishAttachedFragment runs if set.
     */
    fun addAttachedFragment(fragment: Fragment) {
        if (UIUtils.checkFragmentNeedKeptForTutorial(fragment)) {
            fragmentTabTutorial = fragment
        }
        fragmentLastAttach = fragment
        didFinishAttachedFragment?.invoke()
    }

    /**
     * Show the activity's base progress bar.
     */
    open fun showProgressSpinner() {
        // A spinner that already has a parent is on screen. Adding it again would throw
        // IllegalStateException, because a view can have only one parent.
        if (progressSpinner.parent != null)
            return
        // -1 for both sizes is MATCH_PARENT, so the spinner covers the whole window and blocks
        // touches beneath it.
        window.decorView.apply {
            (this as ViewGroup).addView(progressSpinner, ViewGroup.LayoutParams(-1, -1))
        }
    }

    /**
     * Hide the activity's base progress bar.
     */
    open fun hideProgressSpinner() {
        // Nothing to remove when the spinner is not attached; this lets both callApi handlers call
        // it freely.
        if (progressSpinner.parent == null)
            return
        window.decorView.apply {
            (this as ViewGroup).removeView(progressSpinner)
        }
    }

    /**
     * Hides the soft keyboard using the window token of whichever view has focus.
     */
    protected fun hideSoftKeyboard() {
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, the token passed is null.
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    /**
     * The token is cleared from both stores: the per-activity preferences and the shared store
     * that callApi reads.
     */
    fun clearToken() {
        removeFromPref(UserConstant.token)
        sharedPreferences.edit().remove(UserConstant.token).apply()
    }

    /**
     * apply writes in the background. The return value is Unit, or null when any step in the chain
     * is null.
     */
    fun removeFromPref(key: String): Unit? {
        return getPreferences(Context.MODE_PRIVATE)?.edit()?.remove(key)?.apply()
    }

    /**
     * POST with spinner, no cancel button, and a no-op OK action on error. body is only used by
     * the template routes.
     */
    fun postHttp(url: String, params: HashMap<String, out Any?>, body: RequestBody? = null, callback200: (Any) -> Unit) {
        callApi(url, params, true, "", callback200, {}, "POST", body)
    }

    /**
     * GET with spinner; an error dialog only offers OK, which does nothing.
     */
    fun requestHttp(url: String, params: HashMap<String, out Any?>, cb: (Any) -> Unit) {
        callApi(url, params, true, "", cb, {})
    }

    /**
     * DELETE with spinner. Only routes that check for DELETE act on it.
     */
    fun requestDeleteHttp(url: String, params: HashMap<String, out Any?>, callback200: (Any) -> Unit) {
        callApi(url, params, true, "", callback200, {}, "DELETE")
    }

    /**
     * request method with alert positive and negative
     */
    fun requestHttpWithNegative(url: String, params: HashMap<String, out Any?>, btnCancel: String? = "Cancel", callback200: (Any) -> Unit, positiveCb: (Any) -> Unit) {
        // On a non-200 Result the dialog shows btnCancel as its negative button, and OK runs
        // positiveCb.
        callApi(url, params, true, btnCancel, callback200, positiveCb)
    }

    /**
     * Same as requestHttp without the spinner, but the handlers still call hideProgressSpinner.
     */
    fun requestHttpNoSpinner(url: String, params: HashMap<String, out Any?>, callback: (Any) -> Unit) {
        // do not show spinner
        callApi(url, params, false, "", callback, {})
    }

    /**
     * Route a request by its url key and method, then deliver the result on the main thread. A
     * Result whose code is 200 goes to callback200. Any other code shows a notice dialog whose OK
     * button runs positiveCb. The latest subscription is kept in disposable, and every subscription
     * is tracked so onDestroy can cancel them all.
     */
    fun callApi(url: String, params: HashMap<String, out Any?>, showSpinner: Boolean = true, btnCancel: String? = "Cancel", callback200: (Any) -> Unit, positiveCb: (Any) -> Unit, method: String = "GET", body: RequestBody? = null) {
        // Later steps add and remove keys on this converted map of string values.
        @Suppress("NAME_SHADOWING") val params = NetworkHelper.toStringParams(params)
        // Every request carries these two entries in addition to the caller's params.
        params["platform"] = "android"
        params["code_version"] = "193"
        // A token in params overrides the stored one, and a missing stored token becomes an empty
        // string. Example: params {token: abc, id: 5} sends abc as the token argument and only id,
        // platform and code_version as params.
        val token = (if (params.containsKey("token")) params["token"] else sharedPreferences.getString(UserConstant.token, ""))!!
        // The token travels only as its own argument, never inside the params map.
        params.remove("token")

        // The url key together with method picks the service call. Some keys reuse the url to
        // build a path with the id appended.
        val observable: Observable<out Result>? = when (url) {
            "api/users" -> {
                // Only DELETE is mapped here. Example: id 42 gives the path api/users/42.
                when (method) {
                    "DELETE" -> cryptoNetworkService.requestDelete(url + "/" + params["id"]
                            , token!!, params)
                    else -> Observable.amb(null)
                }


            }

            "api/dashboard/app" -> cryptoNetworkService.getDashboard(token!!, params)
            "api/portfolio/app" -> cryptoNetworkService.getPortfolio(token!!, params)
            "api/portfolio_old" -> cryptoNetworkService.getPortfolioOld(token!!, params)
            "api/portfolio/detail" -> cryptoNetworkService.getPortfolioDetail(token!!, params)
            "api/bot" -> cryptoNetworkService.getBot(token!!, params)
            "api/deal" -> cryptoNetworkService.getDeal(token!!, params)
            "api/klines" -> cryptoNetworkService.getKline(token!!, params)
            "api/coins" -> cryptoNetworkService.getCoins(token!!, params)
            "api/get_exchanges" -> cryptoNetworkService.exchange_list(token!!, params)
            "api/user/pair_list" -> cryptoNetworkService.exchange_pairs(token!!, params)
            "api/user/exchanges/connected" -> cryptoNetworkService.getExchangesConnected(token!!, params)
            "api/account" -> cryptoNetworkService.getAccount(token!!, params)
            "api/bots" -> {
                // POST with no id, or an empty one, creates a bot. POST with an id updates at
                // api/bots/<id>. Any other method lists bots.
                if (method == "POST") {
                    if (params["id"].isNullOrEmpty())
                        cryptoNetworkService.addBot(token!!, params)
                    else cryptoNetworkService.updateBot(url + "/" + params["id"].toString(), token!!, params)

                } else {
                    cryptoNetworkService.getBots(token!!, params)
                }
            }
            "api/deal/delete" -> cryptoNetworkService.deleteDeal(token!!, params)
            "api/delete_bot" -> cryptoNetworkService.deleteBot(token!!, params)
            "api/update_bot_status" -> cryptoNetworkService.updateBotStatus(token!!, params)
            "api/deals" -> cryptoNetworkService.getDeals(token!!, params)
            "api/deal/refresh" -> cryptoNetworkService.refreshDeal(token!!, params)
            "api/bot_profit" -> cryptoNetworkService.getProfit(token!!, params)
            "api/update_deal_status" -> cryptoNetworkService.updateDeal(token!!, params)
            "api/settings" -> cryptoNetworkService.updateSetting(token!!, params)
            "api/checkOrderStatus" -> cryptoNetworkService.refreshBots(token!!, params)

            "api/get_currency" -> cryptoNetworkService.getCurrency(token!!, params)
            "api/indicators" -> cryptoNetworkService.getIndicators(token!!, params)


            "api/order/list_open" -> cryptoNetworkService.order_list_open(token!!, params)
            "api/order/place" -> cryptoNetworkService.placeOrder(token!!, params)
            "api/order/history" -> cryptoNetworkService.order_history(token!!, params)
            "api/order/cancel" -> cryptoNetworkService.cancel_order(token!!, params)
            "api/order/detail" -> cryptoNetworkService.order_detail(token!!, params)

            "api/subscribe/crypto" -> cryptoNetworkService.subscribeAppWithUsdt(token!!, params)
            "api/subscribe/android" -> cryptoNetworkService.subscribe(token!!, params)

            "api/exchange_pair/list" -> cryptoNetworkService.exchange_pair_list(token!!, params)
            "api/exchange_pairs" -> cryptoNetworkService.exchangePairs(token!!, params)
            "login/social" -> cryptoNetworkService.loginSocial(params)
            "api/register/otp" -> cryptoNetworkService.registerOtp(token!!, params)
            "api/register/verify_otp" -> cryptoNetworkService.registerVerifyOtp(token!!, params)
            "api/reset_password_email" -> cryptoNetworkService.resetPasswordEmail(params)

            "api/register" -> cryptoNetworkService.register(params)
            "api/delete_exchange" -> cryptoNetworkService.delete_exchange(token!!, params)
            "api/add_exchange" -> cryptoNetworkService.add_exchange(token!!, params)
            "api/logout" -> cryptoNetworkService.logout(token!!, params)

            "api/resend" -> cryptoNetworkService.resend(params)

            "api/get_back_test_data" -> cryptoNetworkService.getBackTestData(token!!, params)
            "api/get_settings" -> cryptoNetworkService.getSettings(token!!, params)
            "api/get_otp" -> cryptoNetworkService.getOtp(params)

            "api/reset_password" -> cryptoNetworkService.resetPassword(params)
            "api/login" -> cryptoNetworkService.login(params)

            "api/alerts" -> {
                // POST creates an alert; any other method lists alerts.
                if (method == "POST") {
                    cryptoNetworkService.createAlert(token!!, params)
                } else cryptoNetworkService.getListAlert(token!!, params)

            }

            "api/alerts/{id}" -> {

                // The {id} placeholder is filled by NetworkHelper.changeBaseUrl, with "" when
                // there is no id. POST updates; every other method, GET included, deletes.
                when (method) {
                    "POST" -> cryptoNetworkService.updateAlert(
                            NetworkHelper.changeBaseUrl(url, params["id"] ?: ""), token!!, params
                    )
                    else -> {
                        cryptoNetworkService.requestDeleteAlert(
                                NetworkHelper.changeBaseUrl(url, params["id"] ?: ""), token!!, params
                        )
                    }
                }


            }

            "api/web/subscribe" -> cryptoNetworkService.subscribeAppWithStripe(token!!, params)
            "api/web/subscribe/cancel" -> cryptoNetworkService.cancelSubscribeApp(token!!, params)

            "api/templates" -> {
                // Without an id, POST creates and any other method lists. With an id, DELETE
                // removes and any other method fetches detail at api/templates/<id>.
                when {
                    params["id"].isNullOrEmpty() -> {
                        when (method) {
                            "POST" -> {
                                // A body switches creation to the upload call that sends the
                                // RequestBody instead of params.
                                if (body == null) {
                                    cryptoNetworkService.mpTemplateCreate(token!!, params)
                                } else {
                                    cryptoNetworkService.mpTemplateCreateWithFile(token!!, body)
                                }
                            }
                            else -> cryptoNetworkService.mpTemplates(token!!, params)
                        }
                    }
                    method == "DELETE" -> {
                        cryptoNetworkService.requestDelete(url + "/" + params["id"].toString(), token!!, params)
                    }
                    else ->
                        cryptoNetworkService.mpTemplateDetail(url + "/" + params["id"].toString(), token!!, params)
                }
            }

            "api/templates/update" -> {
                // The update is sent only as a RequestBody; the params map is not used on this
                // route.
                if (body != null)
                    cryptoNetworkService.mpTemplateUpdate(token!!, body)
                else null
            }

            "api/templates/candidates" -> cryptoNetworkService.mpCandidates(token!!, params)
            "api/templates/payments" -> when (method) {
                "POST" -> cryptoNetworkService.mpCreateRenewRent(token!!, params)
                else -> cryptoNetworkService.mpPayments(token!!, params)
            }

            "api/templates/android-products" -> cryptoNetworkService.mpCreateRequestGooglePay(token!!, params)

            "api/templates/thumbs-up" -> cryptoNetworkService.thumbsUpTemplate(token!!, params)


            "api/rents" -> {
                // Same shape as templates: no id means create on POST or list; an id means delete
                // on DELETE or detail at api/rents/<id>.
                when {
                    params["id"].isNullOrEmpty() -> {

                        when (method) {
                            "POST" -> {
                                cryptoNetworkService.mpCreateRent(token!!, params)
                            }
                            else -> cryptoNetworkService.mpRents(token!!, params)
                        }
                    }
                    method == "DELETE" -> {
                        cryptoNetworkService.requestDelete(url + "/" + params["id"].toString(), token!!, params)
                    }
                    else ->
                        cryptoNetworkService.requestGetDetail(url + "/" + params["id"].toString(), token!!, params)

                }

            }

            "api/rents/bots" -> {
                // Always a create call, whatever the method.
                cryptoNetworkService.mpCreateRentBot(token!!, params)
            }

            "api/bots/{id}/place-order" -> {
                // The {id} placeholder in the key is replaced with the id to form the request
                // path.
                cryptoNetworkService.mpPlaceOrderBot(NetworkHelper.changeBaseUrl(url, params["id"] ?: ""), token!!, params)
            }

            "api/marketplace/summary" -> cryptoNetworkService.mpSummary(token!!, params)

            "api/marketplace/redeems" -> when (method) {
                "POST" -> cryptoNetworkService.mpRedeem(token!!, params)
                else -> cryptoNetworkService.mpListRedeem(token!!, params)
            }
            "api/bot/reset" -> cryptoNetworkService.resetBot(token!!, params)
            "api/get_paper_settings" -> cryptoNetworkService.getPaperSettings(token!!, params)
            "api/update_paper_settings" -> cryptoNetworkService.updatePaperSettings(token!!, params)
            "api/user/google2fa" -> cryptoNetworkService.getGoogle2fa(token!!, params)
            "api/user/google2fa/verify" -> cryptoNetworkService.verifyGoogle2fa(token!!, params)
            "api/user/google2fa/setting/verify" -> cryptoNetworkService.verifySettingGoogle2fa(token!!, params)

            "api/account/transfer" -> cryptoNetworkService.transfer(token!!, params)
            "api/account/withdraw" -> cryptoNetworkService.withDrawPaper(token!!, params)
            "api/account/repay" -> cryptoNetworkService.repay(token!!, params)
            "api/get_notification_settings" -> cryptoNetworkService.getNotificationSettings(token!!, params)
            "api/update_notification_settings" -> cryptoNetworkService.updateNotificationSettings(token!!, params)
            "api/user/profile_update" -> cryptoNetworkService.updateName(token!!, params)
            "api/user/password" -> cryptoNetworkService.updatePassword(token!!, params)
            "api/currencies" -> cryptoNetworkService.getCurrencies(token!!, params)
            "api/update_paper_balance" -> cryptoNetworkService.updatePaperBalance(token!!, params)
            "api/arbitrage/inter" -> cryptoNetworkService.getPartnersInterArbitrage(token!!, params)
            "api/update_currency" -> cryptoNetworkService.updateCurrency(token!!, params)
            "api/arbitrage/intra" -> cryptoNetworkService.getListPairIntraArbitrage(token!!, params)
            "api/languages" -> cryptoNetworkService.getLanguages(token!!, params)
            "api/seen_notice_lite" -> cryptoNetworkService.seenNotice(token!!, params)

            "api/daisy_chain" -> cryptoNetworkService.getListDaisyChain(token!!, params)
            "api/bot/overall_performance" -> cryptoNetworkService.getBotsPerformance(token!!, params)
            "api/bot/performance" -> cryptoNetworkService.bot_discovery(token!!, params)

            "api/events" -> cryptoNetworkService.getEvents(token!!, params)
            "api/user/watch_list" -> cryptoNetworkService.watchlist(token!!, params)
            "api/user/affiliate/summary" -> cryptoNetworkService.affiliateSummary(token!!, params)
            "api/user/affiliate/friend/send_invitation" -> cryptoNetworkService.affiliateSendEmail(token!!, params)
            "api/v2/dashboard/assets" -> cryptoNetworkService.dashboard_asset(token!!, params)
            "api/v2/dashboard/daily_pnl" -> cryptoNetworkService.daily_pnl(token!!, params)
            "api/v2/dashboard/assets_summary" -> cryptoNetworkService.asset_summary(token!!, params)
            "api/user/roles" -> cryptoNetworkService.updateRole(token!!, params)

            else -> Observable.amb(null)
        }

        // Shown only on request, but both handlers hide it. A spinner shown by another in-flight
        // request is hidden as soon as this one completes.
        if (showSpinner) showProgressSpinner()
        // The branches yield Observable of some subtype of Result. The cast lets the handlers take
        // a plain Result.
        @Suppress("UNCHECKED_CAST")
        (observable as Observable<Result>?)!!.let {
            // subscribeOn runs the call on the IO pool. observeOn moves both handlers to the main
            // thread, which dialogs and view changes require.
            disposable = it
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        hideProgressSpinner()
                        hideProgressSpinner()

                        // A Result with any other code still arrives here, not in the error
                        // handler. A null btnCancel becomes "", which shows no negative button.
                        if (result.code != 200) {
                            showNoticeDialog(msg = result.message, btnCancel = btnCancel ?: "", callback = positiveCb)
                        } else {
                            callback200(result)
                        }
                    }, { throwable ->
                        hideProgressSpinner()
                        // Only the url and the error are logged, not params.
                        Log.e("HTTP error ", "$url msg: $throwable")

                        // Checks are substring matches tried in this order: 403, 503, 401 (matched
                        // case-insensitively on toString), connection failure, then anything else.
                        // Example: a message containing 503 shows the maintenance notice.
                        if (throwable.message?.contains("403") == true) {
                            val msg = throwable.message + "\n\nPlease go to Play Store and update app to latest version"
                            showNoticeDialog("Notice", msg, "Play Store", "") { visitSite("market://details?id=$packageName") }
                        } else if (throwable.message?.contains("503") == true) {
                            showNoticeDialog(msg = "We are maintaining our servers for better services. Please come back later.")
                        } else if (throwable.toString().contains("401", true)) {
                            // Opens the login screen and finishes this activity, so back does not
                            // return here.
                            val intent = Intent(applicationContext, LoginActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else if (throwable.message?.contains("to connect to") == true) {
                            showNoticeDialog(getString(R.string.notice), "Network or server is busy. Please check your connection and/or try again later")
                        } else {
                            // Any other error: with connectivity the raw message is shown,
                            // otherwise the internet-connection string.
                            if (Utils.isInternetAvailable(this))
                                showNoticeDialog(getString(R.string.notice), throwable.message ?: throwable.toString())
                            else showNoticeDialog(msg = getString(R.string.error_internet_connection))
                        }

                    })
            disposable?.let { d ->
                // A finished request's observer reports isDisposed, so only running ones are kept.
                disposables.removeAll { it.isDisposed }
                // Example: three tracked requests, two done. The list then holds the one still
                // running plus this new one.
                disposables.add(d)
            }
        }

    }

    /**
     * When already granted, callback runs at once. Otherwise the permission is requested, with a
     * rationale dialog first if the system asks for one. callback is not run on those paths; the
     * outcome comes back to onRequestPermissionsResult with codeRequest.
     */
    fun askPermission(permission: String, message: String = getString(R.string.grant_permission_camera),
                      codeRequest: Int = 1000, callback: () -> Unit) {
        if (ContextCompat.checkSelfPermission(this,
                        permission)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            permission)) {

                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                showNoticeDialog(msg = message) {
                    // Requested only after the user presses OK on the rationale dialog.
                    ActivityCompat.requestPermissions(this,
                            arrayOf(permission),
                            codeRequest)
                }

            } else {

                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(this,
                        arrayOf(permission),
                        codeRequest)

                // app-defined int constant. The callback method gets the
                // result of the request.
            }
        } else {
            // Only the already-granted path invokes the callback synchronously.
            callback()
        }
    }


    /**
     * Same flow as askPermission with the camera permission and request code 1000 fixed.
     */
    fun askCameraPermission(callback: () -> Unit) {
        if (ContextCompat.checkSelfPermission(this,
                        android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            android.Manifest.permission.CAMERA)) {

                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                val message = getString(R.string.grant_permission_camera)
                showNoticeDialog(msg = message) {
                    ActivityCompat.requestPermissions(this,
                            arrayOf<String>(android.Manifest.permission.CAMERA),
                            1000)
                }

            } else {

                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(this,
                        arrayOf<String>(android.Manifest.permission.CAMERA),
                        1000)

                // app-defined int constant. The callback method gets the
                // result of the request.
            }
        } else {
            callback()
        }
    }

    /**
     * Same flow for the notification permission. It also uses request code 1000, so a result
     * handler cannot tell it from the camera request by code alone.
     */
    fun askNotificationPermission(callback: () -> Unit) {
        if (ContextCompat.checkSelfPermission(this,
                        android.Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            android.Manifest.permission.POST_NOTIFICATIONS)) {

                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                val message = getString(R.string.grant_permission_notification)
                showNoticeDialog(msg = message) {
                    ActivityCompat.requestPermissions(this,
                            arrayOf<String>(android.Manifest.permission.POST_NOTIFICATIONS),
                            1000)
                }

            } else {

                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(this,
                        arrayOf<String>(android.Manifest.permission.POST_NOTIFICATIONS),
                        1000)

                // app-defined int constant. The callback method gets the
                // result of the request.
            }
        } else {
            callback()
        }
    }

    /**
     * Same flow for reading contacts, using request code 1001.
     */
    fun askContactPermission(callback: () -> Unit) {
        if (ContextCompat.checkSelfPermission(this,
                        android.Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            android.Manifest.permission.READ_CONTACTS)) {

                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                val message = getString(R.string.grant_permission_contact)
                showNoticeDialog(msg = message) {
                    ActivityCompat.requestPermissions(this,
                            arrayOf<String>(android.Manifest.permission.READ_CONTACTS),
                            1001)
                }

            } else {

                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(this,
                        arrayOf<String>(android.Manifest.permission.READ_CONTACTS),
                        1001)

                // app-defined int constant. The callback method gets the
                // result of the request.
            }
        } else {
            callback()
        }
    }

    /**
     * use to open other activity , finish current activity
     *
     * @param activityClass clazz of activity
     */
    fun <T> gotoActivity(activityClass: Class<T>) {
        // finish follows startActivity so the current activity leaves the back stack.
        val intent = Intent(applicationContext, activityClass)
        startActivity(intent)
        finish()
    }

    /**
     * Replaces the fragment container's contents and records a back-stack entry. The commit runs
     * asynchronously, so backStackEntryCount grows only after it executes.
     */
    fun gotoFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.my_fragment_container, fragment)
        transaction.addToBackStack(fragment.tag)
        transaction.commit()
    }

    fun emptyFragment() {
        // Read once up front because popBackStack is asynchronous and the count does not drop
        // during the loop. Example: 3 entries queue 3 pops.
        val count = supportFragmentManager.backStackEntryCount

        for (i in 1..count) {
            supportFragmentManager.popBackStack()
        }
    }


    /**
     * A last-attached fragment implementing ActionBackpressMain takes the press entirely.
     * Otherwise two or more entries pop one; with 0 or 1 entry the double-press exit runs, so a
     * single entry is never popped here.
     */
    override fun onBackPressed() {
        (fragmentLastAttach as? ActionBackpressMain)?.let {
            it.onBackpressFromMain()
            return
        }

        if (supportFragmentManager.backStackEntryCount >= 2) {
            supportFragmentManager.popBackStack()
        } else {
            pressTwiceToExit()
        }
    }

    /**
     * Use this function when backstack less than 2 if not using fragment
     */
    open fun pressTwiceToExit() {
        // A second press within 2000 ms finishes the activity. Any other press sets the flag and
        // posts a reset 2000 ms later on this thread's looper.
        if (doubleBackToExitPressedOnce) {
            // Slide animation applied to the finishing transition.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            finish()
            return
        }
        this.doubleBackToExitPressedOnce = true
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
        // The no-argument Handler binds to the looper of the calling thread, here the main thread.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

    /**
     * Empty hook; subclasses override it to react to the right toolbar button.
     */
    open fun rightToolbarClick() {

    }

    open fun leftToolbarClick() {
        // Blinks the button, then acts exactly like a back press.
        Utils.blinkView(this, leftToolbarButton, R.anim.blink1_anim)
        onBackPressed()
    }

    /**
     * Renames the generated setter so it does not clash on the JVM with
     * setDidFinishAttachedFragment below.
     */
    @set:JvmName("didFinishAttachedFragmentValue")
    var didFinishAttachedFragment: (() -> Unit)? = null

    /**
     * Explicit setter for callers; passing null stops addAttachedFragment from notifying.
     */
    fun setDidFinishAttachedFragment(cb: (() -> Unit)?) {
        didFinishAttachedFragment = cb
    }

    override fun onFragmentInteraction(uri: Uri) {
        TODO("not implemented")
    }


    /**
     * Always uses the long toast duration.
     */
    fun showToast(s: String) {
        Toast.makeText(this, s, Toast.LENGTH_LONG).show()
    }

    // open directly when an exported activity handles the link, otherwise let the user choose
    fun visitSite(uri: String) {
        // Resolves against the flags the intent carries. A null result or an unexported activity
        // falls through to the chooser.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        val componentInfo = intent.resolveActivityInfo(packageManager, intent.flags)
        if (null != componentInfo && componentInfo.exported)
            startActivity(intent)
        else startActivity(Intent.createChooser(intent, "Choose the app"))
    }

    /**
     * A call is dropped while the activity is finishing or another dialog is showing, and its
     * callback never runs. Example: two requests failing together show only the first message.
     */
    fun showNoticeDialog(title: String = "Notice", msg: String = "An error has occurred!", btnName: String = "OK", btnCancel: String = "", callback: ((data: Any) -> Unit)? = null) {

        if (isFinishing) return
        // isInitialized guards the first call, before any dialog has been assigned.
        if (::confirmDialog.isInitialized && confirmDialog.isShowing) return

        val builder = UIUtils.createBuilderTheme(this)
        // If title is not set then it wouldn't show title and icon ==> Got to set title in any case.

        builder.setTitle(title)
        builder.setMessage(msg)

        builder.setIcon(R.drawable.logo)
        // At click time confirmDialog still refers to this dialog, because no new one can be built
        // while it shows. The callback receives this activity as its data argument.
        builder.setPositiveButton(btnName) { _, _ ->
            confirmDialog.dismiss()
            callback?.let { it(this) }
        }
        // The default empty string shows only the positive button.
        if (btnCancel.isNotEmpty())
            builder.setNegativeButton(btnCancel) { _, _ -> confirmDialog.dismiss() }


        // Stored before show so the button handlers can dismiss it.
        confirmDialog = builder.create()

        // Only show while the activity is not finishing
        if (!isFinishing)
            confirmDialog.show()

    }

    /**
     * Reads an int from the per-activity preferences store, not from sharedPreferences. defValue
     * is returned when the key is absent.
     */
    fun getFromPref(key: String, defValue: Int = 0): Int {
        val pref = getPreferences(Context.MODE_PRIVATE) ?: return 0
        return pref.getInt(key, defValue)
    }
}
