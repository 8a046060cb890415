/*
 * Holds the state for a transfer screen: one amount input in USDT and a toolbar. typeDisplay
 * chooses between transfer and repay behaviour through isTabRepay.
 */
package capital.novum.cryptohero.trade.viewmodel

import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.inputslider.DataInputSlider
import capital.novum.cryptohero.extension.isHaveChild
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel

class TransferViewModel: BaseViewModel() {

    var dataAmount = DataInputSlider.createDataOnlyInput()

    var dataToolBar = DataToolBar.getDefault()
    /**
     * Callers can reassign this public value, and isTabRepay reads it every time it is called.
     */
    var typeDisplay = "transfer"

    override fun initData() {
        super.initData()

        dataAmount.title = getString(R.string.amount)
        dataAmount.textAdd = "USDT"
        dataAmount.maxSlider = Double.MAX_VALUE

        // The toolbar starts from DataToolBar.getDefault(), and only its title is changed here.
        dataToolBar.apply {
            title = getString(R.string.destination_spot) ?: "Spot"
        }
    }

    /**
     * Returns the negation of typeDisplay.isHaveChild("transfer"), so the answer follows whatever
     * that extension reports.
     */
    fun isTabRepay(): Boolean {
        return !typeDisplay.isHaveChild("transfer")
    }
}
