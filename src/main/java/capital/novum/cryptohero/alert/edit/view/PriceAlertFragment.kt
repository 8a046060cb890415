/*
 * Runs the price-alert create/edit screen: onViewCreated binds the layout, and buildLayout then
 * hands the fragment to PriceAlertViewModel as its viewContrast, lets it initialise, and wires the
 * pair chooser, create and delete buttons to view-model requests. Whether viewModel.alertModel is
 * set picks between create mode and edit mode. buildLayout reads the lateinit binding, so it must
 * run after onViewCreated has assigned it, or Kotlin throws UninitializedPropertyAccessException.
 */
package capital.novum.cryptohero.alert.edit.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import capital.novum.cryptohero.R
import capital.novum.cryptohero.alert.edit.viewmodel.PriceAlertViewModel
import capital.novum.cryptohero.bot.BotEdit.ViewModel.BaseBotViewContrast
import capital.novum.cryptohero.databinding.FragmentNewPriceAlertBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.util.Utils

class PriceAlertFragment : BaseFragment(), BaseBotViewContrast {
    private lateinit var binding: FragmentNewPriceAlertBinding
    /**
     * alertModel on this view model decides the mode: if it is still null when buildLayout runs,
     * the screen opens as a new alert.
     */
    val viewModel = PriceAlertViewModel()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNewPriceAlertBinding.bind(view)
    }

    override fun updateFooter() {
        getMainActivity().hideFooter()
    }
    override fun buildLayout() {
        // Assigned before initData and before any button can be tapped, because the view model's
        // back, create and delete calls reach the parent activity through viewContrast.
        viewModel.viewContrast = this
        viewModel.initData()

        binding.lnrChangePair.setOneTimeClickListener {
            viewModel.showExchangePairSelectDialog()
        }

        binding.btnCreate.setOneTimeClickListener {
            viewModel.requestCreate()
        }

        binding.btnDelete.setOneTimeClickListener {
            // context is null once the fragment is detached, and then no confirm dialog is shown
            // and nothing is deleted.
            context?.let {
                Utils.showConfirmDialog(it,  it.getString(R.string.title_confirm_delete_alert)) {
                    viewModel.requestDeleteNow()
                }
            }
        }

        // No alert means create mode, with delete hidden and the button reading set_alert. An
        // existing alert shows delete and relabels the button to update.
        if (viewModel.alertModel == null){
            binding.btnDelete.visibility = View.GONE
            binding.btnCreate.text = getString(R.string.set_alert)
        } else {
            binding.btnDelete.visibility = View.VISIBLE
            binding.btnCreate.text = getString(R.string.update)
        }
    }

    /**
     * This screen edits an alert, not a bot, so it supplies no bot data.
     */
    override  fun getDataBot(): Bot? = null
    override fun getMainFragment(): Fragment = this
    override fun getParentActivity(): MainActivity {
        return getMainActivity()
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_new_price_alert
    }

}
