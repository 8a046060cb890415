/*
 * Supplies the three pages of the bot detail pager (settings, performance and deals) and keeps a
 * reference to each fragment it creates. updateDataBot uses those references to pass a newly
 * loaded bot to every page that exists. getItem builds a fresh fragment on each call and copies
 * botId and bot into the performance and deals pages when it creates them.
 */
package capital.novum.cryptohero.bot.BotDetail

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import capital.novum.cryptohero.R
import capital.novum.cryptohero.main.fragment.adapter.MyFragmentPagerAdapter
import capital.novum.cryptohero.model.Bot

class BotDetailPagerAdapter(fm: FragmentManager) : MyFragmentPagerAdapter(fm) {
    var context: Context? = null
    var botSetting: BotSettingFragment? = null
    var performanceDetail: BotDetailPerformanceFragment? = null
    var dealList: BotDetailDealsFragment? = null
    var botId: Int = 0
    var bot: Bot? = null

    /**
     * Pages not created yet are null and skipped; they get the bot later, when getItem builds
     * them.
     */
    fun updateDataBot(bot: Bot?) {
        this.bot = bot
        performanceDetail?.updateDataBot(this.bot)
        dealList?.updateUiBot(this.bot)
        botSetting?.reloadData()
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                botSetting = BotSettingFragment()
                botSetting!!
            }
            1 -> {
                performanceDetail = BotDetailPerformanceFragment()
                performanceDetail!!.botId = botId
                performanceDetail!!.bot = bot
                performanceDetail!!.updateDataBot(this.bot)
                performanceDetail!!
            }
            else -> {
                dealList = BotDetailDealsFragment()
                dealList!!.botId = botId
                dealList!!.bot = bot
                dealList!!
            }
        }
    }

    override fun getCount(): Int {
        return 3
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            // Falls back to the English title when no context has been set.
            0 -> context?.getString(R.string.Settings)?:"Settings"
            1 -> context?.getString(R.string.performance)?:"Performance"
            else -> context?.getString(R.string.deals)?:"Deals"
        }
    }

    /**
     * Left empty, and saveState returns null, so the adapter saves and restores no page state.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

    }

    override fun saveState(): Parcelable? {
        return null
    }
}
