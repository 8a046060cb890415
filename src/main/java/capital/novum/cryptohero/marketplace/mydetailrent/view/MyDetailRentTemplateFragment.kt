/*
 * Shows the detail screen for one rented template and lets the user refresh it, renew it, cancel
 * it or open bot creation from it. The view model holds the rent and does the network work. It
 * calls back into updateView, which redraws the toolbar, up to two bot rows and the statistics
 * from viewModel.rent. Clicks are wired in buildLayout and route to the view model or open other
 * fragments through mainActivity. After a successful cancel, didActionBlock reports a Deleted
 * action to whoever opened this screen.
 */
package capital.novum.cryptohero.marketplace.mydetailrent.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.RentedBotFragment
import capital.novum.cryptohero.databinding.FragmentMyDetailRentTemplateBinding
import capital.novum.cryptohero.extension.formatDateMarketPlace
import capital.novum.cryptohero.extension.setEnableAlpla
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.customview.ToolbarDelegateAction
import capital.novum.cryptohero.marketplace.common.view.BaseListFragment
import capital.novum.cryptohero.marketplace.detailbotmarket.viewmodel.TypeFee
import capital.novum.cryptohero.marketplace.mydetailrent.viewmodel.MyDetailRentViewModel
import capital.novum.cryptohero.marketplace.payment.paymentmethod.view.PaymenMethod
import capital.novum.cryptohero.marketplace.payment.paymentmethod.view.PaymentMethodFragment
import capital.novum.cryptohero.model.marketplace.TemplateRent
import capital.novum.cryptohero.util.ActionModel
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.TypeActionModel
import capital.novum.cryptohero.util.Utils

class MyDetailRentTemplateFragment: BaseListFragment() {
    private lateinit var binding: FragmentMyDetailRentTemplateBinding
    /**
     * The view model is built with the fragment instance, so it lives no longer than this fragment
     * object.
     */
    val viewModel = MyDetailRentViewModel()
    var delegateToolbar: ToolbarDelegateAction? = null
    /**
     * Set by the opening screen; it is invoked only after a cancel succeeds, carrying
     * TypeActionModel.Deleted.
     */
    var didActionBlock: ((ActionModel) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = FragmentMyDetailRentTemplateBinding.inflate(inflater, container, false)
        buildLayout()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // buildLayout runs earlier, from onCreateView, but its listeners read mainActivity only
        // when fired, after this assignment.
        mainActivity = activity as MainActivity
    }

    override fun buildLayout() {
        initViewModel(viewModel)
        // On a completed cancel, the caller is notified first, then a toast is shown and the
        // screen is popped.
        viewModel.didFinishCancelBot = {
            didActionBlock?.invoke(ActionModel().apply {
                typeActionModel = TypeActionModel.Deleted
            })
            mainActivity.showToast(mainActivity.getString(R.string.success))
            mainActivity.onBackPressed()
        }
        delegateToolbar = object : ToolbarDelegateAction {
            override fun onClickLeftButton(data: DataToolBar) {
                mainActivity.onBackPressed()
            }
            override fun onClickRightButton(data: DataToolBar, isCreate: Boolean) {
                // The create branch does nothing until a rent is loaded; the futures flag is
                // derived from that rent.
                if (isCreate) {
                    // go to create detail
                    viewModel.rent?.let {
                        mainActivity.gotoFragment(RentedBotFragment().apply {
                            rent = it
                            isFeature = DataHelper.isTemplateFutures(it)
                        })
                    }
                } else {
                    // When the right button is not in create mode, it asks the view model to
                    // change the rent status instead of navigating.
                    viewModel.changeStatus()
                }
            }
            override fun onClickTitle(data: DataToolBar) {

            }
        }
        binding.swiperefresh.setOnRefreshListener {
            // The spinner is cleared at once rather than waiting for the reload to finish.
            binding.swiperefresh.isRefreshing = false
            viewModel.getRentalDetail()
        }
        binding.btnCancelRental.setOneTimeClickListener {
            context?.let {
                Utils.showConfirmDialog(it, it.getString(R.string.title_confirm_delete_template_rental)) {
                    viewModel.requestCancelRent()
                }
            }
        }

        binding.btnRenewRent.setOneTimeClickListener {
            viewModel.rent?.let { data->
                mainActivity.gotoFragment(PaymentMethodFragment().apply {
                    type = PaymenMethod.usdtErc20
                    idRenew = data.id
                    dataPayment.template = data.template
                    dataPayment.typeFee = TypeFee.getTypeItem(data.type)
                })
            }
        }

        binding.btnCancelRental.visibility = View.GONE
    }

    override fun updateView(type: Int, listRow: List<Int>?) {
        binding.toolbar.bindingData(viewModel.dataToolBar, null, delegateToolbar)
        // A missing rent or missing bot list gives an empty list, which leaves both bot rows
        // hidden and their texts blank.
        val listBot = viewModel.rent?.bots?.toMutableList() ?: mutableListOf()
        binding.lnrBot1.visibility = View.GONE
        binding.lnrBot2.visibility = View.GONE
        // Only counts of one or two bots show rows; for example, three bots hide both rows even
        // though row 1's texts are still filled below.
        if (listBot.size == 1) {
            binding.lnrBot1.visibility = View.VISIBLE
        } else if (listBot.size == 2) {
            binding.lnrBot1.visibility = View.VISIBLE
            binding.lnrBot2.visibility = View.VISIBLE
            binding.txtExchange2.text = listBot[1].exchange?.name
            binding.txtNameRented2.text = listBot[1]?.name
        }

        binding.txtExchange1.text = listBot.firstOrNull()?.exchange?.name ?: ""
        binding.txtNameRented1.text = listBot.firstOrNull()?.name ?: ""
        viewModel.rent?.let { updateDataDetail(it) }
    }

    private fun updateDataDetail(data: TemplateRent) {
        // Renew stays visible, but its enabled look follows isShowRenewRent.
        binding.btnRenewRent.setEnableAlpla(viewModel.isShowRenewRent())
        binding.txtAvgTradeProfit.text = DataHelper.getContentValueMarket(data.total_deal)
        // The return and win/loss values are formatted by DataHelper and then get a percent sign
        // appended.
        binding.txtReturn.text = "${DataHelper.getContentValueMarket(data.avg_return)}%"
        binding.txtWlRatio.text = "${DataHelper.getContentValueMarket(data.wl_ratio)}%"
        binding.txtStatus.text = DataHelper.getShowRentStatus(data)
        binding.txtType.text = getString(if (DataHelper.isTemplateFutures(data)) R.string.futures else R.string.destination_spot)
        binding.txtSubscriptionStatus.text = DataHelper.getFeeNotTypeRencently(data).toString()
        binding.txtSubscriptionType.text = " ${data.type}"
        binding.txtExpire.text = data.end.formatDateMarketPlace()
    }

    /**
     * This method is required by BaseListFragment, and this screen does nothing in it.
     */
    override fun updateDataForUpdateView() {

    }
}
