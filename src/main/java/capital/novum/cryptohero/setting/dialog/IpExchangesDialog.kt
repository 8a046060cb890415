/*
 * Shows a list of IP strings in a vertical RecyclerView, with Yes and Cancel buttons. setupLayout
 * reads binding, so onViewCreated must run first or the lateinit access throws.
 */
package capital.novum.cryptohero.setting.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.dialog.BaseDialogFragment
import capital.novum.cryptohero.databinding.DialogIpExchangesBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.setting.dialog.adapter.IpExchangesAdapter

class IpExchangesDialog : BaseDialogFragment() {

    private lateinit var binding: DialogIpExchangesBinding
    /**
     * Public and created with the dialog, so callers can reach this adapter to supply the list.
     */
    val ipsApdater = IpExchangesAdapter()
    override fun getIdLayout(): Int = R.layout.dialog_ip_exchanges

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogIpExchangesBinding.bind(view)
    }

    override fun setupLayout() {
        val layoutmanager = LinearLayoutManager(activity)
        binding.rlcIpList.setLayoutManager(layoutmanager)
        binding.rlcIpList.setAdapter(ipsApdater)
        // Both buttons only dismiss; no choice is passed back.
        binding.btnYes.setOneTimeClickListener { dismiss() }
        binding.btnCancel.setOneTimeClickListener { dismiss() }
        // Redraws rows so any list bound before setup appears.
        ipsApdater.notifyDataSetChanged()
    }
}
