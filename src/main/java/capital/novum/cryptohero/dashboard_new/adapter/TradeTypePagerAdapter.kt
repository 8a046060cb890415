/*
 * Builds the asset pager's pages: two when isFutures is set, otherwise four. Each page is a new
 * AssetFragment given the trade type for its position and the shared delegate. getItem and
 * getPageTitle must keep the same position order.
 */
package capital.novum.cryptohero.dashboard_new.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import capital.novum.cryptohero.dashboard_new.AssetFragment
import capital.novum.cryptohero.dashboard_new.AssetFragmentDelegate

class TradeTypePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    var isFutures = false
    var delegate: AssetFragmentDelegate? = null

    override fun getItem(position: Int): Fragment {
        val fragment = AssetFragment()
        // The delegate is copied when the fragment is created, so it has to be set before pages
        // are built.
        fragment.delegate = delegate
        if (isFutures) {
            fragment.forceTradeType = if (position == 0) "usd_m" else "coin_m"
        } else {
            fragment.forceTradeType = when (position) {
                0 -> AssetFragment.tradeTypeOverview
                1 -> "spot"
                2 -> "cross"
                else -> "isolated"
            }
        }

        return fragment
    }

    override fun getCount(): Int {
        // getCount, getItem and getPageTitle all branch on isFutures. Any position past the listed
        // cases falls to the isolated page.
        return if (isFutures) 2 else 4
    }

    override fun getPageTitle(position: Int): CharSequence? {
        if (isFutures) {
            return if (position == 0) "USD(S)-M" else "Coin-M"
        }

        return when (position) {
            0 -> "Overview"
            1 -> "Spot"
            2 -> "Cross"
            else -> "Isolated"
        }
    }
}
