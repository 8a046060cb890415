/*
 * Lists search texts as rows and shows each row's clear icon only outside search mode. Clicks on
 * that icon go to the search delegate with the row position. Other item events go through the base
 * adapter's delegate.
 */
package capital.novum.cryptohero.marketplace.searchmarket.adapter

import android.view.View

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemSearchMarketBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.searchmarket.viewmodel.TypeDisplaySearch

class SearchMarketAdapter : BaseListAdapter() {
    private var delegateSearch: ItemSearchMarketDelegate? = null
    var typeSearch: TypeDisplaySearch = TypeDisplaySearch.History

    /**
     * Stores the delegate twice: the typed copy receives clear requests, and the base field
     * receives the ordinary item events.
     */
    fun setupDelegate(delegate: ItemSearchMarketDelegate) {
        delegateSearch = delegate
        this.delegate = delegate
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = ItemSearchMarketBinding.bind(holder.itemView)
        // Every item in data must be a String, or this cast throws.
        val data = this.data[position] as String
        binding.txtItemSearch.text = data

        binding.imgItemIcClear.visibility = if (typeSearch == TypeDisplaySearch.Search) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        binding.imgItemIcClear.setOneTimeClickListener {
            delegateSearch?.requestClear(position)
        }
    }

    override fun getLayoutItem(viewType: Int): Int {
        return R.layout.item_search_market
    }
}
