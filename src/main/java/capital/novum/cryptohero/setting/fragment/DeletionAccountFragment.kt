/*
 * Lets a user delete their account after typing a password. The fragment watches its own password
 * field as a TextWatcher, so afterTextChanged keeps the delete button enabled only while the field
 * has text. A tap on the button opens a confirmation dialog. Confirming sends the stored user id
 * and the password to api/users through mainActivity.requestDeleteHttp. Only a Result with code
 * 200 clears local data and opens LoginActivity with a success message.
 */
package capital.novum.cryptohero.setting.fragment

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.authen.login.LoginActivity
import capital.novum.cryptohero.databinding.FragmentAccountDeleteBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.Result
import capital.novum.cryptohero.model.UserConstant
import capital.novum.cryptohero.util.Constants
import capital.novum.cryptohero.util.Utils

class DeletionAccountFragment : BaseNewFragment(), TextWatcher {
    private lateinit var binding: FragmentAccountDeleteBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAccountDeleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun updateFooter() {
        mainActivity.hideFooter()
    }

    override fun buildLayout() {
        binding.btnDeleteAccount.setOneTimeClickListener {
            requestDeleteAccount()
        }
        setupToolbarOnlyBack(binding.toolbar, getString(R.string.delete_account))

        // Runs once before the listener is attached so the button starts disabled and dimmed on an
        // empty field; the argument is ignored because the method reads the field itself.
        afterTextChanged(null)
        binding.edtPassword.addTextChangedListener(this)
    }

    private fun requestDeleteAccount() {
        context?.let {
            Utils.showConfirmDialog(
                it,
                it.getString(R.string.title_confirm_delete_account)
            ) {
                requestDeleteAccountNow()
            }
        }
    }

    private fun requestDeleteAccountNow() {
        val st = PreferenceManager.getDefaultSharedPreferences(context)
        // The id is stored at sign-in, or from the first settings answer after a sign-up.
        val userId = st.getInt(UserConstant.id, -1)
        val parameters = HashMap<String, String?>()
        parameters.put("id", "$userId")
        parameters.put("password", binding.edtPassword.text.toString())

        // Any other response type or code is ignored, so the screen simply stays open.
        mainActivity.requestDeleteHttp("api/users", parameters) {
            if (it is Result) {
                if (it.code == 200) {
                    deleteAccountSuccess()
                }
            }
        }
    }

    private fun deleteAccountSuccess() {
        // Local data is wiped before the login screen starts, and finishing mainActivity removes
        // it from the back stack.
        Utils.removeAllLocalData(mainActivity)
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle()
        bundle.putString(
            Constants.KEY_MESSAGE_INTENT,
            context?.getString(R.string.notification_delete_account_success)
        )
        intent.putExtras(bundle)
        startActivity(intent)
        mainActivity.finish()
    }

    /**
     * Implement for edtPassword
     */
    override fun afterTextChanged(s: Editable?) {
        // One character is enough: typing "a" enables the button at full opacity, and clearing the
        // field disables it at 0.6.
        binding.btnDeleteAccount.isEnabled = binding.edtPassword.text.toString().length > 0
        binding.btnDeleteAccount.alpha =
            if (binding.edtPassword.text.toString().length > 0) 1f else 0.6f
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
