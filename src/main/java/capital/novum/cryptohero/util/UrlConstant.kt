package capital.novum.cryptohero.util

import android.content.Context
import capital.novum.cryptohero.R

/**
 * Keys and addresses the app reads from settings rather than from code. stripeKey is the
 * publishable payment key: SharedPreferences "_TEST_" key "stripe_key", else the string resource
 * stripe_key (a placeholder, no real key).
 */
object UrlConstant {
    const val PREF_FILE = "_TEST_"
    const val KEY_STRIPE = "stripe_key"

    private var appContext: Context? = null

    /** Called once at app start so the settings can be read later. */
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    val stripeKey: String
        get() {
            val context = appContext ?: return "pk_test_placeholder"
            val saved = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).getString(KEY_STRIPE, null)
            return if (saved.isNullOrBlank()) context.getString(R.string.stripe_key) else saved
        }
}
