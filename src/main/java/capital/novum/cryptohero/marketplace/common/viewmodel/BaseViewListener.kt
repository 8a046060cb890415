/*
 * Contract a view model uses to reach its screen: loading and message display, the hosting
 * fragment and activity, and row updates by type.
 */
package capital.novum.cryptohero.marketplace.common.viewmodel

import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.main.fragment.BaseFragment

interface BaseViewListener {
    fun showLoading(isLoading: Boolean)

    fun showMessage(title: String?, message: String?)
    fun getViewFragment(): BaseFragment?
    fun getParentActivity(): MainActivity?

    fun updateView(type: Int, listRow: List<Int>?)
}
