/*
 * Horizontal tab header built on a RecyclerView with an ItemTabAdapter. bindingData pushes the
 * labels, the selected index and the delegate into the adapter and redraws it.
 * requestScrollToPostion scrolls a tab into view and later hands its item view to a callback.
 */
package capital.novum.cryptohero.common_ui.tabview

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R

class TabHeaderView : FrameLayout {
    private var listTab = ArrayList<String>()
    var positionSelected = 0
    var adapter = ItemTabAdapter()
    lateinit var allViewLayout: View

    var delegate: ItemTabHeaderDelegate? = null

    constructor(context: Context) : super(context) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with no parent and then added as this view's only child, so any
        // layout params on its root are not applied.
        allViewLayout = inflater.inflate(R.layout.item_header_tab_horizontal, null)
        allViewLayout.findViewById<RecyclerView>(R.id.rlc_header).adapter = adapter
        allViewLayout.findViewById<RecyclerView>(R.id.rlc_header).layoutManager= LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        addView(allViewLayout)
    }

    /**
     * The delegate is copied into the adapter only here. Set delegate before calling this, because
     * later changes to it are not passed on.
     */
    fun bindingData(listData: ArrayList<String>, position: Int) {
        adapter.listData = listData
        adapter.postion = position
        adapter.delegateItem = delegate
        listTab = listData
        positionSelected = position
        adapter.notifyDataSetChanged()
    }

    /**
     * The callback gets null if no view holder exists for that position after the 400 ms delay,
     * for example when the list has fewer items than the position. The delayed runnable is posted
     * to the Looper of the calling thread.
     */
    fun requestScrollToPostion(position: Int, callBack: ((View?) -> Unit)?) {
        allViewLayout.findViewById<RecyclerView>(R.id.rlc_header).scrollToPosition(position)
        // Wait for the scroll to settle before looking up the item's view
        Handler().postDelayed(Runnable {
            val holder = allViewLayout.findViewById<RecyclerView>(R.id.rlc_header)
                .findViewHolderForAdapterPosition(position)
            val view = holder?.itemView
            callBack?.invoke(view)
        }, 400)
    }
}
