/*
 * Binds an expiry-month, expiry-year and CVC input row to one BaseDataEntity, reusing its fields:
 * valuePositionSelect holds the month, numberOfDecimalDigits the year and valueStr the CVC. Each
 * bind first writes the stored values into the three EditTexts. It then attaches watchers that
 * copy typed text back into the entity and move the user along: two month characters focus the
 * year, two year characters focus the CVC, and three CVC characters hide the keyboard.
 */
package capital.novum.cryptohero.marketplace.payment.paymentcard.view.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.hideKeyboard
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity

class InputExpireView(view: View) : BaseViewHolder(view) {
    override fun bindingData(data: BaseDataEntity) {
        super.bindingData(data)
        // Zero or less is shown as an empty field; a stored month of 5 shows as "5", not the "05"
        // that was typed.
        if (data.valuePositionSelect <= 0) {
            itemView.findViewById<EditText>(R.id.edt_month).setText("")
        } else itemView.findViewById<EditText>(R.id.edt_month).setText(data.valuePositionSelect.toString())

        if (data.numberOfDecimalDigits <= 0) {
            itemView.findViewById<EditText>(R.id.edt_year).setText("")
        } else itemView.findViewById<EditText>(R.id.edt_year).setText(data.numberOfDecimalDigits.toString())

        // The texts are set before the watchers below are added, so this bind's own watchers do
        // not fire for them.
        itemView.findViewById<EditText>(R.id.edt_cvc).setText(data.valueStr)

        itemView.findViewById<EditText>(R.id.edt_cvc).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                data.valueStr = itemView.findViewById<EditText>(R.id.edt_cvc).text.toString()
                // A null CVC counts as empty here, so the keyboard stays open until at least three
                // characters are present.
                if ((data.valueStr ?: "").length >= 3) {
                    itemView.context.hideKeyboard(itemView.findViewById(R.id.edt_cvc))
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        itemView.findViewById<EditText>(R.id.edt_year).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that is not a whole number, including an empty field, is stored as 0, which
                // the next bind shows as an empty field.
                data.numberOfDecimalDigits = (itemView.findViewById<EditText>(R.id.edt_year).text.toString().toIntOrNull()
                        ?: 0)
                if ((itemView.findViewById<EditText>(R.id.edt_year).text ?: "").length >= 2) {
                    itemView.findViewById<EditText>(R.id.edt_cvc).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        itemView.findViewById<EditText>(R.id.edt_month).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                data.valuePositionSelect = (itemView.findViewById<EditText>(R.id.edt_month).text.toString().toIntOrNull()
                        ?: 0)
                if ((itemView.findViewById<EditText>(R.id.edt_month).text ?: "").length >= 2) {
                    itemView.findViewById<EditText>(R.id.edt_year).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }
}
