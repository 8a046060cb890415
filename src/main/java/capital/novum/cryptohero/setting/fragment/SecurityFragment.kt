package capital.novum.cryptohero.setting.fragment

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentSecurityBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.Google2faModel
import capital.novum.cryptohero.model.Google2faVerify
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.SettingResult
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.Utils

/**
 * Two-factor sign-in with an authenticator app. While it is off, the screen shows the secret key
 * and its QR code for the app to add. Flipping the switch asks for the app's current code, which
 * api/user/google2fa/setting/verify checks before it turns two-factor on or off.
 */
class SecurityFragment : BaseNewFragment() {

    private lateinit var binding: FragmentSecurityBinding
    private var result: SettingResult? = null
    private var google2fa: Google2faModel? = null

    /**
     * The settings shown on the settings screen. With null, they are loaded here.
     */
    fun setResult(result: SettingResult?) {
        this.result = result
    }

    private fun isEnabled(): Boolean = result?.settings?.google2fa == 1

    override fun updateFooter() {
        mainActivity.hideFooter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSecurityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun buildLayout() {
        setupToolbarOnlyBack(binding.toolbar, getString(R.string.google_authenticator))

        binding.btnCopyCode.setOneTimeClickListener {
            google2fa?.let { Utils.copyText(context, it.google2fa_secret) }
        }
        binding.txtGoogleCode.setOneTimeClickListener {
            google2fa?.let { Utils.copyText(context, it.google2fa_secret) }
        }
        binding.btnPasteGoogleCode.setOneTimeClickListener {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            binding.edtGoogleCode.setText(clipboard?.primaryClip?.getItemAt(0)?.text?.toString()?.trim())
        }
        binding.lnrStoreAndroid.setOneTimeClickListener {
            openStore(getString(R.string.authenticator_store_android), getString(R.string.authenticator_store_android_web))
        }
        binding.lnrStoreIos.setOneTimeClickListener {
            openStore(getString(R.string.authenticator_store_ios), null)
        }
        // isChecked already holds the new state when the click arrives, so it is the state asked
        // for; the code entry shows only while it differs from the current one.
        binding.swtGoogle2fa.setOnClickListener {
            updateStateCodeEntry()
        }
        binding.btnConfirmGoogle2fa.setOneTimeClickListener {
            requestVerify()
        }

        if (result == null) {
            loadSettings()
        } else {
            updateLayout()
        }
        loadGoogle2fa()
    }

    private fun loadSettings() {
        mainActivity.requestHttp("api/get_settings", hashMapOf<String, String>()) {
            result = it as SettingResult
            LocalData.saveDataUserSetting(mainActivity, result!!)
            updateLayout()
        }
    }

    /**
     * Fetches the secret key and the text of its QR code (an otpauth link) for the authenticator
     * app.
     */
    private fun loadGoogle2fa() {
        mainActivity.requestHttp("api/user/google2fa", hashMapOf<String, String>()) {
            google2fa = it as Google2faModel
            updateLayout()
        }
    }

    private fun updateLayout() {
        val enabled = isEnabled()
        binding.swtGoogle2fa.isChecked = enabled
        binding.swtGoogle2fa.text = getString(if (enabled) R.string.enabled else R.string.disabled)
        // The key and QR code are needed only to set two-factor up, so they show while it is off.
        binding.lnrInstructions.visibility = if (enabled) View.GONE else View.VISIBLE
        google2fa?.let {
            binding.txtGoogleCode.text = it.google2fa_secret
            val link = it.qr_code.ifBlank {
                "otpauth://totp/${result?.settings?.user_email ?: ""}?secret=${it.google2fa_secret}"
            }
            UIUtils.displayQrCodeToImage(binding.imgQr, link)
        }
        updateStateCodeEntry()
    }

    private fun updateStateCodeEntry() {
        val isChanging = binding.swtGoogle2fa.isChecked != isEnabled()
        val visibility = if (isChanging) View.VISIBLE else View.GONE
        binding.edtGoogleCode.visibility = visibility
        binding.btnPasteGoogleCode.visibility = visibility
        binding.btnConfirmGoogle2fa.visibility = visibility
        binding.btnConfirmGoogle2fa.text =
            getString(if (binding.swtGoogle2fa.isChecked) R.string.turn_on_2fa else R.string.turn_off_2fa)
    }

    /**
     * Sends the code with the state asked for (status 1 on, 0 off). A positive result means the
     * code was accepted and the state changed; the settings screen then reloads.
     */
    private fun requestVerify() {
        val otp = binding.edtGoogleCode.text.toString().trim()
        if (otp.isEmpty()) {
            showMessage(null, getString(R.string.input_otp))
            return
        }
        val status = if (binding.swtGoogle2fa.isChecked) 1 else 0
        val params = hashMapOf("otp" to otp, "status" to status.toString())
        mainActivity.requestHttp("api/user/google2fa/setting/verify", params) {
            val verify = it as Google2faVerify
            if (verify.result > 0) {
                result?.settings?.google2fa = status
                binding.edtGoogleCode.setText("")
                mainActivity.callApiFlags.add("LOAD_SETTINGS")
                mainActivity.showToast(getString(R.string.success))
                mainActivity.supportFragmentManager.popBackStack()
            } else {
                showMessage(null, getString(R.string.otp_incorrect))
            }
        }
    }

    private fun openStore(url: String, fallbackUrl: String?) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            fallbackUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
    }
}
