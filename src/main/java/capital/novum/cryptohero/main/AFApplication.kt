/*
 * Application subclass that applies the context returned by LanguageUtils.onAttach as the base
 * context, then starts AppsFlyer attribution and prepares LanguageUtils and UrlConstant at process
 * start.
 */
package capital.novum.cryptohero.main

import android.app.Application
import android.content.Context
import capital.novum.cryptohero.util.LanguageUtils
import capital.novum.cryptohero.util.UrlConstant
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

class AFApplication : Application() {
    private val AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
    /**
     * Every callback is empty, so conversion and attribution results are received but ignored.
     */
    private val conversionDataListener = object : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        }
        override fun onConversionDataFail(errorMessage: String?) {
        }
        override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        }
        override fun onAttributionFailure(errorMessage: String?) {
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LanguageUtils.onAttach(base))
    }

    override fun onCreate() {
        super.onCreate()
        // AppsFlyer is initialised with the key and listener before startTracking is called on the
        // same singleton.
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionDataListener, applicationContext);
        AppsFlyerLib.getInstance().startTracking(this)
        LanguageUtils.onAttach(this)
        UrlConstant.init(this)
    }
}
