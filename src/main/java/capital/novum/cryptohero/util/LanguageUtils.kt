/*
 * Keeps the user's chosen language code in the default shared preferences and applies it to a
 * context as the default Locale and resource configuration. onAttach reads the stored code through
 * getDataLanguage and applies it with setLocale and updateResources. Every stored or returned code
 * is limited to "en", "id", "vi" or "es", with "en" as the fallback. Positions 1 to 4 and display
 * names are derived from these codes. updateDataToServer posts the local code to the settings
 * endpoint only when it differs from the language in the cached settings.
 */
package capital.novum.cryptohero.util

import android.content.Context
import android.content.res.Configuration
import android.preference.PreferenceManager
import capital.novum.cryptohero.R
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.Result
import java.util.Locale

object LanguageUtils {
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    fun onAttach(context: Context?): Context {
        val language = getDataLanguage(context)
        // The !! throws on a null context, even though getDataLanguage itself accepts null.
        return setLocale(context!!, language)
    }

    fun setLocale(context: Context, language: String): Context {
        return updateResources(context, language)
    }

    private fun updateResources(context: Context, language: String): Context {
        var context = context
        val locale = Locale(language)
        // This changes the process-wide default Locale, not just this context's.
        Locale.setDefault(locale)

        val res = context.resources
        val config = Configuration(res.configuration)
        // On the newer path the original resources are left untouched, so callers must use the
        // returned context. On the other path the shared resources are changed in place and the
        // same context comes back.
        if (Utils.isAtLeastVersion(17)) {
            config.setLocale(locale)
            context = context.createConfigurationContext(config)
        } else {
            config.locale = locale
            res.updateConfiguration(config, res.displayMetrics)
        }
        return context
    }

    fun getDataLanguage(context: Context?): String {
        if(context != null) {
            var dataLanguage = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString(SELECTED_LANGUAGE, "en")
            if(dataLanguage == null)
                dataLanguage ="en"
            //note: indonesian language in languages list
            val language = if (dataLanguage == "in") "id"
            else
                dataLanguage

            // Any other code, for example "fr", is answered as "en".
            return if (isKeyLanguage(language))
                language
            else "en"
        }
        return "en"
    }

    fun isKeyLanguage(key: String): Boolean {
        return key == "en" || key == "id" || key == "vi" || key == "es"
    }

    /**
     * Answers "en" when the context, the cached settings or their language is null, so in practice
     * it never returns null.
     */
    fun getLanguageServer(context: Context?): String? {
        if (context != null){
            val settingResult = LocalData.getSettingResult(context)
            if(settingResult != null){
                return if(settingResult.settings?.language == null)
                    "en"
                else
                    settingResult.settings?.language
            }
        }
        return "en"
    }

    //update user data
    fun updateDataToServer(mainActivity: MainActivity) {
        val value = getDataLanguage(mainActivity.baseContext)
        // When the cached server language already matches the local one, the request is skipped.
        if(getLanguageServer(mainActivity.baseContext) == value) return
        mainActivity.requestHttp("api/settings", hashMapOf("name" to "language", "value" to value)) {
            if(it is Result) it.isCallSuccess
        }
    }

    /**
     * Unknown keys map to position 1, the same position as "en".
     */
    fun getPositionLanguage(keyLanguage: String): Int {
        return when(keyLanguage) {
            "en" -> 1
            "id" -> 2
            "es" -> 3
            "vi" -> 4

            else -> 1
        }
    }

    fun getContentLanguageLocal(context: Context?): String {
        val value = getDataLanguage(context)
        return getContentLanguage(value, context)
    }

    fun getContentLanguage(language: String?, context: Context?): String {
        // Without a context, the raw code comes back, or "" for null. With a context, the aliases
        // "in" and "sp" share the labels of "id" and "es".
        return if (context == null) language ?: ""
        else
            when (language) {
                "en" -> context.getString(R.string.language_en)
                "id", "in" -> context.getString(R.string.language_in)
                "es", "sp" -> context.getString(R.string.language_sp)
                "vi" -> context.getString(R.string.language_vi)

                else -> language ?: ""
            }
    }

    fun saveDataLanguage(context: Context?, language: String) {
        if (context != null) {
            // An unsupported code such as "sp" is stored as "en". commit writes synchronously.
            val mLanguage = if(isKeyLanguage(language)) language
            else "en"
            val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
            editor.putString(SELECTED_LANGUAGE, mLanguage)
            editor.commit()
        }
    }

    /**
     * Inverse of getPositionLanguage, so 3 gives "es". Any other position gives "en".
     */
    fun getShortLanguage(position: Int): String {
        return when(position) {
            1 -> "en"
            2 -> "id"
            3 -> "es"
            4 -> "vi"

            else -> ("en")
        }
    }
}
