/*
 * Supplies the pages of a pair picker, each page a `RecyclerView` listing `ExchangePair` items.
 * Items are limited to `selectedExchangeId` and to names containing the search text.
 * `typeDisplayPairSelect` decides the page count, the titles and which list of
 * `exchangePairListResult` each page draws from. Normal mode splits pages by quote currency; the
 * other multi-page modes split them by futures kind. `edtSearch` and `delegate` must be set before
 * any list page is built, and `exchangePairListResult` too unless the mode is `oneTabPair`.
 * `updatePosition` can pin every futures page to one list.
 */
package capital.novum.cryptohero.trade

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.Entity.TypeFutures
import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.Entity.TypeTradePairFutures
import capital.novum.cryptohero.bot.adapter.PairFilterDialogAdapter
import capital.novum.cryptohero.model.ExchangePair
import capital.novum.cryptohero.model.ExchangePairListResult

class PairSelectPagerAdapter() : PagerAdapter() {
    /**
     * Drives `getCount`, `getPageTitle` and the list source in `instantiateItem`.
     */
    var typeDisplayPairSelect: TypeDisplayPair = TypeDisplayPair.normal
    /**
     * Created list pages, indexed by page position; four slots match the largest page count.
     * Entries are not cleared by `destroyItem`.
     */
    var listRcl: Array<RecyclerView?> = arrayOfNulls(4)
    lateinit var edtSearch: EditText
    /**
     * When non-null, replaces each page's own position when choosing its list in non-normal modes.
     * Only `updatePosition` sets it, and nothing here resets it.
     */
    var pos:Int? = null
    var selectedExchangeId:Int = 0
    lateinit var exchangePairListResult: ExchangePairListResult
    var listPairOneTab: List<ExchangePair> = ArrayList()
    var selectedExchangePairId: Int = 0
    lateinit var delegate: PairFilterDialogAdapter.PairSelectedListener
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        val inflater = LayoutInflater.from(collection.context)
        // The placeholder is not kept in listRcl.
        if (typeDisplayPairSelect == TypeDisplayPair.oneTabPair && listPairOneTab.size == 0) {
            val view = inflater.inflate(R.layout.item_empty_view, collection, false)
            collection.addView(view)
            return view
        } else {
            val view = inflater.inflate(R.layout.dialog_exchange_pair_filter_page, collection, false)
                        as RecyclerView
            view.layoutManager = LinearLayoutManager(collection.context)
            val dialogAdapter = PairFilterDialogAdapter()
            dialogAdapter.delegate = delegate
            dialogAdapter.selectedExchangePairId = selectedExchangePairId
            // Page label: positions 1 and 3 get the COIN-M name, 0, 2 and any other the USD(S)-M
            // name.
            if (typeDisplayPairSelect == TypeDisplayPair.futures || typeDisplayPairSelect == TypeDisplayPair.priceAlert) {
                val name = when (position) {
                    1 -> TypeFutures.getContentDisplay(TypeFutures.coinm)
                    2 -> TypeFutures.getContentDisplay(TypeFutures.usdsm)
                    3 -> TypeFutures.getContentDisplay(TypeFutures.coinm)
                    else -> TypeFutures.getContentDisplay(TypeFutures.usdsm)
                }
                dialogAdapter.nameTypePair = name
            }
            val searchText = edtSearch.text.toString()
            var listPairNew: List<ExchangePair> = emptyList()
            val listPair =
                if (typeDisplayPairSelect == TypeDisplayPair.oneTabPair)
                    listPairOneTab
                else {
                    // pos comes from updatePosition or, if unset, from each page's own position.
                    if( typeDisplayPairSelect != TypeDisplayPair.normal) {
                        // Example: after `updatePosition(coinm, perpetual)`, `pos` is 1, so every
                        // page built afterwards lists `coin_m_perpetual`.
                        val tabPos = pos ?: position
                        listPairNew = when
                        {
                            tabPos ==0 ->  filterBySelectedExchange( exchangePairListResult.usd_m_perpetual)
                            tabPos ==1 ->  filterBySelectedExchange( exchangePairListResult.coin_m_perpetual)
                            tabPos ==2 ->  filterBySelectedExchange( exchangePairListResult.usd_m_deliver)
                            tabPos ==3 ->  filterBySelectedExchange( exchangePairListResult.coin_m_deliver)
                            else ->listPairNew
                        }
                        listPairNew
                    }
                    else
                        when (position) {
                            1 -> filterBySelectedExchange(exchangePairListResult.btc)
                            2 -> filterBySelectedExchange(exchangePairListResult.eth)
                            3 -> filterBySelectedExchange(exchangePairListResult.getListFiat())
                            0 -> filterBySelectedExchange(exchangePairListResult.usdt)
                            else -> emptyList()
                        }
                }
            // `originData` keeps the full exchange-filtered list, while `data` gets only the
            // search matches.
            dialogAdapter.originData = listPair
            val newListPair = mutableListOf<ExchangePair>()
            // `Regex.fromLiteral` matches the search text literally and case-sensitively, so an
            // empty search keeps every item.
            listPair.forEach { item ->
                if (item.name.contains(Regex.fromLiteral(searchText))) {
                    newListPair.add(item)
                }
            }
            dialogAdapter.data = newListPair
            view.adapter = dialogAdapter

            collection.addView(view)
            // Only list pages are stored; the empty placeholder never is.
            listRcl[position] = view
            return view
        }
    }

    /**
     * Null input gives an empty list. Otherwise keeps only pairs whose `exchange_id` equals
     * `selectedExchangeId`, in their original order.
     */
    private fun filterBySelectedExchange(exchangePairs: List<ExchangePair>?): List<ExchangePair> {
        if (exchangePairs != null) {
            val filteredList = mutableListOf<ExchangePair>()
            exchangePairs.forEach {
                if( it.exchange_id == selectedExchangeId)
                filteredList.add(it)
            }
            return filteredList
        }
        return emptyList()
    }

    /**
     * Removes the page view only; `listRcl` still holds it.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {

        // Four pages in every mode except `oneTabPair`, which shows a single list or the empty
        // placeholder.
        return when (typeDisplayPairSelect) {
            TypeDisplayPair.normal -> 4
            TypeDisplayPair.priceAlert -> 4
            TypeDisplayPair.futures -> 4
            TypeDisplayPair.oneTabPair -> 1
        }

    }

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`
    /**
     * Maps to the list indices used in `instantiateItem`: coinm with perpetual gives 1, other
     * coinm gives 3, other types with perpetual give 0, and the rest give 2. It does not refresh
     * pages itself; only pages built afterwards use it.
     */
    fun updatePosition(futureType: TypeFutures, typeTradePair: TypeTradePairFutures){
        when (futureType){
            TypeFutures.coinm ->{
                if (typeTradePair == TypeTradePairFutures.perpetual)
                    pos = 1
                else
                    pos = 3
            }

            else ->{ if (typeTradePair == TypeTradePairFutures.perpetual)
                pos = 0
            else
                pos = 2}
        }
    }
    /**
     * Futures and price-alert modes use futures titles; every other mode uses currency titles,
     * with positions above 3 falling back to "ETH".
     */
    override fun getPageTitle(position: Int): CharSequence {
        if(typeDisplayPairSelect == TypeDisplayPair.priceAlert || typeDisplayPairSelect == TypeDisplayPair.futures){
           return getNameTabFutures(position)
        }
        else
                return when (position) {
            1 -> "BTC"
            2 -> "ETH"
            3 -> "Fiat"
            0 -> "USDT"
            else -> "ETH"
        }
    }

    /**
     * Titles line up with the list indices above; position 3 or any other unmatched value gives
     * "COIN-M Delivery".
     */
    private fun getNameTabFutures(position: Int): String {
        return when (position) {
            1 -> "COIN-M Perpetual"
            2 -> "USD(S)-M Delivery"
            0 -> "USD(S)-M Perpetual"
            else -> "COIN-M Delivery"
        }
    }
}
