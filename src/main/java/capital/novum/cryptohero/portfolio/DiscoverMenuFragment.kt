/*
 * Hosts a two-tab pager: buildLayout attaches a DiscoverPagerAdapter built on the child fragment
 * manager to the view pager and links the tab strip to it, so the tabs take their titles and
 * selection from the pager. onViewCreated creates the view binding, and buildLayout reads it.
 */
package capital.novum.cryptohero.portfolio

import android.os.Bundle
import android.view.View

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentDiscoverMenuBinding
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.portfolio.adapter.DiscoverPagerAdapter

import com.google.android.material.tabs.TabLayout

class DiscoverMenuFragment : BaseFragment() {

    private lateinit var binding: FragmentDiscoverMenuBinding
    private lateinit var fragmentAdapter: DiscoverPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDiscoverMenuBinding.bind(view)
    }

    override fun updateFooter() {
        mainActivity.updateFooter(R.id.lnr_footer4)
    }

    /**
     * Reads binding, so it must run only after onViewCreated; before that the lateinit property
     * throws. Using childFragmentManager keeps the page fragments owned by this fragment.
     */
    override fun buildLayout() {
        fragmentAdapter = DiscoverPagerAdapter(childFragmentManager)
        binding.viewpagerDiscover.adapter = fragmentAdapter
        binding.tabsDiscover.setupWithViewPager(binding.viewpagerDiscover)
        binding.tabsDiscover.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_discover_menu
    }

}
