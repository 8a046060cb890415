/*
 * Holds the marketplace filter state and turns it into two things: request query parameters, and a
 * list of BaseDataEntity rows for FilterMarketAdapter. The sort and orderBy enums are mapped to
 * request strings through their companions, while strategy and exchangeType keep the enum's raw
 * type string. The two spinner rows are tagged through numberOfDecimalDigits with tagStrategy or
 * tagExchangeType. copyData builds a new instance field by field, and since every field holds a
 * number, string or enum, the copy shares no mutable state.
 */
package capital.novum.cryptohero.marketplace.filter.enity

import android.content.Context
import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.filter.adapter.TypeItemFilter

class DataFilterBot {

    var frequency: Double = 1440.0 // minute
    var asset: String = BaseCoin.usd.type

    var timeFrame: Double = 365.0 // Day
    var sort: SortType = SortType.apy
    var orderBy: OrderFilterType = OrderFilterType.descending

    var strategy: String = Strategy.all.type
    var exchangeType: String = ExchangeTypeMarket.all.type

    companion object {
        /**
         * Marker values written into numberOfDecimalDigits of the strategy and exchange-type rows;
         * the two differ, so a reader of that field can tell those rows apart.
         */
        val tagStrategy = 1995
        val tagExchangeType = 5991
    }

    fun copyData(): DataFilterBot {
        val newData = DataFilterBot()

        newData.frequency = this.frequency
        newData.asset = this.asset

        newData.timeFrame = this.timeFrame
        newData.sort = this.sort
        newData.orderBy = this.orderBy

        newData.strategy = this.strategy
        newData.exchangeType = this.exchangeType
        return newData
    }

    /**
     * Sort and order are translated; for example, wl with descending gives sort=wl_ratio and
     * order=desc. Strategy and exchange_type pass the raw type strings, such as "All" and
     * "future". Frequency, asset and timeFrame are not put in the map.
     */
    fun getParamForMarketPlace(): HashMap<String, String> {
        val param = HashMap<String, String>()

        param.put("sort", SortType.getValueParamMarketPlace(this.sort))
        param.put("order", OrderFilterType.getValueParamMarketPlace(this.orderBy))

        param["strategy"] = this.strategy
        param["exchange_type"] = this.exchangeType

        return param
    }

    fun getListDataFilter(context: Context): ArrayList<BaseDataEntity> {
        val arr = ArrayList<BaseDataEntity>()
        // Item sort
        val itemSort = BaseDataEntity()
        val valueSort = ArrayList<String>()
        itemSort.title = context.getString(R.string.sort)
        valueSort.add(context.getString(R.string.item_text_apy_bot_market))
        valueSort.add(context.getString(R.string.wl))
        itemSort.values = valueSort
        // isSelect true means the first value, APY, is chosen; W/L is the false case.
        itemSort.isSelect = sort == SortType.apy
        itemSort.index = TypeItemFilter.selectButton.viewType
        arr.add(itemSort)

        // Item order by
        val itemOrderBy = BaseDataEntity()
        var valueOrder = ArrayList<String>()
        itemOrderBy.title = context.getString(R.string.order_by)
        valueOrder.add(context.getString(R.string.descending))
        valueOrder.add(context.getString(R.string.ascending))
        // Same convention as sort: true means descending, which is the first listed value.
        itemOrderBy.isSelect = orderBy == OrderFilterType.descending
        itemOrderBy.values = valueOrder
        itemOrderBy.index = TypeItemFilter.selectButton.viewType
        arr.add(itemOrderBy)

        // Item asset (built but not added to the list)
        val itemAsset = BaseDataEntity()
        val valuesAsset = ArrayList<String>()
        // Stays 0 (USD) if asset matches no BaseCoin type. The match is case-sensitive, so "usd"
        // would not match.
        var positionAsset = 0
        itemAsset.title = context.getString(R.string.asset)
        for (i in BaseCoin.values().indices) {
            valuesAsset.add(BaseCoin.values()[i].type)
            if (BaseCoin.values()[i].type.equals(asset)) {
                positionAsset = i
            }
        }
        itemAsset.values = valuesAsset
        itemAsset.index = TypeItemFilter.spinner.viewType
        itemAsset.valuePositionSelect = positionAsset

        // Item strategy
        val itemStrategy = BaseDataEntity()
        val valueStrategy = ArrayList<String>()
        itemStrategy.title = context.getString(R.string.strategy)
        itemStrategy.numberOfDecimalDigits = DataFilterBot.tagStrategy
        // An index into allStrategy, whose order (All, Long, Short) differs from declaration
        // order. A strategy string that matches nothing leaves 0, which is All.
        var strategyIndex = 0
        for (i in Strategy.allStrategy.indices) {
            valueStrategy.add(Strategy.allStrategy[i].getLocalize(context))
            if (Strategy.allStrategy[i].type == strategy) {
                strategyIndex = i
            }
        }
        itemStrategy.values = valueStrategy
        itemStrategy.index = TypeItemFilter.spinner.viewType
        itemStrategy.valuePositionSelect = strategyIndex
        arr.add(itemStrategy)

        // Item exchange type market
        val itemExchangeType = BaseDataEntity()
        val valueExchangeType = ArrayList<String>()
        itemExchangeType.title = context.getString(R.string.exchange_type)
        itemExchangeType.numberOfDecimalDigits = DataFilterBot.tagExchangeType
        var exchangeTypeIndex = 0
        // The list order is all, spot, futures, so exchangeType "future" gives index 2; an unknown
        // string falls back to 0, which is all.
        for (i in ExchangeTypeMarket.allExchangeType.indices) {
            valueExchangeType.add(ExchangeTypeMarket.allExchangeType[i].getLocalize(context))
            if (ExchangeTypeMarket.allExchangeType[i].type == exchangeType) {
                exchangeTypeIndex = i
            }
        }
        itemExchangeType.values = valueExchangeType
        itemExchangeType.index = TypeItemFilter.spinner.viewType
        itemExchangeType.valuePositionSelect = exchangeTypeIndex
        arr.add(itemExchangeType)

        // Rows come back in the order sort, order by, strategy, exchange type; the asset row is
        // not among them.
        return arr
    }
}
