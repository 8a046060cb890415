/*
 * A screen that shows the view model's items as a vertical list and lets the user pick a bot and
 * an avatar, then save the result. It passes itself to the adapter as the delegate, so taps on
 * list rows come back to the override methods here. Those methods either open another screen or
 * write into the view model's shared avatar item. Saving can start from the confirm row or from
 * the toolbar's right button, and both go through viewModel.requestSave. The view model then
 * reports the outcome through its typeAction callback, which closes this screen.
 */
package capital.novum.cryptohero.marketplace.editbot.view

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentBaseRecyclerViewBinding
import capital.novum.cryptohero.marketplace.chooseavatar.adapter.DataItemImage
import capital.novum.cryptohero.marketplace.chooseavatar.view.ChooseAvatarDelegate
import capital.novum.cryptohero.marketplace.chooseavatar.view.ChooseAvatarFragment
import capital.novum.cryptohero.marketplace.choosebot.view.ChooseBotMarketFragment
import capital.novum.cryptohero.marketplace.choosebot.view.DescriptionChooseBotDialog
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.customview.ToolbarDelegateAction
import capital.novum.cryptohero.marketplace.common.view.BaseListFragment
import capital.novum.cryptohero.marketplace.editbot.adapter.EditBotMarketAdapter
import capital.novum.cryptohero.marketplace.editbot.adapter.EditBotMarketDelegate
import capital.novum.cryptohero.marketplace.editbot.viewmodel.EditBotMarketViewModel
import capital.novum.cryptohero.util.TypeActionModel

class AddTemplateFragment : BaseListFragment(), EditBotMarketDelegate,
    ChooseAvatarDelegate {

    private lateinit var binding: FragmentBaseRecyclerViewBinding
    var adapter = EditBotMarketAdapter()
    /**
     * Reloads the adapter's rows from viewModel.getListItem() and sets this fragment as the
     * adapter's delegate, so the adapter's rows can call back into the methods below.
     */
    override fun updateDataForUpdateView() {
        adapter.listData = viewModel.getListItem()
        adapter.delegateView = this
    }

    var viewModel = EditBotMarketViewModel()

    /**
     *  Khai báo layout view và khởi tạo
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is lateinit, so if buildLayout reads binding.toolbarTitle before this assignment
        // has run, it throws.
        binding = FragmentBaseRecyclerViewBinding.bind(view)
    }


    /**
     *  Khởi tạo adapter và xử lý các event interface listener
     * */
    override fun buildLayout() {
        super.buildLayout()
        setupVerticalListView(adapter)
        initViewModel(viewModel)

        binding.toolbarTitle.isVisible = true
        binding.toolbarTitle.bindingData(
            viewModel.dataToolBar,
            null,
            object : ToolbarDelegateAction {
                override fun onClickLeftButton(data: DataToolBar) {
                    mainActivity.onBackPressed()
                }


                // Does the same save as the confirm row and ignores isCreate.
                override fun onClickRightButton(data: DataToolBar, isCreate: Boolean) {
                    onClickButtonConfirm()
                }

                override fun onClickTitle(data: DataToolBar) {

                }

            })

        // For Created and Updated, shows a notice with the matching success text and then pops the
        // back stack to leave this screen. Any other action type does nothing.
        viewModel.typeAction = {
            when (it.typeActionModel) {
                TypeActionModel.Created -> {
                    showMessage(
                        getString(R.string.notice),
                        getString(R.string.success)
                    )
                    mainActivity.supportFragmentManager.popBackStack()
                }

                TypeActionModel.Updated -> {
                    showMessage(
                        getString(R.string.notice),
                        getString(R.string.update_success)
                    )
                    mainActivity.supportFragmentManager.popBackStack()
                }

                else -> {}
            }
        }
    }

    override fun requestChooseBot() {
        val fragment = ChooseBotMarketFragment()
        // The bot picker reports its choice to the view model directly, not to this fragment.
        fragment.delegate = viewModel
        mainActivity.gotoFragment(fragment)
    }

    override fun requestViewInformation() {
        val dialog = DescriptionChooseBotDialog()
        // If fragmentManager is null, the method returns without showing the dialog.
        dialog.show(fragmentManager?:return, "DescriptionChooseBotDialog")
    }

    override fun clickClearImage() {
        // Only the selection flag is reset. The avatar's url, name and uri keep their old values.
        viewModel.itemAvatar.isSelect = false
    }

    override fun clickChangeImage() {
        val fragment = ChooseAvatarFragment()
        fragment.delegate = this@AddTemplateFragment
        mainActivity.gotoFragment(fragment)
    }

    override fun onClickButtonConfirm() {
        viewModel.requestSave()
    }

    /**
     * isSelect copies data.isDataLocal, so the flag ends up true only when the chosen image is
     * local. Setting isUpdatedAvatar marks the avatar as changed in the view model before the view
     * update is requested.
     */
    override fun selectItem(data: DataItemImage) {
        viewModel.itemAvatar.isSelect = data.isDataLocal
        viewModel.itemAvatar.valueStr = data.linkUrl
        viewModel.itemAvatar.description = data.name
        viewModel.itemAvatar.uri = data.uri
        viewModel.isUpdatedAvatar = true

        updateView(-1, null)
    }

}
