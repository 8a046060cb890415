/*
 * Bottom sheet for editing a market bot filter. It keeps a baseline filter and a working copy, and
 * the adapter shows rows built from the working copy. Row callbacks edit the working copy and most
 * of them rebuild the rows. Apply hands the copy to the delegate and closes the sheet; reset
 * copies the baseline back over it.
 */
package capital.novum.cryptohero.marketplace.filter.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.dialog.BaseBottomSheetFragment
import capital.novum.cryptohero.databinding.DialogFilterMarketBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItem
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItemDelegate
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.filter.adapter.FilterMarketAdapter
import capital.novum.cryptohero.marketplace.filter.adapter.FilterMarketAdapterDelegate
import capital.novum.cryptohero.marketplace.filter.enity.DataFilterBot
import capital.novum.cryptohero.marketplace.filter.enity.ExchangeTypeMarket
import capital.novum.cryptohero.marketplace.filter.enity.OrderFilterType
import capital.novum.cryptohero.marketplace.filter.enity.SortType
import capital.novum.cryptohero.marketplace.filter.enity.Strategy

class FilterMarketDialog: BaseBottomSheetFragment(),
    FilterMarketAdapterDelegate,
    IconPowerMenuItemDelegate {

    private lateinit var binding: DialogFilterMarketBinding
    var delegate: FilterMarketDelegate? = null

    /**
     * Baseline that reset copies back into dataFilter; nothing here changes it.
     */
    var dataFilterRoot: DataFilterBot = DataFilterBot()
    /**
     * Working filter that every row callback edits, and that apply hands to the delegate as this
     * same object.
     */
    var dataFilter: DataFilterBot = DataFilterBot()
    val adapter = FilterMarketAdapter()

    override fun getLayoutId(): Int {
        return R.layout.dialog_filter_market
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogFilterMarketBinding.bind(view)
    }

    override fun setupLayout() {
        super.setupLayout()


        binding.rclFilterMarket.layoutManager = LinearLayoutManager(activity)

        binding.rclFilterMarket.addItemDecoration(
            DividerItemDecoration(
                binding.rclFilterMarket.context,
                DividerItemDecoration.VERTICAL
            )
        )

        binding.rclFilterMarket.adapter = adapter
        context?.let {
            adapter.context = it
        }
        adapter.delegateFilter = this
        adapter.notifyDataSetChanged()

        binding.btnApplyFilter.setOneTimeClickListener {
            // With no delegate set, apply only closes the sheet.
            delegate?.requestApplyFilter(dataFilter)
            dismiss()
        }

        binding.btnResetFilter.setOneTimeClickListener {
            dataFilter = dataFilterRoot.copyData()
            updateAllDataView()
        }

        // Fills the list once the listeners are in place, from whatever dataFilter holds at that
        // moment.
        updateAllDataView()

    }

    /**
     * Rows are rebuilt from dataFilter only while a context is present, but the refresh is
     * signalled either way.
     */
    private fun updateAllDataView(){
        context?.let {
            adapter.listData = dataFilter.getListDataFilter(it)
        }

        adapter.notifyDataSetChanged()
    }

    override fun onClickChangeItem(data: BaseDataEntity) {
        // The numberOfDecimalDigits field carries the row tag here. valuePositionSelect must be a
        // valid index into the matching list. This handler does not rebuild the rows.
        if (data.numberOfDecimalDigits == DataFilterBot.tagStrategy){
            dataFilter.strategy = Strategy.allStrategy[data.valuePositionSelect].type
        } else {
            dataFilter.exchangeType = ExchangeTypeMarket.allExchangeType[data.valuePositionSelect].type
        }
    }

    override fun onClickButton(isSelectOne: Boolean, tag: Int) {
        // Tag 0 is the sort row: the first button gives SortType.apy and the second SortType.wl.
        // Any other tag sets orderBy, so tag 1 with the second button gives ascending.
        if(tag == 0) {
            dataFilter.sort = if (isSelectOne){SortType.apy}else{SortType.wl}

        } else {
            dataFilter.orderBy = if(isSelectOne){OrderFilterType.descending}else{OrderFilterType.ascending}

        }
        updateAllDataView()
    }

    override fun onClickItem(position: Int, item: IconPowerMenuItem) {
        val tag = item?.tag ?: 0
        // Tag 2 writes the item title into asset. Any other tag, including a missing one read as
        // 0, writes it into strategy.
        if (tag == 2){
            dataFilter.asset = item?.title.toString()
        } else {
            dataFilter.strategy = item?.title.toString()
        }

        updateAllDataView()
    }
}
