/*
 * Supplies one inflated introductionLayouts view per page to the introduction ViewPager and uses
 * that view itself as the page key. It also wires the last page's tour and connect buttons to the
 * delegate.
 */
package capital.novum.cryptohero.marketplace.tutorial.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.setOneTimeClickListener

class IntroductionPagerAdapter : PagerAdapter() {
    var delegate : IntroductionDelegate? = null

    override fun getCount(): Int {
        return introductionLayouts.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The keys are the views themselves, so matching by identity is enough.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater: LayoutInflater = LayoutInflater.from(container.context)
        val view: View = layoutInflater.inflate(introductionLayouts[position], container, false)
        // Only the last layout carries these buttons; while no delegate is set, taps do nothing.
        if (position == introductionLayouts.size - 1) {

            view.findViewById<View>(R.id.btn_take_a_tour).setOneTimeClickListener {
                delegate?.onClickTakeATour()
            }
            view.findViewById<View>(R.id.btn_connect_api).setOneTimeClickListener {
                delegate?.onClickConnectApi()
            }
        }
        // The view was inflated without attaching, so it is added here and removed again in
        // destroyItem.
        container.addView(view)
        return view
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        obj: Any
    ) {
        container.removeView(obj as View)
    }

}
