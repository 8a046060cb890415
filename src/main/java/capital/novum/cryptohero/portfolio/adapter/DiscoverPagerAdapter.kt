/*
 * Supplies the two pages of the discover pager: position 0 is the coin list titled Prices, and
 * every other position is the bot list titled Bots, which with a count of 2 means only position 1.
 */
package capital.novum.cryptohero.portfolio.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import capital.novum.cryptohero.portfolio.BotDiscoveryFragment
import capital.novum.cryptohero.portfolio.CoinFragment

class DiscoverPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> CoinFragment()
            else -> BotDiscoveryFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Prices"
            else -> "Bots"
        }
    }

    override fun getCount(): Int = 2

}
