/*
 * Screen showing one marketplace template as a vertical list driven by DetailBotMarketViewModel.
 * updateDataForUpdateView copies the view model's rows, template and delegates into the adapter
 * and fills the header title and counters. buildLayout wires the list, the rent callback and the
 * buttons. The rent button needs a selected confirm row and a non-free tier before it opens
 * PaymentMethodFragment with the template and chosen fee. The live-performance period menu flips
 * the adapter's flag and rebinds all rows.
 */
package capital.novum.cryptohero.marketplace.detailbotmarket.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.databinding.FragmentDetailBotMarketBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItem
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItemDelegate
import capital.novum.cryptohero.marketplace.common.view.BaseListFragment
import capital.novum.cryptohero.marketplace.detailbotmarket.adapter.DetailBotMarketAdapter
import capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder.ItemLivePerformanceDelegate
import capital.novum.cryptohero.marketplace.detailbotmarket.viewmodel.DetailBotMarketViewModel
import capital.novum.cryptohero.marketplace.payment.paymentmethod.view.PaymentMethodFragment
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.SettingResult
import capital.novum.cryptohero.model.TypeTierSubscription
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.UIUtils

class DetailBotMarketFragment : BaseListFragment(),ItemLivePerformanceDelegate {

    override fun getRecyclerView(): RecyclerView {
        return binding.rlcBase
    }

    var viewModel = DetailBotMarketViewModel()
    var adapter = DetailBotMarketAdapter()
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException, and
     * getRecyclerView and the click wiring both read it.
     */
    private lateinit var binding: FragmentDetailBotMarketBinding

    override fun updateDataForUpdateView() {
        adapter.listData = viewModel.listData
        // The view model acts as the row delegate, so confirm and rent taps go to it.
        adapter.delegateItem = viewModel
        adapter.delegateChangeTime = this
        adapter.template = viewModel.template
        binding.run {
            txtNameTemplate.text = viewModel.template?.title
            // A missing template or count shows as 0; for example, a null view_count renders "0".
            txtCountView.text = (viewModel.template?.view_count?:0).toString()
           txtCountLike.text = (viewModel.template?.total_thumbs_up?:0).toString()
        }
    }

    override fun buildLayout() {
        super.buildLayout()
        setupVerticalListView(adapter)
        initViewModel(viewModel)
        // After a rent attempt reports true the user is sent to the bot menu; false leaves the
        // screen as it is.
        viewModel.callBackRent = {
            if(it) {
                getMainActivity().gotoFragment(BotMenuFragment())
            }
        }
        binding.run {
            btnConfirmRent.setOneTimeClickListener {
                // The tier lookup happens only once the confirm row is selected; an unselected row
                // just shows the confirm-needed message.
                if(viewModel.itemConfirm.isSelect) {
                    LocalData.getInformationUser(getMainActivity()) { settingResult: SettingResult? ->
                        if (DataHelper.getTypeTierUser(settingResult) != TypeTierSubscription.free) {
                            // Payment data is read from the view model at click time, so the fee
                            // passed is whatever getTypeFeeSelect returns then.
                            getMainActivity().gotoFragment(PaymentMethodFragment().apply {
                                dataPayment.template = this@DetailBotMarketFragment.viewModel.template
                                dataPayment.typeFee = this@DetailBotMarketFragment.viewModel.getTypeFeeSelect()
                            })
                        } else {
                            showMessage(null, getString(R.string.message_request_upgrade))
                        }
                    }
                }else{
                    showMessage(null, getString(R.string.notification_need_confirm_for_rent))
                }
            }
            imgIconBack.setOneTimeClickListener {
                onBack()
            }
        }
    }

    override fun requestChangeTypeShowLive(view: View) {
        val delegate = object  : IconPowerMenuItemDelegate {
            override fun onClickItem(position: Int, item: IconPowerMenuItem) {
                // Index 0 is the all-time entry in the list built below; any other index selects
                // the three-month range. A full dataset refresh rebinds the live performance row
                // with the new flag.
                adapter.isShowAllTime = position == 0
                adapter.notifyDataSetChanged()
            }
        }
        val items = IconPowerMenuItem.getListOption(arrayListOf(
            this.getString(R.string.all_time),
            this.getString(R.string.last_3_month)
        ))
        UIUtils.showPoupMenuOption(context, view, items, delegate)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailBotMarketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_bot_market
    }
}
