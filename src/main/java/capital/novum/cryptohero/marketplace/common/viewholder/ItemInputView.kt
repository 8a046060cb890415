/*
 * Binds a titled text field to an entity and copies each edit back into the entity's valueStr.
 * Each bind removes the old watcher, sets the stored text and then attaches a new watcher. The
 * watcher trims over-long input and uses lockNotifyEditText to ignore the change its own setText
 * causes. The entity also sets the input type, single-line layout, enabled state and minimum
 * height.
 */
package capital.novum.cryptohero.marketplace.common.viewholder

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity

class ItemInputView(view : View)  : BaseViewHolder(view)  {

    var data : BaseDataEntity = BaseDataEntity()
    /**
     * True only while the watcher rewrites the field, so the nested onTextChanged returns at once.
     */
    private var lockNotifyEditText = false
    private var watcher: TextWatcher? = null

    override fun bindingData(data: BaseDataEntity) {
        super.bindingData(data)
        this.data = data
        itemView.findViewById<TextView>(R.id.item_title_input).text = data.title
        // The watcher of an earlier bind goes first, so this row's text is not written into the
        // entity that row showed before.
        watcher?.let { itemView.findViewById<EditText>(R.id.item_edt_input).removeTextChangedListener(it) }
        // Runs before the new watcher is attached, so showing the stored value does not write it
        // back.
        itemView.findViewById<EditText>(R.id.item_edt_input).setText(data.valueStr ?: "")
        watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (lockNotifyEditText) return
                var value = itemView.findViewById<EditText>(R.id.item_edt_input).text.toString()
                // With maxValue 10, typing a tenth character gives length 10 >= 10, so the text is
                // cut to substring(0, 9). The field therefore keeps at most maxValue - 1
                // characters.
                if (value.length >= data.maxValue) {
                    value = value.substring(0, data.maxValue.toInt() - 1) // 1 for maxLength
                    data.valueStr = value
                    lockNotifyEditText = true
                    itemView.findViewById<EditText>(R.id.item_edt_input).setText(value)
                    // Puts the cursor at the end of the trimmed text, so typing carries on after
                    // it.
                    itemView.findViewById<EditText>(R.id.item_edt_input).setSelection(value.length)
                    lockNotifyEditText = false
                }
                // Runs on every unlocked change; after a trim it stores the same trimmed value
                // again.
                data.valueStr = value
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        }
        itemView.findViewById<EditText>(R.id.item_edt_input).addTextChangedListener(watcher)
        itemView.findViewById<EditText>(R.id.item_edt_input).hint = data.description

        // Single-line decimal number input
        if (data.valuePositionSelect == 1) {
            itemView.findViewById<EditText>(R.id.item_edt_input).inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            itemView.findViewById<EditText>(R.id.item_edt_input).isSingleLine = true
            itemView.findViewById<EditText>(R.id.item_edt_input).gravity = Gravity.CENTER_VERTICAL
        } else {
            itemView.findViewById<EditText>(R.id.item_edt_input).inputType = InputType.TYPE_CLASS_TEXT
            itemView.findViewById<EditText>(R.id.item_edt_input).isSingleLine = false
            itemView.findViewById<EditText>(R.id.item_edt_input).gravity = Gravity.NO_GRAVITY
        }
        // A non-empty values list forces single-line layout and vertical centring whatever
        // valuePositionSelect chose, but keeps the input type.
        if (data.values.size > 0) {
            itemView.findViewById<EditText>(R.id.item_edt_input).isSingleLine = true
            itemView.findViewById<EditText>(R.id.item_edt_input).gravity = Gravity.CENTER_VERTICAL

        }
        // A selected entity makes the field read-only.
        itemView.findViewById<EditText>(R.id.item_edt_input).isEnabled = !data.isSelect
        // The minimum height defaults to 106 px. minValue replaces it only when at least that
        // large: 200 gives 200, while 50 keeps 106.
        var heightMin = 120 - 14
        if (data.minValue.toInt() >= 120 - 14) {
            heightMin = data.minValue.toInt()
        }
        itemView.findViewById<EditText>(R.id.item_edt_input).minHeight = heightMin
    }
}
