/*
 * Shows a bot's orders on a full-screen page with a back arrow and two tabs backed by
 * BotOrderPagerAdapter. The caller must assign bot before the tabs build, because each child
 * OrderListFragment reads it from this fragment as its parent. The binding is created in
 * onViewCreated and used by buildLayout, so buildLayout must run only after the view exists.
 */
package capital.novum.cryptohero.bot.BotDetail

import android.os.Bundle
import android.view.View

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentBotOrderBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.model.Bot

import com.google.android.material.tabs.TabLayout

class BotOrderFragment : BaseFragment() {
    private lateinit var binding : FragmentBotOrderBinding
    /**
     * Must be set from outside before any child page builds its list; reading it earlier throws.
     */
    lateinit var bot : Bot

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBotOrderBinding.bind(view)
    }

    override fun updateFooter() {
        getMainActivity().hideFooter()
    }

    override fun buildLayout() {
        binding.imgIconBack.setOneTimeClickListener {
            getMainActivity().supportFragmentManager.popBackStack()
        }

        // childFragmentManager makes the tab pages nested children of this fragment, which is how
        // they reach it through parentFragment.
        val pagerAdapter : BotOrderPagerAdapter = BotOrderPagerAdapter(childFragmentManager)
        pagerAdapter.context = context
        binding.viewpagerMain.adapter = pagerAdapter

        binding.tabsMain.setupWithViewPager(binding.viewpagerMain)
        binding.tabsMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bot_order
    }
}
