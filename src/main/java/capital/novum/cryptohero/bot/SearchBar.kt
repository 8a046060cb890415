/*
 * Search field that inflates its own layout and forwards a cancel tap and every text edit to an
 * OnSearchBarListener.
 */
package capital.novum.cryptohero.bot

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.setOneTimeClickListener

class SearchBar : LinearLayout, View.OnClickListener {

    constructor(context: Context) : super(context)

    /**
     * Must be assigned before the user taps cancel or types; because it is lateinit, using it
     * unset throws.
     */
    lateinit var listener: OnSearchBarListener

    /**
     * Only this constructor, the one used when inflating from XML, inflates the layout and wires
     * the cancel and text callbacks; the other constructors leave the view empty.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val infService = Context.LAYOUT_INFLATER_SERVICE
        val li = context.getSystemService(infService) as LayoutInflater
        li.inflate(R.layout.search_bar, this, true)

        val txtCancel = findViewById<View>(R.id.txt_cancel)
        txtCancel.setOneTimeClickListener {
            listener.onCancel()
        }

        val edtSearch = findViewById <EditText>(R.id.edt_search)
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Reports the full current text on each change, not just the edited part.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // on text change
                listener.onTextChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun onClick(v: View?) {
    }

    /**
     * Callbacks the host implements to react to a cancel tap and to changes in the search text.
     */
    interface OnSearchBarListener{
        fun onCancel()
        fun onTextChanged(selectedText: String)
    }
}
