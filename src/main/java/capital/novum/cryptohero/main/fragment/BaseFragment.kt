/*
 * Base class for the app's screens. It gives each fragment an inflater in the user's theme, links
 * it to its host activity, and runs a fixed setup sequence once the activity exists. onCreate
 * stores the host references and the argument strings. onCreateView inflates the subclass layout.
 * onActivityCreated then runs the subclass hooks, the toolbar header, attach registration and any
 * pending dialog. The fragment also serves as the view listener for a BaseViewModel and provides
 * dialog, keyboard, preference, permission and popup helpers. The companion object maps known
 * fragment types to name strings and maps names back to new fragment instances.
 */
package capital.novum.cryptohero.main.fragment

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.AdvanceBotFragment
import capital.novum.cryptohero.bot.BotEdit.DcaBotFragment
import capital.novum.cryptohero.bot.BotEdit.ExitBotFragment
import capital.novum.cryptohero.bot.BotEdit.GridBotFragment
import capital.novum.cryptohero.bot.BotEdit.InterArbitrageBotFragment
import capital.novum.cryptohero.bot.BotEdit.IntraArbitrageBotFragment
import capital.novum.cryptohero.bot.BotEdit.PriceBotFragment
import capital.novum.cryptohero.bot.BotEdit.RentedBotFragment
import capital.novum.cryptohero.bot.BotEdit.SellBotFragment
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.dashboard_new.DashboardFragment
import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.marketplace.common.customview.ToolbarDelegate
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItem
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItemDelegate
import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewListener
import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel
import capital.novum.cryptohero.marketplace.template.view.MarketPlaceFragment
import capital.novum.cryptohero.marketplace.tutorial.view.TutorialFragment
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.setting.fragment.SettingFragment
import capital.novum.cryptohero.trade.TradeboardFragment
import capital.novum.cryptohero.util.Constants
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.themes.ThemeManager

abstract class BaseFragment : Fragment(), BaseViewListener, ToolbarDelegate {
    /**
     * Every view inflated through this inflater uses the theme resource ThemeManager picks for the
     * current theme, including the one in onCreateView. cloneInContext keeps the inflater's setup
     * but swaps in the themed ContextThemeWrapper.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)

        // Apply the user's selected theme to the views inflated by this fragment
        val currentTheme = ThemeManager.getTypeTheme(context)
        val newContext = ContextThemeWrapper(
            requireContext(), ThemeManager.getTypeThemeIdResource(
                currentTheme
            )
        )
        return inflater.cloneInContext(newContext)
    }

    /**
     * Set in onCreate only when the host is a BaseActivity, otherwise null. showMessage and
     * showConfirmDlg read this field directly, so they also work for hosts that are not a
     * MainActivity.
     */
    private var baseActivity: BaseActivity? = null

    /**
     * Reading an uninitialised lateinit throws UninitializedPropertyAccessException, so every
     * internal use of mainActivity is guarded by this check.
     */
    private fun isInitMainActivity(): Boolean {
        return this::mainActivity.isInitialized
    }

    /**
     * Unlike the private check, subclasses can override this one. isFuturesExchangeShow consults
     * it.
     */
    open fun isInitializedMainActivity(): Boolean {
        return this::mainActivity.isInitialized
    }

    /**
     * Renames the generated getter on the JVM so it does not clash with the explicit
     * getMainActivity below. mainActivity is assigned only when the host is a MainActivity.
     */
    @get:JvmName("mainActivityValue")
    lateinit var mainActivity: MainActivity

    /**
     * Throws if the host was not a MainActivity, because the lateinit was never set.
     */
    fun getMainActivity(): MainActivity = mainActivity

    /**
     * Returns mainActivity, not the baseActivity field. A host that is a BaseActivity but not a
     * MainActivity therefore yields null here, which turns showLoading, onBack, hideKeyboard and
     * requestAttachFragment into no-ops.
     */
    fun getBaseActivity(): BaseActivity? {
        return if (isInitMainActivity()) {
            mainActivity
        } else {
            null
        }
    }

    var listener: OnFragmentInteractionListener? = null

    /**
     * Filled in onCreate from the arguments bundle under ARG_PARAM1 and ARG_PARAM2. They stay null
     * when the fragment has no arguments.
     */
    var param1: String? = null
    var param2: String? = null
    /**
     * Shown once in onActivityCreated, then cleared. To appear, it must be set before that
     * callback runs.
     */
    var messageDialog: String? = null
    var instanceViewModel: BaseViewModel? = null

    /**
     * When false, onActivityCreated skips updateToolBarHeader.
     */
    open var isFragmentMain: Boolean = true


    /**
     * Host references are captured here, before onActivityCreated relies on them to install the
     * back listener and set up the header.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as? MainActivity)?.apply {
            mainActivity = this
        }

        baseActivity = activity as? BaseActivity

        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun buildLayout()

    abstract fun updateFooter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * Forwards to the host's onBackPressed. Does nothing without a MainActivity host.
     */
    override fun onBack() {
        var activity = getBaseActivity()
        activity?.onBackPressed()
    }

    open fun beforeBackButtonPressed() {}
    open fun setupViewModel() {

    }

    /**
     * Installing the back listener replaces whatever listener the previously created fragment set.
     * The host's back button therefore reaches beforeBackButtonPressed of the most recently
     * created fragment. The subclass hooks, header and registration then run in that fixed order.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isInitMainActivity()) {
            mainActivity.backBtnListener = object : MainActivity.BackBtnListener {
                override fun onBtnBackClicked() {
                    beforeBackButtonPressed()
                }

            }
        }
        updateFooter()
        buildLayout()
        if (isFragmentMain) {
            updateToolBarHeader()
        }
        requestAttachFragment()

        messageDialog?.let {
            UIUtils.showMessageDialog(context, it)
        }
        messageDialog = null
    }


    /**
     * viewListener is assigned before initData, so any callback fired during initData already
     * reaches this fragment.
     */
    fun initViewModel(viewModel: BaseViewModel) {
        instanceViewModel = viewModel
        viewModel.apply {
            viewListener = this@BaseFragment
            initData()
        }

    }

    override fun updateView(type: Int, listRow: List<Int>?) {

    }


    override fun getViewFragment(): BaseFragment {
        return this;
    }

    override fun getParentActivity(): MainActivity? {
        return if (!isInitMainActivity()) null else mainActivity
    }

    open fun updateToolBarHeader() {
        if (isInitMainActivity()) {
            mainActivity.setupLayoutToolBarHeader(false)
        }
    }

    override fun onRightButtonToolbar(view: View) {

    }

    /**
     * Returns silently when detached, since resources would not be available. Any spinner is
     * hidden first. A null title falls back to R.string.message, and a null message becomes an
     * empty string.
     */
    override fun showMessage(title: String?, message: String?) {
        if (context == null) {
            return
        }
        showLoading(false)
        val titleDialog = title
            ?: this.resources.getString(R.string.message)
        baseActivity?.showNoticeDialog(
            titleDialog,
            message ?: ""
        )
    }

    /**
     * Routed through getBaseActivity, so it only has an effect under a MainActivity host.
     */
    override fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            getBaseActivity()?.showProgressSpinner()
        } else {
            getBaseActivity()?.hideProgressSpinner()
        }
    }

    /**
     * True only when the fragment is added, visible and its user-visible hint is set. Any one of
     * these being false gives false.
     */
    fun isLive(): Boolean {
        return isAdded && isVisible && userVisibleHint
    }

    open fun requestAttachFragment() {
        getBaseActivity()?.addAttachedFragment(this)
    }

    fun requestFindViewById(idView: Int): View? {
        return view?.findViewById(idView)
    }


    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    /**
     * The host must implement OnFragmentInteractionListener, otherwise attaching throws a
     * RuntimeException. onDetach clears the reference again, so onButtonPressed is a no-op once
     * detached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        /**
         * Checks are made in order and the first match wins. Any fragment not listed yields an
         * empty string.
         */
        fun getNameFragment(fragment: Fragment): String {
            if (fragment is SettingFragment) return "SettingFragment"
            else if (fragment is TradeboardFragment) return "TradeboardFragment"
            else if (fragment is DashboardFragment) return "DashboardFragment"
            else if ( fragment is TradeboardFragment) return "TradeboardFragment"
            else if ( fragment is MarketPlaceFragment) return "MarketPlaceFragment"
            else if ( fragment is TutorialFragment) return "TutorialFragment"
            else if ( fragment is AdvanceBotFragment) return "AdvanceBotFragment"
            else if ( fragment is DcaBotFragment) return "DcaBotFragment"
            else if ( fragment is ExitBotFragment) return "ExitBotFragment"
            else if ( fragment is GridBotFragment) return "GridBotFragment"
            else if ( fragment is PriceBotFragment) return "PriceBotFragment"
            else if ( fragment is RentedBotFragment) return "RentedBotFragment"
            else if ( fragment is SellBotFragment) return "SellBotFragment"
            else if ( fragment is IntraArbitrageBotFragment) return "IntraArbitrageBotFragment"
            else if ( fragment is InterArbitrageBotFragment) return "InterArbitrageBotFragment"
            else if ( fragment is SimpleBotFragment) return "SimpleBotFragment"
            return ""
        }

        /**
         * Inverse of getNameFragment, and it builds a new instance each call. Most bot names go
         * through BotMenuFragment.getBotCreatingFragment with the matching BotType's type; for
         * example, "DcaBotFragment" calls it with BotType.DCA.type. RentedBotFragment is
         * constructed directly. An unknown name returns null.
         */
        fun getFragmentClass(nameClass: String): BaseFragment? {
            if (nameClass == "SettingFragment") return SettingFragment()
            else if (nameClass == "TradeboardFragment") return TradeboardFragment()
            else if (nameClass == "DashboardFragment") return DashboardFragment()
            else if ( nameClass == "MarketPlaceFragment") return MarketPlaceFragment()
            else if ( nameClass == "TutorialFragment") return TutorialFragment()
            else if ( nameClass == "AdvanceBotFragment") return  BotMenuFragment.getBotCreatingFragment(BotType.Advanced.type)
            else if ( nameClass == "DcaBotFragment") return  BotMenuFragment.getBotCreatingFragment(BotType.DCA.type)
            else if ( nameClass == "ExitBotFragment") return  BotMenuFragment.getBotCreatingFragment(BotType.Exit.type)
            else if ( nameClass == "GridBotFragment") return  BotMenuFragment.getBotCreatingFragment(BotType.Grid.type)
            else if ( nameClass == "PriceBotFragment") return  BotMenuFragment.getBotCreatingFragment(BotType.Price.type)
            else if ( nameClass == "RentedBotFragment") return RentedBotFragment()
            else if ( nameClass == "SellBotFragment") return  BotMenuFragment.getBotCreatingFragment(BotType.Sell.type)
            else if ( nameClass == "IntraArbitrageBotFragment") return  BotMenuFragment.getBotCreatingFragment(BotType.IntraArbitrage.type)
            else if ( nameClass == "InterArbitrageBotFragment") return  BotMenuFragment.getBotCreatingFragment(BotType.InterArbitrage.type)
            else if ( nameClass == "SimpleBotFragment") return  BotMenuFragment.getBotCreatingFragment(BotType.Simple.type)
            return null
        }
    }


    /**
     * Uses the window token of the host's focused view. If nothing has focus, it falls back to a
     * freshly created View. Does nothing without a MainActivity host.
     */
    fun hideKeyboard() {
        (getBaseActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            (getBaseActivity()?.getCurrentFocus()
                ?: View(activity)).windowToken, 0
        )
    }

    /**
     * Returns without showing anything if detached or if baseActivity is null.
     */
    fun showConfirmDlg(title: String, msg: String, callback: () -> Unit) {
        if (context == null) {
            return
        }
        // Declared before the builder so the button lambdas can capture it. It is assigned at
        // create(), before either button can be clicked.
        var confirmDialog: AlertDialog? = null

        val builder = UIUtils.createBuilderTheme(baseActivity ?: return)
        builder.setTitle(title)
        builder.setMessage(msg)

        //set icon
        builder.setIcon(R.drawable.logo)

        //performing positive action
        builder.setPositiveButton("YES"){ di, i ->
            confirmDialog?.dismiss()
            // Only the YES button runs the callback. Both buttons dismiss the dialog.
            callback()
        }
        builder.setNegativeButton("No"){ di, i ->
            confirmDialog?.dismiss()
        }

        confirmDialog = builder.create()
        confirmDialog.show()

    }

    /**
     * getPreferences stores values in a file private to the host activity's class, so values saved
     * under one activity are not seen under another. apply writes asynchronously, and the call is
     * silently skipped when detached.
     */
    fun saveToPref(key: String, value: Int) {
        val sharedPref: SharedPreferences = activity?.getPreferences(Context.MODE_PRIVATE)
            ?: return
        sharedPref.edit().apply {
            putInt(key, value)
            apply()
        }
    }

    fun saveToPref(key: String, value: String) {
        val sharedPref: SharedPreferences = activity?.getPreferences(Context.MODE_PRIVATE)
            ?: return
        sharedPref.edit().apply {
            putString(key, value)
            apply()
        }
    }

    fun getFromPrefStr(key: String, default: String): String {
        val sharedPref: SharedPreferences =
            activity?.getPreferences(Context.MODE_PRIVATE) ?: return default
        // The non-null assertion relies on the non-null default that getString returns when the
        // key is missing.
        return sharedPref.getString(key, default)!!
    }

    /**
     * Returns defaultValue when detached or when the key is absent.
     */
    fun getFromPref(key: String, defaultValue: Int = 0): Int {
        val sharedPref: SharedPreferences =
            activity?.getPreferences(Context.MODE_PRIVATE) ?: return defaultValue
        return sharedPref.getInt(key, defaultValue)
    }

    /**
     * The host's own flag takes precedence. Otherwise the stored int decides: a missing key reads
     * as 0, which gives false.
     */
    fun isFuturesExchangeShow(): Boolean {

        if (isInitializedMainActivity()) {
            return mainActivity.isFuturesExchangeSeleted()
        }

        return getFromPref(Constants.KEY_SELECTE_EXCHANGE_FUTURES) != 0
    }

    /**
     * Returns null when detached and Unit once the removal is queued.
     */
    fun removeFromPref(key: String): Unit? {
        val sharedPref: SharedPreferences? =
            activity?.getPreferences(Context.MODE_PRIVATE)
        return sharedPref?.edit()?.remove(key)?.apply()
    }

    /**
     * If the permission is missing, it is requested under codeRequest and the callback is not run
     * here. Only an already-granted permission runs the callback immediately. Nothing happens when
     * the context is null.
     */
    fun askPermission(
        permission: String,
        message: String = getString(R.string.grant_permission_camera),
        codeRequest: Int = 1000,
        callback: () -> Unit
    ) {
        context?.let {
            if (ActivityCompat.checkSelfPermission(
                    it,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(arrayOf(permission), codeRequest)
            } else {
                callback()
            }
        }
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    /**
     * requireContext throws if the fragment is not attached when the menu is requested.
     */
    fun showPoupMenu(
        view: View, arrayOption: ArrayList<IconPowerMenuItem>,
        delegate: IconPowerMenuItemDelegate, width: Int = 560
    ) {
        UIUtils.showPoupMenu(requireContext(), view, arrayOption, delegate)
    }
}

/**
 * Bundle keys that onCreate reads into param1 and param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
