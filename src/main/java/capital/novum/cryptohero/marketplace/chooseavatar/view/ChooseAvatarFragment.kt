/*
 * Screen for choosing an avatar from local albums, templates or a bottom-sheet picker. buildLayout
 * wires the adapter and a three-column grid and attaches the view model. It then asks for storage
 * read permission before the view model loads its lists, and updateDataForUpdateView hands those
 * lists to the adapter. A tapped grid image or a picked file becomes a DataItemImage that goes to
 * delegate, after which the fragment pops itself off the back stack. The header's More button asks
 * for the same permission under its own request code and opens the picker.
 */
package capital.novum.cryptohero.marketplace.chooseavatar.view

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentChooseAvatarBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.chooseavatar.adapter.ChooseAvatarAdapter
import capital.novum.cryptohero.marketplace.chooseavatar.adapter.ChooseAvatarDelegateView
import capital.novum.cryptohero.marketplace.chooseavatar.adapter.DataItemImage
import capital.novum.cryptohero.marketplace.chooseavatar.viewmodel.ChooseAvatarViewModel
import capital.novum.cryptohero.marketplace.common.view.BaseListFragment

import com.kroegerama.imgpicker.BottomSheetImagePicker
import com.kroegerama.imgpicker.ButtonType

import java.io.File

class ChooseAvatarFragment : BaseListFragment(), ChooseAvatarDelegateView,
    BottomSheetImagePicker.OnImagesSelectedListener {
    private var _binding: FragmentChooseAvatarBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    /**
     * Receives the chosen image; if it is unset, a selection only closes the screen.
     */
    var delegate: ChooseAvatarDelegate? = null
    var adapter = ChooseAvatarAdapter()
    var viewModel: ChooseAvatarViewModel = ChooseAvatarViewModel()
    /**
     * Separate request codes let onRequestPermissionsResult tell the initial load apart from the
     * More button.
     */
    val REQUEST_PERMISSIONS_CODE_MEDIA = 2000
    val REQUEST_PERMISSIONS_CODE_MEDIA_MORE = 1995

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChooseAvatarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_avatar
    }

    override fun updateDataForUpdateView() {
        // The adapter takes whatever lists the view model exposes; no copy is made here.
        adapter.dataAlbums = viewModel.dataAlbums
        adapter.dataTemptlates = viewModel.dataTemptlates
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rclChooseAvatar
    }

    override fun buildLayout() {
        super.buildLayout()
        setupListView()
        initViewModel(viewModel)
        binding.btnCancel.setOneTimeClickListener {
            onBack()
        }
        // Runs last so the adapter and view model are in place before initData can fill the lists.
        checkPermission()
    }

    private fun setupListView() {
        adapter.delegate = this
        // delegateView lets the header's More button call onClickButtonMore on this fragment.
        adapter.delegateView = this
        adapter.context = context
        listView.adapter = adapter
        val spanCount = 3
        val gridLayoutManager = GridLayoutManager(getMainActivity(), spanCount)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Headers span all three columns and images span one.
            override fun getSpanSize(position: Int): Int = adapter.getSpanSize(position)
        }
        listView.layoutManager = gridLayoutManager
    }

    override fun onClickButtonMore() {
        askPermission(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            getString(R.string.grant_permission_media),
            REQUEST_PERMISSIONS_CODE_MEDIA_MORE
        ) {
            showPickerNow()
        }
    }

    private fun showPickerNow() {
        val multi = BottomSheetImagePicker.Builder(getString(R.string.confirm))
            .cameraButton(ButtonType.Button)
            .singleSelectTitle(R.string.select_photo)
            .peekHeight(R.dimen.height_min)
            .columnSize(R.dimen.number_item)
        multi.show(childFragmentManager)
    }

    private fun onSelectData(data: DataItemImage) {
        delegate?.selectItem(data)
        // Popping the back stack closes this screen after the delegate has been told.
        getMainActivity().supportFragmentManager.popBackStack()
    }
    override fun onImagesSelected(uris: List<Uri>, tag: String?) {
        print("onImagesSelected uris = ${uris[0]}")
        val pickedImage = DataItemImage().run {
            isDataLocal = true
            linkUrl = "file://" + File(uris[0].path).absolutePath
            name = null
            uri = uris[0]
            this
        }
        onSelectData(pickedImage)
    }

    override fun onItemClicked(position: Int) {
        val item = adapter.getItemClicked(position)
        // Header positions yield null, so tapping a header does nothing here.
        item?.let {
            onSelectData(it)
        }
    }

    private fun checkPermission() {
        askPermission(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            getString(R.string.grant_permission_media),
            REQUEST_PERMISSIONS_CODE_MEDIA
        ) {
            viewModel.initData()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Data is reloaded after either request, but the picker opens only for the More button's
        // code.
        viewModel.initData()
        if (requestCode == REQUEST_PERMISSIONS_CODE_MEDIA_MORE) {
            showPickerNow()
        }
    }
}
