/*
 * Screen for typing a market search query and picking from suggestion or history rows held by
 * SearchMarketViewModel. Typed text flows through a TextWatcher to updateStateView, which toggles
 * the clear icon. Once the layout is built, it also asks the view model for suggestions. The view
 * model's updates land in updateDataForUpdateView, which pushes the strings and the display type
 * into the adapter. Pressing the keyboard search action or clicking a row stores the text in
 * history, hands it to the delegate and leaves the screen.
 */
package capital.novum.cryptohero.marketplace.searchmarket.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.view.BaseListFragment
import capital.novum.cryptohero.marketplace.searchmarket.adapter.ItemSearchMarketDelegate
import capital.novum.cryptohero.marketplace.searchmarket.adapter.SearchMarketAdapter
import capital.novum.cryptohero.marketplace.searchmarket.viewmodel.SearchMarketViewModel
import capital.novum.cryptohero.marketplace.searchmarket.viewmodel.TypeDisplaySearch

class SearchMarketFragment : BaseListFragment(), ItemSearchMarketDelegate {

    var delegate: SearchMarketDelegate? = null
    protected lateinit var textWatcher: TextWatcher
    var adapter = SearchMarketAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_market
    }

    var viewModel = SearchMarketViewModel()
    /**
     * Copies the strings into a list of Any for the adapter, which casts each item back to String
     * when binding.
     */
    override fun updateDataForUpdateView() {
        adapter.typeSearch = this.viewModel.typeSearch
        val listData = ArrayList<Any>()
        for (item in viewModel.listDataDisplay) {
            listData.add(item)
        }

        adapter.data = listData
    }

    override fun buildLayout() {
        super.buildLayout()
        // Kept false while the saved query is restored below. That way setText only updates the
        // clear icon and does not trigger a suggestion request before initViewModel runs.
        this.isInitedLayout = false
        setupVerticalListView(this.adapter)
        adapter.setupDelegate(this)
        view?.findViewById<ImageView>(R.id.img_icon_back)?.setOneTimeClickListener {
            this.mainActivity.onBackPressed()
        }
        // Clearing the field also fires the watcher, which hides this icon. The explicit call then
        // asks for suggestions of the empty query with the History type.
        view?.findViewById<ImageView>(R.id.img_ic_clear)?.setOneTimeClickListener {
            view?.findViewById<TextView>(R.id.edt_search_market)?.let {
                it.text = ""
            }
            this.viewModel.requestSuggestSearch("", TypeDisplaySearch.History)
        }
        this.textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                this@SearchMarketFragment.updateStateView(s.toString())
            }
        }
        // Only the keyboard search action starts a search. Returning false leaves the event to the
        // editor's default handling.
        view?.findViewById<EditText>(R.id.edt_search_market)?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                this@SearchMarketFragment.requestSearchNow(
                    view?.findViewById<EditText>(R.id.edt_search_market)!!.text.toString()
                )
            }
            return@setOnEditorActionListener false
        }
        view?.findViewById<EditText>(R.id.edt_search_market)?.addTextChangedListener(textWatcher)
        view?.findViewById<EditText>(R.id.edt_search_market)?.setText(this.viewModel.contentSearch)
        this.initViewModel(this.viewModel)
        view?.findViewById<EditText>(R.id.edt_search_market)?.requestFocus()
        this.isInitedLayout = true
    }

    fun updateStateView(textSearch: String) {
        if (textSearch.isEmpty()) {
            view?.findViewById<ImageView>(R.id.img_ic_clear)?.visibility = View.INVISIBLE
        } else {
            view?.findViewById<ImageView>(R.id.img_ic_clear)?.visibility = View.VISIBLE
        }
        if (this.isInitedLayout) {
            this.viewModel.requestSuggestSearch(textSearch)
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return view?.findViewById<RecyclerView>(R.id.rcl_search_market)!!

    }

    override fun updateFooter() {
        this.mainActivity.hideFooter()
    }

    override fun requestClear(position: Int) {
        this.viewModel.requestClear(position)
    }

    override fun onItemClicked(position: Int) {
        super.onItemClicked(position)
        // A position outside the displayed list is ignored.
        if (position < this.viewModel.listDataDisplay.size) {
            requestSearchNow(this.viewModel.listDataDisplay[position])
        }

    }

    /**
     * The text is saved to history and passed to the delegate before the screen is popped with
     * onBackPressed.
     */
    private fun requestSearchNow(content: String) {
        this.viewModel.requestInsertToHistory(content)
        this.delegate?.requestSearch(content)
        this.mainActivity.onBackPressed()
    }
}
