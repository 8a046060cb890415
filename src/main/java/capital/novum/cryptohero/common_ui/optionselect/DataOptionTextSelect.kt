/*
 * Holds the state of an option selector: a title, up to three options, an optional tooltip and the
 * selected index, which starts at 0. createData adds the third option only when opt3 is non-null.
 */
package capital.novum.cryptohero.common_ui.optionselect

class DataOptionTextSelect {
    companion object {
        fun createData(opt1: String, opt2: String, opt3: String? = null): DataOptionTextSelect {
            val list = ArrayList<DataOptionText>()
            list.add(DataOptionText.createDataNormal(opt1))
            list.add(DataOptionText.createDataNormal(opt2))
            opt3?.also {
                list.add(DataOptionText.createDataNormal(it))
            }
            return DataOptionTextSelect().also {
                it.listData = list
            }
        }
    }

    var title: String = "Title"
    var listData: ArrayList<DataOptionText> = ArrayList()
    var toolTip: String? = null
    var indexSelect = 0
}
