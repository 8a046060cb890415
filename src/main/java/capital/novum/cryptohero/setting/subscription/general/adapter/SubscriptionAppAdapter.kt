/*
 * Feeds a ViewPager four subscription pages, each inflated from its own layout, and maps a page
 * position back to the tier it shows. The two lists are parallel, so index i of the layout list
 * must show the tier at index i of the companion list.
 */
package capital.novum.cryptohero.setting.subscription.general.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import capital.novum.cryptohero.R
import capital.novum.cryptohero.model.TypeTierSubscription

class SubscriptionAppAdapter() :
    PagerAdapter() {

    private val listLayout = arrayListOf(
        R.layout.item_subscription_app_premium,
        R.layout.item_subscription_app_pro,
        R.layout.item_subscription_app_master,
        R.layout.item_subscription_app_free,
    )

    companion object {
        val listLayoutTypeSub = arrayListOf(
            TypeTierSubscription.premium,
            TypeTierSubscription.pro,
            TypeTierSubscription.master,
            TypeTierSubscription.free
        )
        // Positions outside the list fall back to free, so both -1 and 4 return free.
        fun getTypeLayoutSub(position: Int): TypeTierSubscription{
            if(position >= 0 && position < listLayoutTypeSub.size){
                return listLayoutTypeSub[position]
            }
            return TypeTierSubscription.free
        }
    }

    override fun getCount(): Int {
        return listLayout.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as the page key, so the check only has to
        // compare against the view.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val layout = listLayout[position]
        val view: View = inflater.inflate(layout, container, false)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
