/*
 * Holds the current choice for one of three option groups and turns it into the list model a
 * picker shows. typeDisplay selects the group. createDataOptionTextSelect takes that group's
 * title, help text and entries, finds the index of the current value, and copies each entry into a
 * DataOptionText. The index lines up with the list because both come from the same values() order.
 */
package capital.novum.cryptohero.common_ui.typemarket

import android.content.Context
import android.util.Log

import capital.novum.cryptohero.common_ui.optionselect.DataOptionText
import capital.novum.cryptohero.common_ui.optionselect.DataOptionTextSelect
import capital.novum.cryptohero.common_ui.typemarket.entity.TypeMarginMode
import capital.novum.cryptohero.common_ui.typemarket.entity.TypeMarket
import capital.novum.cryptohero.common_ui.typemarket.entity.TypePrice

class DataTypeMarket {

    var typeDisplay:TypeView = TypeView.typeOrder
    var type: TypeMarket = TypeMarket.market
    var typeMarginMode: TypeMarginMode = TypeMarginMode.cross
    var typePrice:TypePrice = TypePrice.mark
    fun createDataOptionTextSelect(context: Context?):DataOptionTextSelect {

        val result = DataOptionTextSelect()

        result.title = TypeView.getTitle(typeDisplay, context)
        result.toolTip = TypeView.getContentHelp(typeDisplay, context)

        // Starts as the order-type entries, and the other two branches replace it, so list always
        // matches typeDisplay.
        var list = TypeMarket.getListContentType(context)
        var select = -1

        when(typeDisplay) {
            TypeView.typeOrder -> {
                // Example: the default type market sits at position 1 of [limit, market], so
                // select becomes 1. The labelled return only skips to the next element, and since
                // enum values are unique at most one index is written.
                TypeMarket.values().forEachIndexed { index, element ->
                    if (element == type) {
                        select = index
                        return@forEachIndexed
                    }
                }
            }
            TypeView.marginMode -> {
                list = TypeMarginMode.getListContentType(context)
                TypeMarginMode.values().forEachIndexed { index, element ->
                    if (element == this.typeMarginMode) {
                        select = index
                        return@forEachIndexed
                    }
                }
            }
            TypeView.typePrice -> {
                list = TypePrice.getListContentType(context)
                TypePrice.values().forEachIndexed { index, element ->
                    if (element == this.typePrice) {
                        select = index
                        return@forEachIndexed
                    }
                }
            }
        }
        val listTemp = arrayListOf<DataOptionText>()
        // An index that stays -1 or passes the end of the list falls back to 0, and an empty list
        // still ends with 0.
        if (select < 0) {
            Log.e("TypeMarketView", "error index < 0")
            select = 0
        }
        if (select >= list.size) {
            Log.e("TypeMarketView", "error index > size")
            select = 0
        }
        for(entry in list) {
            val detail = DataOptionText()
            detail.textDisplay = entry.title
            detail.textValue = entry.valueTitle
            listTemp.add(detail)
        }

        result.indexSelect = select
        result.listData = arrayListOf<DataOptionText>().apply {
            addAll(listTemp)
        }

        return result
    }

    companion object {
        /**
         * Only typeDisplay changes, so typeMarginMode keeps cross and the picker opens on index 1.
         */
        public fun createDefaultMarginMode() : DataTypeMarket {
            val newType = DataTypeMarket()
            newType.typeDisplay = TypeView.marginMode
            return newType
        }

        public fun createDefaultTypePrice() : DataTypeMarket {
            val newType = DataTypeMarket()
            newType.typeDisplay = TypeView.typePrice
            return newType
        }
    }
}
