/*
 * Shows a list of bots to choose from. buildLayout attaches the adapter before it wires the view
 * model. On each update, updateDataForUpdateView makes the adapter share the view model's list
 * object. The toolbar shows with the view model's data, and the empty-state text uses a
 * bot-specific message. Tapping an already submitted bot shows a message. Tapping any other bot
 * passes it to the delegate and navigates back.
 */
package capital.novum.cryptohero.marketplace.choosebot.view

import android.view.View
import android.widget.TextView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.choosebot.adapter.ChooseBotMarketAdapter
import capital.novum.cryptohero.marketplace.choosebot.viewmodel.ChooseBotMarketViewModel
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView
import capital.novum.cryptohero.marketplace.common.view.BaseListFragment

class ChooseBotMarketFragment : BaseListFragment() {
    var viewModel = ChooseBotMarketViewModel()
    var adapter = ChooseBotMarketAdapter()

    var delegate: ChooseBotMarketDelegate? = null

    override fun updateDataForUpdateView() {
        // This assigns the same ArrayList reference, so later changes to the view model's list
        // show up in the adapter.
        adapter.listData = viewModel.listData
    }

    override fun buildLayout() {
        super.buildLayout()
        setupVerticalListView(adapter)
        initViewModel(viewModel)
        view?.findViewById<ToolbarView>(R.id.toolbar_title)?.visibility = View.VISIBLE
        view?.findViewById<ToolbarView>(R.id.toolbar_title)
            ?.bindingData(viewModel.dataToolBar, this)

        view?.findViewById<TextView>(R.id.text_no_data)?.setText(resources.getString(R.string.empty_bot_candicate))
    }

    override fun onItemClicked(position: Int) {
        super.onItemClicked(position)
        // Taps beyond the end of the list are ignored.
        if (adapter.listData.size > position) {
            // Only is_submitted equal to 1 blocks the choice, so 0 or any other value reaches the
            // delegate.
            if (adapter.listData[position].is_submitted == 1) {
                val mess = resources.getString(R.string.can_not_choose_bot_for_template)
                showMessage(null, mess)
            } else {
                delegate?.chooseBot(adapter.listData[position])
                // The delegate gets the bot first, and only then does the screen close through
                // back navigation.
                mainActivity.onBackPressed()
            }
        }
    }
}
