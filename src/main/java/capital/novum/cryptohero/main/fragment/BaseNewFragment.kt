/*
 * Gives fragments an empty layout build, an empty footer update and a fixed layout, plus toolbar
 * helpers. One helper fills default toolbar data with a given title. The other installs a header
 * whose title tap and left-button tap both start an exchange change and then refresh the header.
 */
package capital.novum.cryptohero.main.fragment

import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.customview.ToolbarDelegateAction
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView
import capital.novum.cryptohero.marketplace.common.customview.TypeToolBar

open class BaseNewFragment : BaseFragment() {
    fun setupToolbarOnlyBack(toolBarView: ToolbarView, title: String) {
        val bar = DataToolBar.getDefault()
        bar.title = title
        toolBarView.bindingData(bar, this)
    }

    override fun buildLayout() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_templates
    }

    override fun updateFooter() {
    }

    /**
     * The header is first set with the delegate alone. If dataToolBar is not null, it is set a
     * second time with that data, switched to menuBotNotCreate. Passing null keeps only the first
     * call. The right button is left without any action.
     */
    protected fun requestShowToolBarExchangeTitle(dataToolBar: DataToolBar? = DataToolBar.getDataToolbarBotTabs(), callBack: (() -> Unit)? = null) {
        val toolbarActionNotName = object : ToolbarDelegateAction {
            override fun onClickLeftButton(data: DataToolBar) {
                requestChangeExchange(callBack)
            }

            override fun onClickTitle(data: DataToolBar) {
                requestChangeExchange(callBack)
            }

            override fun onClickRightButton(data: DataToolBar, isCreate: Boolean) {
            }
        }

        mainActivity.setupLayoutToolBarHeader(true, toolbarActionNotName)
        dataToolBar?.let {
            it.typeToolbar = TypeToolBar.menuBotNotCreate
            mainActivity.setupLayoutToolBarHeader(true, toolbarActionNotName, it)
        }
    }

    /**
     * The caller's callback runs before updateToolBarHeader, so the header refresh sees whatever
     * state the callback changed.
     */
    protected fun requestChangeExchange(callBack: (() -> Unit)? = null) {
        mainActivity.requestChangeExchange {
            callBack?.invoke()
            updateToolBarHeader()
        }
    }

}
