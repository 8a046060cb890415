/*
 * Shows one exchange's API connection and lets the user connect or disconnect it. The caller must
 * set exchange before buildLayout runs. buildLayout fills the form, shows or hides controls by
 * connection state and by whether an extra parameter is required, then wires the buttons. Save and
 * delete go through mainActivity.requestHttp; on success the connected exchanges reload, a
 * LOAD_SETTINGS flag is queued and the back stack pops. The fragment registers as the activity's
 * result listener, so a scanned QR code comes back through onReceiveQrCode.
 */
package capital.novum.cryptohero.setting.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentConnectionDetailBinding
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.extension.setEnableAlpla
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.main.QrScannerActivity
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.Exchange
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.UserExchangeResult
import capital.novum.cryptohero.setting.dialog.IpExchangesDialog
import capital.novum.cryptohero.util.onDone
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

class ConnectionDetailFragment : BaseNewFragment(), TextWatcher, MainActivity.OnActivityGetResultListener {
    private lateinit var binding: FragmentConnectionDetailBinding

    /**
     * Must be assigned before the view is built; buildLayout returns without wiring anything while
     * it is uninitialized.
     */
    lateinit var exchange: Exchange

    companion object {
        /**
         * Passed to startActivityForResult in gotoScanner so the activity can match the scanner's
         * result.
         */
        const val REQUEST_CODE = 12390
    }

    /**
     * Expected QR payload, parsed by Moshi: for example {"apiKey":"a","secretKey":"b"} fills the
     * key field with "a" and the secret field with "b".
     */
    @JsonClass(generateAdapter = true)
    data class QrCodeResult(val apiKey: String, val secretKey: String)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConnectionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun updateFooter() {
        mainActivity.updateFooter(R.id.lnr_footer5)
    }

    override fun buildLayout() {
        if (!::exchange.isInitialized) return

        setupToolbarOnlyBack(binding.toolbar, exchange.name)

        binding.txtExchangeName.text = exchange.name

        binding.btnViewIp.visibility = View.GONE

        // is_connected is compared to true, so a null value takes the not-connected branch.
        if(exchange.is_connected == true) {
            binding.edtApiKey.setText(exchange.api_key)
            // The stored secret is not shown; the placeholder keeps these fields non-empty while
            // paste and save are hidden.
            binding.edtSecret.setText("Connected")
            binding.edtOther.setText("Connected")

            binding.btnDelete.visibility = View.VISIBLE
            binding.btnPasteApiKey.visibility = View.GONE
            binding.btnPasteSecret.visibility = View.GONE
            binding.btnSaveOther.visibility = View.GONE
            binding.btnSave.visibility = View.GONE
            // The IP list button needs at least one IP and a subscription according to LocalData.
            if(exchange.getListIp().size > 0 && LocalData.isSubcribed(context))
                binding.btnViewIp.visibility = View.VISIBLE
        } else {
            binding.btnDelete.visibility = View.GONE
            binding.btnSave.visibility = View.VISIBLE
        }

        // require_param names the extra credential; for example "passphrase" shows the row
        // labelled "Passphrase".
        if (exchange.require_param.isNullOrEmpty()) {
            binding.lnrPassphrase.visibility = View.GONE
            binding.dividerLnrPassphrase.visibility = View.GONE
        }
        else {
            binding.lnrPassphrase.visibility = View.VISIBLE
            binding.dividerLnrPassphrase.visibility = View.VISIBLE
            binding.txtPassphrase.text = exchange.require_param!!.capitalize()
        }

        binding.btnPasteApiKey.setOneTimeClickListener {
            // Only the first clip item is used; a missing clip or text leaves the field empty
            // through the safe calls.
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            binding.edtApiKey.setText(clipboard.primaryClip?.getItemAt(0)?.text)
        }

        binding.btnPasteSecret.setOneTimeClickListener {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            binding.edtSecret.setText(clipboard.primaryClip?.getItemAt(0)?.text)
        }

        binding.btnSaveOther.setOneTimeClickListener {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            binding.edtOther.setText(clipboard.primaryClip?.getItemAt(0)?.text)
        }

        binding.imgExchangeIcon.loadImage(exchange.image)

        binding.imgIconQrcode.setOneTimeClickListener {
            Toast.makeText(mainActivity, "Todo", Toast.LENGTH_LONG).show()
        }

        binding.edtApiKey.addTextChangedListener(this)
        binding.edtSecret.addTextChangedListener(this)
        // Pressing done on the last field runs the same save path as tapping the button.
        binding.edtOther.onDone {
            binding.btnSave.performClick()
        }

        // Lets the activity hand the scanner's text to onReceiveQrCode.
        mainActivity.onActivityGetResultListener = this

        binding.imgIconQrcode.setOneTimeClickListener {
            // The scanner starts only from the permission callback.
            mainActivity.askCameraPermission {
                gotoScanner()
            }
        }

        binding.btnDelete.setOneTimeClickListener {
            // Deleting sends only the exchange id; after success the same reload-and-pop sequence
            // as a save runs.
            val data = hashMapOf<String, String>("id" to exchange.id.toString())
            mainActivity.requestHttp("api/delete_exchange", data) {
                mainActivity.loadConnectedExchanges {
                    mainActivity.callApiFlags.add("LOAD_SETTINGS")
                    mainActivity.supportFragmentManager.popBackStack()
                }
            }
        }

        binding.btnSave.setOneTimeClickListener {
            onSaveApiSettings()
        }

        binding.btnViewIp.setOneTimeClickListener {
            var dialog = IpExchangesDialog()
            dialog.ipsApdater.parentContext = mainActivity
            dialog.ipsApdater.listIp = exchange.getListIp()
            fragmentManager?.let {
                dialog.show(it, "IpExchangesDialog")
            }
        }

        // The values set above were added before the watchers were attached, so the initial
        // enabled state is computed here.
        updateStateButton()
    }

    /**
     * Malformed JSON throws and shows a toast. A literal JSON null makes fromJson return null,
     * which clears both fields.
     */
    override fun onReceiveQrCode(qrCode: String) {
        try {
            val moshi: Moshi = Moshi.Builder().build()
            var adapter: JsonAdapter<QrCodeResult> = moshi.adapter(QrCodeResult::class.java)

            var json: QrCodeResult? = adapter.fromJson(qrCode)
            binding.edtApiKey.setText(json?.apiKey)
            binding.edtSecret.setText(json?.secretKey)
        }
        catch (e:Exception) {
            mainActivity.showToast("Cannot read from this QR image")
        }
    }

    private fun onSaveApiSettings() {
        val apiKey = binding.edtApiKey.text.toString()
        val secret = binding.edtSecret.text.toString()
        val other = binding.edtOther.text.toString()

        // The extra-parameter field is sent under "account" even when it is empty.
        val data = hashMapOf("id" to exchange.id.toString(), "api_key" to apiKey, "secret" to secret, "account" to other)
        // The callback result is cast to UserExchangeResult, so this path relies on that response
        // type.
        mainActivity.requestHttp("api/add_exchange", data, cb = {
            onAddExchangeSuccess(it as UserExchangeResult)
        })
    }

    private fun onAddExchangeSuccess(user: UserExchangeResult) {
        // When a login URL comes back it opens in a viewer and this fragment stays; otherwise the
        // reload-and-pop sequence runs.
        if(user.trade_station_login_url != null) {
            val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(user.trade_station_login_url))
            startActivity(urlIntent)
        }
        else
            mainActivity.loadConnectedExchanges {
                mainActivity.callApiFlags.add("LOAD_SETTINGS")
                mainActivity.supportFragmentManager.popBackStack()
            }
    }

    fun gotoScanner() {
        var intent = Intent(mainActivity, QrScannerActivity::class.java)
        // Started from the activity, so the result reaches the activity, which passes it on
        // through the registered listener.
        mainActivity.startActivityForResult(intent, REQUEST_CODE)
    }

    override fun afterTextChanged(s: Editable?) {
        updateStateButton()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Save is enabled only when both key and secret are non-empty; the extra-parameter field is
     * not checked.
     */
    private fun updateStateButton() {
        binding.btnSave.setEnableAlpla(binding.edtApiKey.text.toString().length > 0 && binding.edtSecret.text.toString().length > 0)
    }
}
