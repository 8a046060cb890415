/*
 * Renders filter entities as two kinds of row. An entity whose index equals selectButton's
 * viewType gets the select layout and ItemSelectFilterView, and every other entity gets the
 * spinner layout and ItemSpinnerFilterView. So the entity's index field doubles as its view type,
 * and getItemViewType, getLayoutItem and onCreateViewHolder must all branch on the same value.
 * onBindViewHolder hands delegateFilter to each holder before binding, so both row kinds report to
 * one listener.
 */
package capital.novum.cryptohero.marketplace.filter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.filter.view.viewholder.ItemSelectFilterView
import capital.novum.cryptohero.marketplace.filter.view.viewholder.ItemSpinnerFilterView

class FilterMarketAdapter : BaseListAdapter() {

    var delegateFilter: FilterMarketAdapterDelegate? = null
    var listData = ArrayList<BaseDataEntity>()

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getItemViewType(position: Int): Int {
        // A position past the end falls back to the spinner type instead of throwing.
        return if (position < listData.size) {
            val entity = listData[position]
            if (entity.index == TypeItemFilter.selectButton.viewType) {
                TypeItemFilter.selectButton.viewType
            } else {
                TypeItemFilter.spinner.viewType
            }
        }else {
            TypeItemFilter.spinner.viewType
        }
    }

    override fun getLayoutItem(viewType: Int): Int {
        return if (viewType == TypeItemFilter.selectButton.viewType) {
            R.layout.item_filter_select
        } else {
            R.layout.item_filter_spinner
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(getLayoutItem(viewType), parent, false)
        // Must agree with getItemViewType and getLayoutItem. Any type other than 0, for example 1,
        // yields the spinner holder.
        if (viewType == TypeItemFilter.selectButton.viewType) {
            return ItemSelectFilterView(view)
        }
        return ItemSpinnerFilterView(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Guards against a position beyond listData; such a holder is left unbound.
        if (position < listData.size) {
            val entity = listData[position]
            if (holder is ItemSelectFilterView) {
                holder.delegate = delegateFilter
                // A missing title or a missing first or second value becomes an empty string. The
                // row's isSelect flag and its position are passed along too.
                holder.bindingData(
                    entity.title ?: "",
                    entity.getValueString(0) ?: "",
                    entity.getValueString(1) ?: "",
                    entity.isSelect,
                    position
                )
            } else if (holder is ItemSpinnerFilterView) {
                holder.delegate = delegateFilter
                holder.bindingMyData(entity)
            }
        }
    }
}
