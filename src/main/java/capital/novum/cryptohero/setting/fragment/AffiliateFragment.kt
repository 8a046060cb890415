/*
 * Shows the affiliate screen: a copyable referral code, a QR image of the referral link, an
 * invitation form and a share action. Everything tied to the referral data depends on whether
 * `summary` was assigned before `buildLayout`. If it was not, copying puts an empty string on the
 * clipboard and the QR image is drawn from an empty string. In that case the send and share
 * buttons get no one-time click handlers. The send button is enabled only while the emails field
 * has non-blank text, and the message field's done action triggers that button.
 */
package capital.novum.cryptohero.setting.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentAffiliateBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.AffiliateSummaryResult
import capital.novum.cryptohero.model.Result
import capital.novum.cryptohero.model.SettingResult
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.Utils
import capital.novum.cryptohero.util.onDone

    class AffiliateFragment : BaseNewFragment() {
    private lateinit var binding: FragmentAffiliateBinding
    lateinit var result: SettingResult
    /**
     * Checked with isInitialized before every read, so the screen can be built without it.
     */
    lateinit var summary: AffiliateSummaryResult
    /**
     * The view is actually inflated through the binding in onCreateView, not from this id alone.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_affiliate
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAffiliateBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun updateFooter() {
        getMainActivity().hideFooter()
    }
    override fun buildLayout() {
        super.buildLayout()
        binding.rlCopyCode.setOneTimeClickListener {
            Utils.copyText(context, getReferalCode())
        }
        setupToolbarOnlyBack(binding.toolbar,getString(R.string.affiliate))
        binding.edtEmails.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A field holding only spaces counts as empty and keeps the button disabled.
                if(s.toString().isNotBlank()){
                    binding.btnSend.isEnabled=true
                } else{
                    binding.btnSend.isEnabled=false

                }
            }
        })
        binding.edtMessage.onDone {
            // This only sends anything once the send handler has been attached, which needs
            // `summary`.
            binding.btnSend.performClick()
        }
        displayQrCode()
        // Code text, default message and button handlers are set only when the summary exists.
        if(::summary.isInitialized){
            displayQrCode()
            binding.txtReferralCode.text = summary.referral_code
            // The default invitation message puts the referral link into the referral_msg string
            // resource.
            binding.edtMessage.setText(getString(R.string.referral_msg,summary.refer_link))
            binding.btnShareFb.setOneTimeClickListener {
                shareFacebook(summary)
            }
            binding.btnSend.setOneTimeClickListener {
                sendInviting()
            }
        }
    }
    /**
     * Falls back to an empty string so the copy action still works without a summary.
     */
    private fun getReferalCode():String{
        return if(::summary.isInitialized){
            summary.referral_code
        } else{
            ""
        }
    }
    private fun displayQrCode(){
        if(::summary.isInitialized){
            UIUtils.displayQrCodeToImage(binding.imgQr,summary.refer_link)
        } else{
            UIUtils.displayQrCodeToImage(binding.imgQr,"")
        }
    }
    private fun sendInviting(){
        // Both fields are sent as raw text, so the emails field's content is passed on as one
        // string.
        val params = hashMapOf(
            "emails_str" to binding.edtEmails.text.toString(),
            "message" to binding.edtMessage.text.toString())
        getMainActivity().requestHttp("api/user/affiliate/friend/send_invitation",params) {
            binding.edtEmails.setText("")
            // The callback's value is cast to Result, so any other type here throws a
            // ClassCastException.
            val message = (it as Result).message
            // An empty or blank server message is replaced by "Succeeded!".
            getMainActivity().showToast(message.ifBlank { "Succeeded!" })
        }
    }
    /**
     * Despite the name, this shares the referral link as plain text through the system chooser, so
     * the user can pick any app that accepts text.
     */
    private fun shareFacebook(summary: AffiliateSummaryResult) {
        val refer_link = summary.refer_link
        val intent = Intent(Intent.ACTION_SEND)
        intent.type="text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, refer_link)
        startActivity(Intent.createChooser(intent, "Where do you want to share your code?"))
    }

}
