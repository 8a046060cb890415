/*
 * Shows a swipeable introduction with a row of progress dots and Skip/Next buttons, and hides the
 * footer. buildLayout builds the dots first, then attaches IntroductionPagerAdapter with this
 * fragment as its delegate. Scrolling the pager, tapping a dot and pressing Next all pass through
 * updateUIDot, which keeps positionDot, the dot colours and the button labels in step. Each of the
 * four exit paths calls finishIntroduction first. That step asks for notification permission, and
 * it records the intro as done only when the do-not-show box is ticked.
 */
@file:JvmName("IntroductionFragmentKt")

package capital.novum.cryptohero.marketplace.tutorial.view

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.databinding.FragmentIntroductionBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.introduction.view.StateIntroduction
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.setting.fragment.ConnectionListFragment

val introductionLayouts = arrayOf(
    R.layout.item_introduction_1,
    R.layout.item_introduction_2,
    R.layout.item_introduction_3,
    R.layout.item_introduction_4
)

class IntroductionFragment : BaseFragment(), IntroductionDelegate {
    override fun getLayoutId() = R.layout.fragment_introduction

    // Bound in onViewCreated; it is lateinit, so buildLayout and the dot methods must not run
    // before that.
    private lateinit var introBinding: FragmentIntroductionBinding
    // Index of the page that the dots and buttons currently reflect; Next moves to positionDot +
    // 1.
    var positionDot = 0
    var dots = arrayListOf<View>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        introBinding = FragmentIntroductionBinding.bind(view)
    }

    override fun updateFooter() {
        mainActivity.hideFooter()
    }

    override fun buildLayout() {
        initDots()
        val introductionAdapter = IntroductionPagerAdapter()
        introductionAdapter.delegate = this
        introBinding.viewPager.adapter = introductionAdapter
        introBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                arg0: Int,
                arg1: Float,
                arg2: Int
            ) {
                // arg0 is the first visible page, so during a drag the dots follow the leftmost
                // page until the swipe settles.
                updateUIDot(arg0)
            }

            override fun onPageSelected(index: Int) {}
            override fun onPageScrollStateChanged(index: Int) {}
        })

        introBinding.btnSkip.setOneTimeClickListener {
            finishIntroduction()
            mainActivity.gotoFragment(BotMenuFragment())
        }
        introBinding.btnNext.setOneTimeClickListener {
            // On the last page Next acts as Skip, which matches the label that updateUIDot sets.
            if (positionDot == tutorialLayouts.size - 1) {
                finishIntroduction()
                mainActivity.gotoFragment(BotMenuFragment())
            } else {
                // move to next screen
                introBinding.viewPager.currentItem = positionDot + 1
            }
        }
    }

    private fun updateUIDot(index: Int) {
        positionDot = index
        addBottomDots(positionDot)
        // changing the next button text 'NEXT' / 'SKIP'
        if (positionDot == tutorialLayouts.size - 1) {
            // last page: hide skip button, next button shows skip text
            introBinding.btnSkip.visibility = View.INVISIBLE
            introBinding.btnNext.text = getString(R.string.skip)
        } else {
            // still pages are left
            introBinding.btnSkip.visibility = View.VISIBLE
            introBinding.btnNext.text = getString(R.string.next)
        }
    }

    private fun finishIntroduction() {
        mainActivity.askNotificationPermission { }
        // findViewById searches the whole fragment view, pager pages included; if the box is
        // missing or unticked, the intro is not marked finished.
        val cbDoNotShow = view?.findViewById<CheckBox>(R.id.cb_do_not_show)
        if (cbDoNotShow?.isChecked == true) {
            LocalData.updateFinishShowIntroduction(mainActivity)
        }
    }

    private fun addBottomDots(currentPage: Int) {
        initDots()
        for (i in dots.indices) {
            dots[i].setBackgroundColor(
                resources.getColor(R.color.text_title)
            )
        }
        // This guard stops an out-of-range index from crashing; in that case no dot is
        // highlighted.
        if (dots.size > currentPage)
            dots[currentPage].setBackgroundColor(resources.getColor(R.color.ch_blue3))
    }

    private fun initDots() {
        // Dots are built only once, and this early return also ends the recursion, because
        // addBottomDots below calls back into initDots.
        if (dots.size > 0) return
        introBinding.layoutDots.removeAllViews()
        for (i in tutorialLayouts.indices) {
            val dot = View(context)
            // Width 0 with weight 1 splits the row evenly between the dots; sizes are raw pixels,
            // 8 high, with a 20 gap on the right.
            val layoutParam = LinearLayout.LayoutParams(0, 8)
            layoutParam.weight = 1f
            layoutParam.setMargins(0, 0, 20, 3)
            introBinding.layoutDots.addView(dot, layoutParam)
            dot.setOneTimeClickListener {
                updateUIDot(i)
                introBinding.viewPager.currentItem = i
            }
            dots.add(dot)
        }
        addBottomDots(positionDot)
    }

    override fun onClickConnectApi() {
        finishIntroduction()
        mainActivity.gotoFragment(ConnectionListFragment().apply {
            isBackToMainMenu = true
        })
    }

    override fun onClickTakeATour() {
        finishIntroduction()
        mainActivity.emptyFragment()
        mainActivity.requestNextState(StateIntroduction.dashboard)
    }

}
