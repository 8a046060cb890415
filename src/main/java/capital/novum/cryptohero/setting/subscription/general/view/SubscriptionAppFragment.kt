/*
 * Shows a subscription plan picker where tabs choose the billing period and view pager pages
 * choose the tier. Both inputs write into the shared `data` object, then `updateStateDataUI`
 * redraws the price suffix, titles, button label and button colour from it. User settings load
 * through a `LocalData` callback, which fills `dataUser` and the "already subscribed" text. Submit
 * passes `data` and `dataUser` to `SubscriptionAppMethodFragment`, but only when the selected tier
 * is not free.
 */
package capital.novum.cryptohero.setting.subscription.general.view

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentSubscriptionAppBinding
import capital.novum.cryptohero.extension.capitalizeFirst
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.customview.ToolbarDelegate
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.TypeSubcriptionApp
import capital.novum.cryptohero.model.TypeTierSubscription
import capital.novum.cryptohero.model.UserSubscription
import capital.novum.cryptohero.setting.subscription.general.adapter.SubscriptionAppAdapter
import capital.novum.cryptohero.setting.subscription.payment.view.SubscriptionAppMethodFragment
import capital.novum.cryptohero.util.DataHelper
import capital.novum.cryptohero.util.themes.ThemeManager
import com.google.android.material.tabs.TabLayout

class SubscriptionAppFragment : BaseNewFragment(), ToolbarDelegate {

    /**
     * Stays null until the `LocalData` callback runs; it is read by `getContentButtonSub` and
     * passed on to the payment fragment.
     */
    var dataUser: UserSubscription? = null
    private lateinit var binding: FragmentSubscriptionAppBinding
    /**
     * Holds the selected period (`periodRecently`) and tier (`typeSubRecently`), which the tab and
     * pager listeners change; this same instance is assigned to the next fragment.
     */
    var data: DataSubcriptionApp = DataSubcriptionApp()

    var dataToolBar: DataToolBar = DataToolBar.getDefault()
    var adapter = SubscriptionAppAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // `binding` is lateinit, so every method that touches it must run only after this has
        // assigned it.
        binding = FragmentSubscriptionAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun buildLayout() {
        // Each tag is fed back through `TypeSubcriptionApp.getType` when its tab is selected; tab
        // order 0, 1, 2 must match the indices used in `updateStateLayout`.
        binding.tabsSubs.addTab(binding.tabsSubs.newTab().setText(getString(R.string.monthly).capitalizeFirst()).setTag("monthly"))
        binding.tabsSubs.addTab(binding.tabsSubs.newTab().setText(getString(R.string.quarterly).capitalizeFirst()).setTag("quarterly"))
        binding.tabsSubs.addTab(binding.tabsSubs.newTab().setText(getString(R.string.yearly).capitalizeFirst()).setTag("yearly"))
        binding.tabsSubs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateStateLayout(TypeSubcriptionApp.getType(tab.tag.toString()))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Button text depends on `dataUser`, so the UI is redrawn here once the settings arrive,
        // which can be later than the rest of this method.
        LocalData.getInformationUser(mainActivity) { setting ->
            dataUser = setting?.user_subscription
            updateStateDataUI()
            val currentSub = DataHelper.getTypeTierUser(setting)
            binding.txtMySub.text = String.format(getString(R.string.you_are_already_sub), TypeTierSubscription.getTitleTierSub(context, currentSub))
        }
        setupToolbarOnlyBack(binding.toolbarTitle, getString(R.string.subcription))

        // Syncs the tab strip and the texts with whatever period `data` already holds.
        updateStateLayout(data.periodRecently)

        val valueChange = object : ViewPager.OnPageChangeListener {
            // This fires repeatedly while the user drags, so dots and tier update during the
            // swipe, not only once the page settles.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                scrollChangeToLayout(position)
            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        }

        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(valueChange)
        // Goes through `setOneTimeClickListener`, not a plain click listener, so the payment
        // screen is opened via that wrapper.
        binding.btnSubmit.setOneTimeClickListener { onClickSubCription() }
        binding.txtLinkUpdatePayment.setOneTimeClickListener {
            mainActivity.visitSite("https://billing.stripe.com/p/login/PORTAL_LOGIN_ID")
        }
        // Refreshes the pager after the adapter is attached.
        adapter.notifyDataSetChanged()
    }
    private fun onClickSubCription(){
        // On the free tier the button does nothing; there is no payment step.
        if(data.typeSubRecently != TypeTierSubscription.free){
            // gotofragment
            mainActivity.gotoFragment(SubscriptionAppMethodFragment().apply {
                dataSub = this@SubscriptionAppFragment.data
                dataUser = this@SubscriptionAppFragment.dataUser
            })
        }
    }
    private fun updateTextDot(textTmp: TextView, select: Boolean) {
        // The HTML entity renders as a bullet, so each TextView acts as one page indicator dot.
        textTmp.text = Html.fromHtml("&#8226;")
        textTmp.textSize = 24f
        if (select) textTmp.setTextColor(
            ThemeManager.getColorTheme(
                context,
                R.attr.button_primary_theme
            )
        )
        else textTmp.setTextColor(ThemeManager.getColorTheme(context, R.attr.text_title_theme))
    }
    private fun updateStateDataUI(){
        // The free tier hides the " / period" suffix, and the button below turns title colour
        // instead of primary colour.
        binding.txtValueTier.visibility = if(data.typeSubRecently == TypeTierSubscription.free) View.GONE else View.VISIBLE
        binding.txtValueTier.text = " / ${TypeSubcriptionApp.getContentLocalize(context, data.periodRecently)}"
        binding.titleTypeSub.text = TypeTierSubscription.getTitleTierSub(context, data.typeSubRecently)
        binding.txtTitleSub.text = TypeSubcriptionApp.getContentTitleSub(context, data.periodRecently, data.typeSubRecently)
        // Only the first element of the returned pair is used, as the label.
        binding.btnSubmit.text = data.getContentButtonSub(context, dataUser).first
        if(data.typeSubRecently == TypeTierSubscription.free){
            binding.btnSubmit.setBackgroundColor(ThemeManager.getColorTheme(context, R.attr.text_title_theme))
        }else binding.btnSubmit.setBackgroundColor(ThemeManager.getColorTheme(context, R.attr.button_primary_theme))
    }
    /**
     * Any period outside the three handled ones leaves the tab and `periodRecently` unchanged but
     * still triggers a redraw.
     */
    private fun updateStateLayout(type: TypeSubcriptionApp){
        when (type) {
            TypeSubcriptionApp.monthly ->{
                binding.tabsSubs.setScrollPosition(0, 0f, true)
                data.periodRecently = TypeSubcriptionApp.monthly
            }
            TypeSubcriptionApp.quaterly ->{
                binding.tabsSubs.setScrollPosition(1, 0f, true)
                data.periodRecently = TypeSubcriptionApp.quaterly
            }
            TypeSubcriptionApp.yearly ->{
                binding.tabsSubs.setScrollPosition(2, 0f, true)
                data.periodRecently = TypeSubcriptionApp.yearly
            }
            else -> {}
        }
        updateStateDataUI()
    }

    override fun onRightButtonToolbar(view: View) {}

    override fun onBack() {
        mainActivity.onBackPressed()
    }

    override fun getLayoutId() = R.layout.fragment_subscription_app
    override fun updateFooter() {
        mainActivity.hideFooter()
    }
    fun scrollChangeToLayout(position: Int) {
        // There are four dots, so a position above 3 leaves all of them unhighlighted; for
        // example, position 2 highlights `dot3` and gives the other three the title colour.
        val mappingDots = arrayListOf(binding.dot1, binding.dot2, binding.dot3, binding.dot4)
        mappingDots.forEachIndexed { index, item ->
            updateTextDot(item, index == position)
        }
        // The tier is derived from the page index through the adapter's mapping, so the page order
        // and the tier order stay coupled.
        data.typeSubRecently = SubscriptionAppAdapter.getTypeLayoutSub(position)
        updateStateDataUI()
    }

}
