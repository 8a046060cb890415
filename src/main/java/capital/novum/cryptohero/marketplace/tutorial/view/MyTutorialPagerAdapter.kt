/*
 * Feeds a ViewPager its tutorial pages, one per entry of tutorialLayouts. A page is inflated fresh
 * each time the pager asks for it and is removed when the pager lets it go, so no page view is
 * kept or reused.
 */
package capital.novum.cryptohero.marketplace.tutorial.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Inflates one view per layout in tutorialLayouts and uses that view itself as the page key.
 */
class MyTutorialPagerAdapter : PagerAdapter() {

    override fun getCount(): Int {
        return tutorialLayouts.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater: LayoutInflater = LayoutInflater.from(container.context)
        // The view is inflated with attachToRoot false so that the explicit addView below adds it
        // to the container exactly once.
        val view: View = layoutInflater.inflate(tutorialLayouts[position], container, false)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
