/*
 * Holds the form state for a trade board: three number-input fields for price, amount and total,
 * plus two option selectors for order type and margin type. The fields start as defaults, and
 * initData fills in titles, unit labels and options, so it must run before the UI reads them.
 */
package capital.novum.cryptohero.trade.viewmodel

import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.inputslider.DataInputSlider
import capital.novum.cryptohero.common_ui.optionselect.DataOptionTextSelect
import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel

class TradeboardViewModel: BaseViewModel() {

    /**
     * Starts false, and nothing in this class changes it.
     */
    var isSetupFirstPrice = false

    var dataPrice = DataInputSlider.createDataOnlyInput()
    var dataAmount = DataInputSlider.createDataOnlyInput()
    var dataTotal = DataInputSlider.createDataOnlyInput()
    var dataType = DataOptionTextSelect()
    var dataMarginType = DataOptionTextSelect()

    override fun initData() {
        super.initData()

        dataPrice.title = getString(R.string.price)
        dataPrice.textAdd = "USDT"
        // Setting maxSlider to the largest Double means no finite upper bound is set here. The
        // same applies to amount and total.
        dataPrice.maxSlider = Double.MAX_VALUE

        dataAmount.title = getString(R.string.amount)
        dataAmount.textAdd = "BTC"
        dataAmount.maxSlider = Double.MAX_VALUE

        dataTotal.title = getString(R.string.total)
        dataTotal.textAdd = "USDT"
        dataTotal.maxSlider = Double.MAX_VALUE

        // createData puts a new object in the field, replacing the default one. So the title has
        // to be set after this call, and anything holding the old instance will not see the
        // options.
        dataType = DataOptionTextSelect.createData(getString(R.string.limit) ?: "Limit", getString(R.string.market)?: "Market")
        dataType.title = getString(R.string.order_type)?: "Order Type"

        // The options are Normal, Borrow and Repay, in that order. Each English fallback is used
        // only when getString returns null.
        dataMarginType = DataOptionTextSelect.createData( getString(R.string.normal)?: "Normal", getString(R.string.borrow) ?: "Borrow", getString(R.string.repay)?: "Repay")
        dataMarginType.title = getString(R.string.margin_type)?: "Margin Type"
    }
}
