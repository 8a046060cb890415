/*
 * Custom LinearLayout that shows a DataTypeMarket as an option picker and writes the user's pick
 * back into it. bindingData stores the model, binds the inflated children, registers this view as
 * the picker's delegate and hands the picker the list model. onClickItem then maps a clicked index
 * back to an enum value.
 */
package capital.novum.cryptohero.common_ui.typemarket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.optionselect.DataOptionText
import capital.novum.cryptohero.common_ui.optionselect.DataOptionTextSelect
import capital.novum.cryptohero.common_ui.optionselect.OptionTextDelegate
import capital.novum.cryptohero.common_ui.typemarket.entity.TypeMarket
import capital.novum.cryptohero.common_ui.typemarket.entity.TypePrice
import capital.novum.cryptohero.common_ui.typemarket.entity.TypeMarginMode
import capital.novum.cryptohero.databinding.CustomViewTypeMarketBinding

class TypeMarketView : LinearLayout, OptionTextDelegate {

    constructor(context: Context) : super(context)
    /**
     * Only this constructor inflates custom_view_type_market, and bindingData binds to those
     * children, so it relies on the view having been built through this constructor, as when it is
     * declared in XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).apply {
            inflate(R.layout.custom_view_type_market, this@TypeMarketView, true)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private lateinit var binding: CustomViewTypeMarketBinding
    private var data = DataTypeMarket()
    var dataOption = DataOptionTextSelect()

    /**
     * The given object is kept by reference, so clicks change the caller's DataTypeMarket
     * directly.
     */
    public fun bindingData(data: DataTypeMarket) {
        this.data = data
        this.binding = CustomViewTypeMarketBinding.bind(this)

        this.binding.optionTypeView.delegate = this
        this.dataOption = this.data.createDataOptionTextSelect(this.context)

        this.binding.optionTypeView.bindingData(this.dataOption)
    }

    override fun onClickItem(index: Int, data: DataOptionText) {
        // 根据 typeDisplay 设置对应的选项，越界的 index 忽略
        try {
            when(this.data.typeDisplay) {
                // The index is read against values(), the same order used to build the list, so
                // index 0 in an order picker sets limit.
                TypeView.typeOrder -> this.data.type =  TypeMarket.values()[index]
                TypeView.typePrice -> this.data.typePrice = TypePrice.values()[index]
                TypeView.marginMode -> this.data.typeMarginMode = TypeMarginMode.values()[index]
            }
        } catch (ex: Exception) {
            return
        }


    }
}
