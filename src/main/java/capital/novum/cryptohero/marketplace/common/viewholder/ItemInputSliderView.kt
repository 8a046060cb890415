/*
 * Binds a row holding an InputSliderView and a bottom divider. The slider gets the data, and the
 * divider is hidden while the data is selected.
 */
package capital.novum.cryptohero.marketplace.common.viewholder

import android.view.View
import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.inputslider.DataInputSlider
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity

class ItemInputSliderView(view : View)  : BaseViewHolder(view)  {

    var data : BaseDataEntity = BaseDataEntity()

    override fun bindingData(data: BaseDataEntity) {
        super.bindingData(data)
        (data as? DataInputSlider)?.let {
            // Reached only when the entity is a DataInputSlider; any other type leaves the views
            // as the previous bind left them.
            bindingData(it)
        }
    }

    fun bindingData(data: DataInputSlider) {
        itemView.findViewById<InputSliderView>(R.id.item_edt_input).bindingData(data)
        itemView.findViewById<View>(R.id.line_bottom).visibility = if (data.isSelect) View.GONE else View.VISIBLE
    }
}
