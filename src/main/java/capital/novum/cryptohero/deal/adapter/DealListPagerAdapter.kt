/*
 * Builds a fixed three-tab pager in which each tab is a fresh DealListFragment given a status
 * string before the pager receives it. getPageTitle maps the same positions to tab titles, so both
 * when blocks must stay in step.
 */
package capital.novum.cryptohero.deal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import capital.novum.cryptohero.deal.DealListFragment

/**
 * Pages 0, 1 and 2 show working, completed and frozen (paused) deals.
 */
class DealListPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                val fragment = DealListFragment()
                fragment.setStatus("working")
                fragment
            }
            1 -> {
                val fragment = DealListFragment()
                fragment.setStatus("completed")
                fragment
            }
            else -> {
                val fragment = DealListFragment()
                fragment.setStatus("frozen")
                fragment
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "In Progress"
            1 -> "Completed"
            else -> "Paused"
        }
    }

    /**
     * Limits the pager to positions 0 through 2, matching the cases in getItem and getPageTitle.
     */
    override fun getCount(): Int = 3
}
