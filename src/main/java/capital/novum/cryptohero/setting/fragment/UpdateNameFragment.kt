/*
 * Lets the user edit their display name and save it to the backend. onCreateView inflates the
 * binding, and buildLayout prefills the field from user and wires the confirm button, the keyboard
 * done action and the text watcher. afterTextChanged keeps the button enabled only while the field
 * has text. callUpdateNameApi posts the name, and its callback shows a toast, writes the name into
 * user and pops back.
 */
package capital.novum.cryptohero.setting.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentUpdateNameBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseNewFragment
import capital.novum.cryptohero.model.User
import capital.novum.cryptohero.util.onDone
import java.util.Locale

class UpdateNameFragment : BaseNewFragment(), TextWatcher {
    /**
     * Set before buildLayout to prefill the field; after a successful save its name is changed on
     * this same object.
     */
    var user: User? = null
    private lateinit var binding: FragmentUpdateNameBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentUpdateNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun updateFooter() {
        mainActivity.hideFooter()
    }

    override fun buildLayout() {
        user?.let { binding.edtName.setText(it.name) }
        setupToolbarOnlyBack(binding.toolbar, getString(R.string.account))
        binding.btnNameConfirm.setOneTimeClickListener { callUpdateNameApi() }
        // The button label is upper-cased in code using the device locale.
        binding.btnNameConfirm.text = binding.btnNameConfirm.text.toString().uppercase(Locale.getDefault())
        binding.edtName.addTextChangedListener(this)
        // The keyboard done action goes through the button's click listener, so it saves just as a
        // tap does.
        binding.edtName.onDone {
            binding.btnNameConfirm.performClick()
        }
    }

    fun callUpdateNameApi() {
        // The name is sent exactly as typed, without trimming.
        val parameters = hashMapOf(
            "name" to binding.edtName.text.toString()
        )
        mainActivity.requestHttp("api/user/profile_update", parameters) {
            mainActivity.showToast("Name Updated")
            // The field is read again when the callback runs, so edits made while the request was
            // pending are what get stored.
            user?.name = binding.edtName.text.toString()
            mainActivity.supportFragmentManager.popBackStack()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Any character, spaces included, enables the button; an empty field disables it.
        binding.btnNameConfirm.isEnabled = binding.edtName.text.toString().isNullOrEmpty().not()
    }


}
