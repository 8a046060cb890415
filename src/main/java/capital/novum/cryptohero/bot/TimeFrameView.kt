/*
 * Lets the user pick one of seven time intervals by showing only the card behind the chosen label
 * and hiding the rest. buildLayout binds the children already inside this view, wires a click
 * handler on each interval area and then selects 1m. The two-argument overload runs that setup
 * first and then moves the selection to the label whose text matches. Every selection, whether by
 * click or by code, goes through updateTimePivotLayout, which records the label in selectedText
 * and toggles card visibility across listCardView; clicks also report the label to the current
 * listener.
 */
package capital.novum.cryptohero.bot

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import capital.novum.cryptohero.databinding.ViewTimeFrameBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import com.google.android.material.card.MaterialCardView

class TimeFrameView : LinearLayout, View.OnClickListener {

    /**
     * Set only in buildLayout, so any member that touches it, setupItemForMarketPlace included,
     * throws if called before buildLayout.
     */
    private lateinit var binding: ViewTimeFrameBinding

    /**
     * Cards toggled by updateTimePivotLayout; while this list is empty a selection hides nothing
     * and only makes the chosen card visible.
     */
    private var listCardView = arrayListOf<MaterialCardView>()
    /**
     * Labels kept in the same order as listCardView; nothing in this class reads it.
     */
    private var listTextCardView = arrayListOf<TextView>()
    /**
     * Each handler reads this field at click time, so replacing it after buildLayout redirects
     * later clicks, and null silences the callback.
     */
    var listener: OnTimeframeSelectedListener? = null

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defaultStyle: Int): super(context, attrs, defaultStyle)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes)

    fun getTextView(): TextView? {
        // Guards the lateinit field so callers get null instead of an exception; after buildLayout
        // it is always set because of the default 1m selection.
        if(::selectedText.isInitialized) return selectedText
        return null
    }

    fun buildLayout(listener: OnTimeframeSelectedListener, textSelected: String) {
        // Runs the full setup first so the card list is filled and 1m is already chosen; if
        // textSelected matches no label, 1m stays selected. For example, passing the 1y label's
        // text hides every card except cardView1y.
        this.buildLayout(listener)

        if(textSelected == binding.txtInterval1d.text) {
            this.updateTimePivotLayout(binding.txtInterval1d, binding.cardView1d)
        } else if(textSelected == binding.txtInterval3d.text) {
            this.updateTimePivotLayout(binding.txtInterval3d, binding.cardView3d)
        } else if(textSelected == binding.txtInterval1m.text) {
            this.updateTimePivotLayout(binding.txtInterval1m, binding.cardView1m)
        } else if(textSelected == binding.txtInterval1y.text) {
            this.updateTimePivotLayout(binding.txtInterval1y, binding.cardView1y)
        } else if(textSelected == binding.txtIntervalAll.text) {
            this.updateTimePivotLayout(binding.txtIntervalAll, binding.cardViewAll)
        } else if(textSelected == binding.txtInterval1w.text) {
            this.updateTimePivotLayout(binding.txtInterval1w, binding.cardView1w)
        } else if(textSelected == binding.txtInterval3m.text) {
            this.updateTimePivotLayout(binding.txtInterval3m, binding.cardView3m)
        }

        // Hides the whole 1d tap area, so 1d can no longer be clicked, although the branch above
        // can still preselect it.
        setupItemForMarketPlace()

        listCardView = arrayListOf(
            binding.cardView1d,
            binding.cardView3d,
            binding.cardView1m,
            binding.cardView1y,
            binding.cardViewAll,
            binding.cardView1w,
            binding.cardView3m)

        listTextCardView = arrayListOf(
            binding.txtInterval1d,
            binding.txtInterval3d,
            binding.txtInterval1m,
            binding.txtInterval1y,
            binding.txtIntervalAll,
            binding.txtInterval1w,
            binding.txtInterval3m)
    }

    fun setupItemForMarketPlace() {
        binding.viewInterval1d.visibility = View.GONE
    }

    fun buildLayout(listener: OnTimeframeSelectedListener) {
        this.listener = listener

        // Binds to children already present in this view rather than inflating, so the layout must
        // contain them when this runs.
        binding = ViewTimeFrameBinding.bind(this)

        // The selection is updated before the listener is told, so a listener calling getTextView
        // sees the newly chosen label.
        binding.viewInterval1d.setOneTimeClickListener {
            updateTimePivotLayout(binding.txtInterval1d, binding.cardView1d)
            this@TimeFrameView.listener?.onTimeframeSelected(binding.txtInterval1d)
        }
        binding.viewInterval3d.setOneTimeClickListener {
            updateTimePivotLayout(binding.txtInterval3d, binding.cardView3d)
            this@TimeFrameView.listener?.onTimeframeSelected(binding.txtInterval3d)
        }
        binding.viewInterval1w.setOneTimeClickListener {
            updateTimePivotLayout(binding.txtInterval1w, binding.cardView1w)
            this@TimeFrameView.listener?.onTimeframeSelected(binding.txtInterval1w)
        }
        binding.viewInterval1m.setOneTimeClickListener {
            updateTimePivotLayout(binding.txtInterval1m, binding.cardView1m)
            this@TimeFrameView.listener?.onTimeframeSelected(binding.txtInterval1m)
        }
        binding.viewInterval3m.setOneTimeClickListener {
            updateTimePivotLayout(binding.txtInterval3m, binding.cardView3m)
            this@TimeFrameView.listener?.onTimeframeSelected(binding.txtInterval3m)
        }
        binding.viewInterval1y.setOneTimeClickListener {
            updateTimePivotLayout(binding.txtInterval1y, binding.cardView1y)
            this@TimeFrameView.listener?.onTimeframeSelected(binding.txtInterval1y)
        }
        binding.viewIntervalAll.setOneTimeClickListener {
            updateTimePivotLayout(binding.txtIntervalAll, binding.cardViewAll)
            this@TimeFrameView.listener?.onTimeframeSelected(binding.txtIntervalAll)
        }

        // Filled before the default selection below, because updateTimePivotLayout hides only the
        // cards held in this list.
        listCardView = arrayListOf(
            binding.cardView1d,
            binding.cardView3d,
            binding.cardView1m,
            binding.cardView1y,
            binding.cardViewAll,
            binding.cardView1w,
            binding.cardView3m)

        listTextCardView = arrayListOf(
            binding.txtInterval1d,
            binding.txtInterval3d,
            binding.txtInterval1m,
            binding.txtInterval1y,
            binding.txtIntervalAll,
            binding.txtInterval1w,
            binding.txtInterval3m)

        // 1m is the default selection
        updateTimePivotLayout(binding.txtInterval1m, binding.cardView1m)
    }

    lateinit var selectedText: TextView

    /**
     * Hiding every card and then showing one leaves exactly one visible, as long as cardViewParent
     * is in listCardView; choosing the current interval again leaves the display unchanged.
     */
    private fun updateTimePivotLayout(textView: TextView, cardViewParent: MaterialCardView) {
        selectedText = textView

        listCardView.forEach {
            it.visibility = View.GONE
        }

        cardViewParent.visibility = View.VISIBLE
    }

    override fun onClick(view: View?) {
        TODO("Not yet implemented")
    }

    interface OnTimeframeSelectedListener {
        fun onTimeframeSelected(textView: TextView)
    }
}
