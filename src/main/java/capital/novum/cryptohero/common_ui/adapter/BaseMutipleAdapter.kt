/*
 * Joins several ItemBaseAdapter sections into one flat list and skips any section whose isShow is
 * false. getItemCount rebuilds the visible list from rootAdapterDisplay and adds up each section's
 * display count. getDataAdapter splits a flat position into a section index and a local position
 * using that list. Each position is its own view type, so create and bind both route through the
 * same mapping. This only works if getItemCount has run first, because only it refreshes the
 * visible list.
 */
package capital.novum.cryptohero.common_ui.adapter

import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder

open class BaseMutipleAdapter: BaseListAdapter() {
    private var listApdapter = ArrayList<ItemBaseAdapter>()
    open var rootAdapterDisplay = ArrayList<ItemBaseAdapter>()
    private fun updateStateAdapterShow() {
        listApdapter = ArrayList()
        for (itemAdapter in rootAdapterDisplay) {
            if (itemAdapter.isShow) {
                listApdapter.add(itemAdapter)
            }
        }
    }

    override fun getItemCount(): Int {
        // The visible list is rebuilt on every count query, so isShow or rootAdapterDisplay
        // changes take effect at the next count.
        updateStateAdapterShow()
        var count = 0
        var i = 0
        while (i <= listApdapter.size - 1) {
            count += listApdapter[i].getItemCountDisplayNow()
            i++
        }
        return count
    }

    // Maps a global position to (index of the visible adapter, position inside that adapter)
    fun getDataAdapter(position: Int): Pair<Int, Int> {
        var adapterIndex = 0
        var allpostion = 0
        var itemCount = 0
        while (adapterIndex <= listApdapter.size - 1) {
            allpostion += listApdapter[adapterIndex].getItemCountDisplayNow()
            if (allpostion > position) {
                break
            }
            itemCount += listApdapter[adapterIndex].getItemCountDisplayNow()
            if (adapterIndex == listApdapter.size - 1) {
                break
            }
            adapterIndex++
        }
        val itemPostion = position - itemCount
        return Pair(adapterIndex, itemPostion)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val (adapterIndex, adapterPostion) = getDataAdapter(viewType)
        return if (adapterIndex>=0 && adapterIndex < listApdapter.size) {
            listApdapter[adapterIndex].onCreateViewHolder(parent, adapterPostion)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val (adapterIndex, adapterPostion) = getDataAdapter(position)
        if (adapterIndex>=0 && adapterIndex < listApdapter.size) {
            listApdapter[adapterIndex].onBindViewHolder(holder, adapterPostion)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Using the position as the view type lets onCreateViewHolder map viewType back to a section
     * and local position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getLayoutItem(viewType: Int): Int {
        return R.layout.bot_setting_simple
    }

}
