/*
 * Lists rented bot templates in a pull-to-refresh list backed by BotListRentViewModel and
 * BotListRentAdapter. buildLayout sets up the list, connects the view model, starts the first load
 * and installs the row delegate. That delegate opens an action sheet whose choice goes through
 * excuteActionBottomSheet to edit, confirm-and-cancel, or detail. updateDataForUpdateView hands
 * the view model's list to the adapter and toggles the empty text. The detail screen can leave a
 * success message in messageToast, which buildLayout shows on its next run.
 */
package capital.novum.cryptohero.bot.listrent.view

import android.os.Bundle
import android.view.View

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.RentedBotFragment
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.bot.listrent.adapter.BotListRentAdapter
import capital.novum.cryptohero.bot.listrent.view.viewholder.ItemBotRentDelegate
import capital.novum.cryptohero.bot.listrent.viewmodel.BotListRentViewModel
import capital.novum.cryptohero.common_ui.optionbottom.ActionBottomSheet
import capital.novum.cryptohero.common_ui.optionbottom.adapter.ActionBottomDelegate
import capital.novum.cryptohero.databinding.FragmentBasePullRecyclerViewBinding
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.common.view.BaseListFragment
import capital.novum.cryptohero.marketplace.mydetailrent.view.MyDetailRentTemplateFragment
import capital.novum.cryptohero.model.marketplace.TemplateRent
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.TypeActionModel
import capital.novum.cryptohero.util.Utils

class BotListRentFragment : BaseListFragment(), BotMenuFragment.ViewPagerChildFragment {

    /**
     * Reading it before onViewCreated assigns it throws UninitializedPropertyAccessException, so
     * later callbacks depend on that order.
     */
    private lateinit var binding: FragmentBasePullRecyclerViewBinding

    override var isFragmentMain = false

    var adapter = BotListRentAdapter()

    var viewModel = BotListRentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBasePullRecyclerViewBinding.bind(view)
    }

    override fun updateDataForUpdateView() {
        // This assigns the same list reference, not a copy, so the adapter sees in-place changes
        // to that list. An empty list shows the no-data text.
        adapter.listDataDisplay = viewModel.listDataDisplay
        binding.textNoData.visibility =
            if (viewModel.listDataDisplay.size == 0) View.VISIBLE else View.GONE
    }

    override fun buildLayout() {
        super.buildLayout()
        setupVerticalListView(adapter)
        initViewModel(viewModel)
        // The view model receives the adapter's load-more requests.
        adapter.delegateLoadMore = viewModel
        binding.swiperefresh.setOnRefreshListener {
            // The spinner stops at once. Refresh calls getDataFromServer with its default
            // argument, while the first load and reloadData pass false.
            binding.swiperefresh.isRefreshing = false
            viewModel.getDataFromServer()
        }
        viewModel.getDataFromServer(false)
        // The pending message is shown once and then cleared so it does not repeat on later
        // builds.
        messageToast?.let {
            showMessage(null, it)
        }
        messageToast = null
        // Builds the action list for the tapped template, wraps it in a sheet titled with
        // R.string.actions, and routes the tapped action to excuteActionBottomSheet. The sheet
        // shows only when fragmentManager is non-null.
        adapter.delegateItem = object : ItemBotRentDelegate {
            override fun onClikMoreRentedBot(template: TemplateRent) {
                ActionBottomSheet.createListActionForTemplate(
                    template,
                    this@BotListRentFragment.context
                )
                    .let {
                        ActionBottomSheet.createBottomSheet(
                            getString(R.string.actions),
                            it
                        )
                    }
                    .apply {
                        this@apply.actionAdapter.delegate =
                            object : ActionBottomDelegate {
                                override fun onClikAction(data: BaseDataEntity) {
                                    excuteActionBottomSheet(template, data)
                                }
                            }
                    }
                    .let { botSheet ->
                        fragmentManager?.let { fragmentManager ->
                            botSheet.show(fragmentManager, "ActionBottomDelegate")
                        }
                    }
            }
        }
        // After a successful cancel, shows a success toast and reloads the list.
        viewModel.didFinishCancelBot = {
            mainActivity.showToast(mainActivity.getString(R.string.success))
            viewModel.getDataFromServer()
        }
    }

    // Action indexes: 1 = edit rented bot, 2 = cancel rental, 3 = view detail
    internal fun excuteActionBottomSheet(template: TemplateRent, actionData: BaseDataEntity) {
        // Any index other than 1, 2 or 3 is ignored.
        when (actionData.index) {
            1 -> {
                mainActivity.gotoFragment(RentedBotFragment().apply {
                    this.rent = template
                    // The futures flag passed to the edit screen is derived from the template.
                    this.isFeature = DataHelper.isTemplateFutures(template)
                })
            }
            2 -> {
                // Without a context, no dialog appears and nothing is cancelled.
                context?.let {
                    Utils.showConfirmDialog(
                        it,
                        it.getString(R.string.title_confirm_delete_template_rental)
                    ) {
                        // This runs only after the user confirms; idDetail is set just before
                        // requestCancelRent is called.
                        viewModel.idDetail = template.id
                        viewModel.requestCancelRent()
                    }
                }
            }
            3 -> {
                requestViewDetail(template)
            }
        }
    }

    override fun onItemClicked(position: Int) {
        super.onItemClicked(position)
        // Positions past the end of the list, for example from a footer row, are ignored.
        if (position < adapter.listDataDisplay.size) {
            requestViewDetail(adapter.listDataDisplay[position])
        }
    }

    private fun requestViewDetail(template: TemplateRent) {
        mainActivity.gotoFragment(MyDetailRentTemplateFragment().apply {
            // The detail screen's view model is given the id and template before the screen opens.
            this.viewModel.idDetail = template.id
            this.viewModel.rent = template
            // Only a Deleted result stores a message; it shows when buildLayout next runs.
            this.didActionBlock = {
                when (it.typeActionModel) {
                    TypeActionModel.Deleted -> {
                        this@BotListRentFragment.messageToast =
                            this@BotListRentFragment.resources.getString(R.string.success)
                    }
                    else -> {}
                }
            }
        })
    }

    override fun requestAttachFragment() {

    }

    override fun updateFooter() {

    }

    /**
     * Reloads with false, the same argument as the first load in buildLayout.
     */
    override fun reloadData() {
        viewModel.getDataFromServer(false)
    }

    /**
     * This layout matches the FragmentBasePullRecyclerViewBinding bound in onViewCreated.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_base_pull_recycler_view
    }
}
