/*
 * Holds the option strings, the selected index and the labels shown by an ArraySliderView. tag
 * marks which setting the data is for. The companion builds two leverage presets.
 */
package capital.novum.cryptohero.common_ui.arrayslider

import android.content.Context
import capital.novum.cryptohero.R

class DataArraySlider {
    var tag:Int = 0
    var listItem = ArrayList<String>()
    var title:String = ""
    var textSubTitle: String? = null
    var itemSelected = 0
    var toolTipTitle: String? = null

    /**
     * Renaming avoids a JVM clash with the Int getter getItemSelected generated for the
     * itemSelected property.
     */
    @JvmName("getItemSelectedValue")
    fun getItemSelected():String{
        if (itemSelected in listItem.indices) {
            return listItem[itemSelected]
        }
        return ""
    }

    /**
     * An unknown value falls back to index 0: in the 1..125 preset "7" gives 6, and "200" gives 0.
     */
    fun updateItemSelected(value: String) {
        itemSelected = listItem.indexOfFirst { it == value }
        if (itemSelected < 0) {
            itemSelected = 0
        }
    }

    companion object {
        val tagLeverage = 0x7CB

        fun createDefaultDataLeverage(context: Context?=null):DataArraySlider{
            var data = DataArraySlider()
            for (index in 1..125) {
                data.listItem.add(index.toString())
            }
            // With a null context the title stays empty.
            data.title = context?.getString(R.string.leverage) ?: ""
            data.textSubTitle = "x"
            // Index 9 selects "10".
            data.itemSelected = 9
            data.tag = tagLeverage
            return data
        }

        fun createSimpleDataLeverage(context: Context?=null):DataArraySlider{
            var data = DataArraySlider()
            for (index in 1..5) {
                data.listItem.add("${index}")
            }
            data.title = context?.getString(R.string.leverage) ?: ""
            data.textSubTitle = "x"
            // Index 0 selects "1".
            data.itemSelected = 0
            data.tag = tagLeverage
            return data
        }
    }
}
