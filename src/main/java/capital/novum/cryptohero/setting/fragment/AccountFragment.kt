/*
 * Shows the account settings screen from the `SettingResult` assigned to `result`: it hides the
 * footer, fills in the user's name and email, and makes three rows open the name, password and
 * account deletion screens. The binding is only assigned in `onCreateView`, so `buildLayout`
 * relies on that having run first. If `result` is null, the text fields stay as the layout left
 * them, but the rows still navigate.
 */
package capital.novum.cryptohero.setting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentAccountBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.SettingResult

class AccountFragment : BaseNewFragment() {

    /**
     * Assigned in onCreateView; any access before then throws because it is lateinit.
     */
    private lateinit var binding: FragmentAccountBinding

    /**
     * Must be set by the caller before the layout is built, or the name and email are not shown.
     */
    var result: SettingResult? = null

    override fun updateFooter() {
        getMainActivity().hideFooter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun buildLayout() {
        setupToolbarOnlyBack(binding.toolbar, getString(R.string.account))
        result?.let { result ->
            // Fall back to first and last name when no display name is set
            binding.txtUserName.text = if (result.user.name.isNullOrBlank()) {
                // For example, a blank name with first name "Ann" and last name "Lee" shows "Ann
                // Lee".
                result.user.first_name + " " + result.user.last_name
            } else {
                result.user.name
            }
            binding.txtEmail.text = result.settings.user_email
        }
        binding.lnrName.setOneTimeClickListener {
            // The name screen gets a null user when `result` was never set.
            getMainActivity().gotoFragment(UpdateNameFragment().apply {
                user = result?.user
            })
        }
        binding.lnrPasswordContainer.setOneTimeClickListener {
            getMainActivity().gotoFragment(UpdatePasswordFragment())
        }
        binding.lnrDeleteAccount.setOneTimeClickListener {
            getMainActivity().gotoFragment(DeletionAccountFragment())
        }
    }
}
