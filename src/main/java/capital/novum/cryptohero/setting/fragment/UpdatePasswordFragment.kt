/*
 * Lets the user change their password using three fields: current, new and confirmation. The
 * fragment registers itself as the text watcher on all three fields, so any edit recomputes
 * whether the confirm button is enabled. buildLayout wires the toolbar, the click check, the
 * watchers and the confirmation field's done action, all in one place. A click whose new and
 * confirmation texts match calls callUpdatePasswordApi, which sends all three values. Its callback
 * then toasts and leaves the screen.
 */
package capital.novum.cryptohero.setting.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentUpdatePasswordBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.customview.ToolbarDelegate
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView
import capital.novum.cryptohero.util.onDone

class UpdatePasswordFragment : BaseNewFragment(), TextWatcher{

    private lateinit var binding: FragmentUpdatePasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpdatePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun updateFooter() {
        mainActivity.hideFooter()
    }

    override fun buildLayout() {
        val toolbarData = DataToolBar.getDefault().apply {
            title = getString(R.string.edit_password)
        }
        binding.toolbar.bindingData(toolbarData, this)
        binding.btnPassConfirm.setOneTimeClickListener {
            // Compares string contents only. For example, "abc1" against "abc2" shows the toast
            // and sends nothing. The current password is not checked here.
            if (binding.edtNewPass.text.toString() == binding.edtConfirmPassword.text.toString()) {
                callUpdatePasswordApi()
            } else {
                mainActivity.showToast("New password does NOT match!")
            }

        }

        binding.edtPassword.addTextChangedListener(this)
        binding.edtNewPass.addTextChangedListener(this)
        binding.edtConfirmPassword.addTextChangedListener(this)

        // Routes the keyboard done action through the button's click, so it goes through the same
        // match check.
        binding.edtConfirmPassword.onDone {
            binding.btnPassConfirm.performClick()
        }
    }

    fun callUpdatePasswordApi() {
        // Keys are the field names in the request body. The confirmation is sent as well, even
        // though it already equals the new password at this point.
        val params = hashMapOf<String, Any>(
            "old_password" to binding.edtPassword.text.toString(),
            "password" to binding.edtNewPass.text.toString(),
            "password_confirmation" to binding.edtConfirmPassword.text.toString()
        )

        mainActivity.requestHttp("api/user/password", params) {
            mainActivity.showToast("Password Updated")

            // Popping the back stack returns to the screen that opened this fragment.
            mainActivity.supportFragmentManager.popBackStack()

        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * The argument is ignored because one watcher serves all three fields. Example: current "x",
     * new "y", confirmation "" leaves the button disabled.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.btnPassConfirm.isEnabled = binding.edtPassword.text.isNotEmpty() &&
                binding.edtNewPass.text.isNotEmpty() && binding.edtConfirmPassword.text.isNotEmpty()
    }
}
