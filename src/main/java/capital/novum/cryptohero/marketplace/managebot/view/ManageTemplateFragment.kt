/*
 * Shows the screen where a user manages their marketplace bot templates. The list data comes from
 * two view models, one holding the template list and selected tab and one holding the earnings
 * summary, graph and timeframe. buildLayout wires the view models, adapter, toolbar,
 * pull-to-refresh and payment button. updateDataForUpdateView then copies view model state into
 * the adapter's fields. Row, tab and timeframe events come back to this fragment through
 * ManageBotMarketItemDelegate. Each navigation builds the target fragment, presets fields on its
 * view model and opens it with mainActivity.gotoFragment.
 */
package capital.novum.cryptohero.marketplace.managebot.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.grapview.GraphicView.DelegateGraphicView
import capital.novum.cryptohero.databinding.FragmentManageBotMarketBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.customview.ToolbarDelegateAction
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItem
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItemDelegate
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.OptionMenuBotMarket
import capital.novum.cryptohero.marketplace.common.view.BaseListFragment
import capital.novum.cryptohero.marketplace.earnings.view.EarningsFragment
import capital.novum.cryptohero.marketplace.editbot.view.AddTemplateFragment
import capital.novum.cryptohero.marketplace.editbot.viewmodel.TypeEditBotMarket
import capital.novum.cryptohero.marketplace.managebot.adapter.ManageBotMarketItemDelegate
import capital.novum.cryptohero.marketplace.managebot.adapter.ManageTemplateAdapter
import capital.novum.cryptohero.marketplace.managebot.viewmodel.ManageTemplateViewModel
import capital.novum.cryptohero.marketplace.managebot.viewmodel.SummaryViewModel
import capital.novum.cryptohero.marketplace.mydetailbot.view.MyDetailBotMarketFragment
import capital.novum.cryptohero.marketplace.payment.requestpayment.view.RequestPaymentFragment
import capital.novum.cryptohero.model.marketplace.Template
import capital.novum.cryptohero.util.Utils

class ManageTemplateFragment : BaseListFragment(), ManageBotMarketItemDelegate {
    /**
     * Assigned in onCreateView, so getRecyclerView and buildLayout only work after onCreateView
     * has run.
     */
    private lateinit var binding: FragmentManageBotMarketBinding
    override fun getLayoutId(): Int =
        R.layout.fragment_manage_bot_market
    override fun getRecyclerView(): RecyclerView {
        return binding.rlcBase
    }
    var adapter = ManageTemplateAdapter()
    var viewModel = ManageTemplateViewModel()
    var summaryViewModel = SummaryViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentManageBotMarketBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The adapter reads these fields on every bind, so this is how fresh template, tab, summary,
     * graph and timeframe state reaches the rows.
     */
    override fun updateDataForUpdateView() {
        adapter.dataTemplates = viewModel.listTemplate
        adapter.positonTab = viewModel.positonTab
        adapter.dataModel = summaryViewModel.dataResult.getDataMarketplaceModel()
        adapter.dataGrap = summaryViewModel.dataGrap
        adapter.timeFrameSelected = summaryViewModel.timeFrameSelected
    }

    override fun buildLayout() {
        super.buildLayout()
        initViewModel(summaryViewModel)
        initViewModel(viewModel)
        // The graph's expand/collapse callback ignores isExpand and opens the earnings screen
        // either way.
        adapter.delegateGrap = object: DelegateGraphicView{
            override fun changeStateView(isExpand: Boolean) {
                onClickViewDetailStatic()
            }
        }
        // The left button goes back and the right button opens template creation; title taps are
        // ignored.
        binding.toolbarTitleManageBot.bindingData(viewModel.dataToolBar, null, object : ToolbarDelegateAction {
            override fun onClickLeftButton(data: DataToolBar) {
                mainActivity.onBackPressed()
            }

            override fun onClickRightButton(data: DataToolBar, isCreate: Boolean) {
                onRightButtonToolbar(binding.toolbarTitleManageBot)
            }

            override fun onClickTitle(data: DataToolBar) {
            }
        })
        setupVerticalListView(adapter)
        // The fragment answers the header, row and timeframe callbacks itself. The adapter needs
        // the context to bind the graph row.
        adapter.delegateManage = this
        adapter.context = context
        binding.swiperefresh.setOnRefreshListener {
            // The spinner is hidden at once rather than when loading ends, and both the summary
            // and the template list are reloaded.
            binding.swiperefresh.setRefreshing(false)
            summaryViewModel.loadDataFromServer()
            viewModel.loadDataFromServer()
        }
        binding.btnRequestPayment.setOneTimeClickListener {
            val fragment = RequestPaymentFragment()
            // The payment screen's view model receives the current earnings as a Double before the
            // screen is shown.
            fragment.viewModel.totalCurrentEarn = summaryViewModel.dataResult.current_earn.toDouble()
            mainActivity.gotoFragment(fragment)
        }
    }

    override fun onRightButtonToolbar(view: View) {
        val fragment = AddTemplateFragment()
        mainActivity.gotoFragment(fragment)
    }

    /**
     * Switching tabs goes through the view model, which owns the selected tab that is later copied
     * into the adapter.
     */
    override fun onClickSelectHeader(positonTab: Int) {
        viewModel.changeTab(positonTab)
    }

    override fun onClickItemBot(template: Template) {
        // The detail screen receives both the template and its id on its view model before
        // navigation.
        val fragment = MyDetailBotMarketFragment()
        fragment.viewModel.myBotMarketModel = template
        fragment.viewModel.idTemplate = template.id
        mainActivity.gotoFragment(fragment)
    }

    override fun onClickMoreItemBot(template: Template, view: View) {
        context?.let {
            val listener = object : IconPowerMenuItemDelegate {
                override fun onClickItem(position: Int, item: IconPowerMenuItem) {
                    // The tapped menu position is turned into an option by
                    // OptionMenuBotMarket.getOption, so the menu order must match that mapping.
                    excuteItemBot(template, OptionMenuBotMarket.getOption(position))
                }
            }
            showPoupMenu(view, IconPowerMenuItem.getListOptionSettingBot(it), listener)
        }
    }

    /**
     * Runs the action picked in a template's popup menu. Options not matched here are ignored.
     */
    private fun excuteItemBot(template: Template, optionMenu: OptionMenuBotMarket) {
        when (optionMenu) {
            OptionMenuBotMarket.viewSettingBot -> onClickItemBot(template)
            OptionMenuBotMarket.editBot -> {
                // Editing reuses the creation screen: the id is passed as a string, and
                // typeDisplay switches the screen to edit mode.
                val fragment = AddTemplateFragment()
                fragment.viewModel.idTemplate = template.id.toString()
                fragment.viewModel.typeDisplay = TypeEditBotMarket.Edit
                mainActivity.gotoFragment(fragment)
            }
            OptionMenuBotMarket.deleteBot -> {
                context?.let {
                    Utils.showConfirmDialog(
                        it,
                        it.getString(R.string.title_confirm_delete_bot_market)
                    ) {
                        // The delete request runs only after the user confirms. On success only
                        // the template list is reloaded, not the summary; on failure nothing
                        // changes.
                        ManageTemplateViewModel.requestDeleteTemplate(
                            mainActivity,
                            template.id.toString()
                        ) { success ->
                            if (success) {
                                viewModel.loadDataFromServer()
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    private fun onClickViewDetailStatic() {
        val fragment = EarningsFragment()
        mainActivity.gotoFragment(fragment)
    }

    override fun onTimeframeSelected(textView: TextView) {
        // The tapped label becomes the timeframe in both the view model and the adapter, so the
        // graph row shows the choice before the reload ends. Only the summary data is reloaded.
        summaryViewModel.timeFrameSelected = textView.text.toString()
        adapter.timeFrameSelected = summaryViewModel.timeFrameSelected
        summaryViewModel.loadDataFromServer()
    }
}
