/*
 * Shows a column header with a sort arrow that flips the sort direction on touch and reports the
 * field name and new direction to listener. Directions are the strings "asc", "desc" and "none".
 * setup stores the field, listener and starting direction. Each direction change goes through
 * onDirectionUpdated, which redraws the arrow held by the second child view.
 */
package capital.novum.cryptohero.common_ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.setOneTimeClickListener

class SortableTitle : LinearLayout {
    interface OnClickSortListener {
        fun onClickSort(name: String, direction: String)
    }

    var listener: OnClickSortListener? = null
    /**
     * Holds "asc", "desc" or "none"; any other value leaves the arrow as it was.
     */
    private var direction = "desc"
    private lateinit var sortedField: String

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    )

    fun setup(sortedField: String, listener: OnClickSortListener, direction: String) {
        this.sortedField = sortedField
        this.listener = listener
        this.direction = direction
        onDirectionUpdated()
        setOneTimeClickListener { }
    }

    /**
     * The default "none" hides the arrow without notifying listener.
     */
    fun updateDirection(direction: String = "none") {
        this.direction = direction
        onDirectionUpdated()
    }

    fun click() {
        // "asc" or "none" becomes "desc" and "desc" becomes "asc", so an unsorted column sorts
        // descending first.
        direction = if (direction == "asc" || direction == "none") "desc" else "asc"
        onDirectionUpdated()
        listener?.onClickSort(sortedField, direction)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        click()
        // Returning false means the view does not claim the gesture.
        return false
    }

    private fun onDirectionUpdated() {
        // Requires the second child to be an ImageView, so setup must run after the children
        // exist.
        val icon = this.getChildAt(1) as ImageView
        when (direction) {
            "asc" -> {
                icon.visibility = View.VISIBLE
                icon.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_arrow_upward_16))
            }
            "desc" -> {
                icon.visibility = View.VISIBLE
                icon.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_arrow_downward_16))
            }
            "none" -> {
                icon.visibility = View.GONE
            }
        }
    }
}
