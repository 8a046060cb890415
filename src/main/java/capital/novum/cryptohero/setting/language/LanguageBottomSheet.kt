/*
 * Bottom sheet that lists the languages from LanguageAdapter in a vertical list. It uses a fixed
 * drag height and takes its corner radius from a dimension resource. setupLayout attaches the
 * layout manager and the adapter to the sheet's recycler view.
 */
package capital.novum.cryptohero.setting.language

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.dialog.BaseBottomSheetFragment
import capital.novum.cryptohero.setting.language.adapter.LanguageAdapter

open class LanguageBottomSheet: BaseBottomSheetFragment() {

    /**
     * Its delegate is not assigned here, so row taps reach nobody unless something sets
     * laguageApdater.delegate.
     */
    var laguageApdater = LanguageAdapter()
    override fun getLayoutId() = R.layout.dialog_language_setting

    override fun allowDragHeight(): Boolean {
        return false
    }

    override fun getCornerRadius(): Float {
        return requireContext().resources.getDimension(R.dimen.corner_radius_view_bottom_sheet)
    }

    override fun setupLayout() {
        super.setupLayout()

        // If the view or the recycler id is missing, the safe calls skip this silently.
        view?.findViewById<RecyclerView>(R.id.rcl_language_setting)?.let {
            it.layoutManager = LinearLayoutManager(activity)
        }

        view?.findViewById<RecyclerView>(R.id.rcl_language_setting)?.let {
            it.adapter = laguageApdater
        }

        laguageApdater.notifyDataSetChanged()
    }


}
