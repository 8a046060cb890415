/*
 * Renders the user's settings screen and routes each row to a sub-screen, an external page or a
 * server update. buildLayout wires every click listener and then either fetches the settings and
 * the affiliate summary or redraws from the copies already cached in settingResult and summary.
 * Server replies arrive in mainActivity.requestHttp callbacks, which store the data and call
 * updateLayout or updateAffiliateSum. Edits to the risk-free rate, language, bot notifications and
 * order-filled emails are posted to the server, and the screen is updated inside the success
 * callbacks. binding is assigned in onViewCreated, and every other method reads it.
 */
package capital.novum.cryptohero.setting.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import android.view.View
import capital.novum.cryptohero.R
import capital.novum.cryptohero.alert.list.view.ListPriceAlertFragment
import capital.novum.cryptohero.authen.login.LoginActivity
import capital.novum.cryptohero.common_ui.input.InputView
import capital.novum.cryptohero.databinding.FragmentSettingBinding
import capital.novum.cryptohero.extension.formatPercent
import capital.novum.cryptohero.extension.formatString
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.SplashScreenActivity
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.model.AffiliateSummaryResult
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.Result
import capital.novum.cryptohero.model.SettingResult
import capital.novum.cryptohero.model.TypeTierSubscription
import capital.novum.cryptohero.model.UserConstant
import capital.novum.cryptohero.setting.language.LanguageBottomSheet
import capital.novum.cryptohero.setting.language.adapter.LanguageAdapter
import capital.novum.cryptohero.setting.subscription.general.view.SubscriptionAppFragment
import capital.novum.cryptohero.util.Constants
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.LanguageLocal
import capital.novum.cryptohero.util.LanguageUtils
import capital.novum.cryptohero.util.UIUtils

class SettingFragment : BaseFragment() {
    /**
     * Bound from the inflated view in onViewCreated and used by every UI update below.
     */
    private lateinit var binding: FragmentSettingBinding
    /**
     * Stays null until loadSummary's callback fills it, so taps on the affiliate row do nothing
     * before then.
     */
    private var summary: AffiliateSummaryResult? = null
    /**
     * Stays null until loadSettings' callback fills it. As a fragment field it outlives the view,
     * which lets buildLayout redraw without a new request.
     */
    private var settingResult: SettingResult? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSettingBinding.bind(view)
    }

    /**
     * Passes this tab's footer item id so the activity marks it as the current tab.
     */
    override fun updateFooter() {
        mainActivity.updateFooter(R.id.lnr_footer5)
    }

    /**
     * Attaches a one-time click listener to each row, decides whether to reload data, and finally
     * refreshes the language flag.
     */
    override fun buildLayout() {
        binding.btnChat.setOneTimeClickListener {
            mainActivity.visitSite("https://chat.example/message/support")
        }

        binding.btnTelegram.setOneTimeClickListener {
            mainActivity.visitSite("https://telegram.example/support")
        }

        // Opens the affiliate screen only after the summary has loaded.
        binding.lnrAffiliate.setOneTimeClickListener {
            summary?.let {
                val affiliateFragment = AffiliateFragment()
                affiliateFragment.summary = it
                mainActivity.gotoFragment(affiliateFragment)
            }
        }

        // Opens the account screen only after the settings have loaded.
        binding.lnrAccount.setOneTimeClickListener {
            settingResult?.let {
                val accountFragment = AccountFragment()
                accountFragment.result = settingResult
                mainActivity.gotoFragment(accountFragment)
            }
        }

        // Opens even when settingResult is still null, in which case setResult receives null.
        binding.lnrSecurity.setOneTimeClickListener {
            val securityFragment = SecurityFragment()
            securityFragment.setResult(settingResult)
            mainActivity.gotoFragment(securityFragment)
        }

        binding.lnrApi.setOneTimeClickListener {
            addApiSettingFragment()
        }

        binding.lnrGuide.setOneTimeClickListener {
            mainActivity.visitSite("https://docs.example/")
        }

        binding.lnrFaq.setOneTimeClickListener {
            mainActivity.visitSite("https://docs.example/faq/frequently-asked-questions")
        }

        binding.txtAppVersion.text = "2.1.0.15"

        // Reloads when nothing is cached or when the LOAD_SETTINGS flag in callApiFlags is set.
        // The flag is removed first, so one request consumes it.
        if (settingResult == null || mainActivity.callApiFlags.contains("LOAD_SETTINGS")) {
            mainActivity.callApiFlags.remove("LOAD_SETTINGS")
            loadSettings()
            loadSummary()
        } else {
            // The cached settings and summary are drawn again without a network call.
            updateLayout()
            updateAffiliateSum()
        }

        binding.btnRateUs.setOneTimeClickListener {
            val packageName: String = mainActivity.packageName
            // The market: scheme opens the installed store app. If no activity handles it, the
            // ActivityNotFoundException branch opens the same listing over https instead.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }

        binding.btnLogout.setOneTimeClickListener {
            logout()
        }

        // Shows the language sheet. Picking an item closes the sheet and sends the language type
        // with its display name to requestChangeLanguage.
        binding.lnrLanguage.setOneTimeClickListener {
            val laguageBottomSheet = LanguageBottomSheet()
            val laguageApdater = laguageBottomSheet.laguageApdater
            laguageApdater.delegate = (object : LanguageAdapter.LanguageAdapterDelegate {
                override fun onItemLanguageSelected(language: LanguageLocal) {
                    laguageBottomSheet.dismiss()
                    requestChangeLanguage(language.type, language.getNameLanguage(context))
                }
            })
            // fragmentManager can be null when the fragment is not attached, and then the sheet is
            // not shown.
            val fm = fragmentManager
            fm?.let {
                laguageBottomSheet.show(it, "FilterMarketDialog")
            }
        }

        binding.lnrPriceAlert.setOneTimeClickListener {
            val priceAlertsFragment = ListPriceAlertFragment()
            mainActivity.gotoFragment(priceAlertsFragment)
        }

        binding.lnrDisplay.setOneTimeClickListener {
            val displaySettingFragment = DisplaySettingFragment()
            displaySettingFragment.settingResult = settingResult
            mainActivity.gotoFragment(displaySettingFragment)
        }
        binding.lnrRfr.setOneTimeClickListener {
            requestChangeRfrValue()
        }

        updateFlagLaguage()
    }

    /**
     * Builds a dialog whose input is prefilled with the current rate, or 0.0 if settings are
     * missing. OK passes the raw text on and dismisses the dialog whether or not the text parses.
     * Reset only rewrites the input with Constants.RFR_DEFAULT, and nothing is saved until OK is
     * tapped.
     */
    private fun requestChangeRfrValue() {
        val builder = UIUtils.createBuilderTheme(mainActivity)
        val inflater = LayoutInflater.from(mainActivity)
        val viewDialog = inflater.inflate(R.layout.dialog_rfr_setting, null)
        builder.setView(viewDialog)
        val dialog = builder.create()
        val confirmIndicator = viewDialog.findViewById<View>(R.id.btn_indicator_setting_ok)
        confirmIndicator.setOneTimeClickListener {
            val inputValueRfr = viewDialog.findViewById<InputView?>(R.id.input_rfr_value)
            // If the input view is absent, the null text becomes the string "null", which
            // requestSaveValueRfr then rejects as non-numeric.
            val value = inputValueRfr?.editText()?.text.toString()
            requestSaveValueRfr(value)
            dialog.dismiss()
        }
        val resetDefaultRfr = viewDialog.findViewById<View>(R.id.btn_reset_to_default)
        resetDefaultRfr.setOneTimeClickListener {
            val inputValueRfr = viewDialog.findViewById<InputView?>(R.id.input_rfr_value)
            inputValueRfr?.setTextPercent(Constants.RFR_DEFAULT.toString())
        }

        val rfrValue = settingResult?.settings?.risk_free_rate ?: 0.0
        viewDialog.findViewById<InputView>(R.id.input_rfr_value)?.apply {
            setTextPercent(rfrValue.formatString())
        }
        dialog.show()
    }

    /**
     * Text that does not parse as a float returns quietly without any request. For example, "2.5"
     * parses to 2.5 and is sent as name risk_free_rate, value "2.5".
     */
    private fun requestSaveValueRfr(value: String) {
        val rfrValue = value.toFloatOrNull() ?: return
        val param = hashMapOf("name" to "risk_free_rate", "value" to rfrValue.toString())

        // The percent label is computed before the request so the callback can show it.
        val percentValue = rfrValue.toDouble().formatPercent()

        mainActivity.requestHttp("api/settings", param) {
            Toast.makeText(
                mainActivity,
                "${getString(R.string.update_success)}",
                Toast.LENGTH_LONG
            ).show()
            binding.txtRfrValue.text = percentValue
            // The cached copy is updated too, so reopening the dialog prefills the new rate.
            settingResult?.settings?.risk_free_rate = rfrValue.toDouble()
        }
    }

    /**
     * Maps the adapter's language type to its short key, then delegates to the string overload.
     */
    private fun requestChangeLanguage(positionLanguage: Int, language: String?) {
        val shortLanguage = LanguageUtils.getShortLanguage(positionLanguage)
        requestChangeLanguage(shortLanguage, language)
    }

    private fun requestChangeLanguage(keyLanguage: String, language: String?) {
        // The key is saved locally before the request, so the local choice is kept even if the
        // server call fails.
        LanguageUtils.saveDataLanguage(context, keyLanguage)
        val params = hashMapOf("name" to "language", "value" to keyLanguage)

        mainActivity.requestHttp("api/settings", params) { response: Any ->
            val result = response as? Result
            // Anything other than a successful Result leaves the screen and the locale unchanged.
            if (result?.isCallSuccess != true) return@requestHttp
            binding.txtLanguage.text = language
            LanguageUtils.setLocale(mainActivity, keyLanguage)
            // Restarts from the splash screen with NEW_TASK and CLEAR_TASK, so every screen is
            // rebuilt in the new locale.
            startActivity(
                Intent(mainActivity, SplashScreenActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    /**
     * Sends an empty logout request. Its callback clears the token and the saved exchange
     * selection, opens login and finishes the main activity, so back navigation cannot return
     * here.
     */
    private fun logout() {
        val param = HashMap<String, String>()
        mainActivity.requestHttp("api/logout", param) {
            mainActivity.clearToken()
            removeFromPref("selected_exchange_id")

            val intent = Intent(context, LoginActivity::class.java)
            startActivity(intent)
            mainActivity.finish()
        }
    }

    private fun loadSummary() {
        val param = HashMap<String, String>()
        // Uses the no-spinner variant, and then redraws the affiliate line with the nullable
        // summary.
        mainActivity.requestHttpNoSpinner("api/user/affiliate/summary", param) {
            summary = it as AffiliateSummaryResult?
            updateAffiliateSum()
        }
    }

    /**
     * Builds a line of points and the referral total. The word "Point" is chosen when total_point
     * is 1 or less (for example 0 or 1), and "Points" when it is 2 or more. total_referrals
     * follows after "US$".
     */
    private fun updateAffiliateSum() {
        if (binding.txtReferralCode != null && summary != null) {
            var text = summary!!.total_point.toDouble().formatString() + (if (summary!!.total_point > 1) " Points" else " Point")
            text += ", US$" + summary!!.total_referrals.toDouble().formatString()
            binding.txtReferralCode.text = text
        }
    }

    private fun loadSettings() {
        val param = HashMap<String, String>()
        // Casts the reply to SettingResult, caches it, saves it to LocalData and redraws.
        mainActivity.requestHttp("api/get_settings", param) {
            val result = it as SettingResult
            settingResult = result

            LocalData.saveDataUserSetting(mainActivity, result)

            binding.txtEmail
            updateLayout()
        }
    }

    /**
     * Integer flags from the server count as enabled only when they equal 1. The switch listeners
     * are attached again on every redraw.
     */
    private fun updateLayout() {
        settingResult?.let {
            val user = it.user
            binding.txtNameUser.text = user.name ?: ""
            binding.txtEmail.text = it.settings.user_email
            binding.txtConnectedExchangeNumber.text = "${it.settings.connected_exchange_num} ${getString(R.string.connected)}"

            binding.txtSecurity.text =
                getString(if (it.settings.google2fa == 1) R.string.enabled else R.string.disabled)

            binding.swtNotificationSettings.isChecked = it.settings.bot_notification_enabled == 1
            binding.swtNotificationSettings.setOneTimeClickListener { updateNotificationSetting() }


            binding.swtEmailAlert.isChecked = it.settings.order_filled_email_alert == 1
            binding.swtEmailAlert.setOneTimeClickListener { updateEmailAlertSetting() }

            binding.txtSubscriptionStatus.text = it.subscription_status
            binding.lnrSubscription.setOneTimeClickListener {
                val subscriptionAppFragment = SubscriptionAppFragment()
                mainActivity.gotoFragment(subscriptionAppFragment)
            }

            binding.txtLanguage.text = LanguageUtils.getContentLanguage(it.settings.language, context)
            val type = DataHelper.getTypeTierUser(it)
            // Only users above the free tier see the price alert row.
            if (type != TypeTierSubscription.free) {
                binding.lnrPriceAlert.visibility = View.VISIBLE
            } else {
                binding.lnrPriceAlert.visibility = View.GONE
            }
            val rfrValue = it.settings.risk_free_rate
            binding.txtRfrValue.text = rfrValue.formatPercent()
        }

        // This line runs even when settingResult is null. It replaces the server-derived language
        // label set above with the locally stored language.
        binding.txtLanguage.text = LanguageUtils.getContentLanguageLocal(context)
        updateFlagLaguage()
    }

    private fun updateFlagLaguage() {
        val languageLocal = LanguageLocal.getDataLanguageLocal(context)
        val idFlagLanguage = languageLocal.idFlagLanguage
        binding.imgFlagLanguage.setImageResource(idFlagLanguage)
    }

    /**
     * Reads the switch after the click has toggled it and sends 1 or 0 as status. The toast
     * re-reads the switch when the reply arrives.
     */
    private fun updateNotificationSetting() {
        val enabled = if (binding.swtNotificationSettings.isChecked) 1 else 0
        val param = hashMapOf("status" to enabled.toString())
        mainActivity.requestHttp(
            "api/update_notification_settings",
            param
        ) {
            Toast.makeText(mainActivity,
                "Bot Notification ${if (binding.swtNotificationSettings.isChecked) "enabled!" else "disabled!"}",
                Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Follows the same pattern as the notification switch, but sends a name and value pair to
     * api/settings.
     */
    private fun updateEmailAlertSetting() {
        val enabled = if (binding.swtEmailAlert.isChecked) 1 else 0
        val param = hashMapOf("name" to "order_filled_email_alert",
            "value" to enabled.toString()
        )
        mainActivity.requestHttp(
            "api/settings",
            param
        ) {
            Toast.makeText(mainActivity,
                "Order Filled Emails ${if (binding.swtEmailAlert.isChecked) "enabled!" else "disabled!"}",
                Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The API row opens the exchange connection list.
     */
    private fun addApiSettingFragment() {
        mainActivity.gotoFragment(ConnectionListFragment())
    }
}
