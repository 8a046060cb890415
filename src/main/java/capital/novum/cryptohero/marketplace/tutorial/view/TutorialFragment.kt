/*
 * Runs a four-page onboarding pager with a row of tappable dots, and shows Skip and Next on
 * earlier pages but Finish on the last. Every path out (Skip, Finish, or Next on the last page)
 * marks the tutorial as done in LocalData and opens MarketPlaceFragment. The binding is set in
 * onViewCreated and buildLayout uses it. The pager listener, the Next button and dot taps all
 * share positionDot, which updateUIDot keeps in step with the dots and the button visibility.
 */
package capital.novum.cryptohero.marketplace.tutorial.view

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentTutorialMarketPlaceBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.marketplace.template.view.MarketPlaceFragment
import capital.novum.cryptohero.model.LocalData

/**
 * The page layouts in order. The array's size sets how many dots there are, and size - 1 (here 3)
 * is the last page, where Finish replaces Skip and Next.
 */
val tutorialLayouts = arrayOf(
    R.layout.item_tutorial_1,
    R.layout.item_tutorial_2,
    R.layout.item_tutorial_3,
    R.layout.item_tutorial_4
)

class TutorialFragment : BaseFragment() {

    private lateinit var binding: FragmentTutorialMarketPlaceBinding

    // The index of the page last reported by the pager or by a dot tap. Next reads it to move to
    // positionDot + 1.
    var positionDot = 0
    // Filled once by initDots. Because the list is not empty afterwards, later calls to initDots
    // return without rebuilding the dots.
    var dots = ArrayList<TextView>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTutorialMarketPlaceBinding.bind(view)
    }

    override fun updateFooter() {
        mainActivity.hideFooter()
    }

    override fun buildLayout() {
        initDots()
        binding.viewPager.adapter = MyTutorialPagerAdapter()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Called on every scroll frame with the leftmost visible page, so the dots and
                // buttons change during a swipe and not only after it settles.
                updateUIDot(position)
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.btnSkip.setOneTimeClickListener {
            finishTutorial()
        }

        binding.btnFinish.setOneTimeClickListener {
            finishTutorial()
        }

        binding.btnNext.setOneTimeClickListener {
            // For example, from page 2 Next moves the pager to page 3, and from page 3 it finishes
            // the tutorial.
            if (positionDot == tutorialLayouts.size - 1) {
                finishTutorial()
            } else {
                binding.viewPager.currentItem = positionDot + 1
            }
        }
    }

    private fun updateUIDot(position: Int) {
        positionDot = position
        addBottomDots(position)

        binding.apply {
            if (position == tutorialLayouts.size - 1) {
                btnSkip.visibility = View.GONE
                viewMiddle.visibility = View.GONE
                btnNext.visibility = View.GONE
                btnFinish.visibility = View.VISIBLE
            } else {
                btnSkip.visibility = View.VISIBLE
                viewMiddle.visibility = View.VISIBLE
                btnNext.visibility = View.VISIBLE
                btnFinish.visibility = View.GONE
            }
        }
    }

    private fun finishTutorial() {
        LocalData.updateFinishShowTutorial(mainActivity)
        val marketPlaceFragment = MarketPlaceFragment()
        mainActivity.gotoFragment(marketPlaceFragment)
    }

    // Once dots exist, initDots returns at once. Otherwise it builds them and calls this method
    // again with positionDot. The size check skips the highlight when no dot exists for
    // currentPage.
    private fun addBottomDots(currentPage: Int) {
        initDots()
        for (dot in dots) {
            dot.setTextColor(resources.getColor(R.color.text_title))
        }
        if (dots.size > currentPage)
            dots[currentPage].setTextColor(resources.getColor(R.color.ch_blue3))
    }

    private fun initDots() {
        if (dots.size > 0) return
        binding.layoutDots.removeAllViews()
        for (i in tutorialLayouts.indices) {
            val textView = TextView(context)
            textView.text = Html.fromHtml("&#8226;")
            textView.textSize = 35f
            textView.setTextColor(resources.getColor(R.color.text_title))
            binding.layoutDots.addView(textView)
            // The UI is updated before the pager moves, so the highlight changes even if no scroll
            // callback follows the tap.
            textView.setOneTimeClickListener {
                updateUIDot(i)
                binding.viewPager.currentItem = i
            }
            dots.add(textView)
        }
        addBottomDots(positionDot)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tutorial_market_place
    }

}
