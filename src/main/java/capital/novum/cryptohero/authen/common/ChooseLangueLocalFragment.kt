/*
 * Lets the user pick a language from a bottom sheet, then stores and applies it and restarts the
 * app at the login screen.
 */
package capital.novum.cryptohero.authen.common

import android.content.Context
import android.content.Intent

import capital.novum.cryptohero.authen.login.LoginActivity
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.setting.language.LanguageBottomSheet
import capital.novum.cryptohero.setting.language.adapter.LanguageAdapter
import capital.novum.cryptohero.util.LanguageLocal
import capital.novum.cryptohero.util.LanguageUtils

open class ChooseLangueLocalFragment: BaseNewFragment() {

    /**
     * isGotoSignIn is never read, so every call opens LoginActivity in a fresh task and then ends
     * the process.
     */
    private fun requestChangeLanguage(keyLanguage: String, isGotoSignIn: Boolean = true) {
        // Saving runs even when context is null, but setLocale runs only with a context.
        LanguageUtils.saveDataLanguage(context, keyLanguage)
        context?.let {
            LanguageUtils.setLocale(it, keyLanguage)
        }

        val intent = Intent(activity as Context, LoginActivity::class.java)
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        System.exit(0)
    }

    fun requestShowDialogChooseLanguage() {
        val chooseLanguageSheet = LanguageBottomSheet()
        chooseLanguageSheet.laguageApdater.delegate = object : LanguageAdapter.LanguageAdapterDelegate {
            override fun onItemLanguageSelected(language: LanguageLocal) {
                chooseLanguageSheet.dismiss()
                requestChangeLanguage(language.type, isGotoSignIn = false)
            }
        }

        // If fragmentManager is null, the sheet is never shown.
        fragmentManager?.let { chooseLanguageSheet.show(it, "LanguageBottomSheet") }
    }
}
