/*
 * Supplies the two tabs of the bot order screen, each a new OrderListFragment, with titles taken
 * from string resources.
 */
package capital.novum.cryptohero.bot.BotDetail

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import capital.novum.cryptohero.R

class BotOrderPagerAdapter : FragmentPagerAdapter {
    var context : Context? = null

    constructor(fm : FragmentManager) : super(fm)

    override fun getItem(position: Int): Fragment {
        if (position == 0) return OrderListFragment()
        return OrderListFragment()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Falls back to fixed English titles when context has not been assigned; position 0 is
        // Open Orders and any other position is Order History.
        if (position == 0) return if (context != null) context!!.getString(R.string.open_orders) else "Open Orders"
        return if (context != null) context!!.getString(R.string.order_history) else "Order History"
    }

    override fun getCount(): Int {
        return 2
    }
}
