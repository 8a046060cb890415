package capital.novum.cryptohero.marketplace.common.viewmodel

import android.content.Context

open class BaseViewModel {
    var viewListener: BaseViewListener? = null
    var isInitData: Boolean = false
    open fun initData() {

    }

    /**
     * Returns null while no listener is attached or its fragment has no context.
     */
    fun getContext(): Context? {
        return viewListener?.getViewFragment()?.context
    }

    fun getString(idResource: Int): String? {
        return viewListener?.getViewFragment()?.getString(idResource)
    }


}
