/*
 * A mutable holder for one list or form row: its text, tooltips, image sources and selection flag,
 * plus a string or numeric value with a decimal-digit count, a range and a list of string choices.
 */
package capital.novum.cryptohero.marketplace.common.entity

import android.net.Uri
import android.widget.ImageView

open class BaseDataEntity {
    var index: Int = 0
    open var title: String? = null
    var titleToolTip: String? = null
    var description: String? = null
    var toolTip: String? = null
    var idResourceImage: Int? = null
    var idColorResourceTint: Int? = null
    var image: ImageView? = null
    var uri: Uri? = null
    var isSelect: Boolean = false
    var valueStr: String? = null
    var valueDouble: Double = 0.0
    var values: ArrayList<String> = arrayListOf()
    var valuePositionSelect: Int = 0
    var numberOfDecimalDigits: Int = 2
    var maxValue: Double = 100.0
    var minValue: Double = 0.0

    /**
     * Returns the choice at the given position, or null once the position reaches values.size; for
     * example, with three values, position 3 gives null.
     */
    fun getValueString(postion: Int): String? {
        if (postion < values.size) {
            return values[postion]
        } else {
            return null
        }
    }
}
