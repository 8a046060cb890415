/*
 * Shows five notification switches and keeps them in step with the server. buildLayout reads
 * binding, so it must run after onViewCreated has set it. It fetches the current settings, and the
 * response sets each switch's state. Each switch's click handler is attached only inside that
 * response. A handler posts one setting name with the switch's new status and shows a toast when
 * the reply arrives.
 */
package capital.novum.cryptohero.setting.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentNotificationBinding
import capital.novum.cryptohero.databinding.FragmentPaperTradingBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.model.NotificationSettingResult
import capital.novum.cryptohero.setting.adapter.BalanceAdapter

class NotificationFragment : BaseFragment() {

    internal lateinit var binding: FragmentNotificationBinding
    private lateinit var paperBinding: FragmentPaperTradingBinding
    lateinit var adapter: BalanceAdapter

    /**
     * binding has to be assigned here before buildLayout or the response callback touches it,
     * because reading a lateinit field before assignment throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNotificationBinding.bind(view)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification
    }

    override fun updateFooter() {
        getMainActivity().hideFooter()
    }

    override fun buildLayout() {
        binding.imgIconBack.setOneTimeClickListener {
            getMainActivity().supportFragmentManager.popBackStack()
        }
        loadNotificationSetting()
    }

    private fun loadNotificationSetting() {
        val postParams = HashMap<String, String>()
        // The request carries no parameters. The callback casts its result to
        // NotificationSettingResult, so a response of any other type throws ClassCastException.
        getMainActivity().requestHttp("api/get_notification_settings", postParams) { it ->
            val result = it as NotificationSettingResult

            val notification_settings = result.notification_settings

            // A switch shows on only when settings are present and the field is exactly 1. Null
            // settings leave all five switches off, and a value such as 0 or 2 also shows off.
            binding.swtBotBo.isChecked = (notification_settings != null) && (notification_settings.base_order == 1)
            binding.swtBotBo.setOneTimeClickListener {
                updateNotificationSettings(binding.swtBotBo, "base_order")
            }
            binding.swtBotEo.isChecked = (notification_settings != null) && (notification_settings.extra_order == 1)
            binding.swtBotEo.setOneTimeClickListener {
                updateNotificationSettings(binding.swtBotEo, "extra_order")
            }
            binding.swtBotTp.isChecked = (notification_settings != null) && (notification_settings.tp_order == 1)
            binding.swtBotTp.setOneTimeClickListener {
                updateNotificationSettings(binding.swtBotTp, "tp_order")
            }
            binding.swtBotSl.isChecked = (notification_settings != null) && (notification_settings.sl_order == 1)
            binding.swtBotSl.setOneTimeClickListener {
                updateNotificationSettings(binding.swtBotSl, "sl_order")

            }
            binding.swtBotBs.isChecked = (notification_settings != null) && (notification_settings.bot_status == 1)
            binding.swtBotBs.setOneTimeClickListener {
                updateNotificationSettings(binding.swtBotBs, "bot_status")
            }
        }
    }

    /**
     * Posts the key as name and the switch's checked state at call time as status, 1 for on and 0
     * for off. For example, swtBotTp checked gives name tp_order and status "1". The reply content
     * is ignored, and the toast appears whenever the callback runs.
     */
    internal fun updateNotificationSettings(switch: SwitchCompat, key : String){
        val postParams = hashMapOf<String, String>(
            "name" to key,
            "status" to (if (switch.isChecked) 1 else 0).toString()
        )
        getMainActivity().requestHttp("api/update_notification_settings", postParams) { it ->
            Toast.makeText(getMainActivity(), "Updated", Toast.LENGTH_LONG).show()
        }
    }

}
