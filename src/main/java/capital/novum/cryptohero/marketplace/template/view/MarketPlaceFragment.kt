/*
 * Shows the marketplace template grid and leads from it to the search, filter, rentals and
 * template detail screens. buildLayout wires the adapter to this fragment for taps and to
 * MarketPlaceViewModel for loading more, then registers the view model. updateDataForUpdateView
 * copies the view model's list into the adapter on each redraw. Search runs on its own screen,
 * which gets this fragment as its delegate. The text it sends back through requestSearch goes to
 * the view model. Pull-to-refresh later searches again with the view model's contentSearch.
 */
package capital.novum.cryptohero.marketplace.template.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.databinding.FragmentTemplatesBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.OnViewItemListener
import capital.novum.cryptohero.marketplace.common.view.BaseListFragment
import capital.novum.cryptohero.marketplace.detailbotmarket.view.DetailBotMarketFragment
import capital.novum.cryptohero.marketplace.filter.view.FilterMarketDialog
import capital.novum.cryptohero.marketplace.searchmarket.view.SearchMarketDelegate
import capital.novum.cryptohero.marketplace.searchmarket.view.SearchMarketFragment
import capital.novum.cryptohero.marketplace.template.adapter.TemplateListAdapter
import capital.novum.cryptohero.marketplace.template.viewmodel.MarketPlaceViewModel
import capital.novum.cryptohero.model.marketplace.Template

class MarketPlaceFragment: BaseListFragment(), OnViewItemListener, SearchMarketDelegate {

    private lateinit var binding: FragmentTemplatesBinding

    private var viewModel: MarketPlaceViewModel = MarketPlaceViewModel()

    private val adapter: TemplateListAdapter = TemplateListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTemplatesBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun updateFooter() {
        mainActivity.updateFooter(R.id.lnr_footer4)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rlcListBotMarket
    }

    override fun buildLayout() {
        super.buildLayout()
        // Two columns per row.
        binding.rlcListBotMarket.layoutManager = GridLayoutManager(mainActivity, 2)
        binding.rlcListBotMarket.adapter = adapter
        adapter.delegate = this
        adapter.delegateLoadMore = viewModel
        // The field itself takes no input. Taps land on viewSearchMarket, which opens the search
        // screen prefilled with the field's current text.
        binding.edtSearchMarket.isEnabled = false
        binding.viewSearchMarket.setOneTimeClickListener {
            val searchMarketFragment = SearchMarketFragment()
            searchMarketFragment.viewModel.contentSearch = binding.edtSearchMarket.text.toString()
            // Because the delegate is set, the search screen's result comes back into
            // requestSearch at the end of this class.
            searchMarketFragment.delegate = this
            mainActivity.gotoFragment(searchMarketFragment)
        }

        binding.viewMyRentals.setOneTimeClickListener {
            val botFragment = BotMenuFragment()
            botFragment.subTadSelected = 4
            mainActivity.gotoFragment(botFragment)
        }

        binding.viewFilter.setOneTimeClickListener {
            showFilter()
        }

        initViewModel(viewModel)

        // After 100 ms the field is filled with the view model's contentSearch.
        Handler().postDelayed({
            binding.edtSearchMarket?.let {
                it.setText(viewModel.contentSearch)
            }
        }, 100)

        binding.swiperefresh.setOnRefreshListener {
            // The spinner is stopped at once and the current search runs again, so no progress is
            // shown while it loads.
            binding.swiperefresh.isRefreshing = false
                viewModel.requestSearch(viewModel.contentSearch)
        }
    }

    private fun showFilter() {
        val dialogFragment = FilterMarketDialog()
        dialogFragment.delegate = viewModel
        // dataFilterRoot keeps the view model's own filter object, while dataFilter gets the
        // result of copyData for the dialog to work on. The view model is the dialog's delegate.
        dialogFragment.dataFilterRoot = viewModel.dataFilter
        dialogFragment.dataFilter = viewModel.dataFilter.copyData()
        // When fragmentManager is null, the dialog is not shown.
        fragmentManager?.let {
            dialogFragment.show(it, "FilterMarketDialog")
        }
    }

    override fun updateDataForUpdateView() {
        adapter.data = viewModel.listData
        binding.textNoData?.let {
            // The empty message needs both an empty list and isCalledApi, so it stays hidden until
            // the view model has called its API.
            it.isVisible = viewModel.listData.size == 0 && viewModel.isCalledApi
        }
    }
    
    //OnViewItemListener
    override fun onItemClicked(position: Int) {
        // Taps past the end of the list are ignored.
        if (position < viewModel.listData.size) {
            // An item that is not a Template gives null, and the detail screen still opens with a
            // null template and id.
            val template = viewModel.listData[position] as? Template
            val detailBotMarketFragment = DetailBotMarketFragment()
            detailBotMarketFragment.viewModel.template = template
            detailBotMarketFragment.viewModel.idTemplate = template?.id
            // The template's own exchange wins. When it is null, the bot's exchange is used:
            // exchange null with bot.exchange set gives bot.exchange.
            detailBotMarketFragment.viewModel.exchangeBot = if (template != null && template.exchange != null) template.exchange else template?.bot?.exchange
            
            mainActivity.gotoFragment(detailBotMarketFragment)
        }
    }


    //SearchMarketDelegate
    override fun requestSearch(content: String) {
        // Called by the search screen opened in buildLayout, and the view model runs the search.
        viewModel.requestSearch(content)
    }
}
