/*
 * Keeps the rows shown on the market search screen and the saved search history. Typing goes
 * through requestSuggestSearch, which picks History or Search mode, refills listDataDisplay
 * through updateStateData and then asks the listener to redraw. Removals and insertions read the
 * history from LocalData, change it and save it back. typeSearch and contentSearch are shared
 * state that updateStateData reads, so they must be set before it runs.
 */
package capital.novum.cryptohero.marketplace.searchmarket.viewmodel

import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel
import capital.novum.cryptohero.marketplace.common.viewmodel.TypeUpdateList
import capital.novum.cryptohero.model.LocalData

class SearchMarketViewModel: BaseViewModel() {

    /**
     * Starts with three placeholder rows. initData replaces them before the first redraw: with the
     * saved history in History mode, otherwise with an empty list.
     */
    var listDataDisplay: ArrayList<String> = arrayListOf("Top Bot 1", "Top Bot 2", "Top Bot 3")
    var typeSearch: TypeDisplaySearch = TypeDisplaySearch.History
    var contentSearch: String = ""
    override fun initData() {
        super.initData()
        // The list is rebuilt before updateView, so the first redraw already shows it.
        updateStateData()
        viewListener?.updateView(-1, null)
    }

    private fun updateStateData() {
        if (typeSearch == TypeDisplaySearch.History) {
            listDataDisplay = LocalData.getListSearchLocal(context)
        } else {
            listDataDisplay = arrayListOf()
            requestSearchServer(contentSearch)
        }
    }

    private fun requestSearchServer(content: String) {
        contentSearch = content
    }

    fun requestClear(position: Int) {
        if (typeSearch == TypeDisplaySearch.History) {
            // Positions past the end are ignored, so a tap on a stale row does nothing.
            if (position < listDataDisplay.size) {
                listDataDisplay.removeAt(position)
                // The same index is removed from the stored history, which relies on the shown
                // rows and the stored list being in the same order.
                requestClearInHistory(position)
                // Every row is bound again: the rows below keep the position of their last bind
                // for their taps, so a removal alone would leave them one place off.
                viewListener?.updateView(-1, null)
            }
        }
    }

    fun requestSuggestSearch(content: String, forceType: TypeDisplaySearch? = null) {
        // Empty text means History and any other text means Search: "" gives History and "btc"
        // gives Search. A non-null forceType then overrides that choice.
        typeSearch = if (content.isEmpty()) {
            TypeDisplaySearch.History
        } else {
            TypeDisplaySearch.Search
        }
        forceType?.let {
            typeSearch = it
        }
        contentSearch = content
        updateStateData()
        viewListener?.updateView(-1, null)
    }

    fun requestClearInHistory(position: Int) {
       val listSearchLocal: ArrayList<String> = LocalData.getListSearchLocal(context)
        // An out-of-range position leaves the list unchanged, but the list is still saved.
        if (listSearchLocal.size > position) {
            listSearchLocal.removeAt(position)
        }
        LocalData.saveListSearchLocal(context, listSearchLocal)
    }

    fun requestInsertToHistory(contentHistory: String) {
        // Trimming makes " btc " and "btc" one entry, and blank input is never saved.
        val content = contentHistory.trim()
        if (content.isNotEmpty()) {
            val listSearchLocal: ArrayList<String> = LocalData.getListSearchLocal(context)
            val findPosition = listSearchLocal.indexOfFirst {
                it == content
            }
            if (findPosition != -1) { // drop the existing entry so it moves to the top
                listSearchLocal.removeAt(findPosition)
            }
            // Newest entries come first. With history [eth, btc], inserting btc removes it from
            // index 1 and puts it at index 0, giving [btc, eth], so no entry appears twice.
            listSearchLocal.add(0, content)
            LocalData.saveListSearchLocal(context, listSearchLocal)
        }
    }
}
