/*
 * Base for fragments that show a toolbar above a tab strip bound to a ViewPager of child pages.
 * onViewCreated binds the layout, and buildLayout then fills the toolbar from dataToolBar, builds
 * the pager adapter from the subclass's getListData and links the tabs to the pager. The adapter's
 * positionTab is kept in step with both page scrolling and tab taps, and scrolling also triggers
 * updateViewTab for subclasses. Toolbar delegate calls go to the hosting MainActivity.
 */
package capital.novum.cryptohero.marketplace.common.view

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentBaseTabBinding
import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.marketplace.common.adapter.BaseTabPagerAdapter
import capital.novum.cryptohero.marketplace.common.adapter.DataPagerFragment
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.customview.ToolbarDelegate
import com.google.android.material.tabs.TabLayout

abstract class BaseTabFragment : BaseFragment(),
        ToolbarDelegate {
    /**
     * Starts from the default toolbar data; replace it before buildLayout runs for the new data to
     * appear in the toolbar.
     */
    var dataToolBar: DataToolBar = DataToolBar.getDefault()
    var adapter: BaseTabPagerAdapter? = null

    private lateinit var binding: FragmentBaseTabBinding
    override fun getLayoutId() = R.layout.fragment_base_tab

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // buildLayout reads this binding, so it must run only after onViewCreated has set it, or
        // the lateinit access throws.
        binding = FragmentBaseTabBinding.bind(view)
    }

    override fun updateFooter() {
        getMainActivity().hideFooter()
    }

    override fun buildLayout() {
        binding.toolbarTitle.bindingData(dataToolBar, this)
        // Uses the child fragment manager so the pages are nested under this fragment.
        adapter = BaseTabPagerAdapter(childFragmentManager)
        adapter?.listData = getListData()
        adapter?.context = context
        binding.viewPager.adapter = adapter

        val pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
                // onPageScrolled fires repeatedly during a drag, so positionTab and updateViewTab
                // run many times per swipe; position is the leftmost visible page, e.g. 0 while
                // dragging from page 0 toward 1.
                adapter?.positionTab = position
                updateViewTab()
            }

            override fun onPageSelected(position: Int) {}
        }
        binding.viewPager.addOnPageChangeListener(pageChangeListener)

        // setupWithViewPager builds the tabs from the pager's adapter, so it follows the adapter
        // assignment above.
        binding.tabsMain.setupWithViewPager(binding.viewPager)
        binding.tabsMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Keeps positionTab in step when the user taps a tab instead of swiping.
                adapter?.positionTab = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Swaps in the adapter's custom view for each tab, skipping any index where either the tab or
     * the view is null.
     */
    private fun intitTab() {
        for (i in 0 until binding.tabsMain.tabCount) {
            val tab = binding.tabsMain.getTabAt(i)
            val rlTab = adapter?.getTabView(i)
            if (rlTab != null && tab != null) {
                tab.customView = rlTab
            }
        }
    }

    abstract fun getListData(): ArrayList<DataPagerFragment>

    open fun updateViewTab() {}

    /**
     * Replaces the page list with a fresh getListData result and redraws; if buildLayout has not
     * yet created the adapter, nothing happens.
     */
    fun reloadData() {
        adapter?.listData = getListData()
        adapter?.notifyDataSetChanged()
    }

    // implement ToolbarDelegate
    override fun onBack() {
        getMainActivity().onBackPressed()
    }

    override fun onRightButtonToolbar(view: View) {}

    override fun getViewFragment(): BaseFragment {
        return this
    }

    override fun getParentActivity(): MainActivity {
        return getMainActivity()
    }

    /**
     * A null title falls back to the generic message string and a null message to empty text.
     */
    override fun showMessage(title: String?, message: String?
    ) {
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

    /**
     * List-row updates have no effect at this level.
     */
    override fun updateView(type: Int, listRow: List<Int>?) {}
}
