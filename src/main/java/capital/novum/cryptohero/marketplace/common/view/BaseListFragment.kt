/*
 * Base for fragments that show one RecyclerView in a shared layout with swipe-to-refresh and a
 * no-data label. buildLayout binds the list and wires the swipe gesture to didRequestRefreshData,
 * and subclasses then attach an adapter through setupVerticalListView, which makes this fragment
 * the adapter's delegate. updateView brings changes to the screen: it lets the subclass refresh
 * its data, toggles the empty label, then notifies the adapter either in full or row by row by
 * update type. Toolbar delegate calls are forwarded to the hosting MainActivity.
 */
package capital.novum.cryptohero.marketplace.common.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import capital.novum.cryptohero.R
import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.OnViewItemListener
import capital.novum.cryptohero.marketplace.common.customview.ToolbarDelegate
import capital.novum.cryptohero.marketplace.common.viewmodel.TypeUpdateList

abstract class BaseListFragment : BaseFragment(),
    OnViewItemListener, ToolbarDelegate {
    lateinit var listView: RecyclerView
    var isInitedLayout = false
    /**
     * Set by the owner to reload data when the user swipes to refresh; while it is null a swipe
     * does nothing.
     */
    var didRequestRefreshData: (() -> Unit)? = null
    var messageToast: String? = null

    override fun getLayoutId() = R.layout.fragment_base_recycler_view

    open fun getRecyclerView(): RecyclerView {
        return view?.findViewById<RecyclerView>(R.id.rlc_base)!!
    }

    override fun buildLayout() {
        listView = getRecyclerView()
        view?.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)?.let { itSwipe ->
            itSwipe.setOnRefreshListener {
                // Clears the built-in swipe indicator before the refresh callback runs, so the
                // gesture never leaves it spinning.
                view?.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)!!.isRefreshing = false
                requestRefreshLayout()
            }
        }
    }

    open fun requestRefreshLayout() {
        didRequestRefreshData?.let { it() }
    }

    override fun updateFooter() {
        getMainActivity().hideFooter()
    }

    override fun updateView(type: Int, listRow: List<Int>?) {
        // updateView can arrive before buildLayout has assigned listView; without this guard the
        // lateinit access would throw.
        if (!::listView.isInitialized) return
        listView.let {
            // Updates for a fragment that is detached, hidden or not user-visible are dropped, not
            // queued.
            if (!(isAdded && isVisible && userVisibleHint)) return
            // Runs before any adapter notification so item counts and rows reflect the subclass's
            // new data.
            updateDataForUpdateView()
            val typeUpdate: TypeUpdateList? = TypeUpdateList.init(type)
            var listRowUpdate = listRow
            if (listRowUpdate == null) {
                listRowUpdate = arrayListOf()
            }
            // Checked after the data refresh; with no adapter at all, itemCount is null, the
            // comparison is false and the label stays hidden.
            val data = it.adapter?.itemCount == 0
            if (data) {
                view?.findViewById<TextView>(R.id.text_no_data)?.visibility = View.VISIBLE
            } else {
                view?.findViewById<TextView>(R.id.text_no_data)?.visibility = View.GONE
            }
            // A null or empty row list forces a full refresh whatever the type, so Delete with no
            // rows still calls notifyDataSetChanged.
            if (listRowUpdate.isEmpty()) {
                it.adapter?.notifyDataSetChanged()
                return
            }
            // Each row index is notified in the order given; a type that init maps to null falls
            // to the else branch and leaves the adapter unnotified.
            when (typeUpdate) {
                TypeUpdateList.All -> {
                    it.adapter?.notifyDataSetChanged()
                }
                TypeUpdateList.Delete -> {
                    listRowUpdate.forEach {
                        listView.adapter?.notifyItemRemoved(it)
                    }
                }
                TypeUpdateList.Insert -> {
                    listRowUpdate.forEach {
                        listView.adapter?.notifyItemInserted(it)
                    }
                }
                TypeUpdateList.Update -> {
                    listRowUpdate.forEach {
                        listView.adapter?.notifyItemChanged(it)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Subclasses reload their backing data here; it is called on every updateView that passes the
     * guards, before the adapter is notified.
     */
    abstract fun updateDataForUpdateView()

    // #mark - toolbar
    override fun getViewFragment(): BaseFragment {
        return this
    }

    override fun getParentActivity(): MainActivity {
        return getMainActivity()
    }

    override fun onBack() {
        getMainActivity().onBackPressed()
    }

    /**
     * Hides the spinner first so the dialog does not sit under a loading indicator; a null title
     * falls back to the generic message string and a null message to empty text.
     */
    override fun showMessage(title: String?, message: String?) {
        showLoading(false)
        getMainActivity().showNoticeDialog(
            title ?: resources.getString(R.string.message),
            message ?: ""
        )
    }

    override fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            getMainActivity().showProgressSpinner()
        } else {
            getMainActivity().hideProgressSpinner()
        }
    }

    override fun onItemClicked(position: Int) {}

    override fun onRightButtonToolbar(view: View) {}

    /**
     * Needs listView, so it must run after buildLayout; the fragment becomes the adapter's
     * delegate so item events reach its OnViewItemListener methods.
     */
    fun setupVerticalListView(adapter: BaseListAdapter) {
        adapter.delegate = this
        listView.adapter = adapter
        val layoutManager = LinearLayoutManager(getMainActivity())
        listView.layoutManager = layoutManager
    }
}
