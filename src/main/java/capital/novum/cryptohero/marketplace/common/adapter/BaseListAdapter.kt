package capital.novum.cryptohero.marketplace.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.util.Utils

/*
 * Base adapter creator for a RecyclerView presentation
 */
abstract class BaseListAdapter() : RecyclerView.Adapter<BaseViewHolder>() {

    // contextual presentation
    var context: Context? = null
    // list data to show and to moderate over RecyclerView
    var data: ArrayList<Any> = arrayListOf()

    // delegate to monitor touch events over the RecyclerView elements
    var delegate: OnViewItemListener? = null
    // delegate to monitor elements so that in case of necessary new content is requested
    var delegateLoadMore: OnViewLoadMore? = null

    override fun getItemCount() = data.size

    /**
     * Inflated without attaching to the parent, because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(LayoutInflater.from(parent.context)
        .inflate(getLayoutItem(viewType), parent, false))

    abstract fun getLayoutItem(viewType: Int): Int

    // checking if it is necessary to load more
    open fun checkAndNofitifyLoadMore(position: Int) {
        // This check runs on every bind, so requestCheckAndLoadMore may fire many times while
        // scrolling. Nothing happens when no delegateLoadMore is set.
        if (Utils.checkPositionShouldLoadMore(position, itemCount)) delegateLoadMore?.requestCheckAndLoadMore()
    }

    // binding data
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // checking for new content
        checkAndNofitifyLoadMore(position)

        val view = holder.itemView
        // The click listener is set only when a delegate exists. It reports the position captured
        // at this bind.
        delegate?.let { listener ->
            view.setOneTimeClickListener { listener.onItemClicked(position) }
        }
    }
}
