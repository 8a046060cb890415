/*
 * Shows display settings: the user's currency, the time zone and a theme picker. buildLayout wires
 * the back button and the currency row, which opens CurrencyFragment. It also sets up a time zone
 * popup menu and the theme view, and it fetches or reuses the settings from api/get_settings. The
 * settings are kept in settingResult and saved to LocalData. The chosen time zone is clamped to
 * the list, shown, and stored through TimezoneUtils. binding is assigned in onViewCreated, and
 * every other method reads it.
 */
package capital.novum.cryptohero.setting.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.setting.ItemThemeSettingDelegate
import capital.novum.cryptohero.databinding.FragmentDisplaySettingBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItem
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItemDelegate
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.SettingResult
import capital.novum.cryptohero.util.MyTimeZone
import capital.novum.cryptohero.util.TimezoneUtils
import capital.novum.cryptohero.util.themes.ThemeLocal

class DisplaySettingFragment : BaseFragment(), ItemThemeSettingDelegate {
    private lateinit var binding: FragmentDisplaySettingBinding
    /**
     * Null until the first settings response arrives; kept on the instance so later buildLayout
     * calls can redraw without another request.
     */
    var settingResult: SettingResult? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_display_setting
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentDisplaySettingBinding.bind(view)
    }

    override fun updateFooter() {

    }

    override fun buildLayout() {
        binding.imgIconBack.setOneTimeClickListener {
            mainActivity.onBackPressed()
        }
        binding.lnrCurrency.setOneTimeClickListener {
            mainActivity.gotoFragment(CurrencyFragment())
        }

        // settingResult survives repeated buildLayout calls, so the settings are fetched only
        // until one result has arrived, or again once another screen (the currency) changed them.
        if (settingResult == null || mainActivity.callApiFlags.contains("LOAD_SETTINGS")) {
            loadSettings()
        } else {
            updateLayout()
        }

        binding.lnrTimeZone.setOneTimeClickListener {
            showPoupMenu(
                binding.txtTimeZone,
                IconPowerMenuItem.getListTimezoneOptionSetting(),
                object : IconPowerMenuItemDelegate {
                    override fun onClickItem(position: Int, item: IconPowerMenuItem) {
                        requestChangeTimeZone(position)
                    }
                }
            )
        }

        // The theme view is filled first, then this fragment becomes its delegate so
        // requestChangeTheme receives the user's choice.
        binding.viewSettingTheme.bindingData()
        binding.viewSettingTheme.delegate = this
    }

    fun requestChangeTimeZone(positionTimeZone: Int) {
        // The popup position is clamped into the list's range: -1 becomes 0, and with five zones a
        // position of 7 becomes 4.
        var position = positionTimeZone
        if (position < 0) {
            position = 0
        }
        if (position >= TimezoneUtils.listTimeZone.size) {
            position = TimezoneUtils.listTimeZone.size - 1
        }
        // The label is shown before saving, so the screen updates even before the stored value is
        // read again by updateLayout.
        displayTimeZone(TimezoneUtils.listTimeZone.get(position))
        TimezoneUtils.saveTimeZone(context, TimezoneUtils.listTimeZone.get(position))
    }

    private fun loadSettings() {
        val params = HashMap<String, String?>()
        mainActivity.requestHttp("api/get_settings", params) {
            // The response is cached and persisted before the layout is redrawn from it.
            settingResult = it as SettingResult
            LocalData.saveDataUserSetting(mainActivity, settingResult!!)
            val txtUserCurrency = binding.txtUserCurrency
            updateLayout()
        }
    }

    private fun updateLayout() {
        if (settingResult != null) {
            binding.txtUserCurrency.text = settingResult!!.settings.currency
        }
        // The time zone always comes from TimezoneUtils' stored value, not from settingResult, so
        // it is shown even before any settings have loaded.
        displayTimeZone(TimezoneUtils.getTimeZone(context))
    }

    private fun displayTimeZone(myTimeZone: MyTimeZone) {
        binding.txtTimeZone.text = myTimeZone.label
    }

    override fun requestChangeTheme(newTheme: ThemeLocal) {
        // The new theme is only logged here; restartTheme rebuilds the activity with the tag
        // "SettingFragment".
        Log.d("SettingFragment", "Change theme" + newTheme.type)
        mainActivity.restartTheme("SettingFragment")
    }
}
