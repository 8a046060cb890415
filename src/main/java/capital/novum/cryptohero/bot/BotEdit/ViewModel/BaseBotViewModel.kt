/*
 * Base helper for bot editing screens that reaches fragment, activity, resources and the current
 * Bot only through viewContrast, which must be assigned before most members run. Strategy comes
 * from the ms_strategy MySwitch when the fragment view has one, else from SimpleBotFragment,
 * defaulting to Long; updateReferViewModel copies shared state between instances.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.common_ui.MySwitch
import capital.novum.cryptohero.databinding.BotCreateAssetBinding
import capital.novum.cryptohero.extension.isBotType
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotType
import java.util.Locale

open class BaseBotViewModel {
    lateinit var assetBinding: BotCreateAssetBinding
    /**
     * Lateinit, so reading it before assignment here or through updateReferViewModel throws
     * UninitializedPropertyAccessException; isInitViewContrast guards that.
     */
    lateinit var viewContrast: BaseBotViewContrast
    open var bot: Bot? = null
    open var botType: String = "Simple"

    fun isInitViewContrast(): Boolean {
        return ::viewContrast.isInitialized && viewContrast != null
    }

    fun updateReferViewModel(viewModel: BaseBotViewModel) {
        // Takes over the other model's references, so both then work on the same host; an
        // unassigned source viewContrast throws.
        viewContrast = viewModel.viewContrast
        bot = viewModel.bot
        botType = viewModel.botType
    }

    open fun updateData() {
        // Replaces bot with what the host reports now, which may be null.
        bot = viewContrast.dataBot
    }

    val layoutInflater: LayoutInflater
        get() = viewContrast.mainFragment.layoutInflater

    /**
     * JvmName keeps this getter from clashing on the JVM with getFragment below.
     */
    @get:JvmName("fragmentValue")
    val fragment: Fragment
        get() = viewContrast.mainFragment

    fun getFragment(): Fragment = fragment

    val mainActivity: MainActivity
        get() = viewContrast.parentActivity

    val isStrategyLong: Boolean
        get() = getSelectedStrategy() == "Long"

    val contentCurrencyNow: String get() {
        // The elvis fallback covers a host that is not a SimpleBotFragment as well as a null
        // result, giving the USDT resource.
        return (fragment as? SimpleBotFragment)?.getCurrencyPair()
            ?: fragment.resources.getString(R.string.USDT)
    }

    val contentFromNow: String get() {
        return (fragment as? SimpleBotFragment)?.getCurrencyPairFrom()
            ?: "BTC"
    }

    fun setFoucsEditText(editText: EditText?) {
        editText?.apply {
            val pos = this.length() // tell the start location to cursor selection/moving
            requestFocus() // put cursor on our EditText
            setSelection(pos) // set the selection to pos
            // Shows the soft keyboard once focus is on the field; SHOW_IMPLICIT is a non-forced
            // request.
            val imm = mainActivity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.showSoftInput(
                this,
                InputMethodManager.SHOW_IMPLICIT
            )
        }

    }

    fun isSimpleBot(): Boolean {
        return botType.isBotType(BotType.Simple)
    }

    fun checkBotType(type: BotType): Boolean {
        return botType.isBotType(type)
    }

    open fun isInitializedViewContrast(): Boolean {
        return ::viewContrast.isInitialized
    }

    open fun getSelectedStrategy(): String {
        val viewStrategy =
            fragment.view?.findViewById<MySwitch>(R.id.ms_strategy)
        // The switch on the current view wins; without it SimpleBotFragment decides and Long is
        // the default.
        return if (viewStrategy == null) {
            (viewContrast.mainFragment as? SimpleBotFragment)?.getSelectedStrategy()
                ?: "Long"
        } else {
            if (isTextStrategyLong())
                "Long"
            else
                "Short"
        }
    }

    /**
     * Named differently on the JVM to avoid clashing with getSelectedStrategy.
     */
    @get:JvmName("selectedStrategyValue")
    val selectedStrategy: String
        get() = getSelectedStrategy()

    open fun isTextStrategyLong(): Boolean {

        val viewStrategy = fragment.view?.findViewById<MySwitch>(R.id.ms_strategy)
        val contentStrategy = (viewStrategy?.getValueSelectedText() ?: "").lowercase(Locale.getDefault())

        // Accepts the literal long or the localized strategy_long text, both lowercased with the
        // default locale.
        return contentStrategy == "long"
                ||  contentStrategy == getString(R.string.strategy_long).lowercase(Locale.getDefault())
    }

    fun View.setTopMargin(dimensionResId: Int) {
        // The cast requires LinearLayout.LayoutParams and throws for other types; getDimension
        // yields pixels, truncated by toInt.
        val lp = this.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = this@setTopMargin.resources.getDimension(dimensionResId).toInt()
    }

    fun getFromPref(key: String, def: Int = 0): Int {
        // Reads the hosting activity's private preferences, where def is returned for a missing
        // key.
        return fragment.activity?.getPreferences(Context.MODE_PRIVATE)?.getInt(key, def) ?: 0
    }

    fun getString(idResource: Int): String {
        return fragment.getString(idResource)
    }

    open fun onDestroy() {

    }

    open fun isFutures(): Boolean {
        return viewContrast.parentActivity.isFuturesExchangeSeleted()
    }
}
