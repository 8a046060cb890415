/*
 * Base for view models that hold a nullable BaseViewListener and derive context, strings and host
 * lookups from it; each of these yields null while no listener is attached.
 */
package capital.novum.cryptohero.marketplace.common.viewmodel

import android.content.Context
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.main.fragment.BaseFragment

open class BaseViewModel {
    /**
     * Renames the generated JVM getter so it does not clash with the explicit getViewListener()
     * below.
     */
    @get:JvmName("viewListenerValue")
    var viewListener: BaseViewListener? = null
    fun getViewListener() = viewListener
    var isInitData: Boolean = false
    open fun initData() {

    }

    val context: Context?
        get() = viewListener?.getViewFragment()?.context

    // Property forms of the listener's two lookups, as the view models read them.
    val BaseViewListener.parentActivity: MainActivity? get() = getParentActivity()
    val BaseViewListener.viewFragment: BaseFragment? get() = getViewFragment()

    fun getString(idResource: Int): String? {
        return viewListener?.getViewFragment()?.getString(idResource)
    }


}
