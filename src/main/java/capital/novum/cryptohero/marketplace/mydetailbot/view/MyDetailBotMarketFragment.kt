/*
 * Hosts a bot template's detail screen, where two view models feed a MyDetailBotMarketAdapter and
 * the fragment itself acts as the adapter's delegate for timeframe and tab changes. buildLayout
 * shares the template id with the summary model, initialises both models and wires up the list.
 * updateDataForUpdateView then pushes the current rows, graph data and timeframe into the adapter
 * and refreshes the toolbar. The toolbar's right button opens a menu. Its edit option opens
 * AddTemplateFragment in edit mode, and its delete option asks for confirmation, deletes the
 * template and leaves the screen on success.
 */
package capital.novum.cryptohero.marketplace.mydetailbot.view

import android.view.View
import android.widget.TextView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentBaseRecyclerViewBinding
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItem
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItemDelegate
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.OptionMenuBotMarket
import capital.novum.cryptohero.marketplace.common.view.BaseListFragment
import capital.novum.cryptohero.marketplace.editbot.view.AddTemplateFragment
import capital.novum.cryptohero.marketplace.editbot.viewmodel.TypeEditBotMarket
import capital.novum.cryptohero.marketplace.managebot.viewmodel.ManageTemplateViewModel
import capital.novum.cryptohero.marketplace.managebot.viewmodel.SummaryViewModel
import capital.novum.cryptohero.marketplace.mydetailbot.adapter.MyDetailBotMarketAdapter
import capital.novum.cryptohero.marketplace.mydetailbot.adapter.MyDetailBotMarketDelegate
import capital.novum.cryptohero.marketplace.mydetailbot.viewmodel.MyDetailBotMarketViewModel
import capital.novum.cryptohero.util.Utils

class MyDetailBotMarketFragment : BaseListFragment(), MyDetailBotMarketDelegate {

    /**
     * Assigned only in updateDataForUpdateView; because it is lateinit, reading it before that
     * throws.
     */
    private lateinit var binding: FragmentBaseRecyclerViewBinding
    var adapter = MyDetailBotMarketAdapter()
    var viewModel = MyDetailBotMarketViewModel()
    var summaryViewModel = SummaryViewModel()

    override fun updateDataForUpdateView() {
        binding = FragmentBaseRecyclerViewBinding.bind(requireView())
        adapter.listData = viewModel.listData
        adapter.dataGrap = summaryViewModel.dataGrap
        adapter.timeFrameSelected = summaryViewModel.timeFrameSelected
        // Chart rows are bound only once the adapter has a context.
        adapter.context = context
        binding.toolbarTitle.bindingData(viewModel.dataToolBar, this)
    }

    override fun buildLayout() {
        super.buildLayout()
        // Copied before initViewModel so the summary model already carries the template id when it
        // is initialised.
        summaryViewModel.idTemplate = viewModel.idTemplate
        initViewModel(summaryViewModel)
        initViewModel(viewModel)
        setupVerticalListView(adapter)
        // From here on, chart and tab rows send their callbacks back into this fragment.
        adapter.delegateView = this
        binding.toolbarTitle.visibility = View.VISIBLE
    }

    override fun onRightButtonToolbar(view: View) {
        context?.let {
            val delegate = object : IconPowerMenuItemDelegate {
                override fun onClickItem(position: Int, item: IconPowerMenuItem) {
                    // The tapped position indexes OptionMenuBotMarket's list, so that list must
                    // match IconPowerMenuItem's list item for item, in both order and length.
                    val option = OptionMenuBotMarket.getListOptionSettingMyBot()[position]
                    excuteMenuBot(option)
                }
            }
            showPoupMenu(view,
                IconPowerMenuItem.getListOptionSettingMyBot(it), delegate)
        }
    }

    private fun excuteMenuBot(optionMenu: OptionMenuBotMarket) {
        // A null template id becomes 0, which is then sent as the string "0".
        val idTemplate = viewModel.idTemplate ?: 0
        when(optionMenu) {
            OptionMenuBotMarket.editBot -> {
                val fragmentAdd = AddTemplateFragment()
                fragmentAdd.viewModel.idTemplate = idTemplate.toString()
                fragmentAdd.viewModel.typeDisplay = TypeEditBotMarket.Edit
                mainActivity.gotoFragment(fragmentAdd)
            }
            OptionMenuBotMarket.deleteBot -> {
                context?.let {
                    Utils.showConfirmDialog(it,
                        it.getString(R.string.title_confirm_delete_bot_market)) {
                        // Runs only after the user confirms, and the screen is popped only when
                        // the callback reports true.
                        ManageTemplateViewModel.requestDeleteTemplate(mainActivity, idTemplate.toString()) {
                            if (it) {
                                mainActivity.onBackPressed()
                            }
                        }
                    }
                }

            }
            else -> {

            }
        }
    }

    override fun onTimeframeSelected(textView: TextView) {
        // The tapped view's text is passed on as the new timeframe value.
        summaryViewModel.requestChangeTimeFrame(textView.text.toString())
    }

    override fun requestChangeTab(position: Int) {
        // Tab changes are handled entirely by the detail view model.
        viewModel.requestChangeTab(position)
    }
}
