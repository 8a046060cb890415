/*
 * Keeps the signed-in user's state on the device as shared preferences: the cached settings answer
 * as Gson JSON, the user's detail fields under separate keys, a search history list, and flags for
 * the tutorial and introduction. Most reads go through getSettingResult, which parses the stored
 * JSON again on each call; the tier checks and the currency symbol are derived from it.
 * getInformationUser serves the cached settings only while their user_email matches the stored
 * email; otherwise it fetches api/get_settings. saveDataUserSetting then stores that answer and
 * its user, which also refreshes the email used for the next match.
 */
package capital.novum.cryptohero.model

import android.content.Context
import android.preference.PreferenceManager
import android.util.Log
import capital.novum.cryptohero.extension.isHaveChild
import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.util.Constants
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.Utils
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object LocalData {


    /**
     * Writes to the activity's own sharedPreferences property, not to the default preferences the
     * other methods use; isNeedCheckG2A reads that same store and gives false until a value is
     * set.
     */
    fun setNeedCheckG2A(activity: BaseActivity, isNeedG2A: Boolean) {
        activity.sharedPreferences.edit().putBoolean(UserConstant.isNeedCheckG2A, isNeedG2A)
            .apply()
    }

    fun isNeedCheckG2A(activity: BaseActivity): Boolean {
        return activity.sharedPreferences.getBoolean(UserConstant.isNeedCheckG2A, false)
    }

    /**
     * With no activity this gives false; otherwise the answer comes from the activity.
     */
    fun isFuturesExchangeSelected(activity: MainActivity?): Boolean {
        if (activity != null) {
            return activity.isFuturesExchangeSeleted()
        }
        return false
    }

    /**
     * With no activity the callback gets null at once. With a cache match it gets the cached
     * settings synchronously; otherwise it is called only from the request's response handler.
     */
    fun getInformationUser(mainActivity: MainActivity?, callBack: (user: SettingResult?) -> Unit) {
        if (mainActivity == null) {
            callBack(null)
            return
        }
        val context = mainActivity
        // When no user detail has been saved, the fallback "email" is compared, so a cached answer
        // matches only if its user_email is that same text.
        val currentUserName =
            PreferenceManager.getDefaultSharedPreferences(context).getString(
                UserConstant.email,
                "email"
            )
        var settingResult = LocalData.getSettingResult(context)

        // After a different user signs in, the stored email no longer equals the cached
        // user_email, so the cache is skipped and fresh settings are requested.
        if (settingResult != null && settingResult.settings.user_email.equals(
                currentUserName
            )
        ) {
            callBack(settingResult)
        } else {
            if (mainActivity != null) {
                // The answer is saved before the callback runs, so the next call finds a matching
                // cache and skips the request.
                mainActivity.requestHttp("api/get_settings", HashMap()) { response ->
                    (response as SettingResult).apply {
                        LocalData.saveDataUserSetting(mainActivity, this)
                        callBack(this)
                    }
                }

            }
        }

    }

    /**
     * A null context is logged and the save is dropped. Any exception while serializing or saving
     * the user is logged and swallowed, so callers get no sign of failure.
     */
    fun saveDataUserSetting(context: Context?, setting: SettingResult) {
        if (context == null) {
            Log.e("LocalData", "context is null - can not saveDataUserSetting")
            return
        }
        try {
            val mPrefs = PreferenceManager.getDefaultSharedPreferences(context)
            val gson = Gson()
            val json = gson.toJson(setting)
            // apply updates the in-memory preferences at once and writes to disk later, so a
            // getSettingResult right after this already sees the new JSON.
            mPrefs.edit().putString(UserConstant.settingResult, json).apply()
            // The settings answer holds the user: after a sign-up it is the first to tell the app who it is.
            saveUserDetail(context, setting.user)
        } catch (e: Exception) {
            Log.e("LocalData", "can not saveDataUserSetting" + e)
        }

    }

    /**
     * False when nothing is cached; every tier other than free counts as subscribed.
     */
    fun isSubcribed(context: Context?): Boolean {
        val settingResult = LocalData.getSettingResult(context)
        return settingResult != null && DataHelper.getTypeTierUser(settingResult.user_subscription) != TypeTierSubscription.free
    }

    /**
     * Reads through activity.getPreferences, a file kept per activity class, so a name stored from
     * another activity's preferences is not seen here. "Paper" is returned with no activity, with
     * no stored name, or when the read throws.
     */
    fun getNameExchangeSaved(activity: BaseActivity?): String {
        try {
            if (activity != null) {
                val defaultValue = "Paper"
                return activity.getPreferences(
                    Context.MODE_PRIVATE
                )?.getString(
                    Constants.KEY_SELECTE_EXCHANGE_NAME,
                    defaultValue
                )
                    ?: defaultValue
            }
        } catch (e: Exception) {
            Log.e("LocalData", "can not saveDataUserSetting" + e)
        }
        return "Paper"
    }

    /**
     * False when no settings are cached, because getTypeUser then gives null.
     */
    fun isMasterUser(context: Context?): Boolean {
        return getTypeUser(context) == TypeTierSubscription.master
    }

    /**
     * Master also counts as pro, so this is true for both of the two top tiers.
     */
    fun isProUser(context: Context?): Boolean {
        val typeUser = LocalData.getTypeUser(context)
        return typeUser == TypeTierSubscription.pro || typeUser == TypeTierSubscription.master
    }

    /**
     * Null means a null context, no cached settings, or JSON that would not parse.
     */
    fun getTypeUser(context: Context?): TypeTierSubscription? {
        val settingResult = LocalData.getSettingResult(context)
        if (settingResult != null) {
            return DataHelper.getTypeTierUser(settingResult.user_subscription)
        }
        return null
    }

    /**
     * With no cached settings or currency the value is already "$"; when isHaveChild reports "usd"
     * for the stored currency, "$" is shown in its place.
     */
    fun getCurrencyDisplay(context: Context?): String {
        val settingResult = LocalData.getSettingResult(context)
        var currencyDisplay = settingResult?.settings?.currency ?: "$"
        return if (isHaveChild(currencyDisplay, "usd")) "$" else currencyDisplay
    }

    /**
     * Each call parses a fresh object, so changes a caller makes stay local until passed back to
     * saveDataUserSetting.
     */
    fun getSettingResult(context: Context?): SettingResult? {
        if (context == null) {
            Log.e("LocalData", "context is null - can not getListSearchLocal")
            return null
        }
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        val gson = Gson()
        val json = sp.getString(UserConstant.settingResult, null)

        // A missing key and an empty string are both treated as no cache.
        if ((json ?: "").isEmpty()) {
            return null
        }
        try {
            return gson.fromJson<SettingResult>(
                json,
                object : TypeToken<SettingResult>() {}.type
            )
        } catch (e: Exception) {
            // JSON that does not fit SettingResult is treated like no cache, so callers fall back
            // to their defaults.
            return null
        }

    }

    /**
     * Read, change, write: with nothing cached this does nothing, and the language is not kept for
     * later.
     */
    fun updateDataLanguage(context: Context?, language: String) {
        val settingResult = LocalData.getSettingResult(context)
        if (settingResult != null) {
            settingResult.settings.language = language
            LocalData.saveDataUserSetting(context, settingResult)
        }
    }

    /**
     * Returns the stored flag: false until updateFinishShowTutorial has run, and false without a
     * context.
     */
    fun isShowTutorialMarketPlace(context: Context?): Boolean {
        if (context != null) {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            return sp.getBoolean(UserConstant.isShowTutorialMarketPlace, false)
        }
        return false
    }

    /**
     * Sets the flag once; nothing shown here sets it back to false.
     */
    fun updateFinishShowTutorial(context: Context?) {
        if (context != null) {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            sp.edit().putBoolean(UserConstant.isShowTutorialMarketPlace, true).apply()
        }
    }

    /**
     * Returns the stored flag: false until updateFinishShowIntroduction has run, and false without
     * a context.
     */
    fun isShowIntroduction(context: Context?): Boolean {
        if (context != null) {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            return sp.getBoolean(UserConstant.isShowIntroduction, false)
        }
        return false
    }

    fun updateFinishShowIntroduction(context: Context?) {
        if (context != null) {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            sp.edit().putBoolean(UserConstant.isShowIntroduction, true).apply()
        }
    }

    /**
     * An empty list comes back for a null context or no stored value; JSON that Gson cannot parse
     * is not caught here, so its exception reaches the caller.
     */
    fun getListSearchLocal(context: Context?): ArrayList<String> {
        if (context == null) {
            Log.e("LocalData", "context is null - can not getListSearchLocal")
            return arrayListOf()
        }
        val mPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        val gson = Gson()
        val json = mPrefs.getString(UserConstant.listSearchLocal, null)

        if ((json ?: "").isEmpty()) {
            return arrayListOf()
        }

        return gson.fromJson(
            json,
            object : TypeToken<ArrayList<String>>() {

            }.type
        )
    }

    /**
     * Replaces the whole stored list, so callers read it, change it and save it back.
     */
    fun saveListSearchLocal(context: Context?, list: ArrayList<String>) {
        if (context == null) {
            Log.e("LocalData", "context is null - can not setListSearchLocal")
            return
        }
        val mPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        val gson = Gson()
        val json = gson.toJson(list)
        mPrefs.edit().putString(UserConstant.listSearchLocal, json).apply()
    }

    /**
     * The old KYC status is read before it is overwritten so that only a change to CLEARED logs
     * the events. Saving a user who stays cleared logs nothing. Because the default is PENDING,
     * the first save of an already cleared user does log them.
     */
    fun saveUserDetail(context: Context, user: User) {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)

        val kycStatus = sp.getString(UserConstant.kycStatus, Constants.PENDING)
        if (user.kycStatus == Constants.CLEARED && kycStatus != user.kycStatus) {
            Utils.registerEvent(context, Constants.EVENT_KYC_PASSED)
            AppEventsLogger.newLogger(context).logEvent(Constants.EVENT_FB_KYC_APPROVED)
        }

        // All fields go through one editor and one apply, so they are stored together.
        sp.edit()
            .putInt(UserConstant.id, user.id)
            .putString(UserConstant.firstName, user.first_name)
            .putString(UserConstant.lastName, user.last_name)
            .putString(UserConstant.email, user.email)
            .putString(UserConstant.dateOfBirth, user.dateOfBirth)
            .putString(UserConstant.phoneNumber, user.phoneNumber)
            .putString(UserConstant.countryCode, user.countryCode)
            .putString(UserConstant.countryOfResidence, user.countryOfResidence)
            .putString(UserConstant.deviceSecurityEnable, user.deviceSecurityEnable)
            .putString(UserConstant.deviceId, user.deviceId)
            .putString(UserConstant.typeOfSecurity, user.typeOfSecurity)
            .putString(UserConstant.securityToken, user.securityToken)
            .putString(UserConstant.citizenshipId, user.citizenshipId)
            .putString(UserConstant.citizenship, user.citizenship)
            .putString(UserConstant.passportNumber, user.passportNumber)
            .putString(UserConstant.passportPhoto, user.passportPhoto)
            .putString(UserConstant.selfiePhoto, user.selfiePhoto)
            .putString(UserConstant.erc20Address, user.erc20Address)
            .putString(UserConstant.kycStatus, user.kycStatus)
            .putString(UserConstant.referralCode, user.referralCode)
            .putString(UserConstant.referredBy, user.referredBy)
            .putString(UserConstant.passportVerified, user.passportVerified)
            .putString(UserConstant.createdAt, user.createdAt)
            .putString(UserConstant.updatedAt, user.updatedAt)
            .putString(UserConstant.token, user.token)
            .putString(UserConstant.name, user.name)
            .apply()
    }

    /**
     * Removes exactly the keys saveUserDetail writes; the cached settings JSON, the search list
     * and the tutorial and introduction flags are left in place.
     */
    fun removeUserDetail(context: Context) {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)

        sp.edit()
            .remove(UserConstant.id)
            .remove(UserConstant.firstName)
            .remove(UserConstant.lastName)
            .remove(UserConstant.email)
            .remove(UserConstant.dateOfBirth)
            .remove(UserConstant.phoneNumber)
            .remove(UserConstant.countryCode)
            .remove(UserConstant.countryOfResidence)
            .remove(UserConstant.deviceSecurityEnable)
            .remove(UserConstant.deviceId)
            .remove(UserConstant.typeOfSecurity)
            .remove(UserConstant.securityToken)
            .remove(UserConstant.citizenshipId)
            .remove(UserConstant.citizenship)
            .remove(UserConstant.passportNumber)
            .remove(UserConstant.passportPhoto)
            .remove(UserConstant.selfiePhoto)
            .remove(UserConstant.erc20Address)
            .remove(UserConstant.kycStatus)
            .remove(UserConstant.referralCode)
            .remove(UserConstant.referredBy)
            .remove(UserConstant.passportVerified)
            .remove(UserConstant.createdAt)
            .remove(UserConstant.updatedAt)
            .remove(UserConstant.token)
            .remove(UserConstant.name)
            .apply()
    }
}
