package capital.novum.cryptohero.common_ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import capital.novum.cryptohero.R

/**
 * A dialog whose content is the layout getIdLayout. Subclasses bind their views in onViewCreated;
 * setupLayout runs once afterwards, when the dialog is first shown. setPercentWidth and
 * setPercentHeight size the dialog as a share of the screen (wrap content when unset).
 */
abstract class BaseDialogFragment : DialogFragment() {

    private var percentWidth: Float? = null
    private var percentHeight: Float? = null
    private var isSetupLayout = false

    abstract fun getIdLayout(): Int

    abstract fun setupLayout()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(getIdLayout(), container, false)
    }

    override fun onStart() {
        super.onStart()
        if (!isSetupLayout) {
            isSetupLayout = true
            setupLayout()
        }
        updateSizeDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isSetupLayout = false
    }

    fun setPercentWidth(percent: Float) {
        percentWidth = percent
        updateSizeDialog()
    }

    fun setPercentHeight(percent: Float) {
        percentHeight = percent
        updateSizeDialog()
    }

    private fun updateSizeDialog() {
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        val width = percentWidth?.let { (metrics.widthPixels * it).toInt() } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        val height = percentHeight?.let { (metrics.heightPixels * it).toInt() } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(width, height)
        window.setBackgroundDrawableResource(R.color.transparent)
    }
}
