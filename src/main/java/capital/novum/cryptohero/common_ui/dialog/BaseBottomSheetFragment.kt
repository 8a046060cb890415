/*
 * Base bottom sheet that inflates the layout from getLayoutId and, on every onStart, sizes the
 * sheet and fills its content container, title, subtitle and header from the open fields.
 * Subclasses set viewContent and the title fields before the sheet starts. viewContent is used
 * once and then cleared, so a later onStart leaves the views already placed in the container.
 * Whether the sheet can be dragged comes from allowDragHeight, which defaults to isAllowDragView.
 */
package capital.novum.cryptohero.common_ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.BaseBottomSheetViewBinding
import capital.novum.cryptohero.util.themes.ThemeManager

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

open class BaseBottomSheetFragment : SuperBottomSheetFragment() {

    private var binding: BaseBottomSheetViewBinding? = null

    open var viewContent: View? = null

    //------------------------- VALUE
    open var isAllowDragView = true
    open var titleBottomSheet = ""
    open var subTitleBottomSheet = ""
    open var isShowViewHeaderTitle = true

    override fun getStatusBarColor(): Int {
        return ThemeManager.getColorTheme(context, R.attr.superBottomSheet_statusBarColor_theme)
    }

    override fun getCornerRadius(): Float {
        return requireContext().resources.getDimension(R.dimen.corner_radius_view_bottom_sheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is discarded; the fragment's view is the getLayoutId layout,
        // inflated without attaching it to the container.
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onStart() {
        super.onStart()
        // setupLayout only registers a listener that runs at the next layout pass, so the peek
        // height it sets covers the content and titles that setupViewContent adds right after.
        setupLayout()
        setupViewContent()
    }

    open fun setupLayout() {
        // The listener removes itself after its first pass, so each onStart sets the peek height
        // and draggability once.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                // Peek at the full height once the sheet has been laid out
                val behavior = BottomSheetBehavior.from(view!!.parent as View)
                behavior.peekHeight = view!!.height

                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                // Subclasses can override allowDragHeight to decide this without touching
                // isAllowDragView.
                behavior.isDraggable = allowDragHeight()
            }
        })
    }

    open fun setupViewContent() {

        viewContent?.let {
            // Clearing first makes a new viewContent replace the container's children instead of
            // stacking under them.
            view?.findViewById<LinearLayout>(R.id.my_container_bottom_sheet)?.removeAllViews()
            view?.findViewById<LinearLayout>(R.id.my_container_bottom_sheet)?.addView(it)
        }

        // Without this reset, a later onStart would try to add the same view again while it
        // already has a parent.
        viewContent = null

        //------------------- TITLE
        view?.findViewById<TextView?>(R.id.txt_title_bottom_sheet)
            ?.setText(titleBottomSheet)

        //------------------- SUB TITLE
        view?.findViewById<TextView?>(R.id.txt_sub_title)?.setText(subTitleBottomSheet)

        // An empty subtitle hides its TextView, but the title has no such check, so an empty title
        // stays as a blank line.
        view?.findViewById<TextView?>(R.id.txt_sub_title)?.setVisibility(
            if (subTitleBottomSheet.isEmpty()) View.GONE else View.VISIBLE
        )

        //-------------------  viewHeader
        view?.findViewById<LinearLayout>(R.id.view_header)?.setVisibility(
            if (isShowViewHeaderTitle) View.VISIBLE else View.GONE
        )


    }

    //---------------------- Func
    open fun getLayoutId(): Int {
        return R.layout.base_bottom_sheet_view
    }

    open fun allowDragHeight() = isAllowDragView
}
