/*
 * Supplies the five bot menu pages and their titles. Pages are active bots (0), inactive bots (1),
 * open deals (2), performance (3) and rent (4). getItem and getPageTitle use the same position
 * mapping, with position 3 reaching both through else. FragmentPagerAdapter calls getItem only
 * when it has no fragment for a position. So context, timeFrame and profitResult must be set
 * before the pager first creates pages, and later changes do not reach fragments that already
 * exist.
 */
package capital.novum.cryptohero.bot.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotPerformanceFragment
import capital.novum.cryptohero.bot.listbot.BotListFragment
import capital.novum.cryptohero.bot.listdeal.BotListOpenDealsFragment
import capital.novum.cryptohero.bot.listrent.view.BotListRentFragment
import capital.novum.cryptohero.model.BotProfitResult

class BotMenuPagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {
    /**
     * When this is null, getPageTitle returns the English literals instead of string resources.
     */
    var context: Context? = null
    var exchangeId: Int = 0
    /**
     * timeFrame and profitResult are read only when the performance fragment is created. A null
     * profitResult skips updatePerformance on that fragment.
     */
    var timeFrame: String? = null
    var profitResult: BotProfitResult? = null

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                val fragment = BotListFragment()
                fragment.status = "active"
                fragment.position = position
                fragment
            }
            1 -> {
                val fragment = BotListFragment()
                fragment.status = "inactive"
                fragment.position = position
                fragment
            }
            2 -> {
                val fragment = BotListOpenDealsFragment()
                fragment.status = "working"
                fragment
            }
            // Position 4 needs no setup; only positions 0 to 2 set a status string.
            4 -> BotListRentFragment()
            else -> {
                // This branch handles position 3 and any position outside 0 to 4.
                val fragment = BotPerformanceFragment()
                fragment.timeFrame = this.timeFrame
                profitResult?.let { fragment.updatePerformance(it) }
                fragment
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context?.getString(R.string.active)?: "Active"
            1 -> context?.getString(R.string.inactive)?: "Inactive"
            2 -> context?.getString(R.string.open_deals)?: "Open Deals"
            4 -> context?.getString(R.string.rent)?: "Rent"
            else -> context?.getString(R.string.performance)?: "Performance"
        }
    }

    override fun getCount(): Int {
        // This count must match the positions handled in getItem and getPageTitle, which are 0
        // through 4.
        return 5
    }
}
